/*
 * Moves a legacy database's picture and medicine attachments into files and then converts that
 * database into an encrypted one. Attachment bytes or encrypted paths are read from rows and
 * written as PNG or PDF files through fileStorage, and each row is rewritten to hold the new file
 * URI. The database key comes from a hash of the device's ANDROID_ID, protected either with an
 * Android Keystore RSA key pair or with AesCipherUtil, and is saved in
 * encryptedAppLifecyclePreferences. migrateLegacyData runs migrateMedicines and migratePictures
 * together on one open connection, and migratePictures passes each filled slot of a row to
 * migrateImage. Both migrateLegacyData and encryptLegacyDatabase stop early once
 * "KEY_IS_MIGRATED_DB" is true, and only encryptLegacyDatabase sets that flag, so
 * migrateLegacyData has to run first or the attachment migration is skipped.
 */
package app.data

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import app.health.AttachmentType
import app.health.BitmapImage
import app.health.EncryptionMode
import app.health.NewPdfFile
import app.log.ErrorLogger
import app.media.MediaStore2
import app.parse.TextEncoding
import app.prefs.EncryptedPreferenceHolder
import app.support.AesCipherUtil
import app.support.Hashing
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.zetetic.database.sqlcipher.SQLiteDatabase
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

/**
 * Holds no mutable state of its own. Every method reads or writes through the injected context,
 * preference holder and file store, and the legacy database file is always located by the name
 * "MyMedicineDb".
 */
class LegacyDatabaseMigrator(
    val context: Context,
    val localDataSource: EncryptedPreferenceHolder,
    val fileStorage: MediaStore2
) {

    /**
     * Walks every row of picture_info, where one row carries up to five attachment slots numbered
     * 1 to 5. Each slot has an id, a type, an original blob, a thumbnail blob and a file path
     * column.
     */
    private suspend fun migratePictures(db: SQLiteDatabase) {
        try {
            db.let {
                // The cursor is read in column order by name, so a missing column makes
                // getColumnIndexOrThrow throw and ends the whole pass through the outer catch.
                val cursor = it.query("SELECT * FROM picture_info")
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                        val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))

                        val imageId1 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_1"))
                        val imageType1 =
                            cursor.getString(cursor.getColumnIndexOrThrow("picture_type_1"))
                        val original1 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_original_1"))
                        val thumbnail1 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_thumbnail_1"))
                        val path1 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_1"))

                        val imageId2 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_2"))
                        val imageType2 =
                            cursor.getString(cursor.getColumnIndexOrThrow("picture_type_2"))
                        val original2 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_original_2"))
                        val thumbnail2 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_thumbnail_2"))
                        val path2 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_2"))


                        val imageId3 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_3"))
                        val imageType3 =
                            cursor.getString(cursor.getColumnIndexOrThrow("picture_type_3"))
                        val original3 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_original_3"))
                        val thumbnail3 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_thumbnail_3"))
                        val path3 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_3"))

                        val imageId4 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_4"))
                        val imageType4 =
                            cursor.getString(cursor.getColumnIndexOrThrow("picture_type_4"))
                        val original4 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_original_4"))
                        val thumbnail4 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_thumbnail_4"))
                        val path4 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_4"))

                        val imageId5 = cursor.getString(cursor.getColumnIndexOrThrow("picture_id_5"))
                        val imageType5 =
                            cursor.getString(cursor.getColumnIndexOrThrow("picture_type_5"))
                        val original5 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_original_5"))
                        val thumbnail5 =
                            cursor.getBlob(cursor.getColumnIndexOrThrow("picture_thumbnail_5"))
                        val path5 = cursor.getString(cursor.getColumnIndexOrThrow("pdt_file_path_5"))

                        // A slot is migrated only when its id is non-empty, and null blobs or
                        // paths are replaced by empty arrays or "". Only slot 1 passes
                        // isCreateThumbnail = true, so the first picture's thumbnail is also saved
                        // under the row id and acts as the row's cover thumbnail.
                        if (!imageId1.isNullOrEmpty()) {
                            migrateImage(
                                userId = userId,
                                parentId = id.toString(),
                                id = imageId1,
                                imageType = imageType1,
                                isCreateThumbnail = true,
                                pictureOriginal = original1 ?: ByteArray(0),
                                pictureThumbnail = thumbnail1 ?: ByteArray(0),
                                pictureFilePath = path1 ?: "",
                                db = db,
                                numberIndex = 1
                            )
                        }

                        // Slots 2 to 5 differ from slot 1 only in their column suffix and in not
                        // writing the row-level thumbnail.
                        if (!imageId2.isNullOrEmpty()) {
                            migrateImage(
                                userId = userId,
                                parentId = id.toString(),
                                id = imageId2,
                                imageType = imageType2,
                                isCreateThumbnail = false,
                                pictureOriginal = original2 ?: ByteArray(0),
                                pictureThumbnail = thumbnail2 ?: ByteArray(0),
                                pictureFilePath = path2 ?: "",
                                db = db,
                                numberIndex = 2
                            )
                        }

                        if (!imageId3.isNullOrEmpty()) {
                            migrateImage(
                                userId = userId,
                                parentId = id.toString(),
                                id = imageId3,
                                imageType = imageType3,
                                isCreateThumbnail = false,
                                pictureOriginal = original3 ?: ByteArray(0),
                                pictureThumbnail = thumbnail3 ?: ByteArray(0),
                                pictureFilePath = path3 ?: "",
                                db = db,
                                numberIndex = 3
                            )
                        }

                        if (!imageId4.isNullOrEmpty()) {
                            migrateImage(
                                userId = userId,
                                parentId = id.toString(),
                                id = imageId4,
                                imageType = imageType4,
                                isCreateThumbnail = false,
                                pictureOriginal = original4 ?: ByteArray(0),
                                pictureThumbnail = thumbnail4 ?: ByteArray(0),
                                pictureFilePath = path4 ?: "",
                                db = db,
                                numberIndex = 4
                            )
                        }

                        if (!imageId5.isNullOrEmpty()) {
                            migrateImage(
                                userId = userId,
                                parentId = id.toString(),
                                id = imageId5,
                                imageType = imageType5,
                                isCreateThumbnail = false,
                                pictureOriginal = original5 ?: ByteArray(0),
                                pictureThumbnail = thumbnail5 ?: ByteArray(0),
                                pictureFilePath = path5 ?: "",
                                db = db,
                                numberIndex = 5
                            )
                        }

                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // Any exception here stops the remaining rows. Rows already handled keep their
            // rewritten paths, because each migrateImage call commits its own update.
            ErrorLogger.d(e)
        }
    }

    /**
     * Converts each medicine row's image_data from an AES-encrypted local file URI into a PNG kept
     * by fileStorage. The column is then overwritten with the new file URI.
     */
    private suspend fun migrateMedicines(db: SQLiteDatabase) {
        try {
            db.let {
                val cursor = it.query("SELECT * FROM medicine")
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                        val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
                        val medicinePath =
                            cursor.getString(cursor.getColumnIndexOrThrow("image_data"))
                        // Rows with a null or empty image_data are left untouched.
                        if (!medicinePath.isNullOrEmpty()) {
                            // The inner try keeps one bad row, such as an undecryptable value, a
                            // missing file or an undecodable image, from stopping the loop over
                            // the remaining rows.
                            try {
                                // The decrypted value is treated as a URI string, and only its
                                // path part is used to open the source file.
                                val path = AesCipherUtil.decrypt(medicinePath)
                                if (path != null) {
                                    var sourceFile: File? = null
                                    // The lambda records the source file so it can be deleted
                                    // later, after the copy. A null URI path leaves both the
                                    // bitmap and sourceFile null, so nothing is written or
                                    // deleted.
                                    val bitmap = Uri.parse(path).path?.let { filePath ->
                                        val file = File(filePath)
                                        sourceFile = file
                                        val byteArray = file.readBytes()
                                        BitmapFactory.decodeByteArray(
                                            byteArray,
                                            0,
                                            byteArray.size
                                        )
                                    }
                                    if (bitmap != null) {
                                        // Target layout is medicines/<userId>/<id>.png; for
                                        // example id 7 and user "u1" give medicines/u1/7.png.
                                        fileStorage.resolveFile(
                                            image = BitmapImage(bitmap),
                                            suffixDir = "medicines/${userId}",
                                            fileName = "${id}.png"
                                        )
                                        // The source file is deleted only after resolveFile
                                        // returned without throwing.
                                        sourceFile?.apply {
                                            if (exists()) {
                                                delete()
                                            }
                                        }
                                        // The same suffixDir and fileName are passed again so that
                                        // the URI matches the file just written.
                                        val uri = fileStorage.getFileUri(
                                            suffixDir = "medicines/${userId}",
                                            fileName = "${id}.png"
                                        )
                                        if (uri != null) {
                                            val updateQuery =
                                                "update medicine set image_data = ? where id = ?"
                                            // A compiled statement binds the URI and the id as
                                            // parameters. The id is bound as text, which SQLite
                                            // compares with an integer id column through type
                                            // affinity.
                                            val statement = it.compileStatement(updateQuery)
                                            statement.bindString(1, uri)
                                            statement.bindString(2, "$id")
                                            statement.execute()
                                            statement.close()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorLogger.d(e)
                            }
                        }
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // A failure outside the per-row block, for example in the query itself, ends the whole
            // medicine pass.
            ErrorLogger.d(e)
        }
    }

    /**
     * Alias of the Android Keystore RSA key pair that protects the stored database password.
     */
    private val dbEncryptTag = "mysos_db_alias"

    /**
     * Hashes ANDROID_ID and encrypts the hash string with the alias's RSA public key. The Base64
     * result is stored under "KEY_DB_PASSWORD", then decrypted again with the private key. The
     * return value is therefore the bytes of the hash string in TextEncoding.charset, which stays
     * the same for the same device id even though the stored ciphertext changes on each call
     * because PKCS#1 encryption padding is randomized.
     */
    fun generateDbKey(): ByteArray {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val data = Hashing.hash(deviceId)

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // load(null) is required before an AndroidKeyStore instance can be queried.
        keyStore.load(null)

        // The key pair is created only once per alias, and later calls reuse it.
        if (!keyStore.containsAlias(dbEncryptTag)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

            val endDate = Calendar.getInstance()
            // The key stays valid until 100 years after the moment of creation.
            endDate.add(Calendar.YEAR, 100)

            val certificateSerialNumber = BigInteger.valueOf(1000000)
            val certificateSubject = X500Principal("CN=$dbEncryptTag")

            // The spec allows both encryption and decryption with RSA/ECB/PKCS1Padding. This must
            // match the transformation used by both Cipher instances below, or init fails.
            val keyPairGeneratorSpec = KeyGenParameterSpec.Builder(dbEncryptTag, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSerialNumber(certificateSerialNumber)
                .setCertificateSubject(certificateSubject)
                .setKeyValidityEnd(endDate.time)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .build()

            generator.initialize(keyPairGeneratorSpec)
            generator.generateKeyPair()
        }

        val publicKey = keyStore.getCertificate(dbEncryptTag).publicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // RSA with PKCS#1 padding accepts inputs up to the modulus size minus 11 bytes, so the
        // hash string must stay within that limit.
        val encrypted = Base64.encodeToString(cipher.doFinal(data.toByteArray(TextEncoding.charset)), Base64.DEFAULT)
        localDataSource.encryptedAppLifecyclePreferences.edit {
            putString("KEY_DB_PASSWORD", encrypted)
        }

        // A second keystore instance is loaded for decryption, and a missing alias raises
        // IllegalStateException to the caller.
        val decryptKeyStore = KeyStore.getInstance("AndroidKeyStore")
        decryptKeyStore.load(null)
        if (!decryptKeyStore.containsAlias(dbEncryptTag)) {
            throw IllegalStateException("can not find alias in key store")
        }

        // The private key never leaves the keystore. Passing null as the password is how
        // AndroidKeyStore entries are read.
        val privateKey = decryptKeyStore.getKey(dbEncryptTag, null)
        val decryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        decryptCipher.init(Cipher.DECRYPT_MODE, privateKey)
        return decryptCipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))
    }

    /**
     * AES-based counterpart of generateDbKey. It stores the AesCipherUtil-encrypted hash of
     * ANDROID_ID under "KEY_DB_PASSWORD" and returns the bytes that decryptBytes recovers from it.
     */
    fun storeDbPassword(withSavingEncryptMode: Boolean): ByteArray? {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val data = AesCipherUtil.encrypt(Hashing.hash(deviceId))

        localDataSource.encryptedAppLifecyclePreferences.let {
            if (data != null) {
                // The mode is written as AES_KEY only when the caller asks for it, and before the
                // password is stored.
                if (withSavingEncryptMode) {
                    it.edit {
                        putInt("KEY_DB_ENCRYPTION_MODE", EncryptionMode.AES_KEY.rawValue)
                    }
                }
                it.edit {
                    putString("KEY_DB_PASSWORD", data)
                }

                // The key handed back is whatever decryptBytes returns for the stored value, so
                // callers receive exactly what a later read of the stored value would produce.
                val aesKey = AesCipherUtil.decryptBytes(data)
                if (aesKey != null) {
                    return aesKey
                }
            }

            // This runs when encryption returns null or decryptBytes returns null. The mode is
            // then forced to NO_ENCRYPTION and null is returned. In the second case a stored
            // password is left in place.
            it.edit {
                putInt("KEY_DB_ENCRYPTION_MODE", EncryptionMode.NO_ENCRYPTION.rawValue)
            }
            return null
        }
    }

    /**
     * Moves one picture slot into files and points its pdt_file_path_<n> column at the result.
     * PDFs are copied from pictureFilePath, while images are read from an encrypted path held in
     * pictureOriginal. The decrypted thumbnail is then written as a PNG in either case.
     */
    suspend fun migrateImage(
        userId: String,
        parentId: String,
        id: String,
        imageType: String,
        isCreateThumbnail: Boolean,
        pictureOriginal: ByteArray,
        pictureThumbnail: ByteArray,
        pictureFilePath: String,
        db: SQLiteDatabase,
        numberIndex: Int
    ) {
        try {
            var path: String? = null

            // The type column is text, so the PDF id is compared as its decimal string. Any other
            // value, including "", takes the image branch.
            if (imageType == AttachmentType.TYPE_PDF.rawId.toString()) {
                val uri = Uri.parse(pictureFilePath)
                // The PDF is copied into picture_images/<userId>/<id>.pdf, and only after that is
                // the original deleted.
                fileStorage.resolveFile(
                    pdf = NewPdfFile(uri),
                    suffixDir = "picture_images/$userId",
                    fileName = "$id.pdf",
                )
                // A URI with no path part, or a path to a file that no longer exists, leaves
                // nothing to delete, and the copy result still decides path.
                uri.path?.let {
                    val file = File(it)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                path = fileStorage.getFileUri(
                    suffixDir = "picture_images/${userId}",
                    fileName = "${id}.pdf",
                )

            } else {
                // pictureOriginal holds encrypted path text rather than image bytes, so it is
                // turned back into a string before decryption. An empty array gives "" here.
                val mPath = String(pictureOriginal, TextEncoding.charset)
                val decPath = AesCipherUtil.decrypt(mPath)
                if (decPath != null) {
                    var sourceFile: File? = null
                    // Same read-decode-delete pattern as migrateMedicines, writing
                    // picture_images/<userId>/<id>.png.
                    val bitmap = Uri.parse(decPath).path?.let { filePath ->
                        val file = File(filePath)
                        sourceFile = file
                        val byteArray = file.readBytes()
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    }
                    if (bitmap != null) {
                        fileStorage.resolveFile(
                            image = BitmapImage(bitmap),
                            suffixDir = "picture_images/${userId}",
                            fileName = "${id}.png"
                        )
                        sourceFile?.apply {
                            if (exists()) {
                                delete()
                            }
                        }
                        path = fileStorage.getFileUri(
                            suffixDir = "picture_images/${userId}",
                            fileName = "${id}.png"
                        )
                    }
                }
            }
            // The column pair is built from numberIndex. For example, numberIndex 3 updates
            // pdt_file_path_3 where picture_id_3 equals id, so only the slot that was migrated
            // changes. A null path leaves the row as it was.
            if (path != null) {
                val query =
                    "update picture_info set pdt_file_path_$numberIndex = ? where picture_id_$numberIndex = ?"
                val stm = db.compileStatement(query)
                stm.bindString(1, path)
                stm.bindString(2, id)
                stm.execute()
                stm.close()
            }

            // The thumbnail blob is also encrypted text, but decryptBytes yields raw image bytes
            // that are decoded directly.
            val thumbPath = String(pictureThumbnail, TextEncoding.charset)
            val decryptedThumb = AesCipherUtil.decryptBytes(thumbPath)
            if (decryptedThumb != null) {
                val bitmap = BitmapFactory.decodeByteArray(decryptedThumb, 0, decryptedThumb.size)
                if (bitmap != null) {
                    // The thumbnail always goes to picture_image_thumbnails/<userId>/<id>.png.
                    fileStorage.resolveFile(
                        image = BitmapImage(bitmap),
                        suffixDir = "picture_image_thumbnails/${userId}",
                        fileName = "${id}.png"
                    )
                    // For slot 1 the same bitmap is saved a second time under the parent row id.
                    // For example, parentId "12" and id "abc" produce both abc.png and 12.png.
                    if (isCreateThumbnail) {
                        fileStorage.resolveFile(
                            image = BitmapImage(bitmap),
                            suffixDir = "picture_image_thumbnails/${userId}",
                            fileName = "${parentId}.png"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // An exception ends only this slot. Steps already done, such as a file copy or the
            // path update, are kept, and the caller continues with the next slot.
            ErrorLogger.d(e)
        }
    }

    /**
     * Runs the attachment migration on the unencrypted legacy database unless the migrated flag is
     * already set. A missing database file is a no-op.
     */
    suspend fun migrateLegacyData() {
        val dbEncryptMigrate = localDataSource.encryptedAppLifecyclePreferences
        if (dbEncryptMigrate.getBoolean("KEY_IS_MIGRATED_DB", false)) return

        try {
            val dbFile = context.getDatabasePath("MyMedicineDb")
            if (dbFile.exists()) {
                // No password is passed, so this opens the file as plaintext, which matches its
                // state before encryptLegacyDatabase runs.
                val db = SQLiteDatabase.openDatabase(
                    dbFile.absolutePath,
                    null,
                    SQLiteDatabase.OPEN_READWRITE
                )

                // Both passes share the one connection and run as children of coroutineScope,
                // which together with awaitAll returns only after both have finished.
                coroutineScope {
                    listOf(
                        async { migrateMedicines(db) },
                        async { migratePictures(db) }
                    )
                }.awaitAll()
                // Closing happens only after both passes are done. A close failure is caught on
                // its own so it does not reach the outer handler.
                try {
                    db.close()
                } catch (e: Exception) {
                    ErrorLogger.d(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.d(e)
        }
    }

    /**
     * Rewrites the legacy plaintext database as a SQLCipher database keyed with dbKey, replacing
     * the original file. It marks migration as done on success, when no file exists and after any
     * failure, so it runs its conversion at most once.
     */
    fun encryptLegacyDatabase(
        context: Context,
        dbKey: ByteArray
    ) {
        val preference = localDataSource.encryptedAppLifecyclePreferences
        // Once the flag is set, later calls return at once, and so does migrateLegacyData.
        if (preference.getBoolean("KEY_IS_MIGRATED_DB", false)) return
        val dbFile = context.getDatabasePath("MyMedicineDb")
        // With no legacy file there is nothing to convert, so the flag is set straight away.
        if (!dbFile.exists()) {
            preference.edit {
                putBoolean("KEY_IS_MIGRATED_DB", true)
            }
            return
        }
        try {
            // The schema version is read first and reapplied to the new file afterwards.
            // sqlcipher_export copies schema and data but not the user_version header.
            var version = 0
            SQLiteDatabase.openDatabase(
                dbFile.absolutePath,
                null,
                SQLiteDatabase.OPEN_READWRITE
            ).apply {
                version = this.version
                close()
            }
            // The encrypted copy is built in a temporary file in cacheDir, so the original stays
            // intact until the export has finished.
            val decryptDBFile = File.createTempFile("databaseProvider", "tmp", context.cacheDir)
            val encryptDB = SQLiteDatabase.openDatabase(
                decryptDBFile.absolutePath,
                dbKey,
                null,
                SQLiteDatabase.OPEN_READWRITE,
                null
            )
            // Copy the plaintext database into the new encrypted one, then replace the original file
            val stm = encryptDB.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
            // The plaintext path is bound as a parameter rather than placed into the SQL text.
            stm.bindString(1, dbFile.absolutePath)
            stm.execute()
            // Exports every object of the attached plaintext database into the encrypted main
            // database.
            encryptDB.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
            encryptDB.rawExecSQL("DETACH DATABASE plaintext")
            encryptDB.version = version
            stm.close()
            encryptDB.close()
            // The original is deleted before the temporary file is renamed into its place, so the
            // encrypted copy takes the legacy file's name and path.
            dbFile.delete()
            decryptDBFile.renameTo(dbFile)
            preference.edit {
                putBoolean("KEY_IS_MIGRATED_DB", true)
            }
        } catch (e: Exception) {
            ErrorLogger.d(e)
            if (dbFile.exists()) {
                dbFile.delete()
            }
            preference.edit {
                putBoolean("KEY_IS_MIGRATED_DB", true)
            }
        }
    }
}
