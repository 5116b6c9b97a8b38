/*
 * Wraps a remote API executor, a local user store, two health-sync tasks and two preference
 * holders behind suspend calls for appointments, agreements, service registration, reminders and
 * medical records. Each network call first passes the caller's local user id through
 * awaitChangedLong and sends the result as the user id. Results come back as Result values:
 * fetchAppointments and fetchAgreement map them to domain types, and syncAndFetch merges the
 * returned service lists into remoteSyncSource before handing the response back. getQrOutServiceId
 * reads preferences without suspending, and the companion's scheduleSync passes an already fetched
 * response to syncSource.
 */
package app.coroutine

import android.content.SharedPreferences
import app.api.ApiRequestExecutor2
import app.chat.ViewModelFactory
import app.health.AgreementAcceptedState
import app.health.AgreementPendingState
import app.health.AgreementState
import app.health.FacilityType2
import app.health.MedicalService
import app.healthsync.HealthSyncTask
import app.prefs.LocalUserDataStore
import app.prefs.PendingValue
import app.prefs.SharedPreferencesHolder
import app.qr.QrServiceId
import app.response.HcwJointResponse
import app.response.SetOutServiceCancelResponse
import app.user.awaitChangedLong
import kotlinx.coroutines.coroutineScope

/**
 * syncSource and remoteSyncSource share a type but serve different paths: only the companion's
 * scheduleSync uses syncSource, and only syncAndFetch uses remoteSyncSource.
 */
class MedicalRepository(
    private val remoteDataSource: ApiRequestExecutor2,
    private val userLocalDataSource: LocalUserDataStore,
    private val syncSource: HealthSyncTask,
    private val remoteSyncSource: HealthSyncTask,
    private val medicalServiceLocalDataSource: PendingValue,
    private val dynamicLinkLocalDataSource: SharedPreferencesHolder,
) {

    suspend fun fetchAppointments(
        userLocalId: Long
    ): Result<List<MedicalService>> {
        // 1. Get User ID
        val userId = userLocalDataSource.awaitChangedLong(userLocalId)

        // 2. Fetch from Network
        val networkResult = remoteDataSource.executeRequest(userId)

        // 3. Handle Result & Map Data
        return networkResult.mapCatching { response ->
            response.medicalServiceList.map { item ->
                MedicalService(
                    id = item.id,
                    date = ViewModelFactory.epochToZonedDateTime(item.date),
                    type = FacilityType2.entries.find { it.id == item.type } ?: FacilityType2.UNKNOWN_TYPE,
                    name = item.name,
                    agreeText = item.agreeText,
                    willCancelAgree = ViewModelFactory.booleanOrDefault(item.agreeCancelFlg, false)
                )
            }
        }
    }

    suspend fun fetchAgreement(
        userLocalId: Long,
        id: Long
    ): Result<AgreementState> {
        val userId = userLocalDataSource.awaitChangedLong(userLocalId)

        // This uses map, not mapCatching, so an exception thrown by setValue propagates to the
        // caller instead of becoming a failed Result.
        return remoteDataSource.executeRequest2(userId, id).map { response ->
            if (response.agreeText.isNotBlank()) {
                // Keep the agreement text locally for later display
                medicalServiceLocalDataSource.setValue(response.agreeText)

                // Non-blank text counts as accepted; empty or whitespace-only text leads to
                // AgreementPendingState, and nothing is stored for it.
                AgreementAcceptedState
            } else {
                AgreementPendingState
            }
        }
    }

    suspend fun registerService(
        userLocalId: Long,
        date: String,
        name: String,
        type: String,
        agreeText: String,
        isFormAgreeCancelTarget: Boolean
    ): Result<Boolean> = coroutineScope {
        // coroutineScope launches no children here, so it returns the Result from registerService
        // unchanged.
        val userId = userLocalDataSource.awaitChangedLong(userLocalId)
        remoteDataSource.registerService(
            userId,
            date,
            name,
            type,
            agreeText,
            isFormAgreeCancelTarget
        )
    }

    suspend fun syncAndFetch(
        userLocalId: Long
    ): Result<SetOutServiceCancelResponse> {
        // 1. Execute Network Request
        val userId = userLocalDataSource.awaitChangedLong(userLocalId)
        val result = remoteDataSource.execute2(userId)

        // 2. Handle Side Effect & Chain Data
        return result.mapCatching { response ->
            // Perform Local Sync
            remoteSyncSource.mergeTriggerLists(
                response.outServiceList,
                response.familyOutServiceList
            )

            // The response passes through unchanged, so callers get the same lists that were just
            // merged.
            response // Return original response to caller
        }
    }

    suspend fun updateReminder(
        appointmentId: Long,
        userLocalId: Long,
        isFamily: Boolean,
        reminder: Boolean
    ): Result<Unit> = coroutineScope {
        // appointmentId is sent as given; only the user id is resolved from local storage.
        val userId = userLocalDataSource.awaitChangedLong(userLocalId)
        remoteDataSource.updateReminder(
            appointmentId,
            userId,
            isFamily,
            reminder
        )
    }

    suspend fun saveMedicalRecord(
            id: Long,
            code: String,
            date: String,
            time: String,
            title: String,
            isFavorite: Boolean,
            name1: String,
            name2: String,
            department: String,
            finding: String,
            memo: String,
            prescription: String,
            count: Int?,
            imageUrl: String,
            imagePath: String
    ): Result<Boolean> = coroutineScope {
        // The parameter named id is used as the local user id, not as a record id.
        val userId = userLocalDataSource.awaitChangedLong(id)
        remoteDataSource.saveMedicalRecord(
            userId,
            code,
            date,
            time,
            title,
            isFavorite,
            name1,
            name2,
            department,
            finding,
            memo,
            prescription,
            count,
            imageUrl,
            imagePath
        )
    }

    fun getQrOutServiceId(): QrServiceId? {
        val userPrefs: SharedPreferences = dynamicLinkLocalDataSource.preferences
        val qrOutServiceId = userPrefs.getString(
            "QR_OUT_SERVICE_ID",
            null
        )
        // A missing QR_OUT_SERVICE_ID gives null, whatever the console flag holds; with an id
        // stored but no flag, the flag defaults to false.
        return if (qrOutServiceId != null) {
            QrServiceId(
                qrOutServiceId,
                userPrefs.getBoolean("OUT_SERVICE_ID_IS_CONSOLE", false)
            )
        } else {
            null
        }
    }

    companion object {

        /**
         * Being in the companion, this can reach the private syncSource of the repository passed
         * in; JvmStatic also exposes it as a static method to Java callers.
         */
        @JvmStatic
        suspend fun scheduleSync(
                medicalRepository: MedicalRepository,
                healthSetOutServiceResponse: HcwJointResponse,
                scheduledMedicalServiceSyncCount: Long
        ) {
            coroutineScope {
                // Both own and family service lists from the response go to scheduleReminders
                // together with the caller's sync count.
                medicalRepository.syncSource.scheduleReminders(
                    healthSetOutServiceResponse.outServiceList,
                    healthSetOutServiceResponse.familyOutServiceList,
                    scheduledMedicalServiceSyncCount
                )
            }
        }
    }
}
