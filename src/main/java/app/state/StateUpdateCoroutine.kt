/*
 * Stores the chosen member and clears its list, optionally launches a refresh, then follows a
 * refresh flag into a back-stack handler. A second helper feeds a view model's UI state flow into
 * a collector.
 */
package app.state

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import app.backstack.BackStackEntry
import app.dialysis.ui.DialysisLoader
import app.health.UserParcelable
import app.navigation.BackFlagsHandler
import app.navigation.RefreshLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun DialysisLoader.updateStateAfterMemberSelect(
    uiState: UserParcelable,
    refreshFlag: State<Boolean>,
    backStackEntry: BackStackEntry,
    enableLoading: Boolean
) {
    // Setting dialysisList to null drops the previous member's entries before any reload.
    _listState.update { currentState ->
        currentState.copy(currentMember = uiState, dialysisList = null)
    }
    if (enableLoading) {
        // The refresh receives the inverse of the flag's current value.
        val less = !refreshFlag.value
        viewModelScope.launch(block = RefreshLambda(this@updateStateAfterMemberSelect, less))
    }
    // This suspends while the caller stays active, because snapshotFlow never completes on its
    // own.
    snapshotFlow { refreshFlag.value }.collect(BackFlagsHandler(backStackEntry))
}

private suspend fun Lifecycle.collectStateFlow(nv: NextViewModel, actionLabel: Function0<Unit>, f2: Function0<Unit>, isNew: Boolean) {
    // Only collects while the lifecycle is at least started
    nv.uiStateFlow.flowWithLifecycle(this).collect(UiStateCollector(isNew, actionLabel, f2, nv))
}
