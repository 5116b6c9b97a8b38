/*
 * Replays one of ModelDraft's three pair-taking suspend writes with stored arguments, chosen by
 * index.
 */
package app.database.dao

import app.database.entity.PictureInfo
import app.database.entity.PictureInfoItemEntity

// Runs the picture info write selected by callbackIndex.
class PictureSyncContinuation(
    private val target: ModelDraft,
    private val pictureInfoWithItems: Pair<PictureInfo, List<PictureInfoItemEntity>>,
    private val callbackIndex: Int
) {
    /**
     * 0 upserts, 1 refreshes item sizes, and any other value updates items. Every branch yields
     * Unit.
     */
    suspend fun invokeSuspend(): Any? =
        when (callbackIndex) {
            0 -> target.upsertPictureInfo(pictureInfoWithItems)
            1 -> target.refreshItemSizes(pictureInfoWithItems)
            else -> target.updatePictureItems(pictureInfoWithItems)
        }
}
