// Stands in for kotlin.reflect.KClass as LazyViewModel uses it: b() is getQualifiedName().
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassReference {
    public final Class javaClass;
    public final KClass kotlinClass;

    public ClassReference(Class javaClass) {
        this.javaClass = javaClass;
        this.kotlinClass = Reflection.getOrCreateKotlinClass(javaClass);
    }

    public final String b() {
        return kotlinClass.getQualifiedName();
    }
}
