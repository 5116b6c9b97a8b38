/*
 * Keeps the owner's profile in step between local preferences, a remote API, a contact store and
 * stored image files. saveProfile either resolves each image or deletes the stored one, sends an
 * update request, and only after a successful response writes the profile locally and loads the
 * response's contacts under the local owner id. The other methods forward single calls to the
 * local store, the API or the dispatcher, and some wrap failures in a Result.
 */
package app.coroutine

import android.content.Context
import app.api.ApiRequestExecutor
import app.chat.ViewModelFactory
import app.database.dao.HistoryStore
import app.health.BloodType
import app.health.Gender
import app.health.MenuDestination
import app.health.SicknessCategory
import app.health.UriSource
import app.healthconnect.Dispatcher
import app.media.MediaStore2
import app.prefs.LocalUserDataStore
import profile.OwnerProfile
import app.network.request.UpdateEmailRequestBody
import app.network.request.UpdateUserRequestBody
import support.toContactEntities
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope

class ProfileSyncRepository(
    val remoteApi: ApiRequestExecutor,
    val userLocalDataSource: LocalUserDataStore,
    val contactDao: HistoryStore,
    val imageUploader: MediaStore2,
    val dataStore: Dispatcher,
    context: Context
) {

    suspend fun getUserInfo(): Any {
        return userLocalDataSource.migrateMyInfo()
    }

    /**
     * runCatching turns an exception from findById or toModel into a failed Result instead of
     * throwing it.
     */
    suspend fun getContactById(id: Long) = runCatching {
        contactDao.findById(id).toModel()
    }

    suspend fun saveProfile(
        lastName: String,
        firstName: String,
        lastNameKana: String,
        firstNameKana: String,
        gender: Gender,
        birthDate: LocalDate?,
        bloodType: BloodType,
        insuranceNumber: String?,
        insurerAddressPrefecture: String?,
        insurerAddressCity: String?,
        sicknessCategory: SicknessCategory,
        usageMemo: String?,
        carePlanMemo: String?,
        profileImageUri: UriSource?,
        insuranceCardImageUri: UriSource?,
        rescueContacts: List<RescueContact>,
        medicationSchedules: List<MedicationSchedule>
    ): Result<Unit> {
        // A null birth date stays null in the request but is stored locally as an empty string
        // further down.
        val birthDateStr = birthDate?.let { ViewModelFactory.formatDate(it) }
        // Without a new image file the stored one is removed
        val profileFile = profileImageUri?.let { imageUploader.resolveFile(it, "users/owner", "profile_image.png", true) }
            ?: uploadProfileImage()
        val insuranceCardFile = insuranceCardImageUri?.let { imageUploader.resolveFile(it, "users/owner", "insured_card.png", true) }
            ?: uploadInsuredCard()

        val req = UpdateUserRequestBody.createUpdateUserRequestBody(
            lastName, firstName, lastNameKana, firstNameKana,
            gender, birthDateStr, bloodType,
            insuranceNumber, insurerAddressPrefecture, insurerAddressCity,
            sicknessCategory, usageMemo, carePlanMemo,
            profileFile, insuranceCardFile,
            rescueContacts, medicationSchedules
        )

        // The local writes run only when the update call succeeds, and inside runCatching, so an
        // exception while saving becomes a failed Result.
        return remoteApi.updateUser(null, req).map { response ->
            runCatching {
                // Nullable text fields are stored as empty strings, while the image URIs stay null
                // when no image was given.
                userLocalDataSource.saveOwnerProfile(
                    OwnerProfile(
                        lastName, firstName, lastNameKana, firstNameKana,
                        gender.id,
                        birthDate?.let { ViewModelFactory.formatDate(it) } ?: "",
                        bloodType.id,
                        insuranceNumber ?: "", insurerAddressPrefecture ?: "", insurerAddressCity ?: "",
                        sicknessCategory.id,
                        usageMemo ?: "", carePlanMemo ?: "",
                        profileImageUri?.getUri()?.toString(),
                        insuranceCardImageUri?.getUri()?.toString()
                    )
                )
                // The owner id is read back after the profile is saved, and the contacts are keyed
                // to it.
                val ownerId = userLocalDataSource.migrateMyInfo()

                // Contacts come from the server's response, not from the rescueContacts argument.
                contactDao.loadItems(ownerId, toContactEntities(response.user.contacts, ownerId))
            }
        }
    }

    suspend fun verifyAccount(mail: String) = remoteApi.updateEmail(UpdateEmailRequestBody(mail))

    suspend fun hasMailAddress(): Boolean {
        // Without an access token this reports false, whatever mail address is stored.
        if (userLocalDataSource.getAccessToken().length <= 0) {
            return false
        }
        return (userLocalDataSource.getMyMailAddress().length > 0)
    }

    fun setStatus(status: MenuDestination) {
        userLocalDataSource.selectedUsage = status
    }

    /**
     * Deletes the stored profile image and returns null, so a request that falls back to it
     * carries no profile file.
     */
    suspend fun uploadProfileImage(): File? {
        imageUploader.removeFile("users/owner", "profile_image.png")
        return null
    }

    suspend fun uploadInsuredCard(): File? {
        imageUploader.removeFile("users/owner", "insured_card.png")
        return null
    }

    /**
     * Any failure of setSyncEnabled is returned as a failed Result rather than thrown.
     */
    suspend fun updateSyncEnabled(isEnabled: Boolean) = coroutineScope {
        runCatching { dataStore.setSyncEnabled(isEnabled) }
    }
}
