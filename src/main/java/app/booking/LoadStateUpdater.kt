/*
 * Reacts to one success flag in BookingUiState. The variant picks which flag is read from
 * stateFlow, and the code returns early when that flag is unset. When it is set, the code
 * refreshes through the repository and resumes at label 1 if the refresh suspends. It then invokes
 * onComplete and writes a copy of the state with that flag reset into stateHolder.uiState. apply
 * builds a fresh instance through o and starts it at label 0.
 */
package app.booking

import app.functions2.Producer0
import app.functions2.Transform2
import app.sync4.ItemRepository
import androidx.compose.runtime.f1_2
import com.google.android.gms.internal.measurement.b4_2
import qm.c_2
import rm.a_2
import sm.i_2

/**
 * Handles one success flag of the booking state, chosen by [variant]. If that flag is set,
 * it refreshes [pageKey] through the repository, runs [onComplete] and then clears the flag.
 */
class LoadStateUpdater private constructor(
    val pageKey: String?,
    val repository: ItemRepository,
    val onComplete: Producer0,
    val stateHolder: BookingViewModel,
    val stateFlow: f1_2,
    completion: c_2,
    val variant: Int,
) : i_2(2, completion), Transform2 {
    /**
     * Resume point: 0 before the refresh and 1 after it; any other value reaches the exception
     * branch.
     */
    var label = 0

    /**
     * Fixes variant at 5, which matches none of the branches 0 to 4, so it handles
     * showSuccessGroup.
     */
    constructor(
        pageKey: String?,
        repository: ItemRepository,
        onComplete: Producer0,
        stateHolder: BookingViewModel,
        stateFlow: f1_2,
        completion: c_2,
    ) : this(pageKey, repository, onComplete, stateHolder, stateFlow, completion, 5)

    /**
     * Same as the primary constructor except that repository comes before pageKey.
     */
    constructor(
        repository: ItemRepository,
        pageKey: String?,
        onComplete: Producer0,
        stateHolder: BookingViewModel,
        stateFlow: f1_2,
        completion: c_2,
        variant: Int,
    ) : this(pageKey, repository, onComplete, stateHolder, stateFlow, completion, variant)

    override fun q(result: Any?): Any? {
        val coroutineSuspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                b4_2.b(result)
                when (variant) {
                    0 -> {
                        // Nullable flags count as set when non-null, and the boolean flags of
                        // variants 2 and 3 when true; an early return skips both onComplete and
                        // the state write.
                        if ((stateFlow.value as BookingUiState).showSuccessRegisterClinic == null) return Unit
                    }
                    1 -> {
                        if ((stateFlow.value as BookingUiState).showSuccessMedicalService == null) return Unit
                    }
                    2 -> {
                        if (!(stateFlow.value as BookingUiState).showSuccessFamilyShare) return Unit
                    }
                    3 -> {
                        if (!(stateFlow.value as BookingUiState).showSuccessFamilyAccountTransfer) return Unit
                    }
                    4 -> {
                        if ((stateFlow.value as BookingUiState).showSuccessRaldeNex == null) return Unit
                    }
                    else -> {
                        if ((stateFlow.value as BookingUiState).showSuccessGroup == null) return Unit
                        // Only this branch checks pageKey: with a null key the refresh is skipped,
                        // but onComplete still runs and the flag is still cleared.
                        if (pageKey != null) {
                            // Label is set before the call so that a suspended refresh resumes in
                            // branch 1 instead of repeating the check.
                            label = 1
                            if (ItemRepository.refresh(repository, pageKey, this) == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                }

                // Variants 0-4 refresh without checking the page key.
                if (variant in 0..4) {
                    label = 1
                    if (ItemRepository.refresh(repository, pageKey, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }

            // Reached only after a suspended refresh; control then falls through to the completion
            // steps below.
            1 -> {
                b4_2.b(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Runs once per pass that found the flag set, whether the refresh finished at once or
        // resumed later.
        onComplete.invoke()
        val uiState = stateHolder.uiState
        // Retry until the flag is cleared on an unchanged state.
        while (true) {
            val value = uiState.value
            val state = value as BookingUiState
            // Each retry builds its copy from the value read in that pass.
            val cleared = when (variant) {
                0 -> state.copy(showSuccessRegisterClinic = null)
                1 -> state.copy(showSuccessMedicalService = null)
                2 -> state.copy(showSuccessFamilyShare = false)
                3 -> state.copy(showSuccessFamilyAccountTransfer = false)
                4 -> state.copy(showSuccessRaldeNex = null)
                else -> state.copy(showSuccessGroup = null)
            }
            if (uiState.j(value, cleared)) break
        }
        return Unit
    }

    /**
     * Variants 0 to 4 keep their number through the seven-argument constructor. Any other value
     * goes through the six-argument one and becomes 5; for example, 7 becomes 5 with the same
     * showSuccessGroup behaviour.
     */
    override fun o(value: Any?, completion: c_2): c_2 =
        if (variant in 0..4) {
            LoadStateUpdater(
                this.repository,
                this.pageKey,
                this.onComplete,
                this.stateHolder,
                this.stateFlow,
                completion,
                this.variant
            )
        } else {
            LoadStateUpdater(
                this.pageKey,
                this.repository,
                this.onComplete,
                this.stateHolder,
                this.stateFlow,
                completion
            )
        }

    /**
     * Fails with a cast error unless p2 is a c_2; the new instance starts with Unit as its result.
     */
    override fun apply(p1: Any?, p2: Any?): Any? =
        (o(p1, p2 as c_2) as LoadStateUpdater).q(Unit)
}
