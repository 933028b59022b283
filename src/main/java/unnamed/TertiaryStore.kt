package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl

/** The DAO of the settings table. */
class TertiaryStore(@JvmField val source: RbDatabase_Impl) {
    /** The value stored under [key], or null. */
    suspend fun getValue(key: String): String? = performSuspending(StoreQuery(key, 28), source, true, false) as String?

    /** Stores [setting], replacing the value of its key. */
    suspend fun upsert(setting: SettingEntity) = write(source, UPSERT, 5, setting)

    private companion object {
        val UPSERT = upsertSql("settings", "key", "key", "value", "updated_at")
    }
}
