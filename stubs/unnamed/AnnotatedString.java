// Stands in for Compose ui-text's AnnotatedString (the text fields' text, with no styles).
package unnamed;

public final class AnnotatedString extends AnnotatedText {
    public AnnotatedString(String text) {
        super(text, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
