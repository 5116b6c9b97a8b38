/*
 * Holds one integer and three untyped slots that each method casts to the collaborators it needs,
 * so the caller must fill the slots to match the method it will call. The remote calls (cancel,
 * update, fetch, delete, import) all first resolve a user key from a LocalUserDataStore via
 * EllipsisLayouts.awaitChangedLong, then call the API. After a successful cancel, update or
 * delete, they also update the local database inside a suspending transaction. Besides the remote
 * calls, a per-thread value store keeps a copy-on-write slots object in an AtomicReference, and a
 * key-size setter checks and records an AES key length in bytes.
 */
package app.healthsync2

import android.net.Uri
import android.os.Environment
import app.api.MynaImportApi
import app.api.RecordDeleteApi
import app.api.RecordFetchApi
import app.api.ReservationCancelApi
import app.api.ReservationUpdateApi
import app.coroutine.ResumeWithCount
import app.crypto.KeySizeConfig
import app.database.dao.DaoCallbackFive
import app.database.dao.ItemRemover
import app.database.dao.ItemSyncer
import app.database.query.IdStatement
import app.health.SyriNor
import app.health.PortalRequestType
import app.health.ReservationStatus
import app.network.request.SetMynaImportRequestBody
import app.prefs.LocalUserDataStore
import app.runtime.MainThread
import app.runtime.ThreadIds
import app.runtime.ThreadSlots
import app.serialize.codec.CompositeEncoder
import app.serialize.codec.Encoder
import app.support.EllipsisLayouts
import app.support.EntityMapper
import app.support.Transactions
import app.sync.SyncCallback
import app.sync.SyncListener
import androidx.compose.runtime.EntityQueryTask
import app.ui.dialog.ErrorMessageException
import net.elrivex.mysos.R
import notify.NotificationHelper
import java.io.File
import java.io.FileOutputStream
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.atomic.AtomicReference

class ForecastRepository : SyncListener, SyncCallback, CompositeEncoder, Encoder, ResumeWithCount,
    EntityQueryTask, KeySizeConfig {

    @JvmField
    var kind: Int = 0

    // Shared slots; each operation below reads them as the collaborators it needs.
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Here primary is the cancel API, secondary the store and tertiary the ItemSyncer. The caller
     * always gets the API result as it came back; the local write is only attempted when that
     * result is a success.
     */
    suspend fun cancelReservation(id: Long, reservationId: Int, history: SyriNor): Result<Unit> {
        val api = primary as ReservationCancelApi
        val store = secondary as LocalUserDataStore
        val result = api.cancel(EllipsisLayouts.awaitChangedLong(store, id), reservationId)
        if (result.isSuccess) {
            // Saving the local copy is best effort; its failure does not change the result.
            runCatching {
                val dao = tertiary as ItemSyncer
                // The saved copy is the given history with its status forced to CANCEL, keyed by
                // the id as decimal text, so id 42 becomes "42"; the callback gets 2 here where
                // the update passes 0.
                val entity = EntityMapper.toEntity(history.copy(status = ReservationStatus.CANCEL), id.toString())
                Transactions.runSuspending(dao.database, false, true, DaoCallbackFive(dao, entity, 2))
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun setThreadValue(value: Any?) {
        // The current thread's id decides where the value goes: the main thread writes tertiary
        // directly without taking the lock.
        val threadId = ThreadIds.currentThreadId()
        // The main thread keeps its value outside the shared map.
        if (threadId == MainThread.id) {
            tertiary = value
            return
        }
        // Other threads lock on secondary, which must be non-null here or the call throws before
        // anything is stored.
        synchronized(secondary!!) {
            val map = primary as AtomicReference<Any?>
            val slots = map.get() as ThreadSlots
            // An existing entry for this thread is overwritten in place; otherwise the reference
            // is set to the slots object that withEntry returns for the new thread.
            val index = slots.indexOf(threadId)
            if (index >= 0) {
                slots.values[index] = value
                return
            }
            map.set(slots.withEntry(threadId, value))
        }
    }

    /**
     * Unlike delete, nothing local is touched; the fetch result is returned directly, with
     * tertiary as the store.
     */
    suspend fun fetchRecord(id: Long, recordId: Long): Result<Unit> {
        val api = primary as RecordFetchApi
        val store = tertiary as LocalUserDataStore
        return api.fetch(EllipsisLayouts.awaitChangedLong(store, id), recordId)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySizeBytes(keySizeBytes: Int) {
        // Only 16 or 32 bytes pass; for example 24 throws with a message reporting 192 bits, and
        // no value is stored.
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    keySizeBytes * 8
                )
            )
        }
        primary = keySizeBytes
    }

    /**
     * Same flow as cancel, with a Long reservation id, the history saved unchanged and 0 passed to
     * the callback.
     */
    suspend fun updateReservation(id: Long, reservationId: Long, history: SyriNor): Result<Unit> {
        val api = primary as ReservationUpdateApi
        val store = secondary as LocalUserDataStore
        val result = api.update(EllipsisLayouts.awaitChangedLong(store, id), reservationId)
        if (result.isSuccess) {
            // Saving the local copy is best effort; its failure does not change the result.
            runCatching {
                val dao = tertiary as ItemSyncer
                val entity = EntityMapper.toEntity(history, id.toString())
                Transactions.runSuspending(dao.database, false, true, DaoCallbackFive(dao, entity, 0))
            }
        }
        return result
    }

    /**
     * Uses secondary for the context, primary for the import API and tertiary for the store. The
     * file is first copied and validated, and only a valid copy is uploaded.
     */
    suspend fun importMynaFile(id: Long, uri: Uri, type: PortalRequestType): Result<Unit> {
        val helper = secondary as NotificationHelper
        val context = helper.context
        val contentResolver = context.contentResolver
        // Copies the picked document into the app's documents folder before uploading it.
        val copied: Result<File> = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex("_display_name")
            val sizeIndex = cursor.getColumnIndex("_size")
            cursor.moveToFirst()
            // Sizes of 102400 bytes or more are refused: 102399 passes, 102400 fails with the size
            // alert.
            if (102400L <= cursor.getLong(sizeIndex)) {
                return@use Result.failure<File>(ErrorMessageException(R.string.msg_myna_import_alert_file_size))
            }
            // If the resolver gives no stream, this block yields null, and so does a null cursor;
            // both end in the "import file is null" failure below.
            contentResolver.openInputStream(uri)?.use { input ->
                val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                // Only the last path segment of the provider's name is used, so it cannot leave the folder.
                val fileName = File(cursor.getString(nameIndex)).name
                val path = "$externalFilesDir/$fileName"
                val file = File(externalFilesDir, fileName)
                FileOutputStream(file).use {
                    FileOutputStream(File(path)).use { output -> input.copyTo(output) }
                }
                // The check gets the copy's absolute path, the requested type and the MIME type
                // the resolver reports for the uri.
                if (file.exists()) {
                    if (NotificationHelper.isValidImportFile(file.absolutePath, type, contentResolver.getType(uri))) {
                        Result.success(file)
                    } else {
                        Result.failure<File>(ErrorMessageException(R.string.msg_myna_import_failure))
                    }
                } else {
                    Result.failure<File>(IllegalStateException("import file is null"))
                }
            }
        } ?: Result.failure(IllegalStateException("import file is null"))

        // Any copy or validation failure is returned as is, before the store or API is touched.
        val file = copied.getOrElse { return Result.failure(it) }
        return runCatching {
            val api = primary as MynaImportApi
            val store = tertiary as LocalUserDataStore
            val userKey = EllipsisLayouts.awaitChangedLong(store, id)
            // getOrThrow turns a failed upload into an exception, which the surrounding
            // runCatching returns as a failure, as it does for a failed cast.
            api.upload(userKey, SetMynaImportRequestBody(file, type.rawValue)).getOrThrow()
            Unit
        }
    }

    /**
     * The slot roles differ from cancel and update: tertiary is the store and secondary the
     * ItemRemover. On success, the local row is removed by recordId.
     */
    suspend fun deleteRecord(id: Long, recordId: Long): Result<Unit> {
        val api = primary as RecordDeleteApi
        val store = tertiary as LocalUserDataStore
        val result = api.delete(EllipsisLayouts.awaitChangedLong(store, id), recordId)
        if (result.isSuccess) {
            // Removing the local copy is best effort; its failure does not change the result.
            runCatching {
                val dao = secondary as ItemRemover
                Transactions.runSuspending(dao.database, false, true, IdStatement(recordId, 12))
            }
        }
        return result
    }
}
