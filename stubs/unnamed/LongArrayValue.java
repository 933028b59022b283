// Stands in for kotlin.ULongArray in its boxed form.
package unnamed;

public final class LongArrayValue {
    public final long[] values;

    public LongArrayValue(long[] values) {
        this.values = values;
    }
}
