// Stands in for Compose runtime's CompositionLocal.
package unnamed;

public class CompositionLocal extends LocalKey {
    public CompositionLocal(Object defaultValue) {
        super(defaultValue);
    }

    public CompositionLocal(String name, boolean required) {
        super(name, required);
    }
}
