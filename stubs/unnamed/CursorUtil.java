// Stands in for kotlinx.serialization's serializer(KClass): the serializer that a class's Companion gives.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class CursorUtil {
    /** Throws IllegalArgumentException for a class without a Companion.serializer(). */
    public static SerializerArray serializer(KClass type) {
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(type);
        try {
            Object companion = javaClass.getField("Companion").get(null);
            return (SerializerArray) companion.getClass().getMethod("serializer").invoke(companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Serializer for class '" + javaClass.getSimpleName() + "' is not found", e);
        }
    }
}
