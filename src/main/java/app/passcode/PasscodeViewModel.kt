/*
 * Holds the registration state in a MutableStateFlow that KeyInputHandler changes directly, while
 * the screen reads it through the read-only uiState. checkPasscode compares the first entry with
 * the confirmed one. If they differ, it resets both to empty at the Mismatch step; otherwise it
 * passes the passcode to the repository's verifyPasscode.
 */
package app.passcode

import androidx.lifecycle.ViewModel
import data.DataSource
import app.health.Passcode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

class PasscodeViewModel(
    val repository: DataSource
) : ViewModel() {

    val state = MutableStateFlow(
        RegisterPasscodeUiState(
            Passcode(null),
            Passcode(null),
            PasscodeStep.Input,
            /* registrationFinished = */ false,
            /* processSaving = */ false
        )
    )

    val uiState = state.asStateFlow()

    suspend fun checkPasscode(updated: RegisterPasscodeUiState) {
        // Comparison uses Passcode equality; on a mismatch nothing reaches the repository, and the
        // next key restarts input.
        if (updated.passcode != updated.confirmPasscode) {
            state.updateAndGet {
                it.copy(
                    passcode = Passcode(null),
                    confirmPasscode = Passcode(null),
                    currentRegistrationStep = PasscodeStep.Mismatch,
                    isProcessSaving = false
                )
            }
            return
        }

        // isProcessSaving is true only while verifyPasscode runs; it is reset even if that call
        // throws.
        state.updateAndGet { it.copy(isProcessSaving = true) }
        try {
            repository.verifyPasscode(updated.passcode)
        } finally {
            state.updateAndGet { it.copy(isProcessSaving = false) }
        }
    }
}
