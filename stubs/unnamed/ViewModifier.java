// Stands in for Compose ui / foundation's layout and drawing modifier elements (padding, size, fill,
// background, clip, border, alpha, clickable, align), as the values that ViewRenderer gives the Android view.
package unnamed;

public final class ViewModifier extends ModifierElement {
    public static final int PADDING = 0, SIZE = 1, FILL = 2, BACKGROUND = 3, CLICKABLE = 4, ALPHA = 5, ALIGN = 6, BORDER = 7, CLIP = 8;

    public final int kind;
    /** Padding start, top, end, bottom; size width, height, min width, min height (NaN: not set); fill fractions; alpha. */
    public final float a, b, c, d;
    /** A colour (Compose's packed form). */
    public final long color;
    /** Shape, click action or alignment. */
    public final Object value;
    public final boolean enabled;

    public ViewModifier(int kind, float a, float b, float c, float d, long color, Object value, boolean enabled) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.value = value;
        this.enabled = enabled;
    }

    public static ViewModifier padding(float start, float top, float end, float bottom) {
        return new ViewModifier(PADDING, start, top, end, bottom, 0L, null, true);
    }

    public static ViewModifier size(float width, float height, float minWidth, float minHeight) {
        return new ViewModifier(SIZE, width, height, minWidth, minHeight, 0L, null, true);
    }

    public static ViewModifier fill(float widthFraction, float heightFraction) {
        return new ViewModifier(FILL, widthFraction, heightFraction, 0f, 0f, 0L, null, true);
    }

    public static ViewModifier background(long color, Object shape) {
        return new ViewModifier(BACKGROUND, 0f, 0f, 0f, 0f, color, shape, true);
    }

    public static ViewModifier clickable(Object onClick, boolean enabled) {
        return new ViewModifier(CLICKABLE, 0f, 0f, 0f, 0f, 0L, onClick, enabled);
    }

    public static ViewModifier alpha(float alpha) {
        return new ViewModifier(ALPHA, alpha, 0f, 0f, 0f, 0L, null, true);
    }

    public static ViewModifier align(Object alignment) {
        return new ViewModifier(ALIGN, 0f, 0f, 0f, 0f, 0L, alignment, true);
    }

    public static ViewModifier border(float width, long color, Object shape) {
        return new ViewModifier(BORDER, width, 0f, 0f, 0f, color, shape, true);
    }

    public static ViewModifier clip(Object shape) {
        return new ViewModifier(CLIP, 0f, 0f, 0f, 0f, 0L, shape, true);
    }
}
