// Stands in for an androidx.collection holder (the empty list that EmptyDefaults shares), and for kotlinx.serialization's `.nullable`.
package unnamed;

public class ValueHolder {
    public ValueHolder(int initialCapacity) {}

    public static KSerializer nullable(KSerializer serializer) {
        return new NullableSerializer(serializer);
    }
}
