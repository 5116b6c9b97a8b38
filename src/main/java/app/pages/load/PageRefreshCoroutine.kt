/*
 * `refresh` reloads the message for the view model's `messageId` and marks it read on the server
 * if needed. It then resolves the addressee's full name from the contacts summary and publishes
 * these into UI state. The `migrateMyInfo` value is stored as `timestamp` whether the fetch
 * succeeds or fails.
 */
package app.pages.load

import app.parse.StringUtils2
import kotlinx.coroutines.flow.update

object PageRefreshCoroutine {

    suspend fun refresh(
        target: MessageInfoViewModel,
    ) {
        val id = target.messageId
        val dateItem = target.userLocalDataSource.migrateMyInfo()
        val timestamp = target.messageRepository.fetchMessage(id)
        val state = target.mutableUiState
        timestamp.onSuccess { message ->
            if (!message.readFlag) {
                // The state keeps the message as fetched, so its `readFlag` stays false here, and
                // the `markAsRead` result is not checked.
                target.messageRepository.markAsRead(id)
            }
            // If the summary fails to load, no contact id matches, or a name is null, the name
            // becomes an empty string.
            val addresseeUserName = target.familyInfoRepository.loadContactsSummary().getOrNull()
                ?.firstOrNull { it.getUser().userId == message.userId?.let(StringUtils2::parseNumber)
                }?.getUser()?.getFullName().orEmpty()
            state.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    message = message,
                    timestamp = dateItem,
                    addresseeUserName = addresseeUserName,
                )
            }
        }.onFailure { failure ->
            state.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    timestamp = dateItem,
                )
            }
        }
    }
}
