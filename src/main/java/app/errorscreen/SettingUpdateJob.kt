/*
 * Submits a setting change for the user id held in state, falling back to the synced profile id.
 * On success it publishes SettingsUpdated, and on failure it logs the error, forwards it and shows
 * it in a dialog. finishRequest runs on both paths.
 */
package app.errorscreen

import app.dialogs.SettingsUpdated
import app.errors.ErrorDialog
import app.logging.ErrorLogger
import kotlinx.coroutines.flow.update

/** Sends the setting for the current user; on failure logs it, hands it to the error handler and shows it. */
class SettingUpdateJob(val owner: TopViewModel, val targetId: String, val firstFlag: Boolean, val secondFlag: Boolean) {
    suspend fun run() {
        val viewModel = owner
        val repository = viewModel.sessionStore
        val userId = viewModel.state.value.userId ?: viewModel.profileSync.getUserId()
        // targetId.toLong() throws NumberFormatException for a non-numeric id before any result
        // exists.
        val result = repository.submitSetting(userId, targetId.toLong(), firstFlag, secondFlag)
        result.onSuccess {
            viewModel.uiState.update { old -> old.copy(settingsResult = SettingsUpdated) }
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel.finishRequest()
            return
        }
        ErrorLogger.log(error)
        viewModel.errorHandler.handle(error)
        viewModel.uiState.update { old -> old.copy(errorDialog = ErrorDialog(error)) }
        viewModel.finishRequest()
    }
}
