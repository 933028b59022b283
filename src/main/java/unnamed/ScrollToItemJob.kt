package unnamed

/**
 * A coroutine body with one suspension point. started acts as its label.
 */
class ScrollToItemJob(
    @JvmField val state: LazyListState,
    @JvmField val index: Int,
    continuation: AnyContinuation?
) : CompiledSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (s(continuation as AnyContinuation, scope) as ScrollToItemJob).u(UnitObject.INSTANCE)
    }

    override fun s(continuation: AnyContinuation, value: Any?): AnyContinuation {
        val copy = ScrollToItemJob(state, index, continuation)
        copy.scope = value
        return copy
    }

    override fun u(result: Any?): Any? {
        if (started) {
            if (!started) {
                StdlibThrowHelpers.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultAndSpacerHelpers.E(result)
        } else {
            ResultAndSpacerHelpers.E(result)
            val target = LazyLayoutScrollScope(scope as ScrollScope, state, 0)
            val density = (state.f.getValue() as LazyListLayoutInfo).i
            // started is set before the call so that a resume after suspension takes the first
            // branch and only checks result.
            started = true
            // index, 100 and the current density from state.f are passed to CollectAndScrollHelpers.f unchanged.
            val outcome = CollectAndScrollHelpers.f(target, index, 100, density, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return UnitObject.INSTANCE
    }
}
