// Stands in for Compose runtime's OpArgs: the object arguments of one operation (get is getObject's other name).
package unnamed;

public final class OperationArgs {
    private final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object get(int index) {
        return getObject(index);
    }
}
