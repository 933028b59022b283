// Stands in for Compose ui-text's TextStyle under ComposableBlock's name.
package unnamed;

public class TextAppearance extends TextStyle {
    public TextAppearance(long color, float fontSize, int fontWeight, boolean numeric) {
        super(color, fontSize, fontWeight, numeric);
    }
}
