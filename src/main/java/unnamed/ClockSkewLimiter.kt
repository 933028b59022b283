/*
 * Limits scroll offsets and advances through an OffsetSource, yielding zero whenever the limiter
 * is disabled or, for offsets, while the source's state is busy.
 */
package unnamed

class ClockSkewLimiter(
    val source: OffsetSource,
    var enabled: Boolean,
) : ScrollConnection {
    override fun clampOffset(kind: Int, previous: Long, offset: Long): Long {
        if (!enabled || source.state.isBusy()) {
            return 0L
        }

        val base = source.base(offset)
        val picked = source.pick(base)
        val scaled = source.state.scale(picked)
        // The scaled value goes through pick a second time before adjust.
        return source.adjust(source.pick(scaled))
    }

    override suspend fun advanceBy(previous: Long, amount: Long): Motion {
        if (!enabled) {
            return Motion(0L)
        }

        val result = if (source.stopped) 0L else source.advance(amount).value
        return Motion(Motion.advanceResult(amount, result))
    }
}
