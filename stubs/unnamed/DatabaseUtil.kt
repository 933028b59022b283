// Stands in for Room's DBUtil.performSuspending and FlowUtil.createFlow, under the names the app
// calls them by: a query block (the compiled lambda, given the connection) run on the database thread.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

suspend fun performSuspending(block: (Any?) -> Any?, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
    db.perform(readOnly, inTransaction) { block(it) }

@Suppress("UNCHECKED_CAST")
suspend fun <R> runDatabaseQuery(block: (Any?) -> Any?, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
    performSuspending(block, db, readOnly, inTransaction) as R

object DatabaseUtil {
    /** [performSuspending] for callers that pass their continuation first. */
    @JvmStatic
    fun performSuspending(continuation: Continuation<Any?>, block: (Any?) -> Any?, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspend { unnamed.performSuspending(block, db, readOnly, inTransaction) }.startCoroutineUninterceptedOrReturn(continuation)
}

object Utils {
    /** The result of [block], again after each write to one of [tables]. */
    @JvmStatic
    fun observeTables(db: RoomDatabase, tables: Array<String>, block: Mapper): TableFlow = TableFlow(db.observe(tables) { block.apply(it) })
}

class TableFlow(flow: Flow<Any?>) : Flow<Any?> by flow
