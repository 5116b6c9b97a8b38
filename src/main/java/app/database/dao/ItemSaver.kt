/*
 * saveItems runs a fixed indexed block and then passes the list to a DAO block. Both calls go
 * through the saver's own database host.
 */
package app.database.dao

import app.blocks.IndexedBlock
import app.support.CoroutineBuilders
import app.sync3.ConnectionHost

class ItemSaver(
    val database: ConnectionHost,
) {

    val itemDao = EntityInsertAdapter(16)

    companion object {

        @JvmStatic
        suspend fun saveItems(saver: ItemSaver, newItems: ArrayList<*>) {
            CoroutineBuilders.performSuspending(saver.database, false, true, IndexedBlock(29))
            CoroutineBuilders.performSuspending(saver.database, false, true, DaoStatementBlock(15, saver, newItems))
        }
    }

}
