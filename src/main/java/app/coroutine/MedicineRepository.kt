/*
 * Keeps medicine records in step across a remote API, a local DAO, app-private image files and an
 * in-memory list. Each write first resolves the user's hid with awaitHid and calls the remote
 * source. Only after the remote call succeeds does it mirror the change into the DAO, inside a
 * runCatching, so local failures never change the returned Result. Images are stored per user as
 * medicines/<userId>/<id>.png. syncMedicines refreshes the image cache and then returns the list
 * read back from the DAO.
 */
package app.coroutine

import app.database.dao.MedicineDao
import app.diary.MedicineImageCacheLoader
import app.health.Medicine
import app.health.NewPickedImage
import app.health.PickedImage
import app.media.LocalFileDataStore
import app.network.request.GenreEntry
import app.preference.UserPreferenceDataSource
import app.prefs.LocalUserDataStore
import app.prefs.MedicineLocalDataSource
import app.remote.MedicineRemoteDataSourceImpl
import app.support.awaitHid
import app.support.toEntity
import app.support.toRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 薬剤情報の CRUD 処理を担うリポジトリ
 */
class MedicineRepository(
    private val userLocalDataSource: LocalUserDataStore,
    private val fileLocalDataSource: LocalFileDataStore,
    private val medicineDao: MedicineDao,
    private val userPreferenceDataSource: UserPreferenceDataSource,
    private val remoteDataSource: MedicineRemoteDataSourceImpl,
    private val medicineLocalDataSource: MedicineLocalDataSource
) {

    /**
     * 薬剤を新規登録する（画像なし）
     * - 成功時に DB も更新（DB 更新の失敗は無視）
     */
    suspend fun addMedicine(userId: Long, medicine: Medicine): Result<Unit> {
        val hid = userLocalDataSource.awaitHid(userId)

        // onSuccess runs the insert only when the remote call succeeded, and the inner runCatching
        // drops DAO exceptions, so the Result reflects the remote call alone.
        return remoteDataSource.addMedicine(hid, medicine.id).onSuccess {
            runCatching {
                medicineDao.insertMedicine(medicine.toEntity(userId.toString()))
            }
        }
    }

    /**
     * 薬剤を更新する（画像ありで POST）
     * - 成功時に画像保存と DB 更新を行う（これらの失敗は無視）
     */
    suspend fun updateMedicine(userId: Long, medicine: Medicine, image: NewPickedImage?): Result<Unit> = runCatching<Unit> {
        // The whole body sits inside runCatching, so exceptions from awaitHid, file creation or
        // the remote call become a failed Result instead of propagating.
        val hid = userLocalDataSource.awaitHid(userId)

        // 共通一時ファイルに保存
        val imageFile = image?.let {
            // Every update stages its upload in the same fixed file,
            // medicines/medicine_image_tmp.png; the lasting copy is written later under the server
            // id.
            fileLocalDataSource.createMediaFile(it, "medicines", "medicine_image_tmp.png", true)
        }

        // A null medicineName or rpComment is sent as an empty string, and dispense is converted
        // with toInt before sending.
        val postEntity = GenreEntry(
            medicine.prescriptionId,
            medicine.medicineName ?: "",
            medicine.dose,
            medicine.doseUnit,
            medicine.usage,
            medicine.dispense?.toInt(),
            medicine.dispenseUnit,
            medicine.medicineComment,
            medicine.usageInfo,
            medicine.rpComment ?: "",
            imageFile
        )

        // getOrThrow turns a remote failure into an exception that the outer runCatching catches,
        // so neither the image save nor the DB write runs.
        val response = remoteDataSource.updateMedicine(hid, postEntity).getOrThrow()

        // This inner result is discarded, so a failed image save or DB write still leaves the
        // method's Result as success.
        runCatching {
            // 画像保存：サーバが返した id で保存
            if (image != null) {
                // The image is stored under response.id rather than medicine.id, so its file name
                // matches the id the server assigned.
                saveMedicineImage(userId, image, response.id)

                // 一時画像ファイルを削除
                fileLocalDataSource.deleteFileTarget("medicines", "medicine_image_tmp.png")
            }

            val imageUri = image?.uri?.toString()
            // With no image, imageUri becomes null in the saved row.
            val savedMedicine = medicine.copy(id = response.id, imageUri = imageUri)

            medicineDao.insertOrUpdate(savedMedicine.toEntity(userId.toString()))
        }
    }

    /**
     * 医薬品画像を保存（アプリ専用フォルダ）
     */
    suspend fun saveMedicineImage(userId: Long, image: PickedImage, documentId: Long): File? {
        // For userId 7 and documentId 42 this gives medicines/7/42.png; deleteMedicineImage builds
        // the same path, so the two must change together.
        val dirPath = "medicines/$userId"
        val fileName = "$documentId.png"
        return fileLocalDataSource.createMediaFile(image, dirPath, fileName, true)
    }

    /**
     * 医薬品画像を削除（アプリ専用フォルダ）
     */
    suspend fun deleteMedicineImage(userId: Long, documentId: Long) {
        val dirPath = "medicines/$userId"
        val fileName = "$documentId.png"
        fileLocalDataSource.deleteFileTarget(dirPath, fileName)
    }

    /**
     * リモートから医薬品一覧を同期（画像URL付きレコード → 一覧更新）
     */
    suspend fun syncMedicines(userId: Long): Result<List<Medicine>> {
        val hid = userLocalDataSource.awaitHid(userId)
        return remoteDataSource.getMedicines(hid)
            .mapCatching { response ->
                // 画像キャッシュ処理は IO ディスパッチャで実行
                withContext(Dispatchers.IO) {
                    MedicineImageCacheLoader(
                        userId, response.medicineList, userPreferenceDataSource
                    ).run()
                }

                // The returned list comes from the DAO with type 0, not from the response.
                queryMedicines(userId, 0)
                    .getOrThrow()
            }
    }

    /**
     * 医薬品コードに対応する画像 URL 一覧を取得
     */
    suspend fun fetchImageUrls(madicineCode: String): Result<List<String>> {
        return remoteDataSource.getImageUrls(madicineCode)
            .mapCatching { response ->
                response.deptList.map { it.name }
            }
    }

    /**
     * DBから医薬品一覧取得
     */
    suspend fun queryMedicines(userId: Long, type: Long): Result<List<Medicine>> = runCatching {
        medicineDao.findMedicines(userId, type).map { it.toRecord() }
    }

    /**
     * DBから単一医薬品取得
     */
    suspend fun fetchMedicine(medicineId: Long): Result<Medicine> = runCatching {
        medicineDao.findMedicine(medicineId).toRecord()
    }

    /**
     * メモリキャッシュ更新（画面の即時反映用）
     * - position が null の場合は先頭に追加
     */
    fun setCachedMedicine(position: Int?, medicine: Medicine) {
        val medicineList = medicineLocalDataSource.medicineList
        // A non-null position replaces that index in place; null inserts at index 0 so the entry
        // shows first.
        if (position != null) medicineList[position] = medicine else medicineList.add(0, medicine)
    }

    /**
     * 薬剤を画像付きで保存する
     * - 成功時に DB も更新（DB 更新の失敗は無視）
     */
    suspend fun saveMedicineWithImage(
        userId: Long,
        medicine: Medicine,
        image: PickedImage?
    ): Result<Unit> {
        val hid = userLocalDataSource.awaitHid(userId)

        // アプリ専用フォルダに画像保存
        val imageFile = image?.let { saveMedicineImage(userId, it, medicine.id) }
        // Without a saved image, any existing file for this id is deleted before the upload, so it
        // is gone even if the remote call then fails.
        if (imageFile == null) {
            // 画像が保存されなかった場合は既存の画像を削除
            deleteMedicineImage(userId, medicine.id)
        }

        val postEntity = GenreEntry(
            medicine.prescriptionId,
            medicine.medicineName ?: "",
            medicine.dose,
            medicine.doseUnit,
            medicine.usage,
            medicine.dispense?.toInt(),
            medicine.dispenseUnit,
            medicine.medicineComment,
            medicine.usageInfo,
            medicine.rpComment ?: "",
            imageFile
        )

        return remoteDataSource.addMedicineWithImage(hid, medicine.id, postEntity).onSuccess {
            runCatching {
                // This updates the existing row rather than inserting, setting imageUri from the
                // picked image or to null.
                medicineDao.updateMedicine(medicine.copy(imageUri = image?.uri?.toString()).toEntity(userId.toString()))
            }
        }
    }
}
