/*
 * Scrolls a lazy list to one item as a two-state suspending job: the first run builds a
 * LazyLayoutScrollScope from the receiver and the state, then calls CollectAndScrollHelpers.f, and
 * a resume only finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollToItemJob(
    @JvmField val state: LazyListState,
    @JvmField val index: Int,
    continuation: Continuation<Any?>?
) : CompiledSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (s(continuation as Continuation<Any?>, scope) as ScrollToItemJob).u(UnitObject.INSTANCE)
    }

    /**
     * Each invoke runs a new copy holding state and index, with the scroll scope receiver stored
     * in scope.
     */
    override fun s(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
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
            // started is set before the call that may suspend, so a resume takes the first branch
            // and returns UnitObject.INSTANCE.
            started = true
            // index, 100 and the current density from state.f are passed to CollectAndScrollHelpers.f unchanged.
            val outcome = CollectAndScrollHelpers.f(target, index, 100, density, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitObject.INSTANCE
    }
}
