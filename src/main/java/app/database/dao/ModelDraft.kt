/*
 * Data-access code for picture info records and their items on a ConnectionHost. Each suspend
 * method runs one or more tasks through CoroutineBuilders.execute, one after another, and several
 * finish by calling insertItems, so item writes come after the task that prepares them. The tasks
 * are handed this object, so they can reach its adapter fields. loadItemsByPictureIds is the
 * non-suspending part: it fills caller-supplied lists, keyed by picture info id, from one IN
 * query, or in batches when the key set is large.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import app.database.entity.PictureInfo
import app.database.entity.PictureInfoItemEntity
import app.healthconnect.DatabaseAction
import app.index.LongSparseMap
import app.pages.ConnectionHost
import androidx.compose.runtime.EntityQueryTask
import app.support.CoroutineBuilders
import app.support.CursorUtil
import app.support.MapBatches
import app.support.PlaceholderUtil
import app.ui.ProgressIndicator

class ModelDraft(
    val database: ConnectionHost
) {
    val pictureInfoStore = DaoInsertAdapter(12)
    val pictureItemStore = DaoInsertAdapter(13)
    val pictureInfoIndex = DaoUpsertAdapter(13)
    val pictureItemIndex = DaoUpsertAdapter(14)
    val pictureSizeIndex = DaoUpsertAdapter(15)

    /**
     * First a range task over the flag, dates and user runs, then a write task with index 1 runs
     * for the items. The second call starts only after the first has finished.
     */
    suspend fun syncPictureInfo(
        userId: String,
        beginDate: Long,
        endDate: Long,
        items: List<PictureInfoItemEntity>,
        hospitalFlg: Int
    ) {
        CoroutineBuilders.execute(
            database,
            false,
            true,
            PictureInfoRangeTask(hospitalFlg, 1, beginDate, endDate, userId)
        )
        CoroutineBuilders.execute(database, false, true, PictureInfoWriteTask(this, items, 1))
    }

    /**
     * The EntityQueryTask keyed by the id must complete before the new items are inserted.
     */
    suspend fun replaceItems(pictureInfoId: Long, items: List<PictureInfoItemEntity>) {
        CoroutineBuilders.execute(database, false, true, EntityQueryTask(pictureInfoId, 15))
        insertItems(items)
    }

    /**
     * DatabaseAction receives the user id as a string, the record id and a fixed 4. After that,
     * the items go through the write task with index 2.
     */
    suspend fun upsertPictureInfo(pictureInfoWithItems: Pair<PictureInfo, List<PictureInfoItemEntity>>) {
        val pictureInfo = pictureInfoWithItems.first
        val items = pictureInfoWithItems.second
        CoroutineBuilders.execute(
            database,
            false,
            true,
            DatabaseAction(
                pictureInfo.userId.toString(),
                pictureInfo.id,
                4
            )
        )
        CoroutineBuilders.execute(database, false, true, PictureInfoWriteTask(this, items, 2))
    }

    /**
     * The callback's result must be a Number, or the cast throws. It is converted to Long and
     * stamped into copies of every item. For example, a result of 42 inserts each item with
     * pictureInfoId 42, while the caller's list keeps its old values.
     */
    suspend fun refreshItemSizes(pictureInfoWithItems: Pair<PictureInfo, List<PictureInfoItemEntity>>) {
        val pictureInfo = pictureInfoWithItems.first
        val pictureInfoId =
            (CoroutineBuilders.execute(
                database,
                false,
                true,
                PictureInfoCallback(this, pictureInfo, 0)
            ) as Number).toLong()
        val items = pictureInfoWithItems.second
        insertItems(items.map { it.copy(pictureInfoId = pictureInfoId) })
    }

    /**
     * The map is both the key set and the output: rows are appended to the list stored under their
     * pictureInfoId. An empty map does nothing.
     */
    fun loadItemsByPictureIds(
        connection: SQLiteConnection,
        pictureIds: LongSparseMap<MutableList<PictureInfoItemEntity>>
    ) {
        if (!pictureIds.isEmpty()) {
            // Large key sets are fetched in batches.
            if (pictureIds.size() > 999) {
                // For over 999 keys, the work goes to MapBatches with a task bound to this
                // connection, and the single-query path below is skipped.
                MapBatches.forEachBatch(
                    pictureIds,
                    DaoTaskCallable(11, this, connection)
                )
                return
            }
            // The IN list gets one placeholder per key in the map.
            val stmt = connection.prepare(
                ProgressIndicator.startBuilder(
                    "SELECT `id`,`pictureInfoId`,`type`,`filePath`,`comment`,`size` FROM `pictureInfoItem` WHERE `pictureInfoId` IN ("
                ).apply {
                    PlaceholderUtil.appendPlaceholders(
                        pictureIds.size(),
                        this
                    )
                }.append(")").toString()
            )
            val size = pictureIds.size()
            // Bind indexes start at 1, so the key at map position 0 binds to parameter 1, position
            // 1 binds to parameter 2, and so on.
            var i = 1
            repeat(size) { index ->
                stmt.bindLong(i, pictureIds.keyAt(index))
                i++
            }
            try {
                // Rows are routed by the pictureInfoId column. If that column cannot be found,
                // nothing is read, but finally still closes the statement.
                val columnIndex: Int = CursorUtil.getColumnIndex(stmt, "pictureInfoId")
                if (columnIndex == -1) {
                    return
                }
                while (stmt.step()) {
                    // Fields are read by position in SELECT order. Null text columns stay null,
                    // type is narrowed to Int and size to Float. A null from get drops the row.
                    pictureIds.get(stmt.getLong(columnIndex))?.add(
                        PictureInfoItemEntity(
                            stmt.getLong(0),
                            stmt.getLong(1),
                            stmt.getLong(2).toInt(),
                            if (stmt.isNull(3)) null else stmt.getText(3),
                            if (stmt.isNull(4)) null else stmt.getText(4),
                            stmt.getDouble(5).toFloat()
                        )
                    )
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * This is the shared insert path (write task index 0) used by replaceItems, refreshItemSizes
     * and updatePictureItems.
     */
    suspend fun insertItems(items: List<PictureInfoItemEntity>) {
        CoroutineBuilders.execute(database, false, true, PictureInfoWriteTask(this, items, 0))
    }

    /**
     * The callback with index 1 runs first, then the id-keyed EntityQueryTask, then the item
     * insert, each waiting on the one before.
     */
    suspend fun updatePictureItems(pictureInfoWithItems: Pair<PictureInfo, List<PictureInfoItemEntity>>) {
        val pictureInfo = pictureInfoWithItems.first
        val items = pictureInfoWithItems.second
        CoroutineBuilders.execute(
            database,
            false,
            true,
            PictureInfoCallback(this, pictureInfo, 1)
        )
        CoroutineBuilders.execute(
            database,
            false,
            true,
            EntityQueryTask(pictureInfo.id, 15)
        )
        insertItems(items)
    }
}
