/*
 * Replaces the stored items of one case inside a transaction. loadItems wraps the work in a
 * SuspendContinuation with label 0, which calls replaceItems with the same store, caseId and list.
 * flushItems runs a single id statement on its own.
 */
package app.database.dao

import app.statements.IdStatementBlock
import app.support.CoroutineBuilders
import app.sync3.ConnectionHost

class HistoryStore(
    val database: ConnectionHost,
) {

    val itemDao = EntityInsertAdapter(1)

    suspend fun loadItems(caseId: Long, newItems: ArrayList<*>) {
        CoroutineBuilders.performInTransaction(
            database,
            SuspendContinuation(
                owner = this,
                timestamp = caseId,
                items = newItems,
                label = 0,
            )
        )
    }

    suspend fun flushItems(timestamp: Long): Any? =
        CoroutineBuilders.performSuspending(database, true, false, IdStatementBlock(timestamp, 4))

    companion object {

        @JvmStatic
        suspend fun replaceItems(store: HistoryStore, caseId: Long, newItems: ArrayList<*>) {
            // The id-based statement runs before the new items are written.
            CoroutineBuilders.performSuspending(store.database, false, true, IdStatementBlock(caseId, 5))
            CoroutineBuilders.performSuspending(store.database, false, true, DaoStatementBlock(0, store, newItems))
        }
    }

}
