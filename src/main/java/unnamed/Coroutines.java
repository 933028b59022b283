package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import dev.sebpok.resellbook.staging.R;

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

    /**
     * The app's main button: its icon before its label. Bits 2, 3, 5 and 6 of defaults leave the modifier, the
     * colours, enabled (true) and the outlined look at their defaults.
     */
    public static void actionButton(String label, Function0 onClick, UiModifier modifier, Object colors, ImageVector icon, boolean enabled,
            boolean outlined, UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        Buttons.button(onClick, (defaults & 4) != 0 ? null : modifier, isEnabled, (scope, c, ch) -> {
            MaterialIcon.a(icon, null, FillAndSizeModifiers.l(EmptyModifierType.a, 18.0F), 0L, composer, 0, 8);
            ItemWidgets.text(label, null, Colors.UNSPECIFIED, ItemWidgets.typography(composer).labelStyle, 1, composer);
            return UnitObject.INSTANCE;
        }, composer, 0);
    }

    /** A figure of the stats: its label over its value. */
    public static void statCell(String label, String value, UiModifier modifier, UiComposer composer, int changed) {
        TypeScale type = ItemWidgets.typography(composer);
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), modifier, () -> {
            ItemWidgets.text(label, null, ItemWidgets.colors(composer).muted.main, type.caption, 1, composer);
            ItemWidgets.text(value, null, Colors.UNSPECIFIED, TextStyleExtensions.numeric(type.title), 1, composer);
        });
    }

    /** The chart menu's items: by month, by day. */
    public static final ComposableLambdaBase monthView = new ComposableLambdaImpl(-1305437011, false, (Function2) (composer, changed) -> {
        MaterialText.b(ResourceTexts.stringResource(R.string.st_by_month, (UiComposer) composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 131070);
        return UnitObject.INSTANCE;
    });

    public static final ComposableLambdaBase dayView = new ComposableLambdaImpl(-1305437012, false, (Function2) (composer, changed) -> {
        MaterialText.b(ResourceTexts.stringResource(R.string.st_by_day, (UiComposer) composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 131070);
        return UnitObject.INSTANCE;
    });
}
