package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Outlined coroutine helpers. */
public final class Coroutines {
    private Coroutines() {}

    /**
     * launch(scope, context, block) with its defaults: bit 0 of mask keeps the default (empty)
     * context. The block starts at once (CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** The view model's own scope (viewModelScope). */
    public static CoroutineScope scopeOf(ViewModelBase model) {
        return model.viewModelScope();
    }

    /** Another outlined form of {@link #launch}: a child job of scope. */
    public static Job run(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /**
     * Calls the suspending action with argument and completes with Unit once it has finished. A
     * ResumeContinuation keeps the state across the suspension; on resume it re-enters here with
     * the sign bit of its label set.
     */
    public static Object suspendCall(Object action, Object argument, Continuation continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation
                && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                if (((SuspendAction) action).invoke(argument, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitObject.INSTANCE;
    }

    /** RectangleShape (Compose ui), under a misleading name. */
    public static final Object DEFAULT_ALPHA = new RoundedShape(0f);

    /** Modifier.background(color, shape) (Compose foundation). */
    public static ModifierChain applyColor(UiModifier modifier, long color, Object shape) {
        return (ModifierChain) modifier.then(ViewModifier.background(color, shape));
    }
}
