/*
 * Syncs every response item concurrently in the given scope through PictureItemSync. It then
 * passes the collected PictureInfo list, with the owner id, time range and limit, to
 * ExecuteContinuation inside a transaction on the primary database. Only after that does it call
 * updateDirectory on the secondary store for the owner's picture_images/ folder.
 */
package app.diary

import androidx.room.util.performInTransactionSuspending
import app.database.dao.ExecuteContinuation
import app.healthsync.HealthSyncTask
import app.response.PictureListResponse
import app.util.MessageFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PictureImagesCleanup(
    private val items: List<PictureListResponse>,
    private val store: HealthSyncTask,
    private val ownerId: Long,
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val limit: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val list = items.map { item ->
            scope.async {
                PictureItemSync(item, store, ownerId, limit)()
            }
        }

        // awaitAll rethrows the first failure, which skips both the transaction and the directory
        // update.
        val results = list.awaitAll()
        performInTransactionSuspending(
            store.primary.db,
            ExecuteContinuation(
                store.primary,
                ownerId.toString(),
                rangeStart,
                rangeEnd,
                results,
                limit,
                null,
            )
        )

        store.secondary.updateDirectory(
            MessageFormatter.concat(ownerId, "picture_images/"),
            "picture_image_tmp"
        )
    }
}
