// Stands in for the library pieces that ImportResultNotifier's collectors use: kotlinx.coroutines' FlowCollector in
// its compiled form (CompiledFlowCollector.k is emit with its continuation), a suspending predicate (SuspendPredicate), the undispatched context collector's emit lambda (UndispatchedContextEmit); Compose runtime's
// ProduceStateScope, SnapshotStateList and Compose animation's Transition with its states (TransitionState, TransitionStateKey);
// androidx.collection's MutableScatterMap; kotlinx's withContextUndispatched (CoroutineAndModifierHelpers.R).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** A flow collector in compiled form: k(value, continuation) is emit(value). */
fun interface CompiledFlowCollector {
    fun k(value: Any?, continuation: Continuation<Any?>): Any?
}

/** A suspending predicate in compiled form. */
fun interface SuspendPredicate {
    fun g(value: Any?, continuation: Continuation<Any?>): Any?
}

/** The emit of a collector run in another context (variant 9): hands the value to [downstream]. */
class UndispatchedContextEmit(private val downstream: CompiledFlowCollector, continuation: Any?, variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? = downstream.k(value, continuation as Continuation<Any?>)
}

/** A produceState scope: the state it sets. */
fun interface ProduceStateScope {
    fun setValue(value: Any?)
}

/** A state of a transition (TransitionState) and the key it is kept under in an animated content's lists (TransitionStateKey). */
interface TransitionState

data class TransitionStateKey(@JvmField val state: TransitionState?)

/** Something that gives a value (g) or holds one (getValue). */
fun interface Gettable {
    fun g(): Any?
}

/** A transition: its current state (a.g()) and its target state (d). */
class Transition(@JvmField val a: Gettable, @JvmField val d: ReadableValue<Any?>)

/** A snapshot list: its items (h). */
class SnapshotStateList(@JvmField val h: MutableList<Any?>) {
    fun remove(item: Any?): Boolean = h.remove(item)
}

/** A scatter map's arrays: metadata (a), keys (b), capacity (d) and size (e). */
class MutableScatterMap(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField var d: Int, @JvmField var e: Int)

/** SnackbarHostState: material3's SnackbarHostState (the stand-in's MessageHost). */

/** kotlinx's withContextUndispatched: emits [value] through [block] in [context]. */
fun withContextUndispatched(context: CoroutineContext, value: Any?, block: UndispatchedContextEmit, continuation: Continuation<Any?>): Any? =
    suspend { withContext(context) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(value, it) } } }
        .startCoroutineUninterceptedOrReturn(continuation)
