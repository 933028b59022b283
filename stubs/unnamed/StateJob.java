// Stands in for the coroutine of material3's sheet dismissal (variant 0): it hides the sheet.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateJob implements Function2<Object, Object, Object> {
    private final DismissibleState state;

    public StateJob(DismissibleState state, Object continuation, byte variant) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.hide();
        return kotlin.Unit.INSTANCE;
    }
}
