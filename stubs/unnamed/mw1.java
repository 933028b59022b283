// Stands in for kotlin.jvm.internal.Reflection: a(Class) is getOrCreateKotlinClass.
package unnamed;

public final class mw1 {
    public static an a(Class javaClass) {
        return new KClassRef(javaClass);
    }
}
