/*
 * Refreshes the hospital screen for the current member. It sets the loading flag, then either
 * loads schedules locally, when no refresh is forced or the network is unavailable, or fetches
 * prescriptions and medicines concurrently in the given scope. It then writes both results back
 * and clears the flag. Without a member it returns before changing the state.
 */
package app.medicine

import app.support.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public suspend fun SyncLoop(viewModel: HospitalViewModel, forceRefresh: Boolean, scope: CoroutineScope) {
    val stateFlow = viewModel.state
    val stateFlowInner = viewModel.stateFlow

    val state = stateFlowInner.value
    val member = state.member ?: return

    // Mark as loading
    while (true) {
        val current = stateFlow.value
        val newState = current.copy(isLoading = true)
        if (stateFlow.compareAndSet(current, newState)) break
    }

    if (!forceRefresh || !NetworkUtils.isNetworkAvailable(viewModel.context)) {
        loadSchedules(viewModel, member)
        return
    }

    // Parallel fetch
    val deferred = scope.async { PrefetchImages(viewModel, member) }
    val deferred2 = scope.async { PrefetchJob(viewModel, member) }

    // Update state after both fetches complete
    while (true) {
        val current = stateFlow.value
        // The awaits sit inside the retry loop; a repeated await on a completed Deferred returns
        // the same result without fetching again.
        val prescriptions = deferred.await().map { pr ->
            PrescriptionUiState(pr.id, pr.hospital, pr.department, pr.pharmacy, pr.date, pr.mynaFlag)
        }
        val newState = current.copy(
            isLoading = false,
            overTheCounterMedicineList = deferred2.await(),
            prescriptionList = prescriptions
        )
        // If the state changed after it was read, the loop rebuilds newState from the fresh value
        // and tries again.
        if (stateFlow.compareAndSet(current, newState)) break
    }
}
