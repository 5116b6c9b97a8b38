/*
 * Runs an id-based statement and then writes a list of items through one DAO block.
 * SuspendContinuation calls insertItems for every label other than 0, 1 or 2.
 */
package app.database.dao

import app.statements.IdStatementBlock
import app.support.CoroutineBuilders
import app.sync3.ConnectionHost

class ItemInserter(
    val database: ConnectionHost,
) {

    val itemDao              = EntityInsertAdapter(15)
    val historyDao           = EntityUpsertAdapter(18)
    val summaryDao           = EntityUpsertAdapter(19)

    companion object {

        @JvmStatic
        suspend fun insertItems(inserter: ItemInserter, id: Long, newItems: ArrayList<*>) {
            // The two calls run in order, and the second starts only after the first has returned.
            CoroutineBuilders.performSuspending(inserter.database, false, true, IdStatementBlock(id, 20))
            CoroutineBuilders.performSuspending(inserter.database, false, true, DaoStatementBlock(14, inserter, newItems))
        }
    }

}
