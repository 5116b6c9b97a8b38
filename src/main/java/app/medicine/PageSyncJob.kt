/*
 * Loads the prescription for the view model's prescription id, plus its medicines, and publishes
 * them to the UI state flow. It returns at once if no id is set. A failed fetch turns the
 * prescription into null and the medicine list into an empty list. The first successful load fills
 * every form field from the prescription; later calls only refresh the cached list and
 * onetimeKey2.
 */
package app.medicine

import app.editing.DateItem
import app.editing.TextItem
import app.webview.SortComparator
import kotlinx.coroutines.flow.update

public suspend fun PageSyncJob(viewModel: PrescriptionRegisterViewModel) {
    val id = viewModel.prescriptionId ?: return

    // Fetch prescription and list
    val pr = viewModel.repository.getPrescription(id).getOrNull()
    // Medicines are fetched only when userId is set, converted with toLong; a missing user or a
    // failed call gives an empty list.
    val list = viewModel.userId?.let { viewModel.analytics.getMedicines(it.toLong(), id).getOrNull() } ?: emptyList()
    val localList = list.sortedWith(SortComparator())

    val repo = viewModel.analytics
    val stateFlow = viewModel.uiStateFlow

    // Cached medicines followed by the fetched ones
    val prevCached = repo.cache.medicines
    // Cached entries come first and the fetched ones are appended without removing duplicates, so
    // an item in both appears twice.
    val mergedList = prevCached + localList

    // The fields are filled only while the state has no prescription, so a later sync never
    // overwrites what the form already shows. If the fetch returned null, this branch runs again
    // on the next call.
    if (viewModel.uiState.value.prescription == null) {
        stateFlow.update {
            it.copy(
                prescription = pr,
                prevCachedMedicineList = prevCached,
                isLoading = false,
                date = DateItem(pr?.date?.toLocalDate()),
                hospitalName = TextItem(pr?.hospital),
                department = TextItem(pr?.department),
                takeStartDate = DateItem(pr?.takeStartDate?.toLocalDate()),
                takeEndDate = DateItem(pr?.takeEndDate?.toLocalDate()),
                doctor = TextItem(pr?.doctor),
                pharmacy = TextItem(pr?.pharmacy),
                pharmacist = TextItem(pr?.pharmacist),
                memo = TextItem(pr?.memo),
                isQr = pr?.qrFlag == true,
                showDetailSection = pr?.mynaFlag == true,
                isEdited = false,
                onetimeKey2 = CallContinuation(2, mergedList)
            )
        }
    } else {
        // Later calls touch only the cached list and onetimeKey2, and leave isLoading and the form
        // fields as they are.
        stateFlow.update {
            it.copy(
                prevCachedMedicineList = prevCached,
                onetimeKey2 = CallContinuation(2, mergedList)
            )
        }
    }
}
