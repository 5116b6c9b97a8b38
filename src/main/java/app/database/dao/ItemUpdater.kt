/*
 * Runs a statement block built from a timestamp, a case id and another id, and then writes the new
 * items through a DAO block.
 */
package app.database.dao

import app.support.CoroutineBuilders
import app.sync3.ConnectionHost

class ItemUpdater(
    val database: ConnectionHost,
) {

    val itemDao = EntityInsertAdapter(17)
    val historyDao = EntityUpsertAdapter(20)
    val summaryDao = EntityUpsertAdapter(21)

    companion object {

        @JvmStatic
        suspend fun updateItems(updater: ItemUpdater, newItems: ArrayList<*>, timestamp: Long, caseId: Long, otherId: Long) {
            // The arguments go to RangeStatementBlock in the order timestamp, caseId, the constant
            // 5, otherId.
            CoroutineBuilders.performSuspending(updater.database, false, true, RangeStatementBlock(timestamp, caseId, 5, otherId))
            CoroutineBuilders.performSuspending(updater.database, false, true, DaoStatementBlock(16, updater, newItems))
        }
    }

}
