package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl

/** The DAO of the platforms table. */
open class PlatformSource(@JvmField val source: RbDatabase_Impl) {
    /** The platform with [id], archived or not. */
    suspend fun findPlatform(id: String): PlatformRow? = performSuspending(StoreQuery(id, 17), source, true, false) as PlatformRow?

    suspend fun upsert(row: PlatformRow) = write(source, UPSERT, 1, row)

    private companion object {
        val UPSERT = upsertSql("platforms", "id", "id", "name", "name_key", "sort_key", "archived_at", "created_at", "updated_at")
    }
}

/** [PlatformSource] under the name the DAO factory builds. */
class SecondaryStore(source: RbDatabase_Impl) : PlatformSource(source)
