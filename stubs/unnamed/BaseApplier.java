// Stands in for Compose runtime's Operation under IndexedListApplier's name (see SlotOperation).
package unnamed;

public abstract class BaseApplier extends SlotOperation {
    public BaseApplier(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
