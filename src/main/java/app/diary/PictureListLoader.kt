/*
 * Reads a stored id for the cached record, builds a pair with l1_2.g from the record, the time,
 * keys and maxCount, and writes it in a PictureListTransactionTask transaction. Each candidate
 * then gets uploadPictureImages. The candidate whose id equals the stored id first has its
 * thumbnail replaced and, if keys exist, gets a PictureImageUpdateTask for the lowest-id key on
 * the IO dispatcher. Finally, an empty keys list deletes the record's thumbnail.
 */
package app.diary

import androidx.datastore.preferences.protobuf.l1_2
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.database.dao.PictureListTransactionTask
import androidx.compose.runtime.EntityQueryTask
import app.health.AttachmentType
import app.health.PictureImageInfo
import app.health.PictureRecord
import app.healthsync.HealthSyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PictureListLoader(
    private val store: HealthSyncTask,
    private val cache: PictureRecord,
    private val now: Long,
    private val keys: List<PictureImageInfo>,
    private val maxCount: Int,
    private val candidates: List<PictureImageInfo>,
) {

    suspend operator fun invoke() {
        // Queried before the transaction, so the match below uses the id stored before this run's
        // write.
        val firstId = performSuspending(
            store.primary.db,
            true,
            false,
            EntityQueryTask(cache.id, 16)
        ) as Long?

        val pair: Pair<*, *> = l1_2.g(
            cache,
            now.toString(),
            keys,
            maxCount
        )

        performInTransactionSuspending(
            store.primary.db,
            PictureListTransactionTask(store.primary, pair, null, 2)
        )

        candidates.map { entry ->
            // The entry matching the stored id also replaces the thumbnail
            if (firstId != null && entry.id == firstId) {
                HealthSyncTask.deletePictureThumbnail(store, now, cache.id)
                HealthSyncTask.uploadPictureThumbnail(store, now, entry.url, cache.id)
                // With an empty keys list there is no oldest key, so the update is skipped and
                // the empty-keys cleanup below still runs.
                val oldest = keys.minByOrNull { it.id }
                // Keys with ids 7, 3 and 9 pass id 3 to the update task.
                if (oldest != null) withContext(
                    Dispatchers.IO,
                    PictureImageUpdateTask(now, oldest.id, store, AttachmentType.TYPE_IMAGE, cache.id, null, 1)
                )
            }
            store.uploadPictureImages(now, entry.id, entry.type)
        }

        if (keys.isEmpty()) {
            HealthSyncTask.deletePictureThumbnail(store, now, cache.id)
        }
    }
}
