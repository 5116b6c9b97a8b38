/*
 * Loads a family's members, throwing on failure, or starts a ValueActionTask with the given
 * interval in viewModelScope.
 */
package family

import androidx.lifecycle.viewModelScope
import app.action.ValueActionTask
import kotlinx.coroutines.launch

private suspend fun ValueAction.pollCoroutine() = repository.loadFamilyMembers(id).getOrThrow()

private fun ValueAction.pollCoroutine(pollingIntervalMs: Int) {
    viewModelScope.launch(block = ValueActionTask(this, pollingIntervalMs))
}
