package unnamed;

/** Puts the value it is given into the state (a field's value change). */
public final class StateSetter implements kg0 {
    public final x91 state;
    public final byte kind;

    public StateSetter(x91 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        state.setValue(value);
        return UnitObject.INSTANCE;
    }
}
