/*
 * removeItems first runs a fixed indexed block and then a DAO block over the supplied list. Both
 * run through the same database host.
 */
package app.database.dao

import app.blocks.IndexedBlock
import app.support.CoroutineBuilders
import app.sync3.ConnectionHost

class ItemRemover(
    val database: ConnectionHost,
) {

    val itemDao = EntityInsertAdapter(9)
    val historyDao = EntityUpsertAdapter(10)

    companion object {

        @JvmStatic
        suspend fun removeItems(remover: ItemRemover, newItems: ArrayList<*>) {
            // This step runs before the list-based block in the next call.
            CoroutineBuilders.performSuspending(remover.database, false, true, IndexedBlock(24))
            CoroutineBuilders.performSuspending(remover.database, false, true, DaoStatementBlock(8, remover, newItems))
        }
    }

}
