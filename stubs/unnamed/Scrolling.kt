// Stands in for Compose foundation's scrolling pieces that ClockSkewLimiter (a nested-scroll connection) calls:
// NestedScrollConnection, Velocity, ScrollingLogic and a scrollable state.
package unnamed

import kotlin.math.abs

/** NestedScrollConnection's post-scroll and post-fling. */
interface ScrollConnection {
    fun clampOffset(kind: Int, previous: Long, offset: Long): Long

    suspend fun advanceBy(previous: Long, amount: Long): Motion
}

/** Two floats packed in a Long: x in the high 32 bits, y in the low. */
internal fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
internal fun unpackX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
internal fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())

/** Velocity: x and y packed in value. */
class Motion(@JvmField val value: Long) {
    companion object {
        /** available less left, per axis: the velocity that a fling used up. */
        @JvmStatic
        fun advanceResult(available: Long, left: Long): Long =
            packFloats(unpackX(available) - unpackX(left), unpackY(available) - unpackY(left))

        /**
         * Compose animation-core's animate(initialValue, targetValue, initialVelocity, spec, block) under the same merged
         * name: the stand-in has no animation timing, so its one frame is the target, at rest.
         */
        @JvmStatic
        fun animate(start: Float, target: Float, velocity: Float, spec: AnimationSpec, block: (Float, Float) -> Unit, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            block(target, 0f)
            return UnitObject.INSTANCE
        }
    }
}

/** A scroll position between 0 and max. */
class ScrollPosition(var position: Float, val max: Float) {
    /** True while the user drags it. */
    var dragging = false

    fun isBusy(): Boolean = dragging

    /** Moves by delta as far as the bounds let it, and returns the part that was used. */
    fun scale(delta: Float): Float {
        val next = (position + delta).coerceIn(0f, max)
        val used = next - position
        position = next
        return used
    }
}

/** One axis of a scrollable state: offsets and velocities in, deltas out, with the direction reversed where asked. */
class OffsetSource(@JvmField val state: ScrollPosition, val vertical: Boolean, val reversed: Boolean) {
    /** True while a fling runs. */
    var stopped = false

    fun base(offset: Long): Float = if (vertical) unpackY(offset) else unpackX(offset)

    fun pick(delta: Float): Float = if (reversed) -delta else delta

    fun adjust(delta: Float): Long = if (vertical) packFloats(0f, delta) else packFloats(delta, 0f)

    /** Flings with the velocity: an exponential decay travels velocity / 4.2; returns the velocity left at a bound. */
    suspend fun advance(velocity: Long): Motion {
        val axis = pick(base(velocity))
        stopped = true
        try {
            val distance = axis / DECAY_FRICTION
            val used = state.scale(distance)
            val left = if (abs(used) >= abs(distance)) 0f else pick((distance - used) * DECAY_FRICTION)
            return Motion(adjust(left))
        } finally {
            stopped = false
        }
    }

    private companion object {
        const val DECAY_FRICTION = 4.2f
    }
}
