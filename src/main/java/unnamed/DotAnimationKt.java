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
     * Bit 2 of i1 marks springSpec as omitted, so dotSpec is used. Bit 4 selects the label "DpAnimation".
     * The caller's flags are shifted and masked with 57344 before they are passed on.
     */
    public static final CompletableDeferredValue dotAnimation(float f, SpringSpec springSpec, Composer hh, int i, int i1) {
        if ((i1 & 2) != 0) {
            springSpec = dotSpec;
        }
        String str = (i1 & 4) != 0 ? "DpAnimation" : "dot";
        return animateDot(new DpValue(f), KeyBindingMap.DEFAULT_OP, springSpec, null, str, hh, (i << 6) & 57344, 8);
    }

    /**
     * Remembered slots are read in a fixed order on every call. The composer hands back slots by
     * position, so adding, removing or reordering a remember step misaligns every later one.
     */
    public static final CompletableDeferredValue animateDot(Object obj, ValueConverter op, AnimationSpec spec, Float f, String str, Composer hh, int i, int i1) {
        if ((i1 & 8) != 0) {
            f = null;
        }
        Object rememberedValue = hh.rememberedValue();
        EmptyMarker empty = Empties.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = InventoryUtilsKt.createState(null);
            hh.updateRememberedValue(rememberedValue);
        }
        CompletableDeferredValue mutableState = (MutableState) rememberedValue;
        Object rememberedValue2 = hh.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new DotAnimationState(obj, op, f);
            hh.updateRememberedValue(rememberedValue2);
        }
        DotAnimationState dotAnimationState = (DotAnimationState) rememberedValue2;
        MutableState rememberMutableState = (MutableState) InventoryUtilsKt.rememberMutableState(null, hh);
        // A given threshold f is folded into a spring spec. The spec is rebuilt only when f
        // differs from the current threshold, which keeps the remembered spec stable.
        if (f != null && (spec instanceof SpringSpec)) {
            SpringSpec springSpec = (SpringSpec) spec;
            if (!KeyBindingMap.sameValue(springSpec.visibilityThreshold, f)) {
                spec = new SpringSpec(springSpec.dampingRatio, springSpec.stiffness, f);
            }
        }
        MutableState rememberMutableState2 = (MutableState) InventoryUtilsKt.rememberMutableState(spec, hh);
        Object rememberedValue3 = hh.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = ChannelFactory.create(-1, 6, null);
            hh.updateRememberedValue(rememberedValue3);
        }
        Channel channel = (Channel) rememberedValue3;
        boolean changed = hh.changedInstance(channel) | hh.changedInstance(obj);
        Object rememberedValue4 = hh.rememberedValue();
        // The side effect is rebuilt when the channel or the target obj changes, so a new target
        // reaches the channel.
        if (changed || rememberedValue4 == empty) {
            rememberedValue4 = new DotEffectBody(channel, obj, (byte) 3);
            hh.updateRememberedValue(rememberedValue4);
        }
        Effects.sideEffect((Block) rememberedValue4, hh);
        // The animation effect is recreated when the channel, the state, the spec holder or the
        // override holder changes.
        boolean changed2 = hh.changedInstance(channel) | hh.changedInstance(dotAnimationState) | hh.changed(rememberMutableState2) | hh.changed(rememberMutableState);
        Object rememberedValue5 = hh.rememberedValue();
        if (changed2 || rememberedValue5 == empty) {
            DotAnimationEffect effect = new DotAnimationEffect(channel, dotAnimationState, rememberMutableState2, rememberMutableState, null, (byte) 0);
            hh.updateRememberedValue(effect);
            rememberedValue5 = effect;
        }
        Effects.launchedEffect((ContentFunction) rememberedValue5, hh, channel);
        // A value stored in mutableState takes precedence over the running animation's state.
        CompletableDeferredValue completableDeferredValue = (CompletableDeferredValue) mutableState.getValue();
        return completableDeferredValue == null ? dotAnimationState.state : completableDeferredValue;
    }
}
