// Stands in for Compose runtime's ProvidedValue: a local and the value given to it (LocalKey.provides).
package unnamed;

public final class ProvidedValue {
    public final LocalKey local;
    public final Object value;

    public ProvidedValue(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
