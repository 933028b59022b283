// Stands in for Compose runtime's CompositionLocal (ProvidableCompositionLocal): a key whose value providers set for their content.
package unnamed;

public class LocalKey {
    private final Object defaultValue;
    private final String name;

    /** A local with a default value. */
    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.name = null;
    }

    /** A local that must be provided: reading it without a provider fails, naming it. */
    public LocalKey(String name, boolean required) {
        this.defaultValue = null;
        this.name = name;
    }

    Object defaultValue() {
        if (name != null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        return defaultValue;
    }

    /** This local with value, for a provider. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
