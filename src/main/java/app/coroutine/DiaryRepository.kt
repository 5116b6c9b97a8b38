/*
 * Keeps diary entries and their up to three media items in step across the remote API, the local
 * DAO, the mediaStore sync store and files on disk. Writes go to the server first: flagged items
 * are written to temp files in "diary" and sent with the request. Only after the server succeeds
 * are they copied under server-assigned ids, thumbnailed and recorded locally. Local failures
 * after a successful remote write are caught and dropped. Reads fetch from the server, store the
 * result, then rebuild DiaryInfo from the DAO, creating missing thumbnails on the way. Every
 * method relies on one path layout: diary/<user>/<item>.png or .mp4,
 * diary_item_thumbnails/<user>/<item>.png and diary_thumbnails/<user>/<diary>.png.
 */
package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import app.api.ApiRequestExecutor8
import app.database.dao.OutServiceDao
import app.health.BitmapImage
import app.health.DiaryImageInfo
import app.health.DiaryImageMemo
import app.health.DiaryInfo
import app.health.ImageMemo
import app.health.MediaType
import app.health.NewFile
import app.health.NewVideoFile
import app.health.SavedFile
import app.healthsync.HealthSyncTask
import app.media.MediaStore2
import app.network.request.SetDiaryCommentRequestBody
import app.network.request.SetDiaryRequestBody
import app.prefs.LocalUserDataStore
import app.prefs.UserProfileHolder
import app.response.DiaryItemListResponse
import app.response.SetDiaryResponse
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json

class DiaryRepository(
    private val remoteSource: ApiRequestExecutor8,
    private val fileStore: MediaStore2,
    private val mediaStore: HealthSyncTask,
    private val diaryDao: OutServiceDao,
    private val diaryLocalDataSource: UserProfileHolder,
    private val userLocalDataSource: LocalUserDataStore,
    private val context: Context
) {
    /**
     * The request has exactly three slots, so items past index 2 are never sent, and an empty slot
     * gets a null entry id and a null file.
     */
    suspend fun buildDiaryFiles(diary: DiaryInfo): SetDiaryRequestBody {
        val items = diary.items
        return SetDiaryRequestBody.create(
            diary.category,
            diary.title,
            diary.content,
            diary.memo,
            serializeEntryId(items.getOrNull(0)),
            serializeEntryId(items.getOrNull(1)),
            serializeEntryId(items.getOrNull(2)),
            saveTempMedia(items.getOrNull(0)),
            saveTempMedia(items.getOrNull(1)),
            saveTempMedia(items.getOrNull(2))
        )
    }
    /**
     * Only new or changed items get a temp file; the names here must match getTempFilePath,
     * because saveDiaryFiles reads the files back by that name and then deletes them.
     */
    suspend fun saveTempMedia(info: DiaryImageInfo?): File? {
        if (info == null) return null
        val itemId = info.id
        val shouldLoadMedia = info.updateFlag || info.registerFlag
        return when (info.type) {
            MediaType.TYPE_IMAGE -> if (shouldLoadMedia) {
                // Images are written from the in-memory bitmap, so a flagged image whose bitmap is
                // null yields no file.
                info.imageBitmap?.let { bitmap ->
                    fileStore.saveFile(
                        BitmapImage(bitmap),
                        "diary",
                        "picture_image_tmp_$itemId.png",
                        false
                    )
                }
            } else {
                null
            }
            else -> if (shouldLoadMedia) {
                fileStore.saveFile(NewVideoFile(Uri.parse(info.filePath)), "diary", "picture_image_tmp_$itemId.mp4", false)
            } else {
                null
            }
        }
    }
    /**
     * Returns "" when the source media file can't be found. With a diaryId the thumbnail is
     * written as diary_thumbnails/<userId>/<diaryId>.png, otherwise as
     * diary_item_thumbnails/<userId>/<itemId>.png. For example, userId 5, diaryId 9 and itemId 3
     * write 5/9.png but return the path of item 3's thumbnail.
     */
    suspend fun saveThumbnail(userId: Long, diaryId: Long?, itemId: Long, type: MediaType): String {
        val filePath = getDiaryFilePath(userId, itemId, type) ?: return ""
        val dir = "${if (diaryId != null) "diary_thumbnails/" else "diary_item_thumbnails/"}$userId"
        val fileName = "${diaryId ?: itemId}.png"
        when (type) {
            MediaType.TYPE_IMAGE -> fileStore.saveFile(NewFile(Uri.parse(filePath)), dir, fileName, false)
            else -> {
                val uri = Uri.parse(filePath)
                // toFile only accepts file-scheme URIs, and a video is handled only when that path
                // is a regular file.
                if (uri.toFile().isFile) {
                    fileStore.saveFile(NewFile(Uri.parse(filePath)), dir, fileName, false)
                    // The copied video is then replaced by a bitmap produced by loadBitmap, so the
                    // .png thumbnail holds an image rather than the raw video.
                    val bitmap = loadBitmap(userId, uri, fileName, false, false)
                    if (bitmap != null) {
                        fileStore.saveBitmap(dir, fileName, bitmap)
                    }
                }
            }
        }
        // The returned path always points to the item thumbnail
        return buildThumbnailPath(userId, itemId, false) ?: ""
    }
    /**
     * The server delete runs first and local cleanup runs only if it succeeds. A local failure is
     * swallowed, while a remote failure is rethrown by getOrThrow and returned as a failed Result.
     */
    suspend fun deleteDiary(userId: Long, diary: DiaryInfo): Result<Unit> = runCatching {
        remoteSource.deleteDiary(userLocalDataSource.getOutUserId(userId), diary.id)
            .onSuccess {
                runCatching { mediaStore.deleteDiary(diary.toEntities(userId, diary.items), userId, diary) }
            }
            .getOrThrow()
    }
    suspend fun fetchDiaryItems(sosOutId: Long, diaryId: Long): Result<DiaryInfo> =
        remoteSource.getDiaryItems(userLocalDataSource.getOutUserId(sosOutId), diaryId)
            .mapCatching { response ->
                val items = response.items
                mediaStore.saveDiaryItems(items, diaryId, sosOutId)
                // The diary is rebuilt in the order the response lists its items, not the order of
                // the database.
                loadDiaryWithItems(sosOutId, diaryId, items).getOrThrow()
            }
            .onFailure { Result.failure<Nothing>(it) }
    /**
     * Files live at diary/<sosOutId>/<outUserId> plus the type's extension; callers pass the user
     * id first and the item id second.
     */
    suspend fun getDiaryFilePath(sosOutId: Long, outUserId: Long, type: MediaType) =
        fileStore.getFilePath("diary/$sosOutId", "$outUserId${getFileExtension(type)}")
    suspend fun savePicture(sosOutId: Long, outUserId: Long, uriStr: DiaryImageInfo): Result<DiaryInfo> =
        remoteSource.getDiaryItem(userLocalDataSource.getOutUserId(sosOutId), uriStr.id)
            .mapCatching { response ->
                mediaStore.saveDiaryItem(uriStr.copy(filePath = response.filePath), outUserId, sosOutId)
                // outUserId is passed both to saveDiaryItem and as the diary id for loadDiary.
                loadDiary(sosOutId, outUserId).getOrThrow()
            }
            .onFailure { Result.failure<Nothing>(it) }
    suspend fun fetchDiariesOfYear(userId: Long, year: Int) = yearRange(year).let { (start, end) ->
        remoteSource.getDiaries(userLocalDataSource.getOutUserId(userId), year)
            .mapCatching { response ->
                mediaStore.saveDiaries(response.diaries, userId, start, end)
                // The year range is recomputed inside getDiaryFromRange, so the read covers the
                // same bounds used when saving.
                getDiaryFromRange(userId, year).getOrThrow()
            }
            .onFailure { Result.failure<Nothing>(it) }
    }
    suspend fun loadDiary(sosOutId: Long, diaryId: Long): Result<DiaryInfo> = runCatching {
        val diaryWithItems = diaryDao.getDiaryWithItems(sosOutId.toString(), diaryId)
        val diary = diaryWithItems.toDiaryInfo()
        // A thumbnail is generated only when none exists yet. If generation also fails, the path
        // is "", and the bitmap is loaded from an empty URI.
        diary.copy(items = diaryWithItems.items.map { entity ->
            val path = buildThumbnailPath(sosOutId, entity.id, false)
                ?: saveThumbnail(sosOutId, null, entity.id, MediaType.findByRawId(entity.type))
            DiaryImageInfo(
                id = entity.id,
                type = MediaType.findByRawId(entity.type),
                filePath = path,
                size = entity.size,
                imageMemo = ImageMemo(entity.id),
                imageBitmap = loadBitmap(sosOutId, Uri.parse(path), entity.id.toString(), false, false)
            )
        })
    }
    /**
     * The argument is passed to getDiaryItem as an item id. A null stored filePath becomes "".
     */
    suspend fun loadDiaryItem(diaryId: Long): Result<DiaryImageInfo> = runCatching {
        diaryDao.getDiaryItem(diaryId).run {
            DiaryImageInfo(
                id = id,
                type = MediaType.findByRawId(type),
                filePath = filePath.orEmpty(),
                size = size,
                imageMemo = ImageMemo(id, null)
            )
        }
    }
    suspend fun getDiaryFromRange(
        userId: Long,
        year: Int
    ) = yearRange(year).let { (start, end) ->
        runCatching {
            // fromImage true looks in diary_thumbnails, so each diary gets its own cover
            // thumbnail, which may be null when none was saved.
            diaryDao.getDiariesInRange(userId.toString(), start, end).map { diary ->
                diary.toDiary(buildThumbnailPath(userId, diary.id, true))
            }
        }
    }
    suspend fun loadDiaryWithItems(
        userId: Long,
        diaryId: Long,
        items: List<DiaryItemListResponse>
    ): Result<DiaryInfo> = runCatching {
        val diaryWithItems = diaryDao.getDiaryWithItems(userId.toString(), diaryId)
        val diary = diaryWithItems.toDiaryInfo()
        // Response items with no matching row in the database are dropped. For example, a response
        // listing [7, 3] against stored items [3] yields only item 3.
        diary.copy(items = items.mapNotNull { item ->
            diaryWithItems.items.firstOrNull { it.id == item.id }?.let { entity ->
                val path = buildThumbnailPath(userId, entity.id, false)
                    ?: saveThumbnail(userId, null, entity.id, MediaType.findByRawId(entity.type))
                DiaryImageInfo(
                    id = entity.id,
                    type = MediaType.findByRawId(entity.type),
                    filePath = path,
                    size = entity.size,
                    imageMemo = ImageMemo(entity.id),
                    imageBitmap = loadBitmap(userId, Uri.parse(path), entity.id.toString(), false, false)
                )
            }
        })
    }
    /**
     * Uses the same name pattern as saveTempMedia and the cleanup in saveDiaryFiles.
     */
    suspend fun getTempFilePath(itemId: Long, type: MediaType) =
        fileStore.getFilePath("diary", "picture_image_tmp_$itemId${getFileExtension(type)}")
    suspend fun loadBitmap(
        userId: Long,
        uri: Uri,
        fileName: String,
        overwrite: Boolean,
        resize: Boolean
    ): Bitmap? = fileStore.loadBitmap(uri, resize, userId, fileName, overwrite)
    /**
     * Thumbnails always end in .png, even for video items.
     */
    suspend fun buildThumbnailPath(
        sosOutId: Long,
        outUserId: Long,
        fromImage: Boolean
    ) =
        fileStore.getFilePath(
            "${if (fromImage) {
                "diary_thumbnails/"
            } else {
                "diary_item_thumbnails/"
            }}$sosOutId",
            "$outUserId.png"
        )
    suspend fun uploadDiaryImage(
        sosOutId: Long,
        outUserId: Long?,
        fileName: String
    ): Result<Unit> = runCatching {
        // The local comment update runs only when outUserId is non-null and the server call
        // succeeds; a local failure is swallowed.
        remoteSource.setDiaryComment(userLocalDataSource.getOutUserId(sosOutId), SetDiaryCommentRequestBody(outUserId, fileName))
            .onSuccess { response ->
                if (outUserId != null) {
                    runCatching { diaryDao.updateDiaryComment(response.id, sosOutId) }
                }
            }
            .getOrThrow()
    }
    suspend fun saveDiaryWithMedia(sosOutId: Long, diary: DiaryInfo): Result<Unit> = runCatching {
        // Items marked deleted are neither uploaded nor stored locally.
        val newDiary = diary.copy(items = diary.items.filter { !it.isDeleted })
        // buildDiaryFiles writes the temp files before the upload, and saveDiaryFiles consumes
        // them after the upload succeeds.
        remoteSource.createDiary(context, userLocalDataSource.getOutUserId(sosOutId), buildDiaryFiles(newDiary))
            .onSuccess { response ->
                runCatching {
                    diaryDao.insertDiary(
                        diary.copy(id = response.diaryId).toEntities(
                            sosOutId,
                            saveDiaryFiles(response, sosOutId, response.diaryId, newDiary.items)
                        )
                    )
                }
            }
            .getOrThrow()
    }
    /**
     * For each kept item, moves its media to its server id, refreshes thumbnails, removes its temp
     * file and files stored under an outdated id, then returns the item with its new id and path.
     * For example, index 1 with image2Id 42 and a registered image whose memo id is 7 copies
     * picture_image_tmp_7.png into diary/5/42.png and creates its thumbnail. It then deletes
     * diary/5/7.png, 7.mp4 and the thumbnail for 7.
     */
    suspend fun saveDiaryFiles(
        response: SetDiaryResponse,
        userId: Long,
        diaryId: Long,
        items: List<DiaryImageInfo>
    ): List<DiaryImageInfo> = items.mapIndexed { index, item ->
        // Each slot takes the item id assigned by the server
        val newItemId = when (index) {
            // Slots beyond the third get id 0, which cannot happen for the three items
            // buildDiaryFiles sends.
            0 -> response.image1Id
            1 -> response.image2Id
            2 -> response.image3Id
            else -> 0L
        }
        val type = item.type
        val filePath = item.filePath
        val itemId = item.id
        val shouldLoadMedia = item.updateFlag || item.registerFlag
        val source = when (type) {
            MediaType.TYPE_IMAGE -> if (shouldLoadMedia) {
                // New or changed media come from the temp file; unchanged items are re-copied from
                // their stored filePath.
                getTempFilePath(itemId, type)?.let { NewFile(Uri.parse(it)) }
            } else {
                SavedFile(filePath)
            }
            else -> if (shouldLoadMedia) {
                getTempFilePath(itemId, type)?.let { NewVideoFile(Uri.parse(it)) }
            } else {
                SavedFile(filePath)
            }
        }
        // When the temp file is missing, nothing is copied, but the cleanup below still runs.
        if (source != null) {
            fileStore.saveFile(source, "diary/$userId", "$newItemId${getFileExtension(type)}", false)
            // Thumbnails are regenerated only for newly supplied media; unchanged items keep their
            // existing thumbnails.
            if (source is NewFile || source is NewVideoFile) {
                saveThumbnail(userId, null, newItemId, type)
                // The first item also serves as the diary thumbnail
                if (index == 0) {
                    saveThumbnail(userId, diaryId, newItemId, type)
                }
            }
        }
        // The temp file is keyed by the old item id, so it is removed whether or not the copy
        // happened.
        fileStore.deleteFile("diary", "picture_image_tmp_${item.id}${getFileExtension(type)}")
        val oldId = item.imageMemo.id
        // Both extensions are removed because the old id's media type is unknown here.
        if (item.registerFlag && oldId != null && oldId != newItemId) {
            fileStore.deleteFile("diary/$userId", "$oldId.png")
            fileStore.deleteFile("diary/$userId", "$oldId.mp4")
            fileStore.deleteFile("diary_item_thumbnails/$userId", "$oldId.png")
        }
        DiaryImageInfo(
            id = newItemId,
            type = type,
            filePath = getDiaryFilePath(userId, newItemId, type) ?: "",
            size = item.size,
            imageMemo = item.imageMemo
        )
    }
    suspend fun updateDiary(userId: Long, diary: DiaryInfo): Result<Unit> = runCatching {
        val updated = diary.copy(items = diary.items.filter { !it.isDeleted }.map { item ->
            if (!item.registerFlag && !item.updateFlag) {
                item.copy(filePath = diaryDao.getDiaryItem(item.id).filePath ?: "")
            } else {
                item
            }
        })
        // Deleted items are left out of the upload but handed to mediaStore so local copies can be
        // removed.
        val deletedItems = diary.items.filter { it.isDeleted }
        remoteSource.updateDiary(context, userLocalDataSource.getOutUserId(userId), updated.id, buildDiaryFiles(updated))
            .onSuccess { response ->
                runCatching {
                    mediaStore.updateDiary(
                        updated,
                        userId,
                        saveDiaryFiles(response, userId, response.diaryId, updated.items),
                        deletedItems
                    )
                }
            }
            .getOrThrow()
    }
    companion object {
        /**
         * Only images map to .png; every other media type is treated as .mp4.
         */
        fun getFileExtension(type: MediaType) = when (type) {
            MediaType.TYPE_IMAGE -> ".png"
            else -> ".mp4"
        }
        /**
         * Returns epoch seconds for the first and last second of the year in the device's default
         * zone. toEpochSecond drops the nanoseconds, so the end equals the next year's start minus
         * 1.
         */
        fun yearRange(year: Int) = ZonedDateTime.of(
            year,
            1,
            1,
            0,
            0,
            0,
            0,
            ZoneId.systemDefault()
        ).toEpochSecond() to ZonedDateTime.of(year, 12, 31, 23, 59, 59, 999999999, ZoneId.systemDefault()).toEpochSecond()
        /**
         * Unchanged items send their existing memo id. New or updated items, and items with a null
         * memo id, send 0. A memo id of 12 with no flags encodes 12, while the same item with
         * registerFlag set encodes 0.
         */
        fun serializeEntryId(diary: DiaryImageInfo?): String? {
            if (diary == null) return null
            return Json.encodeToString(
                DiaryImageMemo.serializer(),
                DiaryImageMemo(diary.imageMemo.id.takeIf { !diary.updateFlag && !diary.registerFlag }
                    ?: 0L)
            )
        }
    }
}
