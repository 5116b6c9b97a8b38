/*
 * Reads dialysis history item rows and groups them by history id, and stores new histories
 * together with their items. queryByHistoryIds takes a map whose keys are history ids and whose
 * values are lists the caller owns. It appends each matching row to the list for that row's
 * historyId. stampItems runs one statement block first and then handles each history in turn: it
 * stores the history, takes the returned id, and inserts that history's items carrying that id.
 */
package app.database.dao

import app.blocks.IndexedBlock
import app.database.entity.DialysisHistoryEntity
import app.database.entity.DialysisHistoryItemEntity
import app.sqlite.SQLiteConnection
import app.sqlite.SQLiteStatement
import app.support.CoroutineBuilders
import app.support.CursorUtil
import app.support.PlaceholderUtil
import app.support.RelationFetcher
import app.sync3.ConnectionHost
import app.util.LongSparseMap

class HistoryItemLoader(
    val database: ConnectionHost,
) {

    val itemDao = EntityInsertAdapter(2)
    val historyDao = EntityInsertAdapter(3)

    @Throws(Exception::class)
    fun queryByHistoryIds(
        _connection: SQLiteConnection,
        _map: LongSparseMap<MutableList<DialysisHistoryItemEntity>>
    ) {
        // An empty map returns before any SQL is built, so the query never ends in an empty IN
        // list.
        if (_map.isEmpty()) return
        // From 1000 keys upward this method builds no SQL itself, so a statement built here binds
        // at most 999 parameters.
        if (_map.size() > 999) {
            // Large key sets are handed to the recursive fetcher.
            RelationFetcher.recursiveFetch(_map, DaoStatementBlock(3, this, _connection))
            return
        }
        val _stmtSb = StringBuilder("SELECT `id`,`historyId`,`itemName`,`itemValue` FROM `dialysisHistoryItem` WHERE `historyId` IN (")
        // One placeholder is added per key, matching the number of binds in the loop below.
        PlaceholderUtil.appendPlaceholders(_map.size(), _stmtSb)
        val _sql = _stmtSb.append(")").toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // Bind indices start at 1, so the key at map position 0 goes to parameter 1.
        var _argIndex = 1
        val _limit2 = _map.size()
        for (_blkIndex in 0 until _limit2) {
            _stmt.bindLong(_argIndex, _map.keyAt(_blkIndex))
            _argIndex++
        }
        try {
            val _itemHistoryId: Int = CursorUtil.getColumnIndex(_stmt, "historyId")
            // If the column is missing the method returns early, and the finally block still
            // closes the statement.
            if (_itemHistoryId == -1) return
            while (_stmt.step()) {
                val _tmpKey = _stmt.getLong(_itemHistoryId)
                val _list: MutableList<DialysisHistoryItemEntity>? = _map.get(_tmpKey)
                // A row whose historyId has no list in the map is skipped.
                if (_list != null) {
                    // Columns are read by position, following the SELECT order: id, historyId,
                    // itemName, itemValue.
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpHistoryId: Long = _stmt.getLong(1)
                    val _tmpItemName: String = _stmt.getText(2)
                    val _tmpItemValue: String = _stmt.getText(3)
                    _list.add(DialysisHistoryItemEntity(_tmpId, _tmpHistoryId, _tmpItemName, _tmpItemValue))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    companion object {

        @JvmStatic
        suspend fun stampItems(
            loader: HistoryItemLoader,
            newItems: ArrayList<Pair<DialysisHistoryEntity, List<DialysisHistoryItemEntity>>>,
        ) {
            CoroutineBuilders.performSuspending(loader.database, false, true, IndexedBlock(20))
            // The items of a history are inserted only after that history has been stored, because
            // they need its id. The mapped result is discarded.
            newItems.map { (history, items) ->
                // The stored history's new id is written into each of its items.
                val historyId = (CoroutineBuilders.performSuspending(loader.database, false, true, DaoStatementBlock(1, loader, history)) as Number).toLong()
                val stamped = items.map { it.copy(historyId = historyId) }
                CoroutineBuilders.performSuspending(loader.database, false, true, DaoStatementBlock(2, loader, stamped))
            }
        }
    }

}
