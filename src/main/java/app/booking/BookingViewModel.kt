/*
 * Holds the booking screen's state in one MutableStateFlow, seeded from SavedStateHandle keys, and
 * exposes it read-only. Three private suspend flows (clinic signup, appointment request and queue
 * enrolment) follow the same path. Each reads one snapshot of the user profile and stops with a
 * default booking mode when a flagged profile exists and no user name is set. Otherwise it calls a
 * repository, and on a positive result sets bookingMode to an agreement navigation carrying either
 * the stored user name or the full name from a sync call. Negative results launch a separate
 * coroutine that registers the request with analytics, while call failures clear a cached request
 * field, log, and place a ShowError event in the state.
 */
package app.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.FamilyInfoRepository
import app.health.Marker
import app.coroutine.MedicalRepository
import app.coroutine.ProfileSyncRepository
import app.delegate.TaggedDelegate
import app.health.AgreementAcceptedState
import app.health.AgreementPendingState
import app.healthconnect.RaldeNex
import app.healthconnect.ClinicRegistration
import app.healthconnect.ClinicResult
import app.healthconnect.Dispatcher
import app.healthconnect.MedicalService
import app.healthconnect.MedicalServiceDL
import app.healthsync.HealthSyncTask
import app.ui.dialog.ShowError
import app.ui.dialog.UiEvent
import data.DataSource
import forecast.ForecastRepository
import io.FlagSetter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2

class BookingViewModel(
    savedStateHandle: SavedStateHandle,
    private val savedArgs: Dispatcher,
    private val repository: TaggedDelegate,
    private val dispatcher: FlagSetter,
    private val clinicLookup: TaggedDelegate,
    private val patientRecords: ForecastRepository,
    private val clinicSettings: FamilyInfoRepository,
    private val stateFlow: DataSource,
    private val appointmentApi: MedicalRepository,
    private val queueApi: ProfileSyncRepository,
    private val recordApi: DataSource,
    private val analytics: HealthSyncTask,
) : ViewModel() {

    /**
     * Set back to null when enrollInQueue's repository call fails.
     */
    private var queueEntry: MedicalService? = null
    /**
     * Set back to null when requestAppointment's agreement fetch fails.
     */
    private var clinicRegistration: MedicalServiceDL? = null
    /**
     * Set back to null when requestClinicSignup's retry call fails.
     */
    private var clinicSignup: ClinicRegistration? = null
    private var appointmentBooking: RaldeNex? = null

    /**
     * userId and userName may start as null if their keys are absent; isDetecting falls back to
     * false when "isRaldeNex" is missing, isReady starts true and event starts as UiEvent.None.
     */
    private val uiState =
        MutableStateFlow(
            UiState(
            userId = savedStateHandle["userId"],
            userName = savedStateHandle["userName"],
            isDetecting = savedStateHandle["isRaldeNex"] ?: false,
            clinicSettings = null,
            bookingMode = null,
            loadingMode = null,
            groupInfo = null,
            hasOptedIn = false,
            urlButtonClicked = false,
            patientId = null,
            restoreCode = null,
            clinicRegistration = null,
            isReady = true,
            event = UiEvent.None,
        ))
    /**
     * Observers get a read-only StateFlow, so every state change goes through the update calls in
     * this class.
     */
    val uiStateHolder = uiState.asStateFlow()

    /**
     * fetchGroup runs only after fetchRecord succeeds, and the group is stored together with
     * restoreCode Loaded. The record value itself is not kept. A failed fetchRecord logs and emits
     * ShowError without touching restoreCode.
     */
    private suspend fun loadRecord(recordId: String) {
        recordApi.fetchRecord(recordId)
            .onSuccess {
                val group = recordApi.fetchGroup()
                uiState.update { it.copy(restoreCode = LoadingMode.Loaded, clinicRegistration = group) }
            }.onFailure { err ->
                Logger2.log(err)
                uiState.update { it.copy(event = ShowError(err)) }
            }
    }

    private suspend fun requestClinicSignup(appointment: ClinicRegistration) {
        // first() suspends until the profile flow emits, then uses that single emission; later
        // profile changes do not affect this call.
        val profile = clinicSettings.userProfile.first()
        // Stop early when a flagged profile exists and no user name is set.
        if (profile.any { u -> u.hasStudent } && !uiState.value.hasUserName) {
            uiState.update { it.copy(bookingMode = DiaryCommentLambda.Default) }
            return
        }

        // userId is passed on even when null; requestAppointment asserts it with !! instead.
        val intKey = uiState.value.userId
        // The action is always Marker.RegisterClinic here, and clinicId is sent as its string
        // form.
        repository.retryRequest(
            intKey,
            Marker.RegisterClinic,
            appointment.checkCode,
            appointment.clinicId.toString()
        ).onSuccess { result ->
            when (result) {
                is ClinicResult.Ok -> {
                    // The userName!! below depends on hasUserName being true only when userName
                    // holds a value.
                    if (uiState.value.hasUserName) {
                        uiState.update {
                            it.copy(
                                bookingMode = NavigateMedicalServiceAgreement(
                                    uiState.value.userName!!
                                )
                            )
                        }
                    } else {
                        // Without a stored user name the full name comes from the sync call; a failed call changes nothing.
                        queueApi.updateSyncEnabled(false).onSuccess { account ->
                            uiState.update {
                                it.copy(
                                    bookingMode = NavigateMedicalServiceAgreement(
                                        account.getFullName()
                                    )
                                )
                            }
                        }
                    }
                }

                is ClinicResult.Error -> {
                    // The analytics call runs in its own coroutine in viewModelScope, so this
                    // function returns without waiting for it, and the call is cancelled if the
                    // ViewModel is cleared.
                    viewModelScope.launch {
                        analytics.registerQueue(clinicSignup = appointment, appointmentBooking = null)
                    }
                }
            }
        }.onFailure {
            // A failed request discards the cached signup so that it is not reused, then reports
            // the error through the state's event.
            clinicSignup = null
            Logger2.log(it)
            uiState.update { curState ->
                curState.copy(event = ShowError(it))
            }
        }
    }

    private suspend fun requestAppointment(clinic: MedicalServiceDL) {
        val profile = clinicSettings.userProfile.first()
        // Stop early when a flagged profile exists and no user name is set.
        if (profile.any { it.hasStudent } && !uiState.value.hasUserName) {
            uiState.update { it.copy(bookingMode = DiaryCommentLambda.Default) }
            return
        }

        // Throws NullPointerException if no userId was saved in the SavedStateHandle.
        val intKey = uiState.value.userId!!
        // The agreement lookup keys on the clinic's outServiceId converted to Long.
        val studId = clinic.outServiceId.toLong()

        appointmentApi.fetchAgreement(intKey, studId).onSuccess { agreement ->
            when (agreement) {
                is AgreementAcceptedState -> {
                    // Same naming rule as the signup flow: the stored name if present, otherwise
                    // the full name from updateSyncEnabled(false). If that call fails, bookingMode
                    // stays unchanged.
                    if (uiState.value.hasUserName) {
                        uiState.update {
                            it.copy(
                                bookingMode = NavigateMedicalServiceAgreement(
                                    uiState.value.userName!!
                                )
                            )
                        }
                    } else {
                        queueApi.updateSyncEnabled(false).onSuccess { account ->
                            uiState.update {
                                it.copy(
                                    bookingMode = NavigateMedicalServiceAgreement(
                                        account.getFullName()
                                    )
                                )
                            }
                        }
                    }
                }

                // AgreementPendingState is matched as a single object rather than by type, and
                // only in this case is the clinic registered with analytics as an appointment
                // booking.
                AgreementPendingState -> {
                    viewModelScope.launch {
                        analytics.registerQueue(
                            clinicSignup = null,
                            appointmentBooking = clinic
                        )
                    }
                }
            }
        }.onFailure {
            clinicRegistration = null
            Logger2.log(it)
            uiState.update { curState ->
                curState.copy(event = ShowError(it))
            }
        }
    }

    private suspend fun enrollInQueue(queueRequest: MedicalService) {
        // The action is found by matching codes. For example, a typeCode converting to 3 selects
        // the Marker entry whose code is 3. With no match the function returns before the profile
        // check and leaves the state unchanged.
        val code = queueRequest.typeCode.toInt()
        val action =
            Marker.entries.firstOrNull { it.code == code } ?: return

        val profile = clinicSettings.userProfile.first()
        // Stop early when a flagged profile exists and no user name is set.
        if (profile.any { it.hasStudent } && !uiState.value.hasUserName) {
            uiState.update { it.copy(bookingMode = DiaryCommentLambda.Default) }
            return
        }

        // Unlike the signup flow, the action comes from the request's typeCode and clinicId is
        // passed as-is.
        repository.retryRequest(
            uiState.value.userId,
            action,
            queueRequest.checkCode,
            queueRequest.clinicId
        ).onSuccess { result ->
            when (result) {
                is ClinicResult.Ok -> {
                    if (uiState.value.hasUserName) {
                        uiState.update {
                            it.copy(
                                bookingMode = NavigateMedicalServiceAgreement(
                                    uiState.value.userName!!
                                )
                            )
                        }
                    } else {
                        queueApi.updateSyncEnabled(false).onSuccess { account ->
                            uiState.update {
                                it.copy(
                                    bookingMode = NavigateMedicalServiceAgreement(
                                        account.getFullName()
                                    )
                                )
                            }
                        }
                    }
                }

                is ClinicResult.Error -> {
                    // Registered as a clinic signup, with appointmentBooking null, mirroring the
                    // signup flow's error branch.
                    viewModelScope.launch {
                        analytics.registerQueue(
                            clinicSignup = queueRequest,
                            appointmentBooking = null
                        )
                    }
                }
            }

        }.onFailure {
            // Only the cached queue entry is dropped; bookingMode keeps whatever value it had.
            queueEntry = null

            Logger2.log(it)
            uiState.update { curState ->
                curState.copy(event = ShowError(it))
            }
        }
    }

    /**
     * Clears only bookingMode and leaves every other field as it is.
     */
    fun resetState() {
        uiState.update { it.copy(bookingMode = null) }
    }

    /**
     * Both this method and clearBusy null clinicSettings; only this one also forces isReady to
     * true. clearBusy leaves isReady at its current value.
     */
    fun markBusy() {
        uiState.update { it.copy(clinicSettings = null, isReady = true) }
    }

    fun clearBusy() {
        uiState.update { it.copy(clinicSettings = null) }
    }
}
