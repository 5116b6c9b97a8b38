/*
 * Applies one typed key to either the unlock state or the passcode registration state, each a
 * MutableStateFlow owned by a view model. handleUnlock appends the key and, at four characters,
 * loads the stored passcode and either marks the state unlocked or clears the entry and flags a
 * mismatch. handlePasscode moves registration through the Input, Confirm and Mismatch steps and
 * hands a four-character confirmation to PasscodeViewModel.checkPasscode.
 */
package app.passcode

import app.health.Passcode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.updateAndGet

class KeyInputHandler(private val key: Char) {

    suspend fun handleUnlock(viewModel: UnlockViewModel){
        val repo = viewModel.repository
        val stateFlow = viewModel.uiState
        if(stateFlow.value.showProgress) return

        // updateAndGet returns the new state, so the check below sees this key: three stored
        // characters plus this key give length 4.
        val updated = stateFlow.updateAndGet {
            it.copy(enteredPasscode = it.enteredPasscode.append(key))
        }
        if(updated.enteredPasscode.codes?.length == 4) {
            stateFlow.updateAndGet { state ->
                state.copy(isLoading = true)
            }
            // Waits 100 ms after isLoading is set before the stored passcode is loaded and
            // compared.
            delay(100)

            val existing = repo.loadPasscode()

            // A stored Passcode with null codes counts as none set, so any four characters unlock.
            if(existing.codes == null || existing == updated.enteredPasscode){
                // A correct entry also calls disablePasscode when the view model is in its disable
                // action.
                if(viewModel.isDisableAction){
                    repo.disablePasscode()
                }
                stateFlow.updateAndGet { state ->
                    state.copy(isLoading = false, unlocked = true)
                }
            }else{
                stateFlow.updateAndGet { state ->
                    state.copy(
                        isLoading = false,
                        enteredPasscode = Passcode(null),
                        isPasscodeDifferent = true,
                        unlocked = false
                    )
                }
            }
        } else if(updated.isPasscodeDifferent){
            stateFlow.updateAndGet {
                it.copy(isPasscodeDifferent = false)
            }
        }
    }

    suspend fun handlePasscode(viewModel: PasscodeViewModel){
        val stateFlow = viewModel.state
        if(stateFlow.value.isInputLocked) return

        when (stateFlow.value.currentRegistrationStep) {
            PasscodeStep.Input -> {
                val updated = stateFlow.updateAndGet {
                    it.copy(passcode = it.passcode.append(key))
                }
                if(updated.passcode.codes?.length == 4) {
                    delay(100)
                    stateFlow.updateAndGet {
                        it.copy(currentRegistrationStep = PasscodeStep.Confirm)
                    }
                }

            }
            PasscodeStep.Confirm -> {
                val updated = stateFlow.updateAndGet {
                    it.copy(confirmPasscode = it.confirmPasscode.append(key))
                }
                if(updated.confirmPasscode.codes?.length == 4) {
                    delay(100)
                    viewModel.checkPasscode(updated)
                }
            }
            // After a mismatch, the next key restarts Input and becomes the first character of the
            // new passcode instead of being dropped.
            PasscodeStep.Mismatch -> {
                stateFlow.updateAndGet {
                    it.copy(currentRegistrationStep = PasscodeStep.Input,
                        passcode = it.passcode.append(key))
                }
            }
        }
    }
}
