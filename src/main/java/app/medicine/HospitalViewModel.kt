/*
 * Holds the prescription-list screen state in one MutableStateFlow and exposes it read-only as
 * stateFlow, while the public state is also written by extension functions such as
 * loadSelectedHospital. Methods change it through copy-based updates: selectDepartment stores the
 * chosen hospital-and-department string, and the others toggle dialog and bottom-sheet flags.
 * loadSchedules fills the prescription and medicine lists from two repositories.
 */
package app.medicine

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.AnalyticsTracker
import app.coroutine.MedicineRepository
import app.coroutine.FamilyInfoRepository
import app.forecast.ForecastRepository
import app.health.UserParcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HospitalViewModel(
    val context: Context,
    val repository: MedicineRepository,
    val scheduleRepository: AnalyticsTracker,
    val tokenStore: FamilyInfoRepository,
    val hospitalSource: ForecastRepository,
    val departmentSource: ForecastRepository
) : ViewModel() {

    val stateFlow: StateFlow<PrescriptionListUiState>
    val state: MutableStateFlow<PrescriptionListUiState>

    /**
     * state is created first so that stateFlow wraps the same flow.
     */
    init {
        state = MutableStateFlow(PrescriptionListUiState())
        stateFlow = state.asStateFlow()

    }


    /**
     * 処方一覧とお薬一覧を取得して表示状態に反映する
     **/
    private suspend fun loadSchedules(user: UserParcelable) {

        // Failures from either repository turn into empty lists, so a failed fetch shows an empty
        // list with loading cleared instead of an error.
        val schedules = scheduleRepository.fetchSchedules(user.user.id, stateFlow.value.year)
            .getOrElse { emptyList() } // 処方一覧

        val medicines = repository.queryMedicines(user.user.id, 0)
            .getOrElse { emptyList() } // お薬一覧
        state.update {
            it.copy(
                isLoading = false,
                overTheCounterMedicineList = medicines,
                prescriptionList = schedules.map {
                    // Each schedule becomes one row, copying its id, date, hospital, department,
                    // pharmacy and mynaFlag.
                    PrescriptionUiState(
                        prescriptionId = it.id,
                        date = it.date,
                        hospitalName = it.hospital,
                        department = it.department,
                        pharmacy = it.pharmacy,
                        isMyna = it.mynaFlag)
                })
        }

    }

    /**
     * 医療機関部門選択時の処理
     **/
    fun selectDepartment(hospitalAndDepartment: String) {
        // loadSelectedHospital later reads this stored value, and it is cleared there or by
        // showLoading.
        viewModelScope.launch {
            // 保持用に一旦保存
            state.update {
                it.copy(
                    hospitalAndDepartment = hospitalAndDepartment
                )
            }
        }
    }

    fun showLoading() {
        // This does not touch isLoading; it clears the selection, closes the registration
        // confirmation and opens the alarm-setting prompt.
        state.update {
            it.copy(
                hospitalAndDepartment = null,
                shouldShowConfirmRegisterBraraDor = false,
                shouldShowConfirmTransitionToAlarmSetting = true
            )
        }
    }

    fun hideLoading() {
        state.update { it.copy(shouldShowConfirmTransitionToAlarmSetting = false) }
    }

    fun clearError() {
        // Only the bottom-sheet flag is reset, and the error field is left as it is.
        state.update { it.copy(shouldShowSelectRegisterActionBottomSheet = false) }
    }

}
