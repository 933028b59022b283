package unnamed;

/** Sets a state: kind 5 shows the date picker, 6 hides it, 13 ends the renaming (no platform is renamed). */
public final class StateToggle implements Callback {
    public final ObservableValue state;
    public final byte kind;

    public StateToggle(ObservableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 5 ? Boolean.TRUE : kind == 6 ? Boolean.FALSE : null);
        return UnitObject.INSTANCE;
    }
}
