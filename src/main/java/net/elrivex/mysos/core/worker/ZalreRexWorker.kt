/*
 * A background job that, for one user, downloads a profile image and an insurance card image named
 * by tokens in its input data and saves each under "users/<userId>". When a file is saved and its
 * URI can be found, that URI is written to the database. doWork reads the input, runs
 * downloadImages on the IO dispatcher and returns success. Each image is handled in its own
 * runCatching, so an exception in one is discarded and does not stop the other.
 */
package net.elrivex.mysos.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.database.dao.FamilyInfoDao
import app.database.dao.WorkDatabaseDaos
import app.healthconnect.DatabaseAction
import app.support.CoroutineBuilders
import storage.FileDataStore
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class ZalreRexWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val fileDataStore: FileDataStore,
    private val familyInfoDao: FamilyInfoDao,
) : CoroutineWorker(context, params) {
    /**
     * Returns success even when an image step failed, because those exceptions are caught inside
     * downloadImages; a missing userId falls back to 0.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            downloadImages(
                this@ZalreRexWorker, inputData.getLong("userId", 0L),
                inputData.getString("profileToken"),
                inputData.getString("insuranceCardToken"),
            )
            Result.success()
        }
    }

    companion object {
        private suspend fun downloadImages(worker: ZalreRexWorker, userId: Long, profileToken: String?, insuranceCardToken: String?) {
            val fileDataStore = worker.fileDataStore
            // The cast assumes the injected DAO also implements WorkDatabaseDaos; otherwise it
            // throws before either image is handled, outside the runCatching blocks.
            val db = (worker.familyInfoDao as WorkDatabaseDaos).database

            // 個人プロフィール画像のダウンロード
            profileToken?.let {
                // A null token skips this image entirely, while an empty token means the stored
                // file is removed instead.
                runCatching {
                    if (it.isNotEmpty()) {
                        Logger.ErrorLogger.log("userId:$userId downloading profile image - START")
                        val uri = fileDataStore.fetchFileUri(it)
                        // When fetchFileUri returns null, nothing is saved, recorded or logged as
                        // END.
                        if (uri != null) {
                            val relativePath = "users/$userId"
                            fileDataStore.resolveFile(uri, relativePath, "profile_image.png", true)
                            fileDataStore.getFileUri(relativePath, "profile_image.png")?.let { token ->
                                CoroutineBuilders.runInTransaction(db, false, true, DatabaseAction(
                                    token = token,
                                    userId = userId,
                                    action = 2
                                ))
                            }
                            Logger.ErrorLogger.log("userId:$userId downloading profile image - END")
                        }
                    } else {
                        Logger.ErrorLogger.log("userId:$userId deleting profile image file")
                        fileDataStore.removeFile("users/$userId", "profile_image.png")
                    }
                }
            }

            // 個人保険証画像のダウンロード
            insuranceCardToken?.let {
                runCatching {
                    if (it.isNotEmpty()) {
                        Logger.ErrorLogger.log("userId:$userId downloading insurance image - START")
                        val uri = fileDataStore.fetchFileUri(it)
                        if (uri != null) {
                            val relativePath = "users/$userId"
                            // The card is saved through loadInsuredCard rather than resolveFile,
                            // and its URI is then looked up under the name insured_card.png.
                            FileDataStore.loadInsuredCard(fileDataStore, uri, relativePath).also {
                                fileDataStore.getFileUri(relativePath, "insured_card.png")?.let {
                                    CoroutineBuilders.runInTransaction(db, false, true, DatabaseAction(
                                        token = it,
                                        userId = userId,
                                        action = 3
                                    ))
                                }
                            }
                            Logger.ErrorLogger.log("userId:$userId downloading insurance image - END")
                        }
                    } else {
                        Logger.ErrorLogger.log("userId:$userId deleting insurance image file")
                        // Removing the file changes no database row.
                        fileDataStore.removeFile("users/$userId", "insured_card.png")
                    }
                }
            }
        }
    }


}
