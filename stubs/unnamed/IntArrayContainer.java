// Stands in for kotlin.UIntArray in its boxed form.
package unnamed;

public final class IntArrayContainer {
    public final int[] values;

    public IntArrayContainer(int[] values) {
        this.values = values;
    }
}
