// Stands in for kotlinx.serialization's PrimitiveArrayBuilder: a growing buffer, filled up to position.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public int position;

    /** Grows the buffer to at least required items, doubling it at the least. */
    public abstract void ensureCapacity(int required);

    /** The array of the first position items. */
    public abstract Object build();
}
