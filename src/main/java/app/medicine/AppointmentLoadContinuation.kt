/*
 * Extension functions on two view models that run save flows through their shared state.
 * loadSelectedHospital reads the selected hospital-and-department string and the member from
 * HospitalViewModel state. It searches for the facility and registers a BraraDor record under the
 * returned id, then closes the confirmation and decides whether to show the alarm-setting prompt.
 * savePrescription validates the PrescriptionRegisterViewModel form and writes the results back
 * into state on failure; otherwise it updates the prescription and registers each medicine under
 * it. Both set isLoading before remote calls and clear it on every exit after that point.
 */
package app.medicine

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editing.DateItem
import app.editing.InvalidRequired
import app.editing.Success
import app.editing.TextItem
import app.health.NewFile
import app.health.BraraDor
import app.syrinor.TaskCoroutine
import app.ui.dialog.ShowError
import app.util.parseZonedDateTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// 選択された医療機関・診療科をかかりつけ医として登録する
suspend fun HospitalViewModel.loadSelectedHospital(): Unit {
    run {
        // If the selection or the member is missing, the block is left without searching and the
        // function falls through to the final update, which still clears the selection and may
        // show the alarm prompt.
        val hospital = stateFlow.value.hospitalAndDepartment ?: return@run
        val member = stateFlow.value.member ?: return@run
        state.update { it.copy(isLoading = true) }
        val parts = hospital.split(" ")
        // A value with no space gives an empty department; with more words only the first two are
        // used, so "Clinic Internal Medicine" yields hospital "Clinic" and department "Internal".
        val pair = if (parts.size == 1) listOf(hospital, "") else hospital.split(" ")
        val hospitalName = pair[0]
        val departmentName = pair[1]
        val userId = member.user.id
        val registered = stateFlow.value.registeredPrescription
        // The doctor of an already registered prescription, if any, narrows the search; otherwise
        // null is passed.
        val doctorName = registered?.doctor
        val result = hospitalSource.searchFacility(userId, hospitalName, departmentName, doctorName, null, null, null, null)
        // The registration only happens when the search succeeds. If it fails, loading stops and
        // the dialogs stay open.
        result.onSuccess { prescriptionId ->
            val reg = stateFlow.value.registeredPrescription
            val notNullId = reg?.doctor ?: ""
            // The id returned by the search becomes the record's first argument, the remaining
            // fields are empty strings and null, and a missing doctor becomes an empty string.
            val doctor = BraraDor(prescriptionId, hospitalName, departmentName, notNullId, "", "", "", "", null)
            val userIdForDoctor = member.user.id
            hospitalSource.registerBraraDor(userIdForDoctor, doctor)
        }.onFailure {
            state.update { it.copy(isLoading = false) }
            // onFailure is inline, so this return leaves loadSelectedHospital entirely and skips
            // the final state update.
            return
        }
    }
    // This runs after the block above unless the search failed. The alarm-setting prompt is
    // only shown when no prescription is registered.
    state.update {
        it.copy(
            isLoading = false,
            hospitalAndDepartment = null,
            shouldShowConfirmRegisterBraraDor = false,
            shouldShowConfirmTransitionToAlarmSetting = stateFlow.value.registeredPrescription == null
        )
    }
    // The launched TaskCoroutine runs in viewModelScope and is not awaited, so this function can
    // return before it finishes.
    if (stateFlow.value.registeredPrescription != null) {
        viewModelScope.launch(block = TaskCoroutine(this, null, 23))
    }
}

// 入力内容を検証し、処方と紐づくお薬を保存する
suspend fun PrescriptionRegisterViewModel.savePrescription(): Unit {
    // Both values are needed to build and save the record; if either is missing, an
    // IllegalStateException error is shown and nothing else changes.
    if (userId == null || stateFlow.value.prescription == null) {
        state.update { it.copy(error = ShowError(IllegalStateException())) }
        return
    }
    if (stateFlow.value.isMyna) {
        // With the isMyna flag only the period is validated, and whether to stop depends on
        // endResult, while both date fields still receive their results.
        val (startResult, endResult) =
            validators.validatePeriod(stateFlow.value.startDate.value, stateFlow.value.endDate.value)
        if (endResult != Success) {
            state.update {
                it.copy(
                    startDate = DateItem(it.startDate.value, startResult),
                    endDate = DateItem(it.endDate.value, endResult)
                )
            }
            return
        }
    } else {
        // Every validator runs before any check, so all field errors are shown together rather
        // than one at a time.
        val dateResult = validators.dateValidator.validate(stateFlow.value.dateText)
        val hospitalNameResult = validators.hospitalNameValidator.validate(stateFlow.value.hospitalName.value)
        val departmentResult = validators.departmentValidator.validate(stateFlow.value.department.value)
        val (startResult, endResult) =
            validators.validatePeriod(stateFlow.value.startDate.value, stateFlow.value.endDate.value)
        // An empty medicine list is reported as InvalidRequired.
        val medicineListResult = if (stateFlow.value.medicineList.items.isEmpty()) InvalidRequired else Success
        val doctorResult = validators.doctorValidator.validate(stateFlow.value.doctor.value)
        val pharmacyResult = validators.pharmacyValidator.validate(stateFlow.value.pharmacy.value)
        val pharmacistResult = validators.pharmacistValidator.validate(stateFlow.value.pharmacist.value)
        val memoResult = validators.memoValidator.validate(stateFlow.value.memo.value)
        if (dateResult != Success || hospitalNameResult != Success || departmentResult != Success ||
            startResult != Success || endResult != Success || medicineListResult != Success ||
            doctorResult != Success || pharmacyResult != Success || pharmacistResult != Success ||
            memoResult != Success
        ) {
            state.update {
                it.copy(
                    date = DateItem(it.date.value, dateResult),
                    hospitalName = TextItem(it.hospitalName.value, hospitalNameResult),
                    department = TextItem(it.department.value, departmentResult),
                    startDate = DateItem(it.startDate.value, startResult),
                    endDate = DateItem(it.endDate.value, endResult),
                    medicineList = MedicineListItem(it.medicineList.items, medicineListResult),
                    doctor = TextItem(it.doctor.value, doctorResult),
                    pharmacy = TextItem(it.pharmacy.value, pharmacyResult),
                    pharmacist = TextItem(it.pharmacist.value, pharmacistResult),
                    memo = TextItem(it.memo.value, memoResult)
                )
            }
            return
        }
    }
    // Loading is raised only after validation passes, and every later exit clears it.
    state.update { it.copy(isLoading = true) }
    // Nullable text fields are saved as empty strings while memo keeps its null; the three dates
    // are parsed from their text forms.
    val prescription = stateFlow.value.prescription!!.copy(
        date = parseZonedDateTime(stateFlow.value.dateText),
        hospital = stateFlow.value.hospitalName.value ?: "",
        department = stateFlow.value.department.value ?: "",
        doctor = stateFlow.value.doctor.value ?: "",
        pharmacy = stateFlow.value.pharmacy.value ?: "",
        pharmacist = stateFlow.value.pharmacist.value ?: "",
        startDate = parseZonedDateTime(stateFlow.value.startDateText),
        endDate = parseZonedDateTime(stateFlow.value.endDateText),
        memo = stateFlow.value.memo.value
    )
    scheduleRepository.updatePrescription(userId, prescription)
        .onSuccess {
            // 入力とは逆の順番でお薬を登録する
            val medicines = stateFlow.value.medicines
                .mapIndexed { index, medicine -> Pair(index, medicine) }
                .sortedByDescending { it.first }
                .map { it.second }
            // Sorting the indexes in descending order reverses the list, so medicines entered as
            // A, B, C are registered as C, B, A.
            for (medicine in medicines) {
                // Each medicine is linked to prescriptionId, and when it has an imagePath, its
                // image is sent as a NewFile built from the parsed Uri.
                repository.registerMedicine(
                    userId,
                    medicine.copy(prescriptionId = prescriptionId),
                    medicine.imagePath?.let { NewFile(Uri.parse(it)) }
                ).onFailure { throwable ->
                    state.update {
                        it.copy(isLoading = false, isMedicineRegistrationFailed = true, error = ShowError(throwable))
                    }
                    // This returns from savePrescription at the first failure; medicines
                    // registered before it stay registered, and the rest are not attempted.
                    return
                }
            }
            // isEdited is cleared only after the prescription and all medicines were saved.
            state.update { it.copy(isLoading = false, isEdited = false) }
        }
        .onFailure { throwable ->
            errorHandler.handle(throwable)
            // errorHandler receives the failure before it is shown, and no medicine is registered
            // in this case.
            state.update { it.copy(isLoading = false, error = ShowError(throwable)) }
        }
}
