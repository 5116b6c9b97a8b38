/*
 * Runs one of three suspend group actions picked by kind, and writes each outcome into owner.state
 * through update, so other state fields are kept. Kind 0 loads, kind 1 deletes and every other
 * kind saves. Delete and save clear isLoading on both success and failure, and wrap any error in
 * ShowError.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.ui.dialog.ShowError

class SuspendActionLambda(private val kind: Int, private val owner: GroupEditViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> loadGroupForEdit(); 1 -> deleteGroup(); else -> saveGroup()
    }

    private suspend fun loadGroupForEdit() {
        // A blank or whitespace-only code sets hasGroupCode to false. The code is stored both as
        // originGroupCode and as the editable groupCode.
        val group = owner.store.loadGroup()
        owner.state.update { s ->
            s.copy(
                hasGroupCode = !group.groupCode.isBlank(), originGroupCode = group.groupCode, groupCode = group.groupCode
            )
        }
    }

    private suspend fun deleteGroup() {
        owner.store.deleteGroup().fold(onSuccess = {
            owner.state.update { st -> st.copy(isDeleted = true, isLoading = false, editingEvent = false) }
        }, onFailure = { error ->
            owner.state.update { st -> st.copy(isDeleted = false, isLoading = false, errorMessage = ShowError(error)) }
        })
    }

    private suspend fun saveGroup() {
        // A null groupCode in the current state is sent as an empty string.
        owner.store.saveGroup(owner.stateFlow.value.groupCode ?: "").fold(onSuccess = {
            owner.state.update { st -> st.copy(isSaved = true, isLoading = false) }
        }, onFailure = { error ->
            owner.state.update { st -> st.copy(isSaved = false, isLoading = false, errorMessage = ShowError(error)) }
        })
    }
}
