/*
 * Reads and writes rows of the sales table through the given database. Each operation exists as a
 * suspend function, and some also come in a form that takes an explicit Continuation and runs the
 * suspend body through cps, for callers outside Kotlin coroutines.
 */
package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import kotlin.coroutines.Continuation

/** The DAO of the sales table. */
class ChangeNotifier(@JvmField val source: RbDatabase_Impl) {
    val database: RbDatabase_Impl get() = source

    /** The sale with [id], soft-deleted or not. */
    suspend fun findById(id: String): ChangeRecord? = performSuspending(StoreQuery(id, 24), source, true, false) as ChangeRecord?

    suspend fun upsert(row: ChangeRecord) = write(source, UPSERT, 4, row)

    /** The live sales of the product [productId]. */
    fun findByListId(productId: String, continuation: Continuation<Any?>): Any? =
        cps(continuation) { performSuspending(StoreQuery(productId, 25), source, true, false) }

    /**
     * The suspend upsert(row) compiles to the same JVM signature, upsert(row, Continuation), so
     * this overload needs another JVM name.
     */
    @JvmName("upsertFor")
    fun upsert(row: ChangeRecord, continuation: Continuation<Any?>): Any? = cps(continuation) { upsert(row) }

    private companion object {
        /**
         * Built once. The fifteen columns after the table name and "id" follow ChangeRecord's
         * fields in declaration order.
         */
        val UPSERT = upsertSql("sales", "id", "id", "product_id", "lot_id", "platform_id", "quantity", "price_minor", "fee_minor",
            "shipping_minor", "currency", "payment_method", "sold_on", "note", "created_at", "updated_at", "deleted_at")
    }
}
