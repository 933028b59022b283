// Stands in for the library types that StateCombiner (a state resolved from the first item that gives a value) calls:
// the state factory, its items, the resolution rule, and the frame of its collect.
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.Continuation

object StateCells {
    /** A snapshot state holding value, compared by equality. */
    @JvmStatic
    fun <T> create(value: T): StateCell<T> = StateCell(value, structuralEqualityPolicy())
}

/** A state whose current value can be read. */
interface ReadableState {
    val value: Any?
}

/** One candidate: asked with a continuation, it gives a value, null for none, or suspends first. */
fun interface ValueHolder2 {
    fun value(continuation: Continuation<Any?>): Any?
}

/** How a value is taken into the state: ordered by policy and kept between lower and upper. */
class CombineSpec(@JvmField val policy: Comparator<Any?>, @JvmField val lower: Any?, @JvmField val upper: Any?)

class StateOptions

/** What the collector receives at the end: the state's value and whether the caller was still active. */
data class CollectedState(val value: Any?, val active: Boolean)

object Transitions {
    /** result, kept between lower and upper as policy orders them; item is the candidate that gave it. */
    @JvmStatic
    fun resolve(policy: Comparator<Any?>, result: Any?, item: Any?, lower: Any?, upper: Any?): Any? = when {
        policy.compare(result, lower) < 0 -> lower
        policy.compare(result, upper) > 0 -> upper
        else -> result
    }
}
