/*
 * Extension functions run save and sync work for three view models. Each one reads the current UI
 * state, sets isLoading while a store, tracker or repository call runs, and writes the outcome
 * back through a state copy. A failed outer call goes to errorReporter and appears as a ShowError
 * in state. On success the code navigates home, clears a dialog, or marks the form clean.
 */
package app.sync2

import android.net.Uri
import app.editing.DateItem
import app.editing.InvalidRequired
import app.editing.Success
import app.editing.TextItem
import app.health.Prescription
import app.health.RecordSource
import app.health.UriSource
import app.medicine.MedicineListField
import app.medicine.MedicineRegisterViewModel
import app.support.parseZonedDateTime
import app.ui.dialog.ShowError
import app.ellenix.ElleNixSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReminderSyncCoroutine {

	suspend fun FlowViewModel.navigateFlow(scope: CoroutineScope) {
		val cachedUserId = stateFlow.value.userId ?: return
		val name = stateFlow.value.userName ?: return
		// Nothing to sync when every source is manual input
		if (cachedUserId.settings?.values?.none { it != RecordSource.MANUAL_INPUT } == true) {
			navigateHome()
			return
		}
		state.update { it.copy(isLoading = true) }
		// getOrThrow turns a failed Result from syncMeasurements into an exception, so runCatching
		// routes it to onFailure.
		runCatching {
			store.syncMeasurements(name, cachedUserId.settings()).getOrThrow()
		}.onSuccess {
			// isLoading is not cleared on this path, unlike on failure.
			navigateHome()
		}.onFailure { e ->
			errorReporter.report(e)
			state.update { it.copy(isLoading = false, showError = ShowError(e)) }
		}
	}

	suspend fun ElleNixSettingsViewModel.navigateElleNix(scope: CoroutineScope) {
		val cachedUserId = uiState.value.userId ?: return
		val name = uiState.value.userName ?: return
		// Unlike navigateFlow, there is no manual-input check here, so the sync runs whenever both
		// the user id and the name are present.
		_uiState.update { it.copy(isLoading = true) }
		runCatching {
			tracker.syncMeasurements(name, cachedUserId.settings()).getOrThrow()
		}.onSuccess {
			// This path does not navigate, so loading is cleared and any open dialog is dismissed.
			_uiState.update { it.copy(isLoading = false, dialog = null) }
		}.onFailure { e ->
			errorReporter.report(e)
			_uiState.update { it.copy(isLoading = false, showError = ShowError(e)) }
		}
	}

	suspend fun MedicineRegisterViewModel.registerMedicine(scope: CoroutineScope) {
		if (userId == null) {
			_uiState.update { it.copy(showError = ShowError(IllegalStateException())) }
			return
		}
		// Every field is validated before any result is checked, so one pass marks all invalid
		// fields together.
		val prescribedDateResult = validators.prescribedDate.validate(uiState.value.prescribedDateText())
		val hospitalNameResult = validators.hospitalName.validate(uiState.value.hospitalName.value)
		val doctorNameResult = validators.doctorName.validate(uiState.value.doctorName.value)
		val (startDateResult, endDateResult) =
			validators.validatePeriod(uiState.value.startDate.value, uiState.value.endDate.value)
		// The medicine list has no validator; an empty list alone yields InvalidRequired.
		val medicinesResult = if (uiState.value.medicines.value.isEmpty()) InvalidRequired else Success
		val pharmacyNameResult = validators.pharmacyName.validate(uiState.value.pharmacyName.value)
		val pharmacistNameResult = validators.pharmacistName.validate(uiState.value.pharmacistName.value)
		val noteResult = validators.note.validate(uiState.value.note.value)
		val memoResult = validators.memo.validate(uiState.value.memo.value)
		if (prescribedDateResult != Success || hospitalNameResult != Success || doctorNameResult != Success ||
			startDateResult != Success || endDateResult != Success || medicinesResult != Success ||
			pharmacyNameResult != Success || pharmacistNameResult != Success || noteResult != Success ||
			memoResult != Success
		) {
			// Each field keeps its value and gets its new result, so the UI can show per-field
			// errors; nothing is saved.
			_uiState.update {
				it.copy(
					prescribedDate = DateItem(it.prescribedDate.value, prescribedDateResult),
					hospitalName = TextItem(it.hospitalName.value, hospitalNameResult),
					doctorName = TextItem(it.doctorName.value, doctorNameResult),
					startDate = DateItem(it.startDate.value, startDateResult),
					endDate = DateItem(it.endDate.value, endDateResult),
					medicines = MedicineListField(it.medicines.value, medicinesResult),
					pharmacyName = TextItem(it.pharmacyName.value, pharmacyNameResult),
					pharmacistName = TextItem(it.pharmacistName.value, pharmacistNameResult),
					note = TextItem(it.note.value, noteResult),
					memo = TextItem(it.memo.value, memoResult),
				)
			}
			return
		}
		_uiState.update { it.copy(isLoading = true) }
		// The returned id links each medicine, and medicines are saved in reverse list order: [a,
		// b, c] is saved as c, b, a.
		repository.addMedicine(
			userId,
			Prescription(
				-1L,
				parseZonedDateTime(uiState.value.prescribedDateText()),
				uiState.value.hospitalName.value ?: "",
				uiState.value.doctorName.value ?: "",
				uiState.value.pharmacyName.value ?: "",
				uiState.value.pharmacistName.value ?: "",
				uiState.value.note.value ?: "",
				"content",
				parseZonedDateTime(uiState.value.startDateText()),
				parseZonedDateTime(uiState.value.endDateText()),
				uiState.value.memo.value,
				false,
				false,
				null,
				null,
				null,
				null,
			),
		).onSuccess { prescriptionId ->
			uiState.value.medicines.value
				.mapIndexed { index, medicine -> index to medicine }
				.sortedByDescending { it.first }
				.map { it.second }
				.forEach { medicine ->
					medicineRepository.saveMedicine(
						userId,
						medicine.copy(prescriptionId = prescriptionId),
						medicine.imageUri?.let { UriSource(Uri.parse(it)) },
					).exceptionOrNull()?.let { e ->
						_uiState.update {
							it.copy(isLoading = false, hasMedicineError = true, showError = ShowError(e))
						}
						// Because onSuccess and forEach are inline, this return leaves
						// registerMedicine, so the remaining medicines are skipped and isDirty is
						// unchanged.
						return
					}
				}
			_uiState.update { it.copy(isLoading = false, isDirty = false) }
		}.onFailure { e ->
			errorReporter.report(e)
			// Only a failed addMedicine reaches here, since medicine save failures are handled
			// inside the loop.
			_uiState.update { it.copy(isLoading = false, showError = ShowError(e)) }
		}
	}
}
