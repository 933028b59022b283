// Stands in for kotlin.jvm.internal.Reflection: a(Class) is getOrCreateKotlinClass.
package unnamed;

public final class KotlinReflection {
    public static ClassReference a(Class javaClass) {
        return new KClassRef(javaClass);
    }
}
