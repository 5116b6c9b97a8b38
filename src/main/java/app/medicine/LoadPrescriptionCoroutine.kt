/*
 * Loads one prescription and its medication histories into the view model's UI state, optionally
 * refreshing the history period first. Repository failures turn into a null prescription or an
 * empty history list rather than an error, and a single state update clears the loading flag and
 * builds the import entries from the prescription's myna fields.
 */
package app.medicine

import android.content.Context
import app.support.AlarmLabelFormatter
import kotlinx.coroutines.flow.update

internal suspend fun PrescriptionViewModel.loadPrescription(
    refresh: Boolean,
    appContext: Context,
) {
    // Without an id nothing loads, and isLoading keeps its previous value.
    val prescriptionId = this.prescriptionId ?: return

    // The refresh reads the prescription already held in UI state, so it only succeeds after an
    // earlier load has stored one.
    if (refresh) fetchPrescriptionPeriod()

    val prescription = prescriptionRepository.getPrescription(prescriptionId).getOrNull()

    val historyDatas = userId?.let {
        medicationRepository.getHistories(it, prescriptionId).getOrNull().orEmpty()
    } ?: emptyList()

    mutableUiState.update {
        it.copy(
            isLoading = false,
            prescription = prescription,
            histories = historyDatas.sortedWith(
                compareBy({ history -> history.date }, { history -> history.id })
            ),
            importHistories = buildList {
                // This lambda's prescriptionId shadows the outer one; it holds the myna
                // prescription id, not the screen's id.
                prescription?.mynaPrescriptionId?.let { prescriptionId ->
                    add(
                        PrescriptionImportItem(
                            prescriptionId.toLong(),
                            appContext,
                            prescription.mynaPrescriptionExchangeNo,
                        )
                    )
                }
                prescription?.mynaMedicineId?.let { medicineId ->
                    add(
                        MedicineImportItem(
                            medicineId.toLong(),
                            appContext,
                            prescription.mynaMedicineDate?.let { medicineDate ->
                                AlarmLabelFormatter.formatDateTime(medicineDate)
                            },
                        )
                    )
                }
            },
        )
    }
}
