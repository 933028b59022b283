// Stands in for kotlin.jvm.JvmClassMappingKt: getJavaClass(KClass).
package unnamed;

public final class KClassMapping {
    public static Class getJavaClass(KClassRef kclass) {
        return kclass.javaClass;
    }
}
