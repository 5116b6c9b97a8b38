/*
 * Runs a text-keyed statement with the given string, then writes the items through a DAO block.
 * Unlike the other item helpers, this one accepts any List.
 */
package app.database.dao

import app.support.CoroutineBuilders
import app.sync3.ConnectionHost
import app.text.TextBlock

class ItemUploader(
    val database: ConnectionHost,
) {

    val itemDao = EntityInsertAdapter(10)
    val historyDao = EntityUpsertAdapter(11)
    val summaryDao = EntityUpsertAdapter(12)

    companion object {

        @JvmStatic
        suspend fun uploadItems(uploader: ItemUploader, value: String, newItems: List<*>) {
            // The text block finishes before the list is handed to the DAO block.
            CoroutineBuilders.performSuspending(uploader.database, false, true, TextBlock(value, 1))
            CoroutineBuilders.performSuspending(uploader.database, false, true, DaoStatementBlock(9, uploader, newItems))
        }
    }

}
