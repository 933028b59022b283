// Stands in for Compose foundation's TextFieldValue: a is the text, b the selection (a TextRange packed
// as start << 32 | end).
package unnamed;

public final class TextFieldValue {
    public final AnnotatedString a;
    public final long b;

    public TextFieldValue(AnnotatedString a, long b) {
        this.a = a;
        this.b = b;
    }

    /** copy(text, selection, composition) with its defaults: bit 0 keeps the text, bit 1 the selection. */
    public static TextFieldValue a(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
