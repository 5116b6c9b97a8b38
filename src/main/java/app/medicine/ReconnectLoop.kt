/*
 * Runs one track attempt for the view model's current user and folds the Result into uiState.
 * Success stores the value track returns as connectionId and marks the state connected. Failure
 * reports the throwable, resets both pending indexes to -1, clears the pending selection, empties
 * items and shows an error modal.
 */
package app.medicine

import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update

suspend fun reconnectLoop(
    viewModel: PrescriptionViewModel1,
    connectionKey: String
) {
    // With no userId it returns before isLoading is set, so the state is left unchanged.
    val userId = viewModel.uiState.value.userId ?: return
    viewModel.uiState.update {
        it.copy(isLoading = true)
    }
    viewModel.session.track(userId, connectionKey).fold(
        onSuccess = { successUserId ->
            viewModel.uiState.update {
                it.copy(
                    connectionId = successUserId,
                    isLoading = false,
                    isConnected = true
                )
            }
        },
        onFailure = { throwable ->
            viewModel.sheetRegistrationError.onError(throwable)
            viewModel.pendingFirstIndex = -1
            viewModel.pendingLastIndex = -1
            viewModel.pendingSelection = null
            viewModel.uiState.update {
                it.copy(
                    items = emptyList(),
                    isLoading = false,
                    errorModalState = ShowError(throwable)
                )
            }
        }
    )
}
