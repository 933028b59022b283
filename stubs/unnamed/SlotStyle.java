// Stands in for the text style a slot provides to its content (material's ProvideTextStyle value).
package unnamed;

public final class SlotStyle {
    public final TextStyle textStyle;

    public SlotStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
