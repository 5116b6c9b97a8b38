/*
 * Copies the passcode-enabled preference into the container's enablePasscodeState as
 * enablePasscodeLock.
 */
package app.passcode

import kotlinx.coroutines.flow.update

class LockStateUpdater(private val owner: AppContainer) {

    suspend fun update() {
        val isEnabled = owner.dataSource
            .preferences
            .isPasscodeEnabled()
        owner.enablePasscodeState.update {
            it.copy(enablePasscodeLock = isEnabled)
        }
    }

}
