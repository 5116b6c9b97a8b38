package account

import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.loadProfileAndUpdate() {
    repository.fetchProfile()
}

/**
 * Both outcomes clear isLoading. Failure also shows an error modal; success also shows the
 * withdraw-complete bottom sheet.
 */
internal suspend fun SettingsViewModel.clearSessionAndUpdate() {
    val result = repository.clearSession()
    result.fold(
        onFailure = { e ->
            uiState.update {
                it.copy(
                    isLoading = false,
                    errorModalState = ShowError(e)
                )
            }
        },
        onSuccess = {
            uiState.update {
                it.copy(
                    isLoading = false,
                    showWithdrawCompleteBottomSheet = true
                )
            }
        }
    )
}
