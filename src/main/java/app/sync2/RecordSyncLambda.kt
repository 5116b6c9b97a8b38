/*
 * Sends the form held in the view model's UI state to repository.register, together with the
 * category, string and flag given at construction. It first marks the state as loading. On success
 * it calls onRegistered. On failure it logs the error, hands it to errorHandler, and stores it in
 * the state with loading turned off.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.Logger
import message.ErrorMessage
import model.FilePath
import app.health.SicknessCategory

// Submits the current form through the repository and reports a failure to the UI state.
class RecordSyncLambda(
    val registScreenViewModel: UsageSelectionViewModel,
    val person: SicknessCategory,
    val fms: String,
    val polling: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = registScreenViewModel
        // If there is no form, it returns before loading is set.
        val form = viewModel.uiState.value.form ?: return
        viewModel.state.update { it.copy(isLoading = true) }
        val repository = viewModel.repository
        // If any required field is null, requireNotNull throws IllegalArgumentException out of
        // invoke before register runs, and the failure handling below is skipped.
        val userId = requireNotNull(form.userId)
        val firstName = requireNotNull(form.firstName)
        val lastName = requireNotNull(form.lastName)
        val firstKana = requireNotNull(form.firstKana)
        val sex = requireNotNull(form.sex)
        val birthDate = requireNotNull(form.birthDate)
        val bloodType = requireNotNull(form.bloodType)

        val result = repository.register(
            userId,
            firstName,
            lastName,
            firstKana,
            sex,
            birthDate,
            bloodType,
            form.remarks,
            form.phoneNumber,
            form.email,
            person,
            fms,
            form.address,
            form.insCardImagePath?.let { FilePath(it) },
            form.profileImagePath?.let { FilePath(it) },
            form.contactList,
            form.contactList,
        )
        result.onSuccess { viewModel.onRegistered(person, polling) }

        // A successful result gives null here, so the method ends.
        val error = result.exceptionOrNull() ?: return
        Logger.log(error)
        viewModel.errorHandler.handle(error)
        viewModel.state.update { it.copy(isLoading = false, error = ErrorMessage(error)) }
    }
}
