// Stands in for kotlin.reflect.KClass under ComposeUtils' name: two keys of one class are equal.
package unnamed;

public final class TypeKey extends ClassReference {
    public TypeKey(Class javaClass) {
        super(javaClass);
    }

    public boolean isInstance(Object value) {
        return javaClass.isInstance(value);
    }

    public String simpleName() {
        return kotlinClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).javaClass == javaClass;
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
