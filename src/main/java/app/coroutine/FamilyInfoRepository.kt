/*
 * Keeps family-member records in step between the remote API, the local family table, the contact
 * store and the per-user image files. Each write goes to the server first, and local rows,
 * contacts and images are changed only after the server call succeeds. Results are wrapped in
 * Result, but most failures in the local step after a server success are caught and do not turn
 * the returned Result into a failure. Images live under "users/<id>", and registration stages them
 * as temporary files until the server returns the new member's ids.
 */
package app.coroutine

import app.support.CallGuard
import app.support.ContactMapper
import app.chat.JsonConverter
import app.chat.ViewModelFactory
import app.account.ui.IndividualCardFlow
import dt.ErrorLogger
import f1.SettingsStore
import hd.UserProfileMapper
import kotlinx.coroutines.coroutineScope
import app.database.dao.FamilyInfoDao
import app.database.dao.HistoryStore
import app.health.BloodType
import app.health.Gender
import app.health.SelfMember
import app.health.SicknessCategory
import app.health.UriSource
import app.database.entity.FamilyInfo
import app.diary.BatchRunner
import app.media.MediaStore2
import app.insurance.createInsuredCardFile
import app.prefs.LocalUserDataStore
import app.api.ApiRequestExecutor
import app.api.ApiRequestExecutor2
import app.network.request.RegisterFamilyRequestBody
import app.network.request.ShareFamilyRequestBody
import app.network.request.UpdateUserRequestBody
import java.io.File
import java.time.LocalDate

class FamilyInfoRepository(
    val apiService: ApiRequestExecutor2,
    val uploadService: ApiRequestExecutor,
    val fileStore: MediaStore2,
    val userLocalDataSource: LocalUserDataStore,
    val familyInfoDao: FamilyInfoDao,
    val contactDao: HistoryStore,
    val batchRunner: BatchRunner,
    val primarySettings: SettingsStore,
    val secondarySettings: SettingsStore
) {
    /**
     * Built once when the repository is constructed, so observeAll is called a single time per
     * instance, and the flow holds a reference back to this repository.
     */
    val individualCardFlow: IndividualCardFlow = IndividualCardFlow(familyInfoDao.observeAll(), this, 1)

    /**
     * The local record is looked up first; when none exists, a failure is returned and no network
     * call is made. The server gets familyInfo.id, while the image paths use the familyId
     * argument.
     */
    suspend fun deleteFamilyMember(familyId: Long): Result<Any?> {
        val familyInfo = familyInfoDao.queryFamilyInfo(familyId)
            ?: return Result.failure(IllegalStateException("familyInfo is null"))
        val result = apiService.deleteFamilyMember(familyInfo.id)
        if (result.isSuccess) {
            // Local cleanup failures are only logged; the server result is returned either way.
            runCatching {
                familyInfoDao.delete(familyInfo)
                deleteProfileImageLocalFile(familyId)
                deleteInsuredCardLocalFile(familyId)
            }.onFailure { error ->
                runCatching { ErrorLogger.log(error) }
            }
        }
        // On a server failure, nothing local is touched; the error is logged and returned as a new
        // failure.
        result.onFailure { error ->
            ErrorLogger.log(error)
            return Result.failure(error)
        }
        return result
    }

    /**
     * Removes users/<userId>/insured_card.png and always yields null, which lets it serve as the
     * null fallback after an Elvis operator in saveInsuredMember.
     */
    suspend fun deleteInsuredCardLocalFile(userId: Long): File? {
        fileStore.removeFile("users/$userId", "insured_card.png")
        return null
    }

    suspend fun deleteProfileImageLocalFile(userId: Long): File? {
        fileStore.removeFile("users/$userId", "profile_image.png")
        return null
    }

    /**
     * Contacts are read by familyId before the record is checked, so a missing record still costs
     * one contact query.
     */
    suspend fun loadFamilyMember(familyId: Long): Result<Any?> {
        val contacts = ContactMapper.toContacts(contactDao.loadItems(familyId))
        val familyInfo = familyInfoDao.queryFamilyInfo(familyId)
            ?: return Result.failure(IllegalStateException("familyInfo is null"))
        return Result.success(familyInfo.toFamilyMember(contacts))
    }

    /**
     * The account holder always comes first, followed by stored family members. Every member is
     * built with its own contact list.
     */
    suspend fun loadFamilyMembers() = runCatching {
        // Any exception from the table, the user store or the mappers fails the whole list. With
        // two stored families, the result has three entries: the user and then the two members,
        // each with contacts loaded by its own userId.
        val familyInfos = familyInfoDao.getAllFamilyInfo()
        val user = userLocalDataSource.getUser()
        val userId = userLocalDataSource.getUserId()
        val contacts = ContactMapper.toContacts(contactDao.loadItems(userId))
        listOf(SelfMember(UserProfileMapper.toProfile(user, userId, contacts))) +
            familyInfos.map { it.toFamilyMember(ContactMapper.toContacts(contactDao.loadItems(it.userId))) }
    }

    /**
     * map only unwraps data on success; a failed call passes through unchanged.
     */
    suspend fun fetchMemberInfo(familyId: Long?) = apiService.getAuthorized(familyId).map { it.data }

    suspend fun fetchContactInfo(memberId: Long) = apiService.getContactInfo(memberId).map { it.data }

    /**
     * Only an exception thrown inside this block makes the result a failure. A failed fetch or a
     * failed save is discarded and still gives success.
     */
    suspend fun syncFamilyInfo(force: Boolean): Result<Unit> = runCatching {
        // Without force, the stored rows are read and ignored, and nothing is fetched.
        if (!force) {
            familyInfoDao.getAllFamilyInfo()
            return@runCatching
        }
        apiService.getFamilyList().onSuccess { response ->
            runCatching { batchRunner.saveFamilyList(response.families) }
        }
    }

    suspend fun saveFamilyMember(
        lastName: String,
        firstName: String,
        lastNameKana: String,
        firstNameKana: String,
        sex: Gender,
        birthdate: LocalDate?,
        bloodType: BloodType?,
        insuredNumber: String,
        postalCode: String,
        address: String,
        sicknessCategory: SicknessCategory?,
        usageMemo: String,
        note: String,
        profileImageUri: UriSource?,
        insuredCardUri: UriSource?,
        emergencyContactList: List<String>
    ): Result<Unit> {
        // Runs outside runCatching, so anything it throws reaches the caller instead of becoming a
        // failed Result.
        CallGuard.check()
        return runCatching {
            val sexId = sex.id
            val dateString = birthdate?.let { ViewModelFactory.formatDate(it) }
            val bloodTypeId = bloodType?.id
            val sicknessCategoryId = sicknessCategory?.id
            // Images are staged as temporary files until the member id is known.
            val profileImageFile = profileImageUri?.let {
                fileStore.createFile(it, "users", "profile_image_tmp.png", true)
            }
            val insuredCardFile = insuredCardUri?.let {
                fileStore.createFile(it, "users", "insured_card_tmp.png", true)
            }
            val request = RegisterFamilyRequestBody(
                lastName,
                firstName,
                lastNameKana,
                firstNameKana,
                sexId,
                dateString,
                bloodTypeId,
                insuredNumber,
                postalCode,
                address,
                sicknessCategoryId,
                usageMemo,
                note,
                profileImageFile,
                insuredCardFile,
                JsonConverter.stringify(JsonConverter.encode(emergencyContactList, null))
            )
            // A server failure returns at once through the non-local return. The temporary files
            // stay in place and no local row is written.
            val response = apiService.registerFamilyMember(request).getOrElse { return Result.failure(it) }
            // Any error in the local save is swallowed, and the caller still receives success
            // because the outer block's value is coerced to Unit.
            runCatching {
                // The id, userId, family code, postal code and address come from the server
                // response, and the rest comes from the caller's arguments.
                val familyInfo = FamilyInfo(
                    response.member.id,
                    response.member.userId,
                    response.member.familyCode,
                    lastName,
                    firstName,
                    lastNameKana,
                    firstNameKana,
                    sex.id,
                    birthdate?.let { ViewModelFactory.formatDate(it) },
                    bloodType?.id,
                    insuredNumber,
                    response.member.postalCode,
                    response.member.address,
                    sicknessCategory?.id,
                    usageMemo,
                    note,
                    true,
                    profileImageUri?.uri?.toString(),
                    insuredCardUri?.uri?.toString()
                )
                familyInfoDao.insert(familyInfo)
                contactDao.saveItems(
                    response.member.userId,
                    ContactMapper.toEntities(response.member.contacts, response.member.userId)
                )
                // The image is copied again from the original URI into the new member's folder,
                // and only then is the staged copy deleted.
                if (profileImageUri != null) {
                    fileStore.createFile(
                        profileImageUri,
                        "users/" + response.member.userId,
                        "profile_image.png",
                        true
                    )
                    fileStore.removeFile("users", "profile_image_tmp.png")
                }
                if (insuredCardUri != null) {
                    fileStore.createInsuredCardFile(insuredCardUri, "users/" + response.member.userId)
                    fileStore.removeFile("users", "insured_card_tmp.png")
                }
            }
        }
    }

    /**
     * The lambda's value is coerced to Unit, so a failure in saveUser is dropped and only a
     * request failure reaches the caller.
     */
    suspend fun uploadUser(type: String): Result<Unit> =
        apiService.executeRequest(ShareFamilyRequestBody(type)).map { response ->
            runCatching { batchRunner.saveUser(response.user) }
        }

    suspend fun saveInsuredMember(
        userId: Long,
        lastName: String,
        firstName: String,
        lastNameKana: String,
        firstNameKana: String,
        sex: Gender,
        birthdate: LocalDate?,
        bloodType: BloodType,
        insuredNumber: String,
        postalCode: String,
        address: String,
        sicknessCategory: SicknessCategory,
        usageMemo: String,
        note: String,
        profileImageUri: UriSource?,
        insuredCardUri: UriSource?,
        emergencyContactList: List<String>,
        pregnancyInfoList: List<String>
    ): Result<Unit> {
        // Same as in registration, the guard runs outside runCatching.
        CallGuard.check()
        return runCatching {
            val dateString = birthdate?.let { ViewModelFactory.formatDate(it) }
            // Without a new image the stored one is removed.
            val profileImageFile = profileImageUri?.let {
                fileStore.createFile(it, "users/$userId", "profile_image.png", true)
            } ?: deleteProfileImageLocalFile(userId)
            val insuredCardFile = insuredCardUri?.let {
                fileStore.createInsuredCardFile(it, "users/$userId")
            } ?: deleteInsuredCardLocalFile(userId)
            val request = UpdateUserRequestBody.create(
                lastName,
                firstName,
                lastNameKana,
                firstNameKana,
                sex,
                dateString,
                bloodType,
                insuredNumber,
                postalCode,
                address,
                sicknessCategory,
                usageMemo,
                note,
                profileImageFile,
                insuredCardFile,
                emergencyContactList,
                pregnancyInfoList
            )
            // If the request fails, the image files above have already been replaced or deleted,
            // but the local row and contacts are left unchanged.
            val response = uploadService.executeRequest(userId, request).getOrElse { return Result.failure(it) }
            runCatching {
                // Only an existing local row is updated; when there is none, the update is skipped
                // and the contacts are still saved.
                val updated = familyInfoDao.queryFamilyInfo(userId)?.copy(
                    lastName = lastName,
                    firstName = firstName,
                    lastNameKana = lastNameKana,
                    firstNameKana = firstNameKana,
                    sex = sex.id,
                    birthdate = birthdate?.let { ViewModelFactory.formatDate(it) },
                    bloodType = bloodType.id,
                    insuredNumber = insuredNumber,
                    postalCode = postalCode,
                    address = address,
                    sicknessCategory = sicknessCategory.id,
                    usageMemo = usageMemo,
                    note = note,
                    profileImageUri = profileImageUri?.uri?.toString(),
                    insuredCardImageUri = insuredCardUri?.uri?.toString()
                )
                if (updated != null) {
                    familyInfoDao.update(updated)
                }
                // Stored contacts for this user are replaced by the list in the server response.
                contactDao.saveItems(userId, ContactMapper.toEntities(response.user.contacts, userId))
            }
        }
    }

    /**
     * coroutineScope adds nothing beyond a scope; the API's Result is returned unchanged.
     */
    suspend fun queryFamilyInfo(last: String, first: String, sex: String): Result<Any?> = coroutineScope {
        apiService.queryFamilyInfo(last, first, sex)
    }
}
