/*
 * Keeps picture sets of up to five images or PDFs in step across the server API, the local
 * database and on-device file storage. On upload, fetchPictures builds the request body, and
 * prepareUploadFile writes temporary copies of the changed files. After the server accepts them,
 * downloadPictures moves those copies under the server item ids, renders thumbnails and deletes
 * the temporary files, and then the set is written to the database. The read methods load entities
 * from the database and attach thumbnail paths and bitmaps, creating a thumbnail when none is
 * found. All methods share three storage locations: the temporary "picture_images" folder, the
 * per-user "picture_images/" folder and the per-user "picture_image_thumbnails/" folder.
 */
package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.api.ApiRequestExecutor6
import app.chat.UriConversions
import app.database.dao.AppDatabaseHolder
import app.database.dao.DiaryOrPictureInfoByIdTask
import app.database.dao.ModelDraft
import app.database.dao.OutServiceQueryAction
import app.database.dao.PictureInfoRangeTask
import app.database.dao.PictureInfoSaver
import app.database.entity.AppInfoEntity
import app.database.entity.PictureInfoEntity
import app.database.entity.PictureInfoItemEntity
import app.database.entity.PictureInfoWithItemEntity
import app.database.mapper.EntityMapper
import androidx.compose.runtime.EntityQueryTask
import app.db.query.QueryDispatcher
import app.diary.DiaryImageUpload
import app.diary.PictureImagesCleanup
import app.diary.PictureListLoader
import app.diary.ThumbnailSyncContinuation
import app.files.FileNameBuilder
import app.health.AttachmentType
import app.health.BitmapImage
import app.health.ImageMemo
import app.health.NewFile
import app.health.NewPdfFile
import app.health.PictureFlag
import app.health.PictureImageInfo
import app.health.PictureInfo
import app.health.SavedFile
import app.health.UriSource
import app.healthsync.HealthSyncTask
import app.json.serializers.JsonParser
import app.media.MediaStore2
import app.network.request.SetPictureRequestBody
import app.prefs.LocalUserDataStore
import app.prefs.UriBitmapLoader
import app.response.PictureItemListResponse
import app.response.SetPictureResponse
import app.strings.MessageFormatter
import app.support.CoroutineBuilders
import app.support.EllipsisLayouts
import app.tasks2.HealthSettingsSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Holds no mutable state of its own. Every network method first resolves the user through
 * EllipsisLayouts.awaitChangedLong and passes that value to the remote call.
 */
class PictureRepository(
    val remote: ApiRequestExecutor6,
    val fileStore: MediaStore2,
    val database: HealthSyncTask,
    val pictureInfoDao: ModelDraft,
    val outServiceDao: AppDatabaseHolder,
    val userLocalDataSource: LocalUserDataStore,
    val context: Context
) {

    /**
     * Fills five fixed slots from the first five image items. Any items past the fifth are left
     * out, and empty slots stay null. For example, with two items, itemMemo1–2 and file1–2 are set
     * and slots 3–5 are null. Each file slot also gets null when its image is unchanged.
     */
    suspend fun fetchPictures(type: Int, pictureInfo: PictureInfo): SetPictureRequestBody {
        val items = pictureInfo.imageItems
        val date = pictureInfo.date.toEpochSecond()
        val category = pictureInfo.category.getRawId()
        val hospital = pictureInfo.hospitalName
        val image1 = items.getOrNull(0)
        val image2 = items.getOrNull(1)
        val image3 = items.getOrNull(2)
        val image4 = items.getOrNull(3)
        val image5 = items.getOrNull(4)
        return SetPictureRequestBody(
            printerCode = type,
            date = date,
            category = category,
            hospitalName = hospital,
            itemMemo1 = image1?.let { serialize(it) },
            itemMemo2 = image2?.let { serialize(it) },
            itemMemo3 = image3?.let { serialize(it) },
            itemMemo4 = image4?.let { serialize(it) },
            itemMemo5 = image5?.let { serialize(it) },
            file1 = image1?.let { prepareUploadFile(it) },
            file2 = image2?.let { prepareUploadFile(it) },
            file3 = image3?.let { prepareUploadFile(it) },
            file4 = image4?.let { prepareUploadFile(it) },
            file5 = image5?.let { prepareUploadFile(it) }
        )
    }

    /**
     * Converts a PictureImageInfo to a File for upload. Returns null if the image was not changed.
     */
    suspend fun prepareUploadFile(image: PictureImageInfo?): File? {
        // Unchanged images return null. Only items flagged for registration or update are written
        // out again.
        if (image == null) return null
        if (!image.registerFlag && !image.updateFlag) return null
        val ext = fileExtension(image.imageType)
        // This temporary name matches the one that buildTempPicturePath looks up and that
        // downloadPictures deletes, so all three must stay the same.
        val fileName = MessageFormatter.wrap(image.pictureItemId, "picture_image_tmp_", ext)
        // Every non-image type is treated as a PDF and copied from the Uri in imageDataPath.
        // Images are written from the in-memory bitmap instead, and an image without a bitmap
        // produces no file.
        return if (image.imageType == AttachmentType.TYPE_IMAGE) {
            val bitmap = image.imageBitmap
            if (bitmap != null) {
                val source = BitmapImage(bitmap)
                fileStore.resolveFile(source, "picture_images", fileName, createParents = false)
            } else null
        } else {
            val source = NewPdfFile(Uri.parse(image.imageDataPath))
            fileStore.resolveFile(source, "picture_images", fileName, createParents = false)
        }
    }


    /**
     * Generates a thumbnail for a picture file and returns its thumbnail URI.
     */
    suspend fun generateThumbnail(userId: Long, fileId: Long?, id: Long, type: AttachmentType): String {
        // Returns "" at once when the full-size file for this id and type cannot be found, so no
        // thumbnail is attempted.
        val filePath = buildPicturePath(userId, id, type) ?: return ""
        // A non-null fileId names the thumbnail differently from the source file. downloadPictures
        // uses this to store the first item's thumbnail under the picture set id.
        val thumbName = FileNameBuilder.build(fileId ?: id, ".png")
        val thumbDir = MessageFormatter.combine(userId, "picture_image_thumbnails/")
        if (type == AttachmentType.TYPE_IMAGE) {
            val source = NewFile(Uri.parse(filePath))
            fileStore.resolveFile(source, thumbDir, thumbName, createParents = false)
        } else {
            // For a PDF, the file is first copied to the thumbnail location to get the output
            // File. That copy is then overwritten by the rendered PNG of page 0.
            val pdfFile = UriConversions.toFile(Uri.parse(filePath))
            if (pdfFile.isFile) {
                val outputFile = fileStore.resolveFile(NewFile(Uri.parse(filePath)), thumbDir, thumbName, createParents = false)
                if (outputFile != null) {
                    val pfd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                    pfd.use {
                        val renderer = PdfRenderer(pfd)
                        try {
                            val page = renderer.openPage(0)
                            try {
                                val scaleW = 150.0 / page.width
                                val scaleH = 150.0 / page.height
                                // Takes the larger of the two scales so that the shorter side
                                // becomes 150 pixels. For a 600x300 page: scaleW = 0.25 and scaleH
                                // = 0.5, so the scale is 0.5, giving a 300x150 bitmap. Math.ceil
                                // keeps a fractional size from rounding down to 0.
                                val scale = if (scaleW > scaleH) scaleW else scaleH
                                val w = Math.ceil(page.width * scale).toInt()
                                val h = Math.ceil(page.height * scale).toInt()
                                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                // Fills the bitmap with white before rendering, so transparent
                                // parts of the page do not stay transparent in the PNG.
                                canvas.drawRGB(255, 255, 255)
                                page.render(bitmap, Rect(0, 0, w, h), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                val out = FileOutputStream(outputFile)
                                out.use {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                }
                            } finally {
                                // The page has to be closed before the renderer, and the renderer
                                // before the descriptor. The nested finally blocks and use keep
                                // that order even if rendering throws.
                                page.close()
                            }
                        } finally {
                            renderer.close()
                        }
                    }
                }
            }
        }
        // The returned path is looked up by id. It is "" when no thumbnail exists, for example
        // when a PDF path does not point to a regular file.
        return buildThumbnailPath(userId, id) ?: ""
    }


    /**
     * Sends the picture to the server and, on success, stores it locally.
     */
    suspend fun savePicture(type: Int, userId: Long, pictureInfo: PictureInfo): Result<Unit> = runCatching {
        // Wrapped in runCatching, so a failure here or in the remote call comes back as a failed
        // Result rather than an exception.
        val resolved = EllipsisLayouts.awaitChangedLong(userLocalDataSource, userId)
        // getOrThrow passes a remote failure to the outer runCatching. The local save only runs on
        // success, and its own runCatching swallows any error from it.
        remote.executeWithTokenRefresh(resolved, pictureInfo.id)
            .onSuccess {
                // A failure while storing locally does not fail the call
                runCatching {
                    val entityPair = EntityMapper.toEntityPair(
                        pictureInfo, userId.toString(), pictureInfo.imageItems, type
                    )
                    // Runs HealthSettingsSaver on the IO dispatcher with the mapped entity pair,
                    // so the database write stays off the caller's thread.
                    withContext(
                        Dispatchers.IO,
                        HealthSettingsSaver(database, entityPair, userId, pictureInfo, 7)
                    )
                }
            }
            .getOrThrow()
    }


    /**
     * Checks whether a picture file exists for the given picture type.
     */
    suspend fun hasPictureFile(userId: Long, id: Long, type: AttachmentType): Boolean {
        val path = buildPicturePath(userId, id, type)
        // True only when a path was found and it is not empty.
        return path != null && path.isNotEmpty()
    }

    companion object {
        /**
         * Missing memo values become defaults before encoding: a null id becomes 0 and a null
         * comment becomes "". So a memo with neither value still serializes to an ImageMemo with
         * id 0 and an empty comment.
         */
        fun serialize(image: PictureImageInfo?): String? {
            if (image == null) return null
            val memo = image.imageMemo
            val memoId = memo.id ?: 0L
            val comment = memo.comment ?: ""
            return JsonParser.getInstance().encode(
                ImageMemo.serializer(),
                ImageMemo(id = memoId, comment = comment)
            )
        }

        fun fileExtension(type: AttachmentType): String =
            when (type) {
                // Every other attachment type maps to ".pdf". Paths built here and in
                // buildPicturePath only match when both use this function.
                AttachmentType.TYPE_IMAGE -> ".png"
                else -> ".pdf"
            }

        /**
         * The bounds are in epoch seconds in the device's time zone. toEpochSecond drops the
         * nanoseconds, so the end bound is the last whole second of the year, and the range
         * includes both ends.
         */
        fun yearRange(year: Int): Pair<Long, Long> {
            val start = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
                .toEpochSecond()
            val end = ZonedDateTime.of(year, 12, 31, 23, 59, 59, 999999999, ZoneId.systemDefault())
                .toEpochSecond()
            return Pair(start, end)
        }
    }

    /**
     * Loads a picture set from database.
     */
    suspend fun loadPictureList(userId: Long, pictureInfoId: Long): Result<PictureInfo> =
        runCatching {
            // The cast throws if the query result is not a PictureInfoWithItemEntity. runCatching
            // turns that into a failed Result.
            val entity = CoroutineBuilders.performQuery(
                pictureInfoDao.database,
                true,
                true,
                DiaryOrPictureInfoByIdTask(userId.toString(), pictureInfoId, pictureInfoDao, 1)
            ) as PictureInfoWithItemEntity
            val base = EntityMapper.toPictureInfo(entity)
            val itemEntities = entity.pictureInfoItemEntities
            val mapped = itemEntities.map { item ->
                val itemId = item.pictureInfoItemId
                val type = AttachmentType.fromRawId(item.type)
                // Uses the stored thumbnail when there is one and otherwise generates it.
                // generateThumbnail may return "", and that empty path is then parsed and loaded
                // anyway.
                val thumbPath = buildThumbnailPath(userId, itemId) ?: generateThumbnail(userId, null, itemId, type)
                // Calls saveImageFromUri with isTemp and deleteSource both false, so the thumbnail
                // is loaded as a bitmap for display.
                val bitmap = saveImageFromUri(userId, Uri.parse(thumbPath), itemId.toString(), false, false)
                // imageDataPath holds the thumbnail path here, not the full-size file path.
                PictureImageInfo(
                    pictureItemId = itemId,
                    imageType = type,
                    imageDataPath = thumbPath,
                    size = item.size,
                    imageMemo = ImageMemo(itemId, item.comment),
                    imageBitmap = bitmap
                )
            }
            // Keeps the header fields from the entity and replaces only the item list.
            base.copy(imageItems = mapped)
        }

    /**
     * Loads a single picture item from the database.
     */
    suspend fun getPictureInfo(id: Long): Result<PictureInfo> = runCatching {
        // Loads one item entity by id. A failed query or a wrong result type both end up in the
        // returned Result.
        val entity = CoroutineBuilders.performQuery(
            pictureInfoDao.database,
            true,
            false,
            EntityQueryTask(id, 17)
        ) as PictureInfoItemEntity
        EntityMapper.toPictureInfoItem(entity)
    }

    /**
     * Gets pictures for user and year range from database.
     */
    suspend fun getPictureInfos(userId: Long, pictureInfoType: Int, year: Int): Result<List<PictureInfo>> {
        // Computed outside runCatching, so an invalid year would throw to the caller instead of
        // producing a failed Result.
        val (start, end) = yearRange(year)
        return runCatching {
            val result = CoroutineBuilders.performQuery(
                pictureInfoDao.database,
                true,
                false,
                PictureInfoRangeTask(pictureInfoType, 0, start, end, userId.toString())
            ) as List<PictureInfoEntity>
            // Each entity gets its thumbnail path looked up by its own id. The path may be null,
            // because this method never generates a missing thumbnail.
            val mapped = result.map { entity ->
                EntityMapper.toPictureInfoWithThumbnail(entity, buildThumbnailPath(userId, entity.id))
            }
            mapped
        }
    }

    /**
     * Builds a PictureInfo from server-provided picture item list.
     */
    suspend fun buildPictureSet(
        userId: Long,
        pictureId: Long,
        responses: List<PictureItemListResponse>
    ): Result<PictureInfo> =
        runCatching {
            val entity = CoroutineBuilders.performQuery(
                pictureInfoDao.database,
                true,
                true,
                DiaryOrPictureInfoByIdTask(userId.toString(), pictureId, pictureInfoDao, 1)
            ) as PictureInfoWithItemEntity
            val base = EntityMapper.toPictureInfo(entity)
            val mapped = ArrayList<PictureImageInfo>()
            // The output follows the server's order. Responses with no matching local item are
            // skipped, so the result can have fewer items than responses.
            for (response in responses) {
                // A linear search for each response, so the cost grows with responses times stored
                // items.
                val itemEntity = entity.pictureInfoItemEntities.find {
                    it.pictureInfoItemId == response.id
                } ?: continue
                val itemId = itemEntity.pictureInfoItemId
                val type = AttachmentType.fromRawId(itemEntity.type)
                val thumbPath = buildThumbnailPath(userId, itemId) ?: generateThumbnail(userId, null, itemId, type)
                val bitmap = saveImageFromUri(userId, Uri.parse(thumbPath), itemId.toString(), false, false)
                mapped.add(
                    PictureImageInfo(
                        pictureItemId = itemId,
                        imageType = type,
                        imageDataPath = thumbPath,
                        size = itemEntity.size,
                        imageMemo = ImageMemo(itemId, itemEntity.comment),
                        imageBitmap = bitmap
                    )
                )
            }
            base.copy(imageItems = mapped)
        }

    /**
     * Syncs pictures for user from remote. Saves the data on the IO dispatcher and builds the UI list.
     */
    suspend fun syncPictures(userId: Long, pictureId: Long): Result<PictureInfo> {
        val resolved = EllipsisLayouts.awaitChangedLong(userLocalDataSource, userId)
        return remote.executeWithTokenRefreshH4(resolved, pictureId).mapCatching { response ->
            val list = response.pictureList
            // The server list is written to the database first. buildPictureSet reads the set back
            // from the database, so swapping these two steps would return stale data.
            withContext(
                Dispatchers.IO,
                ThumbnailSyncContinuation(list, database, pictureId, userId, 0)
            )
            // getOrThrow turns a failed rebuild into a failure of mapCatching. A remote failure
            // passes through unchanged.
            buildPictureSet(userId, pictureId, list).getOrThrow()
        }
    }

    suspend fun buildPicturePath(userId: Long, id: Long, type: AttachmentType): String? {
        val parentDir = MessageFormatter.combine(userId, "picture_images/")
        // The file name is the id plus the type's extension. For example, item 42 of type image
        // gives "42.png" in the user's "picture_images/" folder.
        val fileName = id.toString() + fileExtension(type)
        return fileStore.getFileUri(parentDir, fileName)
    }

    /**
     * Updates picture item info from the remote server and stores the result locally.
     */
    suspend fun updatePictureInfo(userId: Long, pictureId: Long, image: PictureImageInfo): Result<PictureImageInfo> {
        val resolved = EllipsisLayouts.awaitChangedLong(userLocalDataSource, userId)
        val response = remote.executeWithTokenRefreshK4(resolved, image.pictureItemId)
        return response.mapCatching { uploaded ->
            val updated = image.copy(imageDataPath = uploaded.url)
            // Saves the updated item locally on the IO dispatcher before returning it, so a
            // failure here fails the whole Result.
            withContext(
                Dispatchers.IO,
                DiaryImageUpload(updated, pictureId, database, userId)
            )
            updated
        }
    }

    /**
     * Loads pictures for a year from remote and database.
     */
    suspend fun getPictureItems(userId: Long, pictureInfoType: Int, year: Int): Result<List<PictureInfo>> {
        val (start, end) = yearRange(year)
        val resolved = EllipsisLayouts.awaitChangedLong(userLocalDataSource, userId)
        val response = remote.executeWithTokenRefreshN4(resolved, pictureInfoType, year)
        // Stores the server's list for the year range first, then returns the database's view of
        // that range rather than the raw response.
        return response.mapCatching { result ->
            val pictureList = result.pictureList
            withContext(
                Dispatchers.IO,
                PictureImagesCleanup(pictureList, database, userId, start, end, pictureInfoType)
            )
            getPictureInfos(userId, pictureInfoType, year).getOrThrow()
        }
    }

    /**
     * Queries picture service names by category and user.
     */
    suspend fun queryPictureIds(userId: String, flag: PictureFlag): Result<List<String>> =
        runCatching {
            // Returns the serviceName of each matching app-info row, filtered by the flag's raw id
            // and the user.
            val entities = CoroutineBuilders.performQuery(
                outServiceDao.database,
                true,
                false,
                OutServiceQueryAction(flag.getRawId(), 0, userId)
            ) as List<AppInfoEntity>
            entities.map { it.serviceName }
        }

    /**
     * Looks in the shared "picture_images" folder, not a per-user folder, with the same temporary
     * name that prepareUploadFile writes.
     */
    suspend fun buildTempPicturePath(id: Long, type: AttachmentType): String? {
        val fileName = MessageFormatter.wrap(id, "picture_image_tmp_", fileExtension(type))
        return fileStore.getFileUri("picture_images", fileName)
    }

    /**
     * Saves a picture image (binary data) from URI.
     */
    suspend fun saveImageFromUri(
        userId: Long,
        uri: Uri,
        fileName: String,
        isTemp: Boolean,
        deleteSource: Boolean
    ): Bitmap? =
        withContext(
            Dispatchers.IO,
            UriBitmapLoader(fileStore, uri, deleteSource, userId, fileName, isTemp)
        )

    /**
     * Thumbnails are always PNG whatever the source type, matching the ".png" name used by
     * generateThumbnail.
     */
    suspend fun buildThumbnailPath(userId: Long, id: Long): String? {
        val parentDir = MessageFormatter.combine(userId, "picture_image_thumbnails/")
        val fileName = id.toString() + ".png"
        return fileStore.getFileUri(parentDir, fileName)
    }

    /**
     * Checks if the shared tab capability is available in the app info.
     */
    suspend fun hasSharedTab(): Boolean {
        // Not wrapped in runCatching, so any query failure or failed cast reaches the caller as an
        // exception.
        val entities = CoroutineBuilders.performQuery(
            outServiceDao.database,
            true,
            false,
            QueryDispatcher(25)
        ) as List<AppInfoEntity>
        return entities.any {
            it.pictureFlg == PictureFlag.PICTURE_FLAG_SHARED_TAB_ENABLE.getRawId()
        }
    }

    /**
     * Saves a list of pictures and relationships to database and services.
     */
    suspend fun savePicturesForUser(type: Int, userId: Long, pictureInfo: PictureInfo): Result<Unit> = runCatching {
        // Items marked for deletion are removed before building the request, so they are neither
        // uploaded nor stored.
        val filteredItems = pictureInfo.imageItems.filter { !it.deleteFlag }
        val modified = pictureInfo.copy(imageItems = filteredItems)
        val resolved = EllipsisLayouts.awaitChangedLong(userLocalDataSource, userId)
        val body = fetchPictures(type, modified)
        remote.executeWithParams(context, resolved, body)
            .onSuccess { response ->
                // A failure while storing locally does not fail the call
                runCatching {
                    // Takes the picture set id assigned by the server. downloadPictures and the
                    // entity pair both use it in place of the local id.
                    val updated = pictureInfo.copy(id = response.pictureId)
                    val items = downloadPictures(response, userId, response.pictureId, modified.imageItems)
                    val entityPair = EntityMapper.toEntityPair(
                        updated, userId.toString(), items, type
                    )
                    // The entity pair is written in one transaction, so the picture set and its
                    // items are saved together.
                    CoroutineBuilders.performTransaction(PictureInfoSaver(pictureInfoDao, entityPair, 1), pictureInfoDao.database)
                }
            }
            .getOrThrow()
        // Makes the runCatching block return Unit, which matches the Result<Unit> type.
        Unit
    }

    /**
     * Moves picture files into the user's picture folder under their server ids,
     * creates thumbnails for new files and removes the temporary copies.
     */
    suspend fun downloadPictures(
        response: SetPictureResponse,
        userId: Long,
        pictureId: Long,
        items: List<PictureImageInfo>
    ): List<PictureImageInfo> {
        // Server ids are matched to items by position. getOrElse gives id 0 to any item past the
        // fifth, where the server returns no id.
        val ids = listOf(
            response.itemId1,
            response.itemId2,
            response.itemId3,
            response.itemId4,
            response.itemId5
        )
        val results = ArrayList<PictureImageInfo>()
        items.forEachIndexed { index, item ->
            val serverId = ids.getOrElse(index) { 0L }
            val visitUri = item.registerFlag || item.updateFlag
            val ext = fileExtension(item.imageType)
            // Changed items are read from the temporary copy written by prepareUploadFile.
            // Unchanged items are read from their current imageDataPath. If the temporary file
            // cannot be found, the item is not moved.
            val source: UriSource? = if (visitUri) {
                val tempPath = buildTempPicturePath(item.pictureItemId, item.imageType)
                if (tempPath == null) {
                    null
                } else if (item.imageType == AttachmentType.TYPE_IMAGE) {
                    NewFile(Uri.parse(tempPath))
                } else {
                    NewPdfFile(Uri.parse(tempPath))
                }
            } else {
                SavedFile(item.imageDataPath)
            }
            if (source != null) {
                val parentDir = MessageFormatter.combine(userId, "picture_images/")
                val fileName = FileNameBuilder.build(serverId, ext)
                // The file has to be in place under its server id before generateThumbnail runs,
                // because generateThumbnail reads it through buildPicturePath.
                fileStore.resolveFile(source, parentDir, fileName, false)
                // New files get a thumbnail; the first one is also the picture's own thumbnail
                if (source is NewFile || source is NewPdfFile) {
                    generateThumbnail(userId, null, serverId, item.imageType)
                    if (index == 0) {
                        // The first item's thumbnail is stored a second time under the picture set
                        // id. That copy is the thumbnail for the whole set.
                        generateThumbnail(userId, pictureId, serverId, item.imageType)
                    }
                }
            }
            val tempFileName = MessageFormatter.wrap(item.pictureItemId, "picture_image_tmp_", ext)
            // The temporary copy is deleted for every item, whether or not it was moved, and only
            // after the move has read it.
            fileStore.removeFile("picture_images", tempFileName)
            results.add(
                PictureImageInfo(
                    pictureItemId = serverId,
                    imageType = item.imageType,
                    imageDataPath = buildPicturePath(userId, serverId, item.imageType) ?: "",
                    size = item.size,
                    imageMemo = item.imageMemo,
                    registerFlag = false,
                    updateFlag = false
                )
            )
        }
        return results
    }

    /**
     * Synchronizes picture list to server and update fields and caches.
     */
    suspend fun refreshPictures(type: Int, userId: Long, pictureInfo: PictureInfo): Result<Unit> = runCatching {
        // Changed items keep their data as they are. Unchanged items take their file path from the
        // database, or "" when that path is null.
        val updatedItems = pictureInfo.imageItems.filter { !it.deleteFlag }.map { item ->
            if (item.updateFlag || item.registerFlag) {
                item
            } else {
                val entity = CoroutineBuilders.performQuery(
                    pictureInfoDao.database,
                    true,
                    false,
                    EntityQueryTask(item.pictureItemId, 17)
                ) as PictureInfoItemEntity
                item.copy(imageDataPath = entity.filePath ?: "")
            }
        }
        val modified = pictureInfo.copy(imageItems = updatedItems)
        // Deleted items are kept apart so that PictureListLoader can handle them after a
        // successful upload.
        val deletedItems = pictureInfo.imageItems.filter { it.deleteFlag }
        val resolved = EllipsisLayouts.awaitChangedLong(userLocalDataSource, userId)
        val body = fetchPictures(type, modified)
        // Sent with the local picture set id. The id in the response is the one passed to
        // downloadPictures afterwards.
        remote.executeWithParamsAndDelay(
            context, resolved, modified.id, body
        )
            .onSuccess { response ->
                // A failure while storing locally does not fail the call
                runCatching {
                    // Files are moved and thumbnails made before the local write. A failure in
                    // either step is swallowed, and the call still succeeds.
                    val saved = downloadPictures(response, userId, response.pictureId, modified.imageItems)
                    withContext(
                        Dispatchers.IO,
                        PictureListLoader(database, modified, userId, saved, type, deletedItems)
                    )
                }
            }
            .getOrThrow()
        // Makes the runCatching block return Unit, which matches the Result<Unit> type.
        Unit
    }

}
