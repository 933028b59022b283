// Stands in for a library holder (kotlinx.serialization / Compose) that BaseTask extends; y is kotlinx.serialization's `.nullable`,
// m Compose foundation's default indication.
package unnamed;

public class NullableAndIndicationHelpers {
    /** The default indication (StoreKeys' local's default), a Composer.Empty-typed constant in this merged holder. */
    public static final ComposerEmpty m = new DefaultIndication();

    private static final class DefaultIndication extends ComposerEmpty implements Indication {
    }

    public static KotlinxSerializer y(KotlinxSerializer serializer) {
        return new NullableSerializer(serializer);
    }
}
