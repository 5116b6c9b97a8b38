/*
 * Runs a two-step sync on a ConnectionHost: first a record query built from the flag, user and end
 * date, then a task that receives this syncer and the item list.
 */
package app.database.dao

import app.database.entity.PictureInfoItemEntity
import app.pages.ConnectionHost
import app.support.CoroutineBuilders

class ItemSyncer(val database: ConnectionHost) {
    val itemStore = DaoInsertAdapter(8)
    val itemIndex = DaoUpsertAdapter(8)
    val itemUpdateIndex = DaoUpsertAdapter(9)

    suspend fun syncItems(
        items: ArrayList<PictureInfoItemEntity>,
        hospitalFlg: Long,
        userId: Long,
        endDate: Long
    ) {
        // Each execute call is suspended on, so the item task only starts after this query has
        // returned.
        CoroutineBuilders.execute(
            database,
            false,
            true,
            RecordQueryCallable(hospitalFlg, userId, 1, endDate)
        )
        CoroutineBuilders.execute(
            database,
            false,
            true,
            DaoTaskCallable(7, this, items)
        )
    }
}
