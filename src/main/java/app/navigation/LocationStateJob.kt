/*
 * Copies a chosen member into the state of one of six view models picked by kind, then keeps
 * reporting changes of the three busy flags to a handler. Each branch first updates that view
 * model's state flow. If shouldSync is set, it then reads the flags once and launches work in the
 * view model's scope. Finally it suspends in a snapshotFlow collection. The viewModel argument is
 * cast per branch, so its type must match kind.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.NetworkUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.health.UserParcelable
import app.syrinor.CalendarViewModel
import app.picture.ImageListViewModel
import app.picture.ObserveNetworkStatusJob
import medicalhistory.MedicalHistoryViewModel
import app.brarador.DoctorListViewModel
import app.picture2.PictureListViewModel

/**
 * Stores the selected member in the screen state, optionally starts a sync when no busy flag is set,
 * then forwards changes of the three busy flags to [handle].
 */
class LocationStateJob(
    @JvmField val viewModel: ViewModel,
    @JvmField val member: UserParcelable,
    @JvmField val shouldSync: Boolean,
    @JvmField val firstBusy: State<Boolean>,
    @JvmField val secondBusy: State<Boolean>,
    @JvmField val thirdBusy: State<Boolean>,
    @JvmField val handle: ib.i_2,
    @JvmField val kind: Int
) {
    /**
     * Does not return normally, because every branch ends by collecting a snapshotFlow, which
     * never completes; cancel the calling coroutine to stop it.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                // Kind 0 requires a ContactSelection; a mismatched viewModel throws
                // ClassCastException here before any state is changed.
                val vm = viewModel as ContactSelection
                vm.uiState.update { it.copy(member = member) }
                if (shouldSync) {
                    // idle is true only when all three flags are false, so false/true/false gives
                    // false; it is read once, and later flag changes do not reach the launched
                    // job.
                    val idle = !firstBusy.value && !secondBusy.value && !thirdBusy.value
                    // The job runs in viewModelScope, so it keeps running after this collection is
                    // cancelled, until it finishes or the view model is cleared.
                    vm.viewModelScope.launch(block = FetchSyncStatusJob(vm, idle, null, 0))
                }
                // snapshotFlow re-reads the three flags through the supplier on each snapshot
                // change and emits only when the result differs from the previous one; each
                // emission goes to the collector wrapping handle.
                snapshotFlow(BooleanTripleSupplier(firstBusy, secondBusy, thirdBusy, 0)).collect(
                    StageCollector(handle, 0)
                )
            }

            1 -> {
                val vm = viewModel as CalendarViewModel
                vm.stateFlow.update { it.copy(member = member) }
                if (shouldSync) {
                    val idle = !firstBusy.value && !secondBusy.value && !thirdBusy.value
                    vm.viewModelScope.launch(block = FetchSyncStatusJob(vm, idle, null, 2))
                }
                snapshotFlow(BooleanTripleSupplier(firstBusy, secondBusy, thirdBusy, 2)).collect(
                    StageCollector(handle, 4)
                )
            }

            2 -> {
                val vm = viewModel as ImageListViewModel
                vm.mutableState.update { it.copy(member = member) }
                if (shouldSync) {
                    val idle = !firstBusy.value && !secondBusy.value && !thirdBusy.value
                    // Cancelling the old job before storing the new one keeps at most one such job
                    // referenced from vm.job, so a repeated run replaces it.
                    vm.job?.cancel()
                    vm.job = vm.viewModelScope.launch(block = ObserveNetworkStatusJob(vm, idle, null, 0))
                }
                snapshotFlow(BooleanTripleSupplier(firstBusy, secondBusy, thirdBusy, 3)).collect(
                    StageCollector(handle, 6)
                )
            }

            3 -> {
                val vm = viewModel as MedicalHistoryViewModel
                vm.state.update { it.copy(member = member) }
                if (shouldSync) {
                    val idle = !firstBusy.value && !secondBusy.value && !thirdBusy.value
                    vm.viewModelScope.launch(block = FetchSyncStatusJob(vm, idle, null, 3))
                }
                snapshotFlow(BooleanTripleSupplier(firstBusy, secondBusy, thirdBusy, 4)).collect(
                    StageCollector(handle, 7)
                )
            }

            4 -> {
                val vm = viewModel as DoctorListViewModel
                vm.uiState.update { it.copy(member = member) }
                if (shouldSync) {
                    val idle = !firstBusy.value && !secondBusy.value && !thirdBusy.value
                    // For kind 4 the idle and network checks run inline, and the member is read
                    // back from uiStateFlow after the update above.
                    val currentState = vm.uiStateFlow
                    // The first launch needs both idle and an available network; if either fails,
                    // for example idle but offline, the else path is taken.
                    if (idle && NetworkUtils.isNetworkAvailable(vm.context)) {
                        val user = currentState.value.member
                        if (user != null) {
                            // In both paths nothing is launched when the stored member is null or
                            // toUser returns null.
                            val profile = user.toUser()
                            if (profile != null) {
                                vm.viewModelScope.launch(block = qn.g0_2(vm, profile, null, 13))
                            }
                        }
                    } else {
                        val user = currentState.value.member
                        if (user != null) {
                            val profile = user.toUser()
                            if (profile != null) {
                                vm.viewModelScope.launch(block = w2.s2_2(vm, profile, null, 4))
                            }
                        }
                    }
                }
                snapshotFlow(BooleanTripleSupplier(firstBusy, secondBusy, thirdBusy, 5)).collect(
                    StageCollector(handle, 9)
                )
            }

            else -> {
                // Any kind other than 0 through 4, including negative values, reaches this branch
                // and requires a PictureListViewModel.
                val vm = viewModel as PictureListViewModel
                vm.state.update { it.copy(member = member) }
                if (shouldSync) {
                    val idle = !firstBusy.value && !secondBusy.value && !thirdBusy.value
                    vm.job?.cancel()
                    vm.job = vm.viewModelScope.launch(block = ObserveNetworkStatusJob(vm, idle, null, 2))
                }
                snapshotFlow(BooleanTripleSupplier(firstBusy, secondBusy, thirdBusy, 6)).collect(
                    StageCollector(handle, 11)
                )
            }
        }
    }
}
