// Stands in for kotlin.jvm.internal.Reflection under ComposeUtils' name: keyOf is getOrCreateKotlinClass.
package unnamed;

public final class Types {
    public static TypeKey keyOf(Class javaClass) {
        return new TypeKey(javaClass);
    }
}
