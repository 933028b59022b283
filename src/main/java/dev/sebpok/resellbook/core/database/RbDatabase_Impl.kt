/*
 * Opens the app's Room database by passing the context and file name to RoomDatabase with an
 * OpenDelegate whose open and post-migrate hooks do nothing, and exposes six DAO accessors.
 */
package dev.sebpok.resellbook.core.database

import android.content.Context
import unnamed.ChangeNotifier
import unnamed.DaoProvider
import unnamed.EventBus
import unnamed.OpenHelperDelegate
import unnamed.PlatformSource
import unnamed.RecordSource
import unnamed.RecordStore
import unnamed.RoomDatabase
import unnamed.TertiaryStore

/**
 * The app's database in the file [name] (in memory when null): the six tables of [OpenHelperDelegate], and one DAO
 * of each kind, made on first use.
 */
class RbDatabase_Impl(context: Context, name: String?) : RoomDatabase(context, name, OpenDelegate()) {
    /**
     * DaoProvider builds each DAO from its own index, 0 to 5, on the first call of its accessor,
     * and later calls return that same instance; Kotlin's lazy synchronises that first build
     * across threads.
     */
    private val productDao = lazy(DaoProvider(this, 0))
    private val purchaseLotDao = lazy(DaoProvider(this, 1))
    private val saleDao = lazy(DaoProvider(this, 2))
    private val listingDao = lazy(DaoProvider(this, 3))
    private val platformDao = lazy(DaoProvider(this, 4))
    private val settingsDao = lazy(DaoProvider(this, 5))

    /**
     * The casts are unchecked, so an index paired with the wrong DAO type fails with
     * ClassCastException on first use.
     */
    fun productDao(): RecordStore = productDao.value as RecordStore
    fun purchaseLotDao(): RecordSource = purchaseLotDao.value as RecordSource
    fun saleDao(): ChangeNotifier = saleDao.value as ChangeNotifier
    fun listingDao(): EventBus = listingDao.value as EventBus
    fun platformDao(): PlatformSource = platformDao.value as PlatformSource
    fun settingsDao(): TertiaryStore = settingsDao.value as TertiaryStore

    private class OpenDelegate : OpenHelperDelegate(1, "b4081c9e19850910518310d9aa75c782", "b4081c9e19850910518310d9aa75c782") {
        override fun onOpen(db: unnamed.Database) {}

        override fun onPostMigrate(db: unnamed.Database) {}
    }
}
