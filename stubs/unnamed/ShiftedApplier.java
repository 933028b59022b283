// Stands in for Compose runtime's OffsetApplier: the applier's insertions moved by offset.
package unnamed;

public final class ShiftedApplier extends NodeApplier {
    private final NodeApplier applier;
    private final int offset;

    public ShiftedApplier(NodeApplier applier, int offset) {
        super(applier.current);
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public void insertAt(int index, Object node) {
        applier.insertAt(index + offset, node);
    }

    @Override
    public void setAt(int index, Object node) {
        applier.setAt(index + offset, node);
    }
}
