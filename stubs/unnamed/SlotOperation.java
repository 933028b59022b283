// Stands in for Compose runtime's Operation as the change list runs it: apply makes its change through the applier
// (nodes), the slot table writer and the remember tracker.
package unnamed;

public abstract class SlotOperation extends Operation {
    public SlotOperation(int ints, int objects, int kind) {
        super(ints, objects);
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext context);
}
