/*
 * Reads and writes product rows. findProduct runs a StoreQuery through performSuspending, and
 * insert writes with the UPSERT statement. findById and update wrap these with cps for callers
 * that pass a Continuation.
 */
package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import kotlin.coroutines.Continuation

/** The DAO of the products table. */
class RecordStore(@JvmField val source: RbDatabase_Impl) {
    /**
     * Returns the same database as source.
     */
    val database: RbDatabase_Impl get() = source

    /** The product with [id], soft-deleted or not. */
    suspend fun findProduct(id: String): ProductEntity? = performSuspending(StoreQuery(id, 18), source, true, false) as ProductEntity?

    suspend fun insert(row: ProductEntity) = write(source, UPSERT, 2, row)

    fun findById(id: String, continuation: Continuation<Any?>): Any? = cps(continuation) { findProduct(id) }

    /**
     * Delegates to insert, so updating also goes through UPSERT.
     */
    fun update(row: ProductEntity, continuation: Continuation<Any?>): Any? = cps(continuation) { insert(row) }

    private companion object {
        val UPSERT = upsertSql("products", "id", "id", "name", "name_key", "note", "photo_file", "created_at", "updated_at", "deleted_at")
    }
}
