// Stands in for a remembered value holder of unknown library origin that IconProvider's initialisers make (opaque);
// InitialValues.EMPTY is its empty value.
package unnamed;

public final class ValueWrapper {
    public Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
