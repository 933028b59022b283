// Stands in for a minified library holder (kotlinx.serialization / Compose) that BaseTask extends; y is kotlinx.serialization's `.nullable`,
// m Compose foundation's default indication.
package unnamed;

public class mx2 {
    /** The default indication (StoreKeys' local's default), a Composer.Empty-typed constant in this merged holder. */
    public static final yj m = new DefaultIndication();

    private static final class DefaultIndication extends yj implements cu2 {
    }

    public static js0 y(js0 serializer) {
        return new NullableSerializer(serializer);
    }
}
