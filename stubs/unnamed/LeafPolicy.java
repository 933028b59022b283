// Stands in for the leaf layouts of Compose foundation and material (BasicText, BasicTextField, Icon)
// and for the containers that ViewRenderer shows in their own way (lazy list, dialog, canvas): what the node
// shows, as ViewRenderer gives it to an Android view.
package unnamed;

public final class LeafPolicy implements MeasurePolicy {
    public static final int TEXT = 0, FIELD = 1, ICON = 2, LIST = 3, DIALOG = 4, CANVAS = 9;

    public final int kind;
    /** Text: the text; field: the value. */
    public final String text;
    public final long color;
    public final Object style;
    public final int maxLines;
    /** Field: label, placeholder, supporting or error text. */
    public final String label;
    public final String placeholder;
    public final String supporting;
    public final boolean isError;
    public final boolean singleLine;
    public final boolean enabled;
    public final int keyboardType;
    /** Field: value change (a Function1 of the text); icon: the image; dialog: dismiss; canvas: what draws it. */
    public final Object action;
    /** Field: the IME action. */
    public final Object imeAction;

    public LeafPolicy(int kind, String text, long color, Object style, int maxLines, String label, String placeholder,
            String supporting, boolean isError, boolean singleLine, boolean enabled, int keyboardType, Object action,
            Object imeAction) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.style = style;
        this.maxLines = maxLines;
        this.label = label;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.isError = isError;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.keyboardType = keyboardType;
        this.action = action;
        this.imeAction = imeAction;
    }

    public static LeafPolicy text(String text, long color, Object style, int maxLines) {
        return new LeafPolicy(TEXT, text, color, style, maxLines, null, null, null, false, false, true, 0, null, null);
    }

    public static LeafPolicy icon(Object image, String description, long tint) {
        return new LeafPolicy(ICON, description, tint, null, 0, null, null, null, false, false, true, 0, image, null);
    }

    public static LeafPolicy container(int kind, Object action) {
        return new LeafPolicy(kind, null, 0L, null, 0, null, null, null, false, false, true, 0, action, null);
    }
}
