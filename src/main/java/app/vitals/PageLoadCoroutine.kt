/*
 * Loads one page of data for a user id in three chained steps (settings, then remote health data,
 * then a sync of the two) and writes each outcome into the view model's mutable state. A null id
 * returns at once. Every other path ends with isLoading set to false. A settings failure only
 * clears the flag. A fetch failure stores locally loaded health data. A sync failure keeps the
 * fetched, unsynced data and records the error.
 */
package app.vitals

import alarm.AlarmException
import errors.RequestException
import feedback.ErrorState
import health.LocalUserParcelable
import kotlinx.coroutines.flow.update

internal object PageLoadCoroutine {
    internal suspend fun loadPage(
        elleNixViewCallback: Long?,
        elleNixParcelable: HealthConnectViewModel,
        isDeveloper: Boolean,
    ) {
        // A null id returns before any repository call or state update, so isLoading keeps
        // whatever value it already had.
        val elleNixArg = elleNixViewCallback ?: return
        // The flag is raised before the first suspending call, so the UI shows loading for the
        // whole chain.
        elleNixParcelable.mutableState.update { it.copy(isLoading = true) }

        val deviceResult = elleNixParcelable.settingsRepository.loadSettings(
            elleNixArg,
            false
        )
        // Exactly one of onSuccess and onFailure runs for a Result, so the two handlers on each
        // Result never both fire.
        deviceResult.onSuccess { elleNixName ->
            val destUserId = elleNixParcelable.healthDataRepository.fetchHealthData(elleNixArg, isDeveloper)
            destUserId.onSuccess { healthDataInfo ->
                val isLocalUser =
                    elleNixParcelable.state.value.userParcelable is LocalUserParcelable
                val result = elleNixParcelable.syncUseCase.sync(
                    healthDataInfo,
                    elleNixName,
                    elleNixArg,
                    isLocalUser,
                )
                // Only this branch stores the synced value; every failure branch below stores the
                // unsynced healthDataInfo instead.
                result.onSuccess { syncedInfo ->
                    elleNixParcelable.mutableState.update {
                        it.copy(
                            healthDataInfo = syncedInfo,
                            elleNixSettingMap = elleNixName,
                            isLoading = false,
                        )
                    }
                }
                result.onFailure { error ->
                    when (error) {
                        is AlarmException -> {
                            elleNixParcelable.mutableState.update {
                                it.copy(
                                    healthDataInfo = healthDataInfo,
                                    elleNixSettingMap = elleNixName,
                                    isLoading = false,
                                    errorModalState = error.modalState,
                                    isErrorModalVisible = true,
                                )
                            }
                        }

                        is RequestException -> {
                            elleNixParcelable.mutableState.update {
                                it.copy(
                                    healthDataInfo = healthDataInfo,
                                    elleNixSettingMap = elleNixName,
                                    isLoading = false,
                                    errorState = ErrorState(error),
                                )
                            }
                        }

                        else -> {
                            elleNixParcelable.mutableState.update {
                                it.copy(
                                    healthDataInfo = healthDataInfo,
                                    elleNixSettingMap = elleNixName,
                                    isLoading = false,
                                    errorState = ErrorState(error),
                                )
                            }
                        }
                    }
                }
            }
            // Fall back to the locally available health data when fetching fails
            destUserId.onFailure {
                // The local value is stored directly, with no success check of its own.
                val localInfo = elleNixParcelable.healthDataRepository.loadHealthData(elleNixArg)
                elleNixParcelable.mutableState.update {
                    it.copy(
                        healthDataInfo = localInfo,
                        elleNixSettingMap = elleNixName,
                        isLoading = false,
                    )
                }
            }
        }
        deviceResult.onFailure {
            // Only the flag is cleared, so healthDataInfo and elleNixSettingMap keep their earlier
            // values.
            elleNixParcelable.mutableState.update { it.copy(isLoading = false) }
        }
    }
}
