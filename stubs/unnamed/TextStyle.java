// Stands in for Compose ui-text's TextStyle: colour, size (sp) and weight are what the views show.
package unnamed;

public class TextStyle {
    public final long color;
    public final float fontSize;
    public final int fontWeight;
    /** Tabular (same-width) figures. */
    public final boolean numeric;

    public TextStyle(long color, float fontSize, int fontWeight, boolean numeric) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.numeric = numeric;
    }
}
