/*
 * Reads and writes purchase lot rows through the generated database. Lookups run a StoreQuery
 * through performSuspending, and saves hand the row to write with the UPSERT statement. The
 * methods that take a Continuation wrap the suspend methods with cps for callers that cannot
 * suspend.
 */
package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import kotlin.coroutines.Continuation

/** The DAO of the purchase_lots table. */
class RecordSource(@JvmField val source: RbDatabase_Impl) {
    /** The lot with [id], soft-deleted or not. */
    suspend fun findPurchaseLot(id: String): ListEntry? = performSuspending(StoreQuery(id, 22), source, true, false) as ListEntry?

    suspend fun findPurchaseLotById(id: String): ListEntry? = findPurchaseLot(id)

    suspend fun save(row: ListEntry) = write(source, UPSERT, 3, row)

    /** The live lots of the product [productId]. */
    fun findByListId(productId: String, continuation: Continuation<Any?>): Any? =
        cps(continuation) { performSuspending(StoreQuery(productId, 23), source, true, false) }

    /**
     * Delegates to save, so it writes with the same UPSERT statement.
     */
    fun upsert(row: ListEntry, continuation: Continuation<Any?>): Any? = cps(continuation) { save(row) }

    private companion object {
        val UPSERT = upsertSql("purchase_lots", "id", "id", "product_id", "quantity", "total_cost_minor", "currency", "bought_on",
            "source", "note", "created_at", "updated_at", "deleted_at")
    }
}
