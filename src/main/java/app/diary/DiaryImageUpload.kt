/*
 * Uploads a task's diaries and stores picture rows. uploadDiaries runs each diary upload
 * concurrently in the caller's scope and hands all the results to the diary DAO, while
 * uploadPicture saves one image and inserts its row. Each method casts the task's dao to the DAO
 * type it needs, so the task must carry a matching DAO.
 */
package app.diary

import androidx.datastore.preferences.protobuf.l1_2
import app.response.DiaryListResponse
import database.DiaryDao
import database.PictureDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.health.PictureImageInfo
import app.healthsync.HealthSyncTask

class DiaryImageUpload {
    suspend fun uploadDiaries(
        scope: CoroutineScope,
        input: List<DiaryListResponse>,
        repository: HealthSyncTask,
        timestamp: Long,
        accountId: Long,
        splitIndex: Long
    ) {
        val jobs = input.map { diaryInfo ->
            scope.async { repository.uploadDiary(diaryInfo, timestamp) }
        }
        // awaitAll throws if any upload fails, so in that case deleteAll and the temporary file
        // removal never run.
        val resultResponses = jobs.awaitAll()
        val output = repository.dao as DiaryDao
        output.deleteAll(timestamp.toString(), accountId, splitIndex, resultResponses)
        repository.fileStore.removeFileSuspend("diary/$timestamp", "picture_image_tmp")
    }

    suspend fun uploadPicture(
        input: PictureImageInfo,
        accountId: Long,
        repository: HealthSyncTask,
        splitIndex: Long
    ){
        val output = l1_2.f(input)

        val filePath = repository.saveImage(splitIndex, input.imageDataPath, input.pictureItemId, input.imageType)

        // The stored row takes the account id as its pictureInfoId and the path returned by
        // saveImage.
        val pictureItem = output.copy(pictureInfoId = accountId, filePath = filePath)

        (repository.dao as PictureDao).insertPictureItem(pictureItem)
    }
}
