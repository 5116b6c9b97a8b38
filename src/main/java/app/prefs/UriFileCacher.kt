/*
 * Like copyStreamToFile, caches a URI's content as a file under the app's files directory, but
 * writes whatever prepareStream returns for it; an empty URI deletes the stored file.
 */
package app.prefs

import android.net.Uri
import app.media.MediaStore2
import java.io.File
import java.io.FileOutputStream

internal suspend fun MediaStore2.cacheUri(
    uri: Uri,
    dirPath: String,
    fileName: String,
    fromSettings: Boolean
): File? {
    // An empty URI only clears the stored file
    if (uri.toString().isEmpty()) {
        deleteStoredFile(dirPath, fileName)
        return null
    }
    val cr = context.contentResolver
    val stream = cr.openInputStream(uri)
    return stream?.use { input ->
        val directory = File(context.filesDir, dirPath)
        if (!directory.exists()) directory.mkdirs()
        val file = File(directory, fileName)
        if (file.exists()) {
            deleteStoredFile(dirPath, fileName)
        }
        // prepareStream gets fromSettings and false, and its returned stream, not input, supplies
        // the bytes.
        FileOutputStream(file).use { fos ->
            prepareStream(input, uri, fromSettings, false).copyTo(fos)
        }
        file
    }
}
