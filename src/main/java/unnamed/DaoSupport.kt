package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An INSERT of every column that updates the row instead when [key] is taken. Its placeholders are the columns in
 * order and then [key] again, as [EntityUpdateAdapter] binds them.
 */
internal fun upsertSql(table: String, key: String, vararg columns: String): String =
    "INSERT INTO `$table` (" + columns.joinToString(",") { "`$it`" } + ") VALUES (" + columns.joinToString(",") { "?" } +
        ") ON CONFLICT(`$key`) DO UPDATE SET " + columns.joinToString(", ") { "`$it` = excluded.`$it`" } + " WHERE `$key` = ?"

/** Runs [sql] with [row] bound by the adapter of [kind], in a transaction. */
internal suspend fun write(db: RoomDatabase, sql: String, kind: Int, row: Any) {
    db.perform(false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            EntityUpdateAdapter(kind.toByte()).bindEntity(statement, row)
            statement.moveToNext()
        } finally {
            statement.close()
        }
    }
}

/** Starts [block] for a caller that passes its own continuation, and returns its result or the suspended marker. */
internal fun cps(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)
