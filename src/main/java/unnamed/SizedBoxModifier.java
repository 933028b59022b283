/*
 * Defines a slot operation that runs a batch of pending changes against the node applier, shifting
 * the applier when a positive offset is given and adding writer-aware error context when one is
 * supplied.
 */
package unnamed;

public final class SizedBoxModifier extends SlotOperation {
    /**
     * DEFAULT declares 0 int arguments and 2 object arguments, matching the two objects apply
     * reads.
     */
    public static final SizedBoxModifier DEFAULT = new SizedBoxModifier(0, 2, 1);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext context) {
        // Object 1 is an optional IntBox, and its absence means offset 0. Only a positive offset
        // wraps the applier in ShiftedApplier, so 0 or a negative value leaves it unchanged.
        IntBox offsetBox = (IntBox) args.getObject(1);
        int offset;
        if (offsetBox != null) {
            offset = offsetBox.value;
        } else {
            offset = 0;
        }
        ((PendingChanges) args.getObject(0)).executeAndFlush(offset > 0 ? new ShiftedApplier(applier, offset) : applier, writer, tracker,
                context != null ? new WriterErrorContext(context, writer, (byte) 7) : null);
    }

    public SizedBoxModifier(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
