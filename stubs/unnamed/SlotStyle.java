// Stands in for the text style a slot provides to its content (material's ProvideTextStyle value).
package unnamed;

public final class SlotStyle {
    public final im2 textStyle;

    public SlotStyle(im2 textStyle) {
        this.textStyle = textStyle;
    }
}
