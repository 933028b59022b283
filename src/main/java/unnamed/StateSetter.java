package unnamed;

import kotlin.jvm.functions.Function1;

/** Puts the value it is given into the state (a field's value change). */
public final class StateSetter implements Function1 {
    public final ComposeMutableState state;
    public final byte kind;

    public StateSetter(ComposeMutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return UnitObject.INSTANCE;
    }
}
