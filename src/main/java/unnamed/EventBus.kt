/*
 * A DAO that writes one listing through write with adapter kind 0; upsert runs add via cps for a
 * caller that passes its own continuation.
 */
package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import kotlin.coroutines.Continuation

/** The DAO of the listings table. */
open class EventBus(@JvmField val source: RbDatabase_Impl) {
    val database: RbDatabase_Impl get() = source

    suspend fun add(row: ItemRecord) = write(source, UPSERT, 0, row)

    fun upsert(row: ItemRecord, continuation: Continuation<Any?>): Any? = cps(continuation) { add(row) }

    private companion object {
        /**
         * Twelve columns give twelve value placeholders plus one for id in the WHERE clause, the
         * thirteen that kind 0 binds.
         */
        val UPSERT = upsertSql("listings", "id", "id", "product_id", "platform_id", "listed_on", "asking_price_minor", "currency",
            "ended_on", "end_reason", "ended_by_id", "created_at", "updated_at", "deleted_at")
    }
}

/** [EventBus] under the name the DAO factory builds. */
class ListingDaoImpl(source: RbDatabase_Impl) : EventBus(source)
