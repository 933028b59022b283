// Stands in for a merged holder: D is kotlinx's launch with its default arguments, z is viewModelScope; p is
// Compose foundation's Modifier.background(color, shape) and d0 RectangleShape; b and o a swipe's fling behaviour and
// anchored-draggable modifier.
// R is kotlinx's withContextUndispatched.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class CoroutineAndModifierHelpers {
    /** viewModelScope */
    public static CoroutineScope z(ViewModelBase model) {
        return model.viewModelScope();
    }

    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    public static final Object d0 = Coroutines.DEFAULT_ALPHA;

    public static ModifierChain p(UiModifier modifier, long color, Object shape) {
        return Coroutines.applyColor(modifier, color, shape);
    }

    public static Object R(CoroutineContext context, Object value, Object countOrElement, UndispatchedContextEmit block, kotlin.coroutines.Continuation continuation) {
        return FlowCollectorsKt.withContextUndispatched(context, value, block, continuation);
    }

    /** The swipe's fling behaviour (opaque). */
    public static final Object b = new Object();

    /** The anchored-draggable modifier of a swipe: no dragging in the stand-in's views, so the modifier as it is. */
    public static UiModifier o(UiModifier modifier, Object state, boolean settled, Object nestedScroll) {
        return modifier;
    }
}
