// Stands in for the suspend lambda that emits a press interaction's end or cancel (variants 0 and 1); it does nothing
// here, as the stand-in's views handle presses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TargetTask implements Function2<Object, Object, Object> {
    public final TargetController controller;
    public final TargetEntry entry;
    public final byte variant;

    public TargetTask(TargetController controller, TargetEntry entry, Continuation continuation, byte variant) {
        this.controller = controller;
        this.entry = entry;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitObject.INSTANCE;
    }
}
