/*
 * Runs one suspended job on target, selected by kind: 0 saves a ralrevel edit, 1 registers a
 * symptom, 2 and 3 run actions, and any other value downloads images for a worker. target is cast
 * to the type that kind requires, so a mismatched pair throws ClassCastException. apply returns
 * Unit except in the worker branch, which returns a ListenableWorker.Result. The view model jobs
 * report their outcomes through their state flows instead of return values.
 */
package app.ralrevel.ui

import androidx.work.ListenableWorker
import app.ui.dialog.ShowError
import app.ui.dialog.ValidationError
import kotlinx.coroutines.flow.update
import net.elrivex.mysos.core.worker.ZalreRexWorker
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class WorkTaskRunner(
    private val target: Any,
    private val kind: Int,
) {
    suspend fun apply(): Any {
        when (kind) {
            0 -> runRalrevelEdit(target as RalrevelEditViewModel)
            1 -> runSymptomRegister(target as SymptomRegisterViewModel)
            2 -> (target as PrefetchAction).run()
            3 -> (target as CacheWarmupAction).run()
            else -> return runImageWorker(target as ZalreRexWorker)
        }
        return Unit
    }

    /**
     * The order is symptom check, memo check, user id check, then the save; each early return
     * comes before isLoading is set, so the loading flag is raised only once a save will run.
     */
    private suspend fun runRalrevelEdit(viewModel: RalrevelEditViewModel) {
        with(viewModel) {
            // Validation
            val symptomError = validator.validateSymptom(
                uiState.value.category,
                uiState.value.selectedSymptomIdList,
            )
            if (symptomError != ValidationError.None) {
                state.update { it.copy(generalError = symptomError) }
                return
            }
            // A null memo is validated as an empty string, but the raw, possibly null text is what
            // gets saved.
            val memoText = uiState.value.memo.text ?: ""
            val memoError = validator.validateMemo(memoText)
            if (memoError != ValidationError.None) {
                // The typed text is kept and the error is attached to it, so the field keeps its
                // input.
                state.update { it.copy(memo = MemoItem(it.memo.text, memoError)) }
                return
            }
            val id = userId
            if (id == null) {
                state.update { it.copy(errorEvent = ShowError(IllegalStateException())) }
                return
            }
            state.update { it.copy(isLoading = true) }
            val category = uiState.value.category?.rawValue
            val feelingLevel = uiState.value.feelingLevel?.rawValue
            val selectedItemList = uiState.value.selectedItemList
            val symptomIdList = uiState.value.selectedSymptomIdList
            val memoValue = uiState.value.memo.text
            val dateTime = LocalDateTime.of(uiState.value.date, uiState.value.time)
            // The pattern pads minutes to two digits and drops seconds, so a time of 9:05:30
            // becomes "09:05".
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            // If formatting fails, ralreVelDate stays null and requireNotNull below throws instead
            // of saving without a date.
            var ralreVelDate: String? = null
            try {
                ralreVelDate = dateTime.format(formatter)
            } catch (e: Exception) {
                DebugLogger.error(e)
            }
            useCase.saveRalreVel(
                id,
                category,
                feelingLevel,
                selectedItemList,
                symptomIdList,
                memoValue,
                requireNotNull(ralreVelDate),
            ).onSuccess {
                // Both outcomes clear isLoading; only success sets isSaveCompleted.
                state.update { it.copy(isLoading = false, isSaveCompleted = true) }
            }.onFailure { e ->
                state.update { it.copy(isLoading = false, errorEvent = ShowError(e)) }
            }
        }
    }

    private suspend fun runSymptomRegister(viewModel: SymptomRegisterViewModel) {
        // Both userId and name must be set before this runs, or the !! operator throws
        // NullPointerException.
        val userId = viewModel.uiState.value.userId!!
        val name = viewModel.uiState.value.name!!

        viewModel.repository.saveSymptom(userId, name).onSuccess {
            viewModel.state.update { it.copy(inputError = null, isRegistered = true) }
        }.onFailure { e ->
            viewModel.state.update {
                // inputError is cleared on failure as well, so only errorEvent reports the
                // problem.
                it.copy(inputError = null, isRegistered = false, errorEvent = ShowError(e))
            }
        }
    }

    private suspend fun runImageWorker(worker: ZalreRexWorker): ListenableWorker.Result {
        val params = worker.params
        // A missing user id key yields 0, and missing url keys yield null, which is passed on as
        // is.
        val userId = params.inputData.getLong("param_key_user_id", 0)
        val url = params.inputData.getString("param_key_url")
        val urlIc = params.inputData.getString("param_key_url_ic")
        worker.downloadImages(userId, url, urlIc)
        // Success is returned whenever downloadImages completes without throwing.
        return ListenableWorker.Result.success()
    }
}
