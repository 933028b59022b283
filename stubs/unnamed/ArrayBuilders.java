// Stands in for kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity$default: room for one more item.
package unnamed;

public final class ArrayBuilders {
    public static void ensureRoom(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }

    public static void checkCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
