package app.diary2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.account.ui.ValidationStateCollector
import app.backstack.BackStackEntry
import app.health.UserParcelable
import app.navigation.BooleanTripleSupplier

suspend fun FamilyListViewModel.observeMember(member: UserParcelable, error: Boolean, isDiary: Boolean, isNameValid: State<Boolean>, isDateValid: State<Boolean>, isRelationValid: State<Boolean>, entry: BackStackEntry) {
	// Store the selected member
	uiState.update { copy(member = member) }
	// Reload the family list when requested
	if(error) {
		// True only when all three validation states are true.
		val validMember = isNameValid.value && isDateValid.value && isRelationValid.value
		reload(isDiary, validMember)
	}
	// snapshotFlow re-emits whenever any of the three Compose states changes, and collect suspends
	// until the calling scope is cancelled.
	val results = BooleanTripleSupplier(isNameValid, isDateValid, isRelationValid)

	val hold = snapshotFlow(results)
	ValidationStateCollector(5, this, entry).let {
		hold.collect(it)
	}
}
