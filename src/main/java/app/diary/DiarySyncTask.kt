/*
 * Replaces one diary's stored entities and re-syncs its image attachments while keeping its cover
 * image valid. The old cover id is read before replaceDiary, then each image in holder is synced.
 * If a holder image was the cover, the cover moves to the item with the smallest id.
 */
package app.diary

import database.DiaryDao
import kotlinx.coroutines.CoroutineScope
import app.health.AttachmentType
import app.health.DiaryImageInfo
import app.health.DiaryInfo
import app.healthsync.HealthSyncTask

class DiarySyncTask(
    private val syncContext: HealthSyncTask,
    private val anchor: DiaryInfo,
    private val startTime: Long,
    private val items: List<DiaryImageInfo>,
    private val holder: List<DiaryImageInfo>
) {
    suspend fun sync(outService: CoroutineScope) {
        val diaryDao = syncContext.dao as DiaryDao
        // This is read before replaceDiary so that the comparison below uses the cover recorded
        // before this sync.
        val coverId: Long? = diaryDao.findCoverImageId(anchor.id)
        diaryDao.replaceDiary(anchor.buildEntities(startTime, items))
        holder.map { diaryImageInfo ->
            if (diaryImageInfo.id == coverId) {
                syncContext.clearCoverImage(startTime, anchor.id)
                syncContext.removeImage(startTime, diaryImageInfo.path, anchor.id, true)
                // Item with the smallest id
                val first = items.minByOrNull { it.id }
                if (first != null) syncContext.setCoverImage(startTime, first.id, AttachmentType.TYPE_IMAGE, anchor.id)
            }
            syncContext.syncAttachment(startTime, diaryImageInfo.id, diaryImageInfo.type)
        }
        // With no items left, no new cover can be chosen, so the cover is cleared even if the loop
        // never matched it.
        if (items.isEmpty()) {
            syncContext.clearCoverImage(startTime, anchor.id)
        }
    }
}
