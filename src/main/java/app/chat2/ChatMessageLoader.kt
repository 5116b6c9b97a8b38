/*
 * Drives three unrelated screens and wraps a Room database call. Each loader reads a view model's
 * uiStateFlow, marks work as pending, calls a repository or view model, and then writes the result
 * or an error back through update, so the state always passes through a pending stage first.
 * performOnDatabase stands apart and only moves the work onto the given coroutine context.
 */
package app.chat2

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.diary2.FamilyListViewModel
import app.domain.search.CoarseLocationViewModel
import app.domain.search.ExpandedSheet
import app.feature.list.MessageUiState
import app.feature.list.MessageViewModel
import app.health.LocationBounds
import app.health.UserParcelable
import app.selection.TabSelection
import app.support.NetworkUtils
import app.ui.dialog.ShowError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChatMessageLoader {

  /**
   * Switches to the given context, then returns whatever block produces inside internalPerform,
   * using the read-only and transaction flags.
   */
  suspend fun <R> performOnDatabase(
    context: CoroutineContext,
    database: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R): R =
    withContext(context) {
      database.internalPerform(isReadOnly, inTransaction, block)
    }

  suspend fun searchFacilities(
    viewModel: CoarseLocationViewModel,
    isFirstSelected: Boolean,
    bounds: LocationBounds,
    expandOnResult: Boolean) {
    val uiStateFlow = viewModel.uiStateFlow
    // Clears the old list before loading so stale facilities are not shown, and an empty keyword
    // becomes null.
    uiStateFlow.update { uiState ->
      uiState.copy(
        isLoading = true,
        facilityList = emptyList(),
        selection = if (isFirstSelected) TabSelection.FIRST_SELECTED else TabSelection.SECOND_SELECTED,
        isFilterActive = uiState.isFilterAvailable && isFirstSelected,
        // the keyword is kept only for the first tab
        searchKeyword = uiState.searchKeyword?.takeIf { v ->
          v.isNotEmpty() && isFirstSelected
        }
      )
    }
    // runCatching turns any thrown exception into the failure branch, which clears both loading
    // and searching and emits ShowError.
    runCatching { viewModel.loadFacilities(bounds, expandOnResult) }
      .onSuccess { facilityList ->
        uiStateFlow.update { uiState ->
          uiState.copy(
            isLoading = false,
            facilityList = facilityList,
            sheet = if (expandOnResult && facilityList.isNotEmpty()) {
              // Expands only when expandOnResult is set and results exist; an empty list keeps the
              // current sheet.
              ExpandedSheet
            } else {
              uiState.sheet
            }
          )
        }
      }
      .onFailure { e ->
        uiStateFlow.update { uiState ->
          uiState.copy(isLoading = false, isSearching = false, uiEvent = ShowError(e))
        }
      }
  }

  suspend fun loadDiaryItems(
    viewModel: FamilyListViewModel,
    enabled: Boolean,
    user: UserParcelable,
    append: Boolean): Any {
    val uiStateFlow = viewModel.uiStateFlow

    val hasConnection = NetworkUtils.isConnected(viewModel.context)
    // When offline or disabled, only isAppending is reset and nothing is fetched.
    if (!hasConnection || !enabled) {
      uiStateFlow.update { uiState ->
        uiState.copy(
          isAppending = false)
      }
      return Unit
    }

    val topicId = viewModel.uiState.value.topicId
    // On success the boards are stored and requestCount is incremented, for example from 3 to 4.
    val boards = viewModel.repository.fetchBoards(user.profile().id, topicId)
    boards.onSuccess { boardList ->
      uiStateFlow.update { uiState ->
        uiState.copy(boards = boardList, isAppending = append, requestCount = uiState.requestCount + 1)
      }
    }
    // A failed fetch falls back to cached boards, but the failed Result is still returned.
    if (boards.exceptionOrNull() != null) {
      viewModel.loadCachedBoards(user, append)
    }
    return boards
  }

  suspend fun loadMessages(
    viewModel: MessageViewModel,
    refresh: Boolean) {
    val uiStateFlow = viewModel.uiStateFlow
    val repository = viewModel.repository

    uiStateFlow.update { uiState -> uiState.copy(isLoading = true) }

    var messageId: Long? = null
    val savedState = viewModel.savedStateHandle
    // message_id is read once and then removed, so later loads do not reuse it; a non-numeric
    // value gives null.
    if (savedState.contains("message_id")) {
      messageId = savedState.get<String>("message_id")?.toLongOrNull()
      savedState.remove<String>("message_id")
    }

    // The cache is tried first and the network only if it fails; if both fail, the list is empty.
    var messagesResponse = repository.loadCachedMessages()
    // second attempt when the first load fails
    if (messagesResponse.exceptionOrNull() != null) {
      messagesResponse = runCatching { repository.fetchMessages().getOrThrow() }
    }
    val messageList = messagesResponse.getOrDefault(emptyList())

    val useChat = repository.userDataStore.prefs.getBoolean("use_chat", false)
    val chatUnread = repository.userDataStore.prefs.getBoolean("chat_unread", false)

    uiStateFlow.update {
      // Builds a new MessageUiState instead of copying the current one, passing false and then
      // !refresh.
      MessageUiState(false, !refresh, messageId, messageList, useChat, chatUnread)
    }
  }
}
