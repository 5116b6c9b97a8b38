/*
 * Both functions load the data needed to leave a page and write the outcome into a view model's
 * mutable UI state. Each one reads an id from the current UI state and parses `teamId` as a
 * number, returning silently if either is missing. If the device is offline it sets the
 * network-error flag instead. Otherwise it sets `isLoading`, awaits `dataSource.fetch`, and then
 * clears loading and stores either a `NavigationElvoTra` built from the fetch result or a
 * `ShowError` wrapping the failure.
 */
package app.pages.load

import app.ui.dialog.ShowError
import app.parse.StringUtils2
import app.brarador.BraraDorRegisterViewModel
import app.support.NetworkUtils
import kotlinx.coroutines.flow.update

object PageLoadCoroutine {

    suspend fun loadMessage(
        target: MessageInfoViewModel,
        teamId: String,
        outId: String,
        title: String,
        order: String,
        curId: String,
    ) {

        val context = target.context
        
        val uiMessage = target.uiState.value.message
        // With no message in the state the call ends here, so no flag changes and no fetch is
        // made.
        if (uiMessage == null) return
        // The message's `userId` string is parsed and converted to Long. The result is the first
        // `fetch` argument and becomes `userId` in the navigation target; a null or unparsable
        // value ends the call silently.
        val timestamp = uiMessage.userId?.let { StringUtils2.parseNumber(it)?.toLong() }
            ?: return
        // For example, `teamId` "42" gives 42L for `fetch`, while the unparsed string "42" is what
        // lands in the target's `id` field.
        val smVer = StringUtils2.parseNumber(teamId)?.toLong() ?: return

        // Connectivity is checked before `isLoading` is set, so the offline path never shows a
        // loading state and never needs to clear one.
        if (!NetworkUtils.isConnected(context)) {
            target.mutableUiState.update { currentState ->
                currentState.copy(
                    shouldShowNetworkErrorModal = true,
                )
            }
            return
        }

        // The flag is set before the suspending fetch so observers see loading while it runs; both
        // result branches reset it to false.
        target.mutableUiState.update { currentState ->
            currentState.copy(isLoading = true)
        }

        val result = target.dataSource.fetch(timestamp, smVer, outId)

        // The arguments are shifted between fields: `teamId` goes to `id`, `order` goes to
        // `teamId`, and `consoleTemplateId` is always null.
        result.onSuccess { receivedVerSm ->
            target.mutableUiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    navigationElvoTra = NavigationElvoTra(
                        title = title,
                        userId = timestamp,
                        id = teamId,
                        teamId = order,
                        outId = outId,
                        curId = curId,
                        jsonString = receivedVerSm.survey,
                        consoleTemplateId = null,
                        response = receivedVerSm.response,
                        display = receivedVerSm.display,
                    ),
                )
            }
        }.onFailure { failure ->
            target.mutableUiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    errorModalState = ShowError(failure),
                )
            }
        }
    }

    /**
     * This follows the same steps as `loadMessage`, but the first id comes from the view model's
     * `userId` state field unparsed, and the view model is a different type.
     */
    suspend fun loadDoctorInfo(
        target: BraraDorRegisterViewModel,
        teamId: String,
        outId: String,
        title: String,
        order: String,
        curId: String,
    ) {
        val context = target.context
        
        val uiState = target.uiState
        val currentUiState = uiState.value
        // A null `userId` ends the call before the connectivity check, so no modal is shown.
        val userId = currentUiState.userId ?: return
        val cateId = StringUtils2.parseNumber(teamId)?.toLong() ?: return

        if (!NetworkUtils.isConnected(context)) {
            target.mutableUiState.update { currentState ->
                currentState.copy(shouldShowNetworkErrorModal = true)
            }
            return
        }

        target.mutableUiState.update { currentState ->
            currentState.copy(isLoading = true)
        }

        // `fetch` returns a Result, so failures arrive in `onFailure` rather than being thrown
        // here.
        val result = target.dataSource.fetch(userId, cateId, outId)

        result.onSuccess { verCate ->
            target.mutableUiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    navigationElvoTra = NavigationElvoTra(
                        title = title,
                        userId = userId,
                        id = teamId,
                        teamId = order,
                        outId = outId,
                        curId = curId,
                        jsonString = verCate.survey,
                        consoleTemplateId = null,
                        response = verCate.response,
                        display = verCate.display,
                    )
                )
            }
        }.onFailure { failure ->
            target.mutableUiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    errorModalState = ShowError(failure),
                )
            }
        }
    }
}
