// Stands in for Compose runtime's CompositionLocal under StockSummaryContent's name; the class of every local.
package unnamed;

public final class ThemeLocal extends CompositionLocal {
    public ThemeLocal(Object defaultValue) {
        super(defaultValue);
    }

    public ThemeLocal(String name, boolean required) {
        super(name, required);
    }
}
