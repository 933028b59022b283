// Stands in for the library pieces that ImportResultNotifier's collectors use: kotlinx.coroutines' FlowCollector in
// its compiled form (gc0.k is emit with its continuation), a suspending predicate (vv1), the undispatched context collector's emit lambda (o12); Compose runtime's
// ProduceStateScope (sq1), SnapshotStateList (lc2) and Compose animation's Transition (mo2) with its states (aa2, bc);
// androidx.collection's MutableScatterMap (f91); kotlinx's withContextUndispatched (j51.R).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** A flow collector in compiled form: k(value, continuation) is emit(value). */
fun interface gc0 {
    fun k(value: Any?, continuation: yt): Any?
}

/** A suspending predicate in compiled form. */
fun interface vv1 {
    fun g(value: Any?, continuation: yt): Any?
}

/** The emit of a collector run in another context (variant 9): hands the value to [downstream]. */
class o12(private val downstream: gc0, continuation: Any?, variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? = downstream.k(value, continuation as yt)
}

/** A produceState scope: the state it sets. */
fun interface sq1 {
    fun setValue(value: Any?)
}

/** A state of a transition (aa2) and the key it is kept under in an animated content's lists (bc). */
interface aa2

data class bc(@JvmField val state: aa2?)

/** Something that gives a value (g) or holds one (getValue). */
fun interface Gettable {
    fun g(): Any?
}

/** A transition: its current state (a.g()) and its target state (d). */
class mo2(@JvmField val a: Gettable, @JvmField val d: ReadableValue<Any?>)

/** A snapshot list: its items (h). */
class lc2(@JvmField val h: MutableList<Any?>) {
    fun remove(item: Any?): Boolean = h.remove(item)
}

/** A scatter map's arrays: metadata (a), keys (b), capacity (d) and size (e). */
class f91(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField var d: Int, @JvmField var e: Int)

/** ab2: material3's SnackbarHostState (the stand-in's MessageHost). */
typealias ab2 = MessageHost

/** kotlinx's withContextUndispatched: emits [value] through [block] in [context]. */
fun withContextUndispatched(context: CoroutineContext, value: Any?, block: o12, continuation: yt): Any? =
    suspend { withContext(context) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(value, it) } } }
        .startCoroutineUninterceptedOrReturn(continuation)
