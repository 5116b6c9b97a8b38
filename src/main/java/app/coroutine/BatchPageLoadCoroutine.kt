/*
 * Does one of two jobs, chosen by constructor: refreshing a list of pictures concurrently through
 * PageLoadCoroutine, or uploading one diary image and queuing its database row. Each constructor
 * fills only the fields its job reads and leaves the rest null or empty. So loadAll must only
 * follow the first constructor and run only the second, or a !! throws.
 */
package app.coroutine

import app.database.entity.DiaryItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.health.DiaryImageInfo
import app.health.PictureImageInfo
import app.healthsync.HealthSyncTask

/**
 * Either loads a batch of pages concurrently, or stores a single diary image as an
 * {@link DiaryItemEntity} carrying the path returned by the sync task.
 */
class BatchPageLoadCoroutine {
    private val pages: List<PictureImageInfo>
    private val pictureRepository: PictureRepository?
    private val timeoutMillis: Long
    private val maxAgeMillis: Long

    private val diaryImage: DiaryImageInfo?
    private val healthSync: HealthSyncTask?

    constructor(
        pages: List<PictureImageInfo>,
        pictureRepository: PictureRepository,
        timeoutMillis: Long,
        maxAgeMillis: Long,
    ) {
        this.pages = pages
        this.pictureRepository = pictureRepository
        this.timeoutMillis = timeoutMillis
        this.maxAgeMillis = maxAgeMillis
        diaryImage = null
        healthSync = null
    }

    constructor(
        diaryImage: DiaryImageInfo,
        diaryId: Long,
        healthSync: HealthSyncTask,
        maxAgeMillis: Long,
    ) {
        pages = emptyList()
        pictureRepository = null
        // In diary mode this field carries the diary id, which run passes as the entity's second
        // argument.
        timeoutMillis = diaryId
        this.maxAgeMillis = maxAgeMillis
        this.diaryImage = diaryImage
        this.healthSync = healthSync
    }

    suspend fun loadAll(scope: CoroutineScope) = pages.map {
        scope.async {
            // Starts one async per page, and awaitAll returns the results in page order; each load
            // falls back to its own page on error.
            PageLoadCoroutine(it, pictureRepository!!, timeoutMillis, maxAgeMillis)
                .load()
        }
    }.awaitAll()

    suspend fun run() {
        val (diaryItemId, type, imageDataPath, size) = diaryImage!!
        val entity = DiaryItemEntity(
            diaryItemId, timeoutMillis, type.rawId, imageDataPath, size
        )
        val filePath = healthSync!!.uploadDiaryEntry(
            maxAgeMillis, imageDataPath, diaryImage.diaryItemId, diaryImage.type
        )
        healthSync.primary.run {
            // Queues a copy of the entity that holds the path returned by the upload.
            enqueueInsertion(entity.copy(filePath = filePath))
        }
    }
}
