// Stands in for Compose animation-core's animate*AsState machinery that DotAnimationKt calls: the Dp value (DpValue),
// its vector converter (ValueConverter), the default visibility thresholds, the Animatable (DotAnimationState), the
// side effect that sends each new target (DotEffectBody) and the effect that animates to the newest target
// (DotAnimationEffect). There is no animation timing: an animation reaches its target in one frame.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** Dp: a length in density-independent pixels. */
data class DpValue(@JvmField val value: Float)

/** TwoWayConverter to and from a one-float vector. */
class ValueConverter(@JvmField val toVector: (Any?) -> Float, @JvmField val fromVector: (Float) -> Any?) {
    companion object {
        /** Dp.VectorConverter. */
        @JvmField
        val DP = ValueConverter({ (it as DpValue).value }, { DpValue(it) })
    }
}

object VisibilityThresholds {
    /** The visibility threshold of each animated type: 0.1 dp for Dp, one pixel for Int. */
    @JvmField
    val thresholds: Map<Any, Any> = mapOf(DpValue::class.java to DpValue(0.1f), Int::class.javaObjectType to 1)
}

/** Animatable: its value is state, which an animation moves to its target. */
class DotAnimationState(initial: Any?, @JvmField val converter: ValueConverter, @JvmField val visibilityThreshold: Float?) {
    @JvmField
    val state: StateCell<Any?> = StateCells.create(initial)

    fun animateTo(target: Any?, spec: Any?) {
        state.value = target
    }
}

/** The side effect of animate*AsState (kind 3): sends the target to the animation's channel. */
class DotEffectBody(private val channel: Channel<Any?>, private val target: Any?, kind: Byte) : Block {
    override fun invoke(): Any? = channel.trySend(target)
}

/**
 * The launched effect of animate*AsState (kind 0): for each target received, animates to the newest one waiting
 * with the current spec, then tells the finished listener, if any.
 */
class DotAnimationEffect(
    private val channel: Channel<Any?>,
    private val animatable: DotAnimationState,
    private val spec: MutableState<*>,
    private val listener: MutableState<*>,
    completion: Any?,
    kind: Byte,
) : ContentFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            for (received in channel) {
                val target = channel.tryReceive().getOrNull() ?: received
                animatable.animateTo(target, spec.value)
                @Suppress("UNCHECKED_CAST")
                (listener.value as ((Any?) -> Any?)?)?.invoke(animatable.state.value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
