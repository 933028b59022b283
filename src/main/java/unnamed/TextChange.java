package unnamed;

/** The quantity field's change (kind 0): only the digits of the text are passed on. */
public final class TextChange implements Callback1 {
    public final Callback1 onChange;
    public final byte kind;

    public TextChange(Callback1 onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) text).toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return onChange.invoke(digits.toString());
    }
}
