/*
 * Holds one set of batch-sync arguments and forwards them to one of three syncer objects, chosen
 * by an integer index.
 */
package app.database.dao

import app.database.entity.PictureInfoItemEntity

// Runs the batch sync call selected by callbackIndex.
class BatchSyncContinuation(
    private val target: Any,
    private val items: ArrayList<PictureInfoItemEntity>,
    private val identifier: Long,
    private val endDate: Long,
    private val userId: Long,
    private val callbackIndex: Int
) {
    /**
     * Indexes 0 and 1 pick the first two syncers, and any other value falls through to
     * ItemUpdater. If target is not of the matching type, the cast throws ClassCastException.
     */
    suspend fun invokeSuspend(): Any? =
        when (callbackIndex) {
            0 -> (target as ItemSyncer).syncItems(items, identifier, endDate, userId)
            1 -> (target as PictureInfoSyncer).syncBatch(items, identifier, endDate, userId)
            else -> (target as ItemUpdater).updateItems(items, identifier, endDate, userId)
        }
}
