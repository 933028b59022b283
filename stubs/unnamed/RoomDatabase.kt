// Stands in for Room's RoomDatabase: opens the database file through
// Android's SQLiteOpenHelper with the generated open delegate, runs queries and transactions on one database
// thread, and keeps a version per table that writes bump, so that observed queries run again.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

abstract class RoomDatabase(context: Context, name: String?, delegate: OpenHelperDelegate) {
    private val helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
        override fun onCreate(db: SQLiteDatabase) {
            val connection = SqliteConnection(db)
            delegate.createTables(connection)
            delegate.onCreate(connection)
        }

        // There are no migrations: a file of another version is rebuilt empty.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            val connection = SqliteConnection(db)
            delegate.onPreMigrate(connection)
            delegate.dropTables(connection)
            delegate.createTables(connection)
            delegate.onPostMigrate(connection)
        }

        override fun onOpen(db: SQLiteDatabase) {
            val connection = SqliteConnection(db)
            val result = delegate.validateSchema(connection)
            check(result.isValid) { "The database has an invalid schema: " + result.expectedFoundMsg }
            delegate.onOpen(connection)
        }
    }

    /** The one connection; the file is opened, created or checked on first use. */
    val connection: SqliteConnection by lazy { SqliteConnection(helper.writableDatabase) }
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "database").apply { isDaemon = true } }
    private val dispatcher = executor.asCoroutineDispatcher()
    private val versions = MutableStateFlow(emptyMap<String, Int>())

    /** Runs [block] on the database thread, in a transaction when [inTransaction] is set. */
    suspend fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (SqliteConnection) -> R): R =
        withContext(dispatcher) {
            if (!inTransaction) {
                try {
                    block(connection)
                } finally {
                    invalidate()
                }
            } else {
                transaction { block(connection) }
            }
        }

    /** Runs [block] in one transaction on the database thread: all its writes land, or none. */
    suspend fun <R> withTransaction(block: suspend () -> R): R = withContext(dispatcher) { transaction { block() } }

    /** [withTransaction] for callers that pass their continuation first and the block as its compiled function. */
    fun runInTransaction(continuation: Continuation<Any?>, block: Function1<Continuation<Any?>, Any?>): Any? =
        suspend { withTransaction { suspendCoroutineUninterceptedOrReturn { block(it) } } }
            .startCoroutineUninterceptedOrReturn(continuation)

    private inline fun <R> transaction(block: () -> R): R {
        val db = connection.db
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            invalidate()
        }
    }

    /** Bumps the version of each table written since the last call, once no transaction is open. */
    private fun invalidate() {
        if (connection.db.inTransaction()) return
        val tables = connection.takeWrittenTables()
        if (tables.isNotEmpty()) {
            versions.update { old -> old + tables.associateWith { (old[it] ?: 0) + 1 } }
        }
    }

    /** Runs [block] now and again after each write to one of [tables]. */
    fun <R> observe(tables: Array<out String>, block: (SqliteConnection) -> R): Flow<R> =
        versions.map { current -> tables.map { current[it] ?: 0 } }
            .distinctUntilChanged()
            .conflate()
            .map { perform(true, false, block) }

    fun close() {
        helper.close()
        executor.shutdown()
    }
}
