// Stands in for the Room internals that RoomDatabase.internalPerform reads (ProductValidationFlow kind 0, which nothing
// starts): zn2 (SQLiteTransactionType), ao2 (Transactor), uu1 (RawConnectionAccessor), xv (a transaction's block) and the
// invalidation tracker that xy1.e() gives. xy1 itself bumps its table versions as each write ends, so the tracker has
// nothing to sync or refresh.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

enum class zn2 { DEFERRED, IMMEDIATE }

interface ao2 {
    /** Whether a transaction is open. */
    fun c(continuation: Continuation<Any?>): Any?

    /** Runs [block] in a transaction of [type]. */
    fun a(type: zn2, block: xv, continuation: Continuation<Any?>): Any?
}

interface uu1 {
    /** The raw connection. */
    fun b(): Any?
}

class xv(continuation: Continuation<Any?>?, @JvmField val block: kg0)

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

fun xy1.e(): RoomTracker = RoomTracker()
