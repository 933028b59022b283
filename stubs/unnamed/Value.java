// Stands in for Compose ui's AnnotatedString, with plain text only.
package unnamed;

public final class Value {
    public final String text;

    public Value(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
