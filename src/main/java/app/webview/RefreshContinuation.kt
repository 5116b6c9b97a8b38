package app.webview

import kotlinx.coroutines.flow.update

/**
 * Loads the connected web URL and, when that succeeds, stores it in the UI state together with
 * the current token expiration and authentication status.
 */
suspend fun ChangeHistoryViewModel.refreshState() {
    // Any failure returns early and leaves the UI state untouched.
    val storedWebUrl = sessionCoordinator.connectedWebUrl().getOrElse { return }

    // Expiration and auth status are read inside update, so a retried update reads them again.
    _uiState.update { current ->
        val expirationTime = sessionManager.expirationTime()
        current.copy(
            webUrl = storedWebUrl,
            tokenExpiration = expirationTime,
            authStatus = authStatusProvider.currentStatus()
        )
    }
}
