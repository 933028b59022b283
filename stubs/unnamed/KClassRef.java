// Stands in for kotlin.reflect.KClass under the name ViewModelFactory uses (the same object as an).
package unnamed;

public final class KClassRef extends ClassReference {
    public KClassRef(Class javaClass) {
        super(javaClass);
    }
}
