// Stands in for Compose runtime's CompositionLocal under its minified name.
package unnamed;

public class w60 extends LocalKey {
    public w60(Object defaultValue) {
        super(defaultValue);
    }

    public w60(String name, boolean required) {
        super(name, required);
    }
}
