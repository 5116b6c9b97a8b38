/*
 * Reconciles one picture's thumbnail with its response entry and returns a PictureInfo built from
 * entry fields, the limit and lastUsed as text. A null url deletes the thumbnail. Otherwise the
 * thumbnail is uploaded, unless a stored path exists and the entry's urlItemId is null or matches
 * the timestamp queried from the primary database.
 */
package app.diary

import androidx.room.util.performSuspending
import app.database.entity.PictureInfo
import androidx.compose.runtime.EntityQueryTask
import app.healthsync.HealthSyncTask
import app.response.PictureListResponse

class PictureItemSync(
    private val entry: PictureListResponse,
    private val storage: HealthSyncTask,
    private val lastUsed: Long,
    private val limit: Int,
) {

    suspend operator fun invoke(): PictureInfo {
        val url = entry.url
        if (url == null) {
            HealthSyncTask.deletePictureThumbnail(storage, lastUsed, entry.id)
        } else {
            val cachedTimestamp = performSuspending(
                storage.primary.db,
                true,
                false,
                EntityQueryTask(entry.id, 16)
            ) as Long?

            var thumbnailPath = HealthSyncTask.getPictureThumbnailPath(storage, lastUsed, entry.id)
            // For example, with a path present and urlItemId 5, a cached value of 5 skips the
            // upload, while a cached 4 or null forces a re-upload.
            val skip = if (thumbnailPath.isNullOrEmpty()) {
                false
            } else {
                val urlItemId = entry.urlItemId
                urlItemId == null || (cachedTimestamp != null && urlItemId == cachedTimestamp)
            }

            if (!skip) {
                HealthSyncTask.uploadPictureThumbnail(storage, lastUsed, url, entry.id)
            }
        }
        val s = lastUsed.toString()
        return PictureInfo(
            entry.hospitalFlg,
            entry.category,
            limit,
            entry.id,
            entry.date,
            s,
            entry.hospitalName,
            ""
        )
    }
}
