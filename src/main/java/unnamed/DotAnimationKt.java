package unnamed;

import java.util.Map;
import kotlinx.coroutines.channels.Channel;

/**
 * Animation helpers for a dp value. zeroSpec and dotSpec are built once and shared by every call.
 */
public abstract class DotAnimationKt {
    public static final SpringSpec zeroSpec = StructureEncoder.spring(0.0f, 0.0f, null, 7);
    public static final SpringSpec dotSpec;

    static {
        Map thresholds = VisibilityThresholds.thresholds;
        dotSpec = StructureEncoder.spring(0.0f, 0.0f, new DpValue(0.4f), 3);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    /**
     * Bit 2 of defaults marks springSpec as omitted, so dotSpec is used. Bit 4 selects the label "DpAnimation".
     * The caller's flags are shifted and masked with 57344 before they are passed on.
     */
    public static final CompletableDeferredValue dotAnimation(float target, SpringSpec springSpec, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            springSpec = dotSpec;
        }
        String label = (defaults & 4) != 0 ? "DpAnimation" : "dot";
        return animateDot(new DpValue(target), KeyBindingMap.DEFAULT_OP, springSpec, null, label, composer, (changed << 6) & 57344, 8);
    }

    /**
     * Remembered slots are read in a fixed order on every call. The composer hands back slots by
     * position, so adding, removing or reordering a remember step misaligns every later one.
     */
    public static final CompletableDeferredValue animateDot(Object target, ValueConverter op, AnimationSpec spec, Float threshold, String label, Composer composer, int flags, int defaults) {
        if ((defaults & 8) != 0) {
            threshold = null;
        }
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = Empties.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = InventoryUtilsKt.createState(null);
            composer.updateRememberedValue(rememberedValue);
        }
        CompletableDeferredValue mutableState = (MutableState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new DotAnimationState(target, op, threshold);
            composer.updateRememberedValue(rememberedValue2);
        }
        DotAnimationState dotAnimationState = (DotAnimationState) rememberedValue2;
        MutableState listenerState = (MutableState) InventoryUtilsKt.rememberMutableState(null, composer);
        // A given threshold is folded into a spring spec. The spec is rebuilt only when threshold
        // differs from the current threshold, which keeps the remembered spec stable.
        if (threshold != null && (spec instanceof SpringSpec)) {
            SpringSpec springSpec = (SpringSpec) spec;
            if (!KeyBindingMap.sameValue(springSpec.visibilityThreshold, threshold)) {
                spec = new SpringSpec(springSpec.dampingRatio, springSpec.stiffness, threshold);
            }
        }
        MutableState specState = (MutableState) InventoryUtilsKt.rememberMutableState(spec, composer);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = ChannelFactory.create(-1, 6, null);
            composer.updateRememberedValue(rememberedValue3);
        }
        Channel channel = (Channel) rememberedValue3;
        boolean changed = composer.changedInstance(channel) | composer.changedInstance(target);
        Object rememberedValue4 = composer.rememberedValue();
        // The side effect is rebuilt when the channel or the target changes, so a new target
        // reaches the channel.
        if (changed || rememberedValue4 == empty) {
            rememberedValue4 = new DotEffectBody(channel, target, (byte) 3);
            composer.updateRememberedValue(rememberedValue4);
        }
        Effects.sideEffect((Block) rememberedValue4, composer);
        // The animation effect is recreated when the channel, the state, the spec holder or the
        // finished-listener holder changes.
        boolean changed2 = composer.changedInstance(channel) | composer.changedInstance(dotAnimationState) | composer.changed(specState) | composer.changed(listenerState);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed2 || rememberedValue5 == empty) {
            DotAnimationEffect effect = new DotAnimationEffect(channel, dotAnimationState, specState, listenerState, null, (byte) 0);
            composer.updateRememberedValue(effect);
            rememberedValue5 = effect;
        }
        Effects.launchedEffect((ContentFunction) rememberedValue5, composer, channel);
        // A value stored in mutableState takes precedence over the running animation's state.
        CompletableDeferredValue completableDeferredValue = (CompletableDeferredValue) mutableState.getValue();
        return completableDeferredValue == null ? dotAnimationState.state : completableDeferredValue;
    }
}
