// Stands in for Compose ui-text's TextStyle under ComposeUtils' name; the class of every text style.
package unnamed;

public final class TextStyleValue extends TextAppearance {
    public TextStyleValue(long color, float fontSize, int fontWeight, boolean numeric) {
        super(color, fontSize, fontWeight, numeric);
    }
}
