/*
 * Copies the content behind a URI into a file under the app's files directory, replacing any
 * earlier copy, and returns that file; an empty URI or a null stream yields null.
 */
package app.prefs

import android.net.Uri
import app.media.MediaStore2
import java.io.File
import java.io.FileOutputStream

internal suspend fun MediaStore2.copyStreamToFile(
    uri: Uri,
    dirPath: String,
    fileName: String,
    method: Int
): File? {
    // An empty URI only clears the stored file
    if (uri.toString().isEmpty()) {
        deleteStoredFile(dirPath, fileName)
        return null
    }
    val cr = context.contentResolver
    // When this is null, nothing is created and null is returned.
    val stream = cr.openInputStream(uri)
    return stream?.use { input ->
        val directory = File(context.filesDir, dirPath)
        if (!directory.exists()) directory.mkdirs()
        val file = File(directory, fileName)
        if (file.exists()) {
            deleteStoredFile(dirPath, fileName)
        }
        FileOutputStream(file).use { fos ->
            if (method == 0) {
                // A method of 0 copies in 1024-byte chunks; any other value uses copyTo.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                }
            } else {
                input.use { it.copyTo(fos) }
            }
        }
        file
    }
}
