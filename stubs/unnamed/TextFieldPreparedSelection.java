// Stands in for Compose foundation's TextFieldPreparedSelection: the text (g) and selection (f) that a
// key command changes, starting from a text field's value.
package unnamed;

public final class TextFieldPreparedSelection {
    public long f;
    public AnnotatedString g;

    public TextFieldPreparedSelection(TextFieldValue value, Object offsetMapping, Object layoutResult, TextPreparedSelectionState state) {
        this.f = value.b;
        this.g = value.a;
    }
}
