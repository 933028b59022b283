// Stands in for Compose runtime's change-list Operation: one kind of change, taking ints and objects as arguments.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
