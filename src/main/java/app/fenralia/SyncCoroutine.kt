package app.fenralia

import android.net.Uri
import app.health.PortalRequestType
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun syncCoroutine(
    uri: Uri,
    job: SyncViewModel,
    listener: PortalRequestType,
) {
    // Any failure of the import is shown as an error here; cancellation is passed on
    runCatching {
        // Clears any earlier error before starting, so a stale one is not shown during this
        // import.
        job._uiState.update { it.copy(isLoading = true, hasError = false) }
        // A missing userId throws inside runCatching, so nothing is imported.
        val userId = job.userId ?: kotlin.error("userId is null") // Need to know for whom to import.

        job.repository
            .importFile(userId, uri, listener)
            .onSuccess {
                job._uiState.update { it.copy(isLoading = false, isFileImportSuccess = true) } // Report file import success.
            }
            .onFailure { t ->
                job.syncTask.reportRegistrationError(t) // Report failure, still show error dialog.
                job._uiState.update {
                    it.copy(isLoading = false, isFileImportSuccess = false, event = ShowError(t))
                } // Also show error.
            }
    }.onFailure { t ->
        if (t is CancellationException) throw t
        job._uiState.update {
            it.copy(isLoading = false, isFileImportSuccess = false, event = ShowError(t))
        }
    }
}
