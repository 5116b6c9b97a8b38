/*
 * Runs a record query for the flag, user and end date with the value 3, then a task built from
 * this syncer and the items, waiting on each in turn.
 */
package app.database.dao

import app.database.entity.PictureInfoItemEntity
import app.pages.ConnectionHost
import app.support.CoroutineBuilders

class PictureInfoSyncer(val database: ConnectionHost) {
    val pictureInfoStore = DaoInsertAdapter(14)
    val pictureItemStore = DaoUpsertAdapter(16)
    val pictureItemIndex = DaoUpsertAdapter(17)

    suspend fun syncBatch(
        items: ArrayList<PictureInfoItemEntity>,
        hospitalFlg: Long,
        userId: Long,
        endDate: Long
    ) {
        // This query must finish before the item task begins.
        CoroutineBuilders.execute(
            database,
            false,
            true,
            RecordQueryCallable(hospitalFlg, userId, 3, endDate)
        )
        CoroutineBuilders.execute(
            database,
            false,
            true,
            DaoTaskCallable(13, this, items)
        )
    }
}
