// Stands in for Compose ui's SemanticsPropertyKey: the name of one semantics property.
package unnamed;

public final class ArrayKey {
    public final String name;

    public ArrayKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
