/*
 * Renames one stored thumbnail on the IO dispatcher and then returns where the renamed file can be
 * found, with caseId choosing between two layouts. Case 0 handles diary thumbnails. Every other
 * caseId handles picture thumbnails. The sizes sizeA and sizeB become the file names, followed by
 * an extension derived from mediaType. The casts on mediaType and source throw ClassCastException
 * when the types do not match the chosen case.
 */
package app.diary

import app.health.AttachmentType
import app.health.MediaType
import app.healthsync.HealthSyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves a thumbnail file in storage from its [sizeA] name to its [sizeB] name,
 * then returns the result of looking the new file up.
 */
internal class ThumbnailLoadCoroutine(
    private val itemId: Long,
    private val sizeA: Long,
    private val source: Any,
    private val mediaType: Enum<*>,
    private val sizeB: Long,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Only 0 selects the diary branch, and any other value, negative ones included, selects the
     * picture branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> {
            mediaType as MediaType
            source as HealthSyncTask
            val storage = source.secondary
            val itemThumbnailDir = "diary_item_thumbnails/$itemId"
            val thumbnailDir = "diary_thumbnails/$itemId"
            val nameA = "$sizeA${HealthSyncTask.diaryExtension(mediaType)}"
            val nameB = "$sizeB${HealthSyncTask.diaryExtension(mediaType)}"
            // The file moves across directories, from the per-item folder to diary_thumbnails, and
            // the lookup below runs only after the move has finished.
            withContext(Dispatchers.IO) { storage.moveFile(itemThumbnailDir, nameA, thumbnailDir, nameB) }
            storage.getUrl("diary_thumbnails/$itemId", "$sizeB${HealthSyncTask.diaryExtension(mediaType)}")
        }
        else -> {
            mediaType as AttachmentType
            source as HealthSyncTask
            val thumbnailDir = "picture_image_thumbnails/$itemId"
            val nameA = "$sizeA${HealthSyncTask.pictureExtension(mediaType)}"
            val nameB = "$sizeB${HealthSyncTask.pictureExtension(mediaType)}"
            val storage = source.secondary
            // Source and target directory are the same here, so only the name changes: with sizeA
            // 100 and sizeB 200 the file goes from "100" plus the extension to "200" plus the
            // extension.
            withContext(Dispatchers.IO) { storage.moveFile(thumbnailDir, nameA, thumbnailDir, nameB) }
            // The returned value comes from source rather than from storage.getUrl as in case 0.
            source.pictureThumbnailUrl(itemId, sizeB, mediaType)
        }
    }
}
