package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The products' use cases (ConfigCheckJob): the DAOs in [store], and the one-shot [events] for the screen. */
class Repository(@JvmField val store: ServiceContext, @JvmField val events: EventQueue) {
    val database: RbDatabase_Impl get() = store.database
}

/** One-shot events, each taken by one collector of [flow]. */
class EventQueue {
    private val channel = Channel<Any?>(Channel.BUFFERED)

    val flow: Flow<Any?> = channel.receiveAsFlow()

    suspend fun send(event: Any?) = channel.send(event)

    /** [send] for callers that pass their continuation first. */
    fun send(continuation: Continuation<Any?>, event: Any?): Any? = cps(continuation) { send(event) }
}

/** Why a product was not restored. */
enum class RestoreStatus { RESTORED, NOT_FOUND }

/** The product [key] was deleted; the screen offers to restore it. */
data class ConfigKeyEvent(@JvmField val key: String)

data class RestoreStatusEvent(@JvmField val status: RestoreStatus)

/** Deletes the live product [key] (its deletedAt is set); true when it did. Run as a transaction's block. */
class StoreBlock(private val store: ServiceContext, private val key: String, continuation: Continuation<Any?>?, kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = cps(continuation) {
        val product = store.listDao.findProduct(key)
        if (product == null || product.deletedAt != null) {
            false
        } else {
            val now = store.clock.millis()
            store.listDao.insert(product.copy(updatedAt = now, deletedAt = now))
            true
        }
    }
}

/** Restores the deleted product [key], with its lots, sales and listings. Run as a transaction's block. */
class RestoreBlock(private val store: ServiceContext, private val key: String, continuation: Continuation<Any?>?) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = cps(continuation) {
        val product = store.listDao.findProduct(key)
        if (product?.deletedAt == null) {
            RestoreStatus.NOT_FOUND
        } else {
            store.listDao.insert(product.copy(updatedAt = store.clock.millis(), deletedAt = null))
            RestoreStatus.RESTORED
        }
    }
}
