/*
 * Implements CardImages on top of an Android Context, resolving, looking up and removing files
 * under the app's private files directory, queuing downloads through DownloadManager, answering
 * package and instant-app queries, and preparing image streams. Most instance methods pass their
 * arguments, plus this instance, to a helper run through CoroutineLauncher.withContext on
 * ContextLocal.IO, so the caller's coroutine suspends until that helper finishes. The companion
 * holds the image pipeline: scaleImageStream decodes, optionally subsamples and recompresses a
 * picture toward a 1 MB limit, and decodeScaledBitmap supplies smaller decodes for it. Both end in
 * fixOrientation, which reads EXIF from the same Uri again and, when it rotates, recycles the
 * bitmap it was given.
 */
package app.media

import android.app.DownloadManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Process
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.lifecycle.u_2
import app.compose.screens.DiaryCommentLambda
import app.insurance.CardImages
import app.passcode.BackgroundTaskContinuation
import app.prefs.CacheFileDeleter
import app.prefs.StreamFileCopier
import app.prefs.UriFileCacher
import app.support.FileUtil
import app.ui.dialog.ShowMessageException
import coroutines.ContextLocal
import coroutines.CoroutineLauncher
import crashreport.Crashlytics2
import exif.ExifReader
import app.health.BitmapImage
import app.health.NewFile
import app.health.NewPdfFile
import app.health.NewVideoFile
import app.health.SavedFile
import app.health.UriSource
import instantapp.ComposeHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import logging.Logger2
import net.elrivex.mysos.R

/**
 * The only state is the Context; every path this class builds itself is context.filesDir, then the
 * filepath subdirectory, then filename, so filepath is relative and never absolute.
 */
class MediaStore2(val context: Context): CardImages {

    /**
     * Picks a strategy by the concrete UriSource subtype and returns the resulting File, or null
     * when the helper yields none; the when is an expression with no else branch, so every
     * UriSource subtype needs a branch here or this stops compiling.
     */
    override suspend fun resolveFile(thumbnailUri: UriSource, filepath: String, filename: String, shouldCloseInput: Boolean): File? {
        return when (thumbnailUri) {
            is NewFile -> CoroutineLauncher.withContext(
                ContextLocal.IO,
                UriFileCacher(thumbnailUri.uri, this, filepath, filename, shouldCloseInput, null)
            )

            is NewPdfFile -> {
                // The PDF and video branches build the same StreamFileCopier and differ only in
                // the last integer argument, 0 here and 1 below.
                CoroutineLauncher.withContext(
                    ContextLocal.IO,
                    StreamFileCopier(
                        thumbnailUri.uri,
                        this,
                        filepath,
                        filename,
                        null,
                        0
                    )
                )
            }

            is NewVideoFile -> {
                CoroutineLauncher.withContext(
                    ContextLocal.IO,
                    StreamFileCopier(
                        thumbnailUri.uri,
                        this,
                        filepath,
                        filename,
                        null,
                        1
                    )
                )
            }

            is SavedFile -> {
                // This lookup has a side effect: the subdirectory is created even when the file
                // turns out to be missing, so calling it for a nonexistent entry still leaves an
                // empty folder behind.
                val dir = File(context.filesDir, filepath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val tmpFile = File(dir, filename)
                // return file if it exists.
                if(tmpFile.exists()) {
                    tmpFile
                } else {
                    null
                }
            }

            is BitmapImage -> {
                // A bitmap source is handed to DiaryCommentLambda together with the target path
                // and name, so writing the in-memory image happens off the calling thread.
                CoroutineLauncher.withContext(
                    ContextLocal.IO,
                    DiaryCommentLambda(this, filepath, filename, thumbnailUri.bitmap, null, 13)
                )
            }
        }
    }

    /**
     * Saving is two steps: fetchFileUri turns the message into a BitmapImage, and resolveFile then
     * takes its BitmapImage branch; the resulting File is discarded.
     */
    override suspend fun saveImage(
        message: String,
        filepath: String,
        filename: String,
        shouldCloseInput: Boolean
    ) {
        val fileUri = fetchFileUri(message)
        // A null from fetchFileUri ends the call quietly, so a caller cannot tell that nothing was
        // saved.
        if (fileUri != null) {
            resolveFile(fileUri, filepath, filename, shouldCloseInput)
        }
    }

    /**
     * Queues a download with the system DownloadManager and reports the outcome as a Result
     * instead of throwing; any Exception raised while building or enqueuing the request becomes
     * Result.failure after being logged.
     */
    override suspend fun downloadFile(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        cookie: String?
    ): Result<Unit> {
        return try {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            // The name is guessed from the caller's mimetype, its extension is extracted, and that
            // extension is mapped back to a MIME type, e.g. a name ending in .pdf gives the
            // extension pdf and the type application/pdf. An extension the map does not know
            // leaves resolvedMimeType null.
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName)
            val resolvedMimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
            // Title and destination guess the name again using resolvedMimeType rather than the
            // caller's mimetype, so they can differ from fileName, which is what gets passed on
            // after enqueue.
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setMimeType(resolvedMimeType)

                // Set the cookie for authentication
                addRequestHeader("cookie", cookie)

                // Set the User-Agent
                addRequestHeader("User-Agent", userAgent)

                // Set Description
                setDescription("Downloading file...")

                // Set Title
                setTitle(URLUtil.guessFileName(url, contentDisposition, resolvedMimeType))

                // Make Notification visible
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // Set the destination for downloaded file
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                        url,
                        contentDisposition,
                        resolvedMimeType
                    )
                )
            }

            // enqueue only queues the request and returns an id, which is dropped here; success
            // means the request was accepted, not that the file arrived.
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

            // Runs after enqueue on the IO context with this instance and the first guessed
            // fileName.
            CoroutineLauncher.withContext(ContextLocal.IO, u_2(this, fileName, null, 18))
            Result.success(Unit)

        } catch (e: Exception) {
            Logger2.ErrorLogger.logException(e)
            Result.failure(e)
        }
    }


    /**
     * Both removal methods build the same CacheFileDeleter on the IO context and differ only in
     * the final integer argument, 0 here and 1 in removeFileSuspend.
     */
    override suspend fun removeFile(filepath: String, filename: String) {
        CoroutineLauncher.withContext(ContextLocal.IO, CacheFileDeleter(this, filepath, filename, null, 0))
    }

    override suspend fun removeFileSuspend(filepath: String, filename: String) {
        CoroutineLauncher.withContext(ContextLocal.IO, CacheFileDeleter(this, filepath, filename, null, 1))
    }

    /**
     * Runs BackgroundTaskContinuation with the message on the IO context; a null result is what
     * makes saveImage skip saving.
     */
    override suspend fun fetchFileUri(message: String) : BitmapImage? {
        return CoroutineLauncher.withContext(ContextLocal.IO, BackgroundTaskContinuation(message, null, 9))
    }

    override fun getFileUri(filepath: String, filename: String) : String?{
        val dir = File(context.filesDir, filepath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val tmpFile = File(dir, filename)
        // return file if it exists.
        return if(tmpFile.exists()) {
            Uri.fromFile(tmpFile).toString()
        } else {
            null
        }
    }

    /**
     * Swaps the argument order of the PackageManager call; an unknown package makes PackageManager
     * throw NameNotFoundException, which is not caught here.
     */
    override fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    override fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * Gets the android instant app value.
     * @return true if the calling app is an instant app.
     */
    override fun isCallerInstantApp(): Boolean {
        // The Binder calling uid equals our own uid when no IPC call is in progress, so in that
        // case the answer is about this app and comes from ComposeHelper.
        val uid: Int = Binder.getCallingUid()
        if (uid == Process.myUid()) {
            return ComposeHelper.isInstantApp(context)
        } else {
            val packageManager = context.packageManager
            // getNameForUid returns null for a uid with no package, and that case is reported as
            // not an instant app.
            val packageName = packageManager.getNameForUid(Binder.getCallingUid())
            return if (packageName != null) {
                packageManager.isInstantApp(packageName)
            } else false
        }
    }

    companion object {
        /**
         * Deletes filesDir/interviewFilePath/uuid.pdf; the Boolean from delete is ignored, so a
         * missing file causes no error.
         */
        fun deletePdf(fileDataStore: MediaStore2, context: Context, interviewFilePath: String, uuid: String){
            val existingFileDir = File(context.filesDir, interviewFilePath)
            val pdfFileFile = File(existingFileDir, "$uuid.pdf")
            pdfFileFile.delete()
        }
        /**
         * Returns the frame at time zero of the video, or null when the descriptor cannot be used
         * or extraction throws; errors are logged under the FileDataStoreImpl tag rather than
         * rethrown.
         */
        fun extractVideoThumbnail(mediaStore2: MediaStore2, context: Context, videoUri: Uri): Bitmap? {
            val retriever = MediaMetadataRetriever()
            return try {
                // Handle potential null from content resolver and use .use for resource management
                context.contentResolver.openAssetFileDescriptor(videoUri, "r")?.use { descriptor ->
                    retriever.setDataSource(descriptor.fileDescriptor)
                }
                // With no option argument, getFrameAtTime uses OPTION_CLOSEST_SYNC, so the frame
                // comes from the sync frame nearest the start.
                retriever.getFrameAtTime(0L)  // Returns null when no frame can be retrieved
            } catch (e: Exception) {
                Logger2.ErrorLogger.apply {
                    withTag("FileDataStoreImpl")
                    logError(e, "Error extracting thumbnail from video: ${e.message}")
                }
                null
            } finally {
                // Release runs on success and on failure, so the retriever's native resources are
                // freed on every path, including the catch that returns null.
                retriever.release()
            }
        }

        /**
         * Turns an image stream into a new in-memory stream. With scaled false it only fixes
         * orientation and re-encodes as lossless PNG; with scaled true it subsamples and then
         * tries to keep the encoded bytes at or under 1 MB. The uri must still be readable,
         * because fixOrientation, and in the PNG case decodeScaledBitmap, reopen it.
         */
        fun scaleImageStream(
            fileDataStore: MediaStore2,
            fileInputStream: InputStream,
            uri: Uri,
            scaled: Boolean,
            raiseException: Boolean
        ): InputStream {
            val ctx = fileDataStore.context
            // Unscaled path: decodeStream consumes the input stream, so the original stream cannot
            // be read again from its start afterwards.
            return if (!scaled) {
                val bitmap = BitmapFactory.decodeStream(fileInputStream)
                if (bitmap == null) {
                    if (raiseException) {
                        throw ShowMessageException(ctx.getString(R.string.msg_invalid_file))
                    }
                    return fileInputStream
                }

                val byteArrayOutputStream = ByteArrayOutputStream()
                // fixOrientation may recycle bitmap and return a new one, so only fixedBitmap may
                // be used from here on.
                val fixedBitmap = fixOrientation(ctx, bitmap, uri)
                fixedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                byteArray.inputStream()
            } else {
                // Read the InputStream completely into a byte array
                val imageByteArray = fileInputStream.readBytes()
                // First decode with inJustDecodeBounds to get dimensions
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(
                    imageByteArray,
                    0,
                    imageByteArray.size,
                    options
                ) // bitmap is null when inJustDecodeBounds == true

                // The bounds-only decode fills outWidth and outHeight without allocating pixels;
                // both stay -1 when the data is not a decodable image, which sends the next step
                // to its fallback.
                val imageWidth = options.outWidth
                val imageHeight = options.outHeight


                // Doubles the sample size while the halved longest side would still be at least
                // 600, e.g. a 4000-pixel side: 4000/2=2000 gives 2, 4000/4=1000 gives 4, and
                // 4000/8=500 stops, so sampling at 4 leaves about 1000. Sides of 600 or less keep
                // 1, and undecoded dimensions fall back to 4.
                val inSampleSize = if (imageWidth > 0 && imageHeight > 0) {
                    val originalLongestSide = max(imageWidth, imageHeight)
                    val maxImageSideAfterScaling =
                        600 // Subsampling keeps the longest side at or above this size
                    var sampleSize = 1
                    if (originalLongestSide > maxImageSideAfterScaling) {
                        while (originalLongestSide / (sampleSize * 2) >= maxImageSideAfterScaling) {
                            sampleSize *= 2
                        }
                    }
                    sampleSize
                } else {
                    // Handle case where image dimensions are not properly decoded
                    4 // Fallback to a default sample size
                }

                val optionsDecodeSubsample = BitmapFactory.Options().apply {
                    // Decode bitmap with sample size
                    this.inSampleSize = inSampleSize
                    // RGB_565 uses 2 bytes per pixel and has no alpha channel, so transparency is
                    // not kept in this decode.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                val bitmap =
                    BitmapFactory.decodeByteArray(
                        imageByteArray,
                        0,
                        imageByteArray.size,
                        optionsDecodeSubsample
                    )

                // A failed subsampled decode either throws ShowMessageException with the
                // invalid-file message or, when raiseException is false, returns the raw bytes
                // already read.
                if (bitmap == null) {
                    if (raiseException) {
                        throw ShowMessageException(ctx.getString(R.string.msg_invalid_file))
                    }
                    return imageByteArray.inputStream()
                }
                val byteArrayOutputStream = ByteArrayOutputStream()

                // Any exception in the compression steps is logged and sent to Crashlytics, and
                // the method still returns whatever bytes the output stream holds at that moment.
                try {
                    val mimeType = FileUtil.getMimeType(ctx, uri)
                    // Define the maximum allowed size in bytes (1MB)
                    val maxSizeBytes = 1024 * 1024
                    // Rotate according to the stored orientation
                    val fixedBitmap = fixOrientation(ctx, bitmap, uri)
                    // Only png and jpeg, compared case-insensitively, get size-driven handling;
                    // any other known type is encoded once as PNG with no size check, and a null
                    // type goes to the scaling loop below.
                    if (mimeType != null) {
                        when (mimeType.lowercase()) {
                            "image/png" -> {
                                fixedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                                if (byteArrayOutputStream.toByteArray().size <= maxSizeBytes) {
                                    Logger2.ErrorLogger.log("Image size is within the limit, no scaling needed.")
                                } else {
                                    // Decode again at smaller sizes until the PNG fits or the smallest size is reached
                                    for (iteration in 600 downTo 100 step 200) {
                                        // The retry loop tries 600, 400 and 200 in turn, each time
                                        // decoding the original Uri again through
                                        // decodeScaledBitmap rather than shrinking fixedBitmap.
                                        // The first result at or under the limit stops it,
                                        // otherwise the 200 attempt is kept.
                                        val bitmapNew = decodeScaledBitmap(
                                            ctx,
                                            uri,
                                            iteration
                                        )
                                        byteArrayOutputStream.reset()
                                        bitmapNew?.compress(
                                            Bitmap.CompressFormat.PNG,
                                            100,
                                            byteArrayOutputStream
                                        )
                                        val size = byteArrayOutputStream.toByteArray().size
                                        Logger2.ErrorLogger.log("byteArray.size:%s", size)
                                        if (size <= maxSizeBytes) {
                                            break
                                        }
                                    }
                                }
                            }
                            "image/jpeg" -> {
                                // Attempt to compress while checking for the max size
                                fixedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                                if (byteArrayOutputStream.toByteArray().size <= maxSizeBytes) {
                                    Logger2.ErrorLogger.log("Image size is within the limit, no scaling needed.")
                                } else {
                                    // Adjust JPEG compression based on image size
                                    var adjustedBitmap = fixedBitmap
                                    val maxAttempts = 3
                                    // The range 0..3 step 2 gives only attempts 0 and 2. Attempt 0
                                    // keeps the full-size bitmap at quality 90; attempt 2 scales
                                    // to 0.6-0.4=0.2 of each side at quality 90-40=50, e.g.
                                    // 3000x2000 becomes 600x400. The attempt 2 output is kept even
                                    // if it is still over the limit.
                                    for (attempt in 0..maxAttempts step 2) {
                                        // Adjust original dimensions for scaling

                                        val originalWidth = fixedBitmap.width
                                        val originalHeight = fixedBitmap.height

                                        // Compute reduced dimensions, shrinking the factor by 0.2 per attempt step
                                        val widthScalingFactor = 0.6 - attempt * 0.2
                                        val heightScalingFactor = 0.6 - attempt * 0.2
                                        val width = (originalWidth * widthScalingFactor).toInt()
                                        val height = (originalHeight * heightScalingFactor).toInt()

                                        if (attempt > 0) {
                                            // Scaling always starts from fixedBitmap, not from the
                                            // previous attempt, so the factor is relative to the
                                            // oriented original.
                                            adjustedBitmap = Bitmap.createScaledBitmap(
                                                fixedBitmap,
                                                width,
                                                height,
                                                true
                                            )
                                        }

                                        // Compress using adjusted dimensions and attempt-specific quality
                                        // Start with a high quality and reduce it with each attempt.
                                        val compressionQuality =
                                            90 - 20 * attempt // decrease quality by 20 per attempt step

                                        // reset clears the earlier encode, so the stream only ever
                                        // holds the latest attempt and its size is measured on its
                                        // own.
                                        byteArrayOutputStream.reset() // Clear previous attempt
                                        adjustedBitmap.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            compressionQuality,
                                            byteArrayOutputStream
                                        )
                                        val byteArraySize = byteArrayOutputStream.toByteArray().size
                                        Logger2.ErrorLogger.log("byteArray.size:%s", byteArraySize)

                                        // Check the size against the max size limit
                                        if (byteArraySize <= maxSizeBytes) {
                                            break
                                        }
                                    }
                                }
                            }
                            else -> {
                                // If the MIME type is neither PNG nor JPEG, compress it as PNG.
                                fixedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                            }
                        }
                    }
        // Scale down the bitmap if the MIME type is unknown
                    if (mimeType == null) {
                        // Tries longest sides of 600, 400 and 200. currentBitmap is reset to
                        // fixedBitmap each time, so every size is scaled from the original, e.g.
                        // 1200x800 with target 600 gives a factor of 0.5 and 600x400. A bitmap
                        // already within the target is encoded unchanged.
                        for (size in 600 downTo 100 step 200) {
                            var currentBitmap = fixedBitmap
                            val targetDimension = size // Calculate target dimension for each iteration
                            if (currentBitmap.width > targetDimension || currentBitmap.height > targetDimension) {
                                var scaleFactor = 0f
                                // Scale the bitmap to fit the target dimension, maintaining aspect ratio
                                if (currentBitmap.width > currentBitmap.height) {
                                    // The longer side decides the factor, so it lands on the
                                    // target and the other side shrinks in proportion; a square
                                    // image uses the height branch.
                                    scaleFactor = targetDimension.toFloat() / currentBitmap.width
                                } else {
                                    scaleFactor = targetDimension.toFloat() / currentBitmap.height
                                }
                                currentBitmap = Bitmap.createScaledBitmap(
                                    currentBitmap,
                                    (currentBitmap.width * scaleFactor).toInt(),
                                    (currentBitmap.height * scaleFactor).toInt(),
                                    true
                                )
                            }

                            byteArrayOutputStream.reset() // Prepare for size measurement
                            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                            val byteArraySize = byteArrayOutputStream.toByteArray().size
                            Logger2.ErrorLogger.log("byteArray.size:%s", byteArraySize)

                            // Check if the size is within the desired limit
                            if (byteArraySize <= maxSizeBytes) {
                                break
                            }

                        }
                    }
                } catch (e: Exception) {
                    // Handle exceptions (e.g., invalid bitmap data)
                    Logger2.ErrorLogger.logException(e)
                    Crashlytics2.getInstance().recordException(e)
                }

                // The returned stream wraps a byte array that lives only in memory, so its size is
                // bounded by the last encode kept above.
                val byteArray = byteArrayOutputStream.toByteArray()
                // Convert the ByteArray back to an InputStream
                byteArray.inputStream()
            }
        }

        /**
         * Decodes the Uri at a reduced size chosen from maxSize and returns it with EXIF
         * orientation applied; any exception is only logged, and the method then returns whatever
         * bitmap was decoded before the failure, or null.
         */
        fun decodeScaledBitmap(
            context: Context,
            imageUri: Uri,
            maxSize: Int
        ): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val contentResolver = context.contentResolver

                // Obtain an InputStream from the Uri
                val stream1 = contentResolver.openInputStream(imageUri)

                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // The first stream is used only to read dimensions, because a decode consumes its
                // stream; the second decode needs a freshly opened one.
                BitmapFactory.decodeStream(stream1, null, options)
                Logger2.ErrorLogger.log("Original Image Size: %s x %s ", options.outWidth, options.outHeight)
                stream1!!.close()
                val inputStream = context.contentResolver.openInputStream(imageUri)
                val scaleFactorWidth = options.outWidth.toFloat() / maxSize.toFloat()
                val scaleFactorHeight = options.outHeight.toFloat() / maxSize.toFloat()
                // When both sides are more than twice maxSize, the smaller ratio is floored and
                // the largest power of two not above it is used, e.g. 4000x3000 with maxSize 600
                // gives ratios 6.67 and 5, floor 5, then 2 and 4 pass and 8 does not, so
                // inSampleSize is 4. The loop always runs at least once here, because the floor is
                // at least 2.
                if (scaleFactorWidth > 2.0f && scaleFactorHeight > 2.0f) {
                    val potentialInSampleSize2 = (if (scaleFactorWidth > scaleFactorHeight) scaleFactorHeight else scaleFactorWidth)
                    val inSampleSize2 = Math.floor(potentialInSampleSize2.toDouble()).toInt()
                    val options2 = BitmapFactory.Options()
                    var subsample = 2
                    while (subsample <= inSampleSize2) {
                        options2.inSampleSize = subsample
                        subsample *= 2
                    }
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options2)
                    Logger2.ErrorLogger.log("Sample Size: 1/%s", options2.inSampleSize)
                } else {
                    // Otherwise only the width ratio is used and at least 2 is forced, e.g.
                    // 1000x800 with maxSize 600 gives 1.67, which truncates to 1, so inSampleSize
                    // becomes 2.
                    val options3 = BitmapFactory.Options()
                    val sampleSize = scaleFactorWidth.toInt()
                    options3.inSampleSize = if(sampleSize > 1) sampleSize else 2
                    options3.inPreferredConfig = Bitmap.Config.RGB_565
                    bitmap =  BitmapFactory.decodeStream(inputStream, null, options3)
                }
                inputStream!!.close()
                // The orientation fix reopens the Uri a third time to read EXIF, and may replace
                // the bitmap it was given.
                return fixOrientation(context, bitmap!!, imageUri)
            } catch (e: Exception) {
                Logger2.ErrorLogger.log(Log.getStackTraceString(e))
            }
            return bitmap
        }

        /**
         * The input bitmap is recycled once the rotated copy exists, so callers must use only the
         * returned bitmap afterwards.
         */
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap.recycle()
            return rotatedBitmap
        }

        /**
         * Returns the given bitmap unchanged when the orientation tag is absent or any other
         * value, or when reading fails with an IOException; other exceptions, such as a null
         * stream from openInputStream, propagate to the caller.
         */
        fun fixOrientation(context: Context, bitmap: Bitmap, imageUri: Uri): Bitmap {
            var fixedBitmap = bitmap
            try {
                context.contentResolver.openInputStream(imageUri)!!.use { inputStream ->
                    val orientation = ExifReader(inputStream).getIntAttribute(0, "Orientation")
                    // Orientation 3 rotates by 180, 6 by 90 and 8 by 270 degrees; mirrored
                    // orientations are not handled and leave the bitmap as it is.
                    fixedBitmap = when (orientation) {
                        3 -> rotateBitmap(bitmap, 180)
                        6 -> rotateBitmap(bitmap, 90)
                        8 -> rotateBitmap(bitmap, 270)
                        else -> bitmap
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught, and it is logged, so an unreadable EXIF block leaves
                // the bitmap in its decoded orientation.
                Logger2.ErrorLogger.logThrowable(e)
            }
            return fixedBitmap
        }

    }

}
