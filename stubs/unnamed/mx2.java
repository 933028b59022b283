// Stands in for a minified library holder (kotlinx.serialization / Compose) that BaseTask extends; y is kotlinx.serialization's `.nullable`.
package unnamed;

public class mx2 {
    public static js0 y(js0 serializer) {
        return new NullableSerializer(serializer);
    }
}
