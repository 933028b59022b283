package unnamed

/**
 * A coroutine body with one suspension point. started acts as its label.
 */
class ScrollToItemJob(
    @JvmField val state: fy0,
    @JvmField val index: Int,
    continuation: yt?
) : dh2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (s(continuation as yt, scope) as ScrollToItemJob).u(UnitObject.INSTANCE)
    }

    override fun s(continuation: yt, value: Any?): yt {
        val copy = ScrollToItemJob(state, index, continuation)
        copy.scope = value
        return copy
    }

    override fun u(result: Any?): Any? {
        if (started) {
            if (!started) {
                vd.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            fu1.E(result)
        } else {
            fu1.E(result)
            val target = by0(scope as u32, state, 0)
            val density = (state.f.getValue() as zx0).i
            // started is set before the call so that a resume after suspension takes the first
            // branch and only checks result.
            started = true
            // index, 100 and the current density from state.f are passed to qn.f unchanged.
            val outcome = qn.f(target, index, 100, density, this)
            if (outcome === gv.COROUTINE_SUSPENDED) {
                return gv.COROUTINE_SUSPENDED
            }
        }
        return UnitObject.INSTANCE
    }
}
