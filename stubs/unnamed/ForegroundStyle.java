// Stands in for Compose ui-text's TextForegroundStyle of a plain colour.
package unnamed;

public final class ForegroundStyle {
    private final long color;

    public ForegroundStyle(long color) {
        this.color = color;
    }

    public long color() {
        return color;
    }
}
