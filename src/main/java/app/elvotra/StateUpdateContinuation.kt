/*
 * Suspend helpers on SettingsViewModel: one copies a fetched name into the state flow; the other
 * marks the flag on the repository.
 */
package app.elvotra

import kotlinx.coroutines.flow.update

private suspend fun SettingsViewModel.loadUserName() {
    val result = repository.fetchName()
    // A failed fetch leaves the state untouched.
    if (result.isSuccess) {
        val name = result.getOrThrow()
        // update retries the copy until it applies, so concurrent changes to other state fields
        // are kept.
        mutableState.update { it.copy(name = name) }
    }
}

private suspend fun SettingsViewModel.setFlaggedOnServer() {
    repository.updateFlag(flagged = true)
}
