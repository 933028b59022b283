/*
 * Walks a list of items in order, asks each one for its value, and stores the first non-null value
 * in a state cell after passing it through Transitions.resolve with the policy and bounds of spec.
 * collect suspends on each item's value; frame label 1 resumes there, and label 2 resumes after a
 * yield that follows a null answer. When the items run out, a value resolves or something throws,
 * collector receives a CollectedState with the cell's value and whether the coroutine is still
 * active. Any failure is rethrown after that. value exposes the cell.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCombiner(
    val items: List<*>,
    initial: Any?,
    val spec: CombineSpec,
    vector: DoubleVector,
    val collector: UnaryFunction,
    options: StateOptions
) : ReadableState {
    val state: StateCell<Any?> = StateCells.create(initial)
    /**
     * True until collect reaches its end; it is cleared just before the collector is called.
     */
    var active: Boolean = true

    fun collect(continuation: ContinuationFrame): Any? {
        val frame: CollectFrame
        // A frame coming back with the high bit of its label set is this method's own frame being
        // resumed, so the bit is cleared before the saved label is read.
        if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = CollectFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val unit = UnitObject.INSTANCE
        val collector = this.collector
        val state = this.state
        var failure: Throwable? = null
        // Set once a value was resolved, which ends the walk over the items early
        var resolved = false
        lateinit var list: List<*>
        var size = 0
        var index = 0

        if (label != 0) {
            if (label == 1) {
                size = frame.size
                val current = frame.index
                val item = frame.item
                list = frame.items!!
                var outcome: Any? = null
                try {
                    ResultUtil.throwOnFailure(result)
                    // Only a non-null value resolves. For example, with items [a, b], where a
                    // answers null and b answers 5, the cell gets resolve(policy, 5, b, lower,
                    // upper) and the walk stops.
                    if (result != null) {
                        val spec = this.spec
                        state.value = Transitions.resolve(spec.policy, result, item, spec.lower, spec.upper)
                        resolved = true
                    } else {
                        frame.items = list
                        frame.item = null
                        frame.index = current
                        frame.size = size
                        frame.label = 2
                        // A null answer yields before the next item. If the yield does not
                        // suspend, the index advances at once.
                        outcome = SuspendUtil.yieldNow(frame)
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // Returns only when the yield suspended; a failure or a resolved value falls
                // through to the collector.
                if (failure == null && !resolved && outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                index = current + 1
            } else {
                if (label != 2) {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                size = frame.size
                val current = frame.index
                list = frame.items!!
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
                // After a yield the walk continues with the item that follows the saved index.
                index = current + 1
            }
        } else {
            ResultUtil.throwOnFailure(result)
            try {
                list = items
                size = list.size
                index = 0
            } catch (e: Throwable) {
                failure = e
            }
        }

        if (failure == null && !resolved) {
            try {
                if (index < size) {
                    // The next item is asked for its value, which label 1 takes. An item that is not a
                    // ValueHolder2 throws here, and that throwable is kept as the failure.
                    frame.items = list
                    frame.item = list[index]
                    frame.index = index
                    frame.size = size
                    frame.label = 1
                    val outcome = (list[index] as ValueHolder2).value(frame)
                    // The item's value reaches label 1 either through a later resumption or, when
                    // the call did not suspend, by resuming the frame right here. Either way this
                    // path returns COROUTINE_SUSPENDED.
                    if (outcome !== COROUTINE_SUSPENDED) frame.resumeWith(Result.success(outcome))
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                failure = e
            }
        }

        // The collector always receives the final state, also when collecting failed
        val context = frame.context
        // With an empty list the walk ends at once, and the collector gets the initial value.
        val stillActive = CoroutineUtil.isActive(context)
        active = false
        collector.invoke(CollectedState(state.value, stillActive))
        if (failure != null) {
            // The failure is rethrown only after the collector has seen the final state.
            throw failure
        }
        return unit
    }

    override val value: Any?
        get() = state.value
}
