/*
 * Converts the medicine responses for one cache id into Medicine rows, links a local image URI to
 * each one that has a url, and uploads the rows under that id. load runs HealthSettingsSaver first
 * and only then builds and uploads the rows. The casts of dependencies.secondary and
 * dependencies.primary throw if they do not hold MediaStore2 and ItemUploader.
 */
package app.diary

import app.response.MedicineResponse
import app.database.dao.ItemUploader
import app.database.entity.Medicine
import app.healthsync.HealthSyncTask
import app.media.MediaStore2
import app.tasks2.HealthSettingsSaver
import app.format.MessageFormatter
import kotlinx.coroutines.coroutineScope

/**
 * 薬剤画像キャッシュロード処理
 *
 * - 薬剤データ取得後のDB保存と画像ファイルキャッシュ処理
 */
class MedicineImageCacheLoader(
    private val cacheId: Long,
    private val medicines: List<MedicineResponse>,
    private val dependencies: HealthSyncTask
) {
    suspend fun load() {
        // The cache id in string form is the user name for every row and for the upload call.
        val userName = cacheId.toString()

        // coroutineScope suspends until HealthSettingsSaver completes, so that step always ends
        // before the first row is built.
        coroutineScope(
            HealthSettingsSaver(
                medicines,
                dependencies,
                cacheId
            )
        )

        val mediaStore2 = dependencies.secondary as MediaStore2
        // For example, a medicine with id 7 and a non-empty url gets the URI of 7.png under the
        // cache id's medicines/ prefix, while an empty url gives null.
        val medicineList = medicines.map { medicine ->
            val url =
                (if (medicine.url.isNotEmpty()) mediaStore2.getFileUri(
                    "${
                        MessageFormatter.prefix(
                            cacheId,
                            "medicines/"
                        )
                    }",
                    "${medicine.id}.png"
                ) else null)
            // A null dispense stays null, and any other value is stored as its string form.
            Medicine(
                id = medicine.id,
                userName = userName,
                qrFlagOn = medicine.qrFlagOn,
                prescriptionId = medicine.prescriptionId,
                rp = medicine.rp,
                name = medicine.name,
                dose = medicine.dose,
                doseUnit = medicine.doseUnit,
                usage = medicine.usage,
                usageInfo = medicine.usageInfo,
                medicineComment = medicine.medicineComment,
                dispense = if (medicine.dispense != null) medicine.dispense.toString() else null,
                dispenseUnit = medicine.dispenseUnit,
                comment = medicine.comment,
                url = url
            )
        }
        val appDatabase = dependencies.primary as ItemUploader
        appDatabase.uploadItems(userName, medicineList)
        // The medicine_image_tmp entry is removed only after uploadItems returns, so it stays in
        // place if the upload throws.
        mediaStore2.removeFileSuspend(
            "${
                MessageFormatter.prefix(
                    cacheId,
                    "medicines/"
                )
            }",
            "medicine_image_tmp"
        )
    }
}
