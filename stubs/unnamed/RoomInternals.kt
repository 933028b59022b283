// Stands in for the Room internals that RoomDatabase.internalPerform reads (ProductValidationFlow kind 0, which nothing
// starts): SQLiteTransactionType, Transactor, RawConnectionAccessor, TransactionBlock (a transaction's block) and the
// invalidation tracker that RoomDatabase.e() gives. RoomDatabase itself bumps its table versions as each write ends, so the tracker has
// nothing to sync or refresh.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

enum class SQLiteTransactionType { DEFERRED, IMMEDIATE }

interface Transactor {
    /** Whether a transaction is open. */
    fun c(continuation: Continuation<Any?>): Any?

    /** Runs [block] in a transaction of [type]. */
    fun a(type: SQLiteTransactionType, block: TransactionBlock, continuation: Continuation<Any?>): Any?
}

interface RawConnectionAccessor {
    /** The raw connection. */
    fun b(): Any?
}

/**
 * A merged lambda class: a transaction's block (Room), and, as a Function2, two LaunchedEffect bodies of the inventory's
 * library copies: kind 5 follows a lifecycle state, kind 7 settles a swipe (nothing to do in the stand-in).
 */
class TransactionBlock private constructor(@JvmField val block: ((Any?) -> Any?)?, private val first: Any?, private val second: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(continuation: Continuation<Any?>?, block: (Any?) -> Any?) : this(block, null, null, 0)

    constructor(state: ObservedLifecycleState, target: LifecycleState, continuation: Continuation<Any?>?, kind: Int) : this(null, state, target, kind)

    constructor(state: SwipeToDismissBoxState, onDismiss: (Any?) -> Any?, continuation: Continuation<Any?>?, kind: Int) : this(null, state, onDismiss, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 5) (this.first as ObservedLifecycleState).state = this.second as LifecycleState
        return UnitObject.INSTANCE
    }
}

class RoomTracker {
    @JvmField val a = RoomObservers()
    @JvmField val b = RoomTrackerCore()
    @JvmField val f: Any? = null
    @JvmField val g: Any? = null
}

class RoomObservers {
    @JvmField val g = RoomRefreshState()
}

class RoomRefreshState {
    @JvmField val i = AtomicBoolean(false)
}

class RoomTrackerCore {
    /** sync: nothing is pending. */
    fun f(continuation: Continuation<Any?>): Any? = Unit

    /** refreshAsync: nothing is pending. */
    fun c(first: Any?, second: Any?) {}
}

fun RoomDatabase.e(): RoomTracker = RoomTracker()
