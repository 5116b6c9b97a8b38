/*
 * The view model keeps one UiState in a MutableStateFlow and publishes it read-only. Its suspend
 * methods call repositories for group code registration, AI interview status, outside-service
 * registration and the language setting, then copy the results into that state. Screens read the
 * navigation, dialog and success fields, then call the matching clear method to set them back to
 * null, so each event is acted on once. Member events and a preference flag are collected eagerly
 * in viewModelScope from the moment the view model is created.
 */
package app.errorscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.booking.AppSuccess
import app.coroutine.MemberRepository
import app.coroutine.PageDependencies
import app.coroutine.PageRepository
import app.coroutine.ProfileSyncRepository
import app.coroutine.StartupStateRepository
import app.callbacks.TokenRefresher
import app.dispatch.InternalApi
import app.forecast.ForecastRepository
import app.functions.DataSource
import app.healthconnect.AiInterviewDone
import app.healthconnect.AlreadyRegisteredState
import app.healthconnect.FirstRegistrationState
import app.healthconnect.None
import app.healthconnect.Scheduled
import app.healthconnect.UnregisteredState
import app.healthsync.HealthSyncTask
import app.logging.Logger2
import app.outservice.OutServiceRequest
import app.ui.dialog.NoError
import app.ui.dialog.ShowError
import app.webview.StateHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.elrivex.mysos.R

class TopViewModel(
    private val context: Context,
    private val groupRepository: ForecastRepository,
    private val appForegroundRepository: PageDependencies,
    private val memberRepository: MemberRepository,
    private val tokenRepository: StartupStateRepository,
    private val internalKommunAppApi: InternalApi,
    private val statusPreference: TokenRefresher,
    private val tokenManager: PageRepository,
    private val authenticationProvider: ProfileSyncRepository,
    private val authProvider: ForecastRepository,
    private val tracker: AnalyticsTracker,
    private val dataSource: DataSource,
    private val forecastManager: ForecastRepository,
    private val healthSyncTask: HealthSyncTask,
    private val appForegroundActionGate: StateHolder
) : ViewModel() {
    

    /**
     * The state starts with isLoading set to true, every event field null and errorModalState set
     * to NoError, so nothing is shown until a method fills a field.
     */
    private val _uiState = MutableStateFlow<UiState>(
        UiState(
            userId = null,
            userName = null,
            didFirstLogin = null,
            shouldShowUpdate = false,
            shouldForceUpdate = false,
            hasShownUpdateDialog = false,

            dialogEvent = null,
            navigateLegal = null,
            navigateAppLink = null,
            navigateOutService = null,
            showSuccessMedicalService = null,
            showSuccessGroup = null,
            groupInfo = null,
            appBehaviorEvent = null,//タイムアウトエラーとかのやつ

            shouldFinishApp = false,
            isMaintenance = false,
            isLoading = true,
            errorModalState = NoError
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Sharing starts eagerly with no replay, so a subscriber that joins late does not see member
     * events that were emitted before it subscribed.
     */
    val memberEvents = memberRepository.events.shareIn(
        viewModelScope,
        SharingStarted.Eagerly
    )

    /**
     * conflate lets a slow collector skip intermediate flag values, and stateIn reports false
     * until the preference store emits its first value.
     */
    val stateHolderFlow: StateFlow<Boolean> = statusPreference.preferenceStore.observeFlag()
        .conflate()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // グループ処理済みのIDのセットを保持
    private val processedGroupIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * グループ情報をコードに基づき取得し表示.
     */
    suspend fun callGroupApi(groupId: String) {
        // A group code that is already in the set returns at once, so the same code is never
        // registered twice while this view model lives. A code whose registration failed also
        // stays in the set, so asking again for that code does nothing.
        if (processedGroupIds.value.contains(groupId)) {
            Logger2.debug("グループコード処理をスキップ: すでに処理済み")
            return
        }

        // The code is added before the suspending registration call, so a second call with the
        // same code that arrives while the first is still running also skips.
        processedGroupIds.update { it + groupId }

        dataSource.registerGroupCode(groupId)
            .onSuccess {
                val groupInfo = dataSource.getGroup()
                // The state changes about half a second after registration succeeds, and the group
                // details are read from the data source only on this path.
                delay(500)
                Logger2.debug("TopViewModel - Emitting snackbar event: ${groupInfo.groupName}")

                _uiState.update { currentState ->
                    currentState.copy(
                        showSuccessGroup = AppSuccess,
                        groupInfo = groupInfo
                    )
                }
                Logger2.debug("TopViewModel - callGroupApi completed")
            }
            .onFailure { e->
                Logger2.error(e)
                delay(500)
                _uiState.update { currentState ->
                    currentState.copy(
                        errorModalState = ShowError(e)
                    )
                }
            }
        // The refresh runs after both the success path and the failure path.
        dataSource.refresh()
    }

    /**
     * AiInterviewスケジュールの状態チェック.
     */
    suspend fun checkAiInterviewStatus() {
        // There is no failure handler, so a failed status request leaves the state unchanged.
        authProvider.getAiInterviewStatus()
            .onSuccess { state ->
                when (state) {
                    // Both None and Scheduled write into navigateAppLink. That field stays set
                    // until clearAiInterviewNavigation sets it back to null.
                    None -> {//予約なし
                        _uiState.update { currentState ->
                            currentState.copy(
                                navigateAppLink = NavigationAppLink
                            )
                        }
                    }
                    is Scheduled -> { //予約中
                        // For Scheduled, the link carries the interview URL from resources, the
                        // user id, a true flag, and the state's next available date and message.
                        val userID =  authenticationProvider.getUserId()
                        val aiInterviewUrl = context.getString(R.string.ai_interview_uri)
                        _uiState.update { currentState ->
                            currentState.copy(
                                navigateAppLink = NavigationLegal(
                                    aiInterviewUrl,
                                    userID,
                                    true,
                                    state.nextAvailableDate,
                                    state.message
                                )
                            )
                        }
                    }

                    AiInterviewDone -> {
                        // 処理なし
                    }
                }
            }
    }

    /**
     * サービス登録制御.
     */
    suspend fun refreshServiceRegistration(request: OutServiceRequest) {
        // shouldRegister is true only for a non-null, non-empty name. For example, a null name or
        // "" gives false, while "Taro" gives true.
        val userName = _uiState.value.userName
        val shouldRegister =
            userName != null &&
                    !userName.isEmpty()
        val userId = _uiState.value.userId
        tracker.refreshServiceRegistration(
            shouldRegister, userId, request.serviceId
        ).onSuccess { result ->
            when (result) {
                UnregisteredState -> {
                    _uiState.update { currentState ->
                        currentState.copy(navigateOutService = OutServiceUnregistered)
                    }
                }
                FirstRegistrationState -> {//1回目
                    val currentUserName = _uiState.value.userName
                    // The name is read again after the tracker call. If it is still missing, the
                    // profile is fetched without force, and on success the id, the name and the
                    // registration event are stored in one update. If that fetch fails, the state
                    // does not change.
                    if (currentUserName != null && currentUserName.length > 0) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                navigateOutService = OutServiceRegistration(_uiState.value.userName!!)
                            )
                        }
                    } else {
                        // ユーザー名が未取得の場合はプロフィールを取得して反映
                        authenticationProvider.getUserProfile(false)
                            .onSuccess { profile ->
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        navigateOutService = OutServiceRegistration(profile.userName),
                                        userId = profile.userId,
                                        userName = profile.userName
                                    )
                                }
                            }
                    }
                }
                AlreadyRegisteredState -> {//2回目以降
                    // This is launched in viewModelScope rather than awaited, so the method
                    // returns before the outside-service registration finishes. That registration
                    // then runs until it ends or the view model is cleared.
                    viewModelScope.launch {
                        healthSyncTask.registerOutService(request.serviceId, request.isConsole, false)
                    }
                }
            }
        }.onFailure { e ->
            Logger2.warn(e)
            // After a failure, the stored outside-service keys are removed before the error modal
            // is shown, so the same request is not picked up again from preferences.
            clearOutServiceId()
            _uiState.update { currentState ->
                currentState.copy(
                    errorModalState = ShowError(e)
                )
            }
        }
    }

    suspend fun updateLanguage() {
        // Any failure is ignored. On success, the locale's language code is stored with the
        // language's name as that same locale writes it.
        forecastManager.getLanguageSetting()
            .onSuccess { setting ->
                val systemLocale = setting.toLocale()
                forecastManager.updateLanguage(
                    code = systemLocale.language,
                    name = systemLocale.getDisplayLanguage(systemLocale)
                )
            }
    }


    /**
     * 外部サービスIDをクリア.
     */
    fun clearOutServiceId() {
        // The editor's apply updates the in-memory preferences at once and writes to disk in the
        // background, so callers do not wait for storage.
        val editor = tokenManager.localStore.sharedPreferences.edit()
        editor.remove("QR_OUT_SERVICE_ID").apply()
        editor.remove("OUT_SERVICE_ID_IS_CONSOLE").apply()
        editor.apply()
    }

    /**
     * AiInterview遷移イベントのクリア処理.
     */
    fun clearAiInterviewNavigation() {
        // This is called after the AI interview navigation has been handled, so the same link is
        // not opened again when the state is next collected.
        _uiState.update { currentState ->
            currentState.copy(navigateAppLink = null)
        }
    }
    /**
     * 外部サービス遷移イベントのクリア処理.
     */
    fun clearOutServiceNavigation() {
        // This clears only the outside-service event and leaves userId and userName as they are.
        _uiState.update { currentState ->
            currentState.copy(
                navigateOutService = null
            )
        }
    }

    /**
     * This is the reset for appBehaviorEvent, which none of this class's own methods ever set.
     */
    fun clearAppBehaviorEvent() {
        _uiState.update { state ->
            state.copy(appBehaviorEvent = null)
        }
    }

}
