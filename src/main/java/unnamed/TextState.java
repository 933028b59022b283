package unnamed;

/** The initial value of a remembered text state (kind 7): no text. */
public final class TextState implements Callback {
    public final byte kind;

    public TextState(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(null);
    }
}
