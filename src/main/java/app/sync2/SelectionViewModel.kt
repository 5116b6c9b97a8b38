/*
 * Holds the family screen state in a MutableStateFlow that is shown read-only as uiState,
 * alongside a separate sharedState built from the repository's family list. load sets loading,
 * syncs family info, reads the country, then asks the router to turn sync off. It stores the
 * returned user and country, or only clears loading on failure. navigateToSelection chooses a
 * destination from the local state and marks it navigated, while clearError hides the register
 * sheet. Each local update is a compareAndSet retry loop, so concurrent writers keep each other's
 * fields.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.FamilyInfoRepository
import app.coroutine.ProfileSyncRepository
import app.health.Country
import app.health.MenuDestination
import app.health.User
import data.DataSource
import family.FamilyListItemUiState
import family.FamilyUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.ErrorLogger

public class SelectionViewModel(
    private val repository: FamilyInfoRepository,
    private val router: ProfileSyncRepository,
    private val loader: DataSource
) : ViewModel() {
  /**
   * The state starts with the register-family bottom sheet shown, and the other fields take
   * FamilyUiState defaults.
   */
  private val stateFlow: MutableStateFlow<FamilyUiState> =
      MutableStateFlow(FamilyUiState(showRegisterFamilyBottomSheet = true))

  public val uiState: StateFlow<FamilyUiState> = stateFlow.asStateFlow()

  /**
   * Nothing here copies familyList into stateFlow, so uiState never receives the list. Collection
   * starts at once, and the value is an empty FamilyUiState until the repository emits.
   */
  public val sharedState: StateFlow<FamilyUiState> = repository.familyInfoFlow
      .map { list -> FamilyUiState(familyList = list.map { item -> FamilyListItemUiState(
          item.user.userId, item.user.lastName, item.user.firstName,
          item.user.profileImageUrl) }) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, FamilyUiState())

  public fun clearError() {
    // The loop retries while another writer changed the state between the read and the write.
    // compareAndSet compares by equals.
    while(true) {
      val current: MutableStateFlow<FamilyUiState> = stateFlow
      val prevValue: FamilyUiState = current.value
      val state: FamilyUiState = prevValue
      if (stateFlow.compareAndSet(prevValue, state.copy(showRegisterFamilyBottomSheet =
          false))) break
    }
  }

  public fun navigateToSelection() {
    // hasCountry is read from uiState, so it depends on what load stored. True gives
    // SELECT_RESIDENCE and false gives SELECT_USAGE.
    val navigationDestination: MenuDestination = if (uiState.value.hasCountry)
        MenuDestination.SELECT_RESIDENCE else MenuDestination.SELECT_USAGE
    router.setStatus(navigationDestination)
    while(true) {
      val current: MutableStateFlow<FamilyUiState> = stateFlow
      val prevValue: FamilyUiState = current.value
      val state: FamilyUiState = prevValue
      if (stateFlow.compareAndSet(prevValue, state.copy(hasNavigated = true))) break
    }
  }

  public suspend fun load() {
    // Exceptions thrown by the sync, the country load or the router call end up in result,
    // including CancellationException, since runCatching catches every Throwable. A failed Result
    // from updateSyncEnabled goes to onFailure instead, so both paths clear isLoading.
    val result: Result<Result<User>> = runCatching {
      while(true) {
        val current: MutableStateFlow<FamilyUiState> = stateFlow
        val prevValue: FamilyUiState = current.value
        val state: FamilyUiState = prevValue
        if (stateFlow.compareAndSet(prevValue, state.copy(isLoading = true))) break
      }
      repository.syncFamilyInfo(false)
      // The country is loaded first so the success update can set userId, userName and country in
      // one write.
      val country: Country = loader.loadCountry()
      router.updateSyncEnabled(false).onSuccess { user ->
        while(true) {
          val current: MutableStateFlow<FamilyUiState> = stateFlow
          val prevValue: FamilyUiState = current.value
          val state: FamilyUiState = prevValue
          if (stateFlow.compareAndSet(prevValue, state.copy(isLoading = false, userId =
              user.userId, userName = user.fullName, country = country))) break
        }
      }.onFailure { error ->
        ErrorLogger.log(error)
        while(true) {
          val current: MutableStateFlow<FamilyUiState> = stateFlow
          val prevValue: FamilyUiState = current.value
          val state: FamilyUiState = prevValue
          if (stateFlow.compareAndSet(prevValue, state.copy(isLoading = false))) break
        }
      }
    }
    // The inner Result is not checked again here, because onSuccess and onFailure have already
    // handled it.
    val exception: Throwable? = result.exceptionOrNull()
    if (exception != null) {
      ErrorLogger.log(exception)
      while(true) {
        val current: MutableStateFlow<FamilyUiState> = stateFlow
        val prevValue: FamilyUiState = current.value
        val state: FamilyUiState = prevValue
        if (stateFlow.compareAndSet(prevValue, state.copy(isLoading = false))) break
      }
    }
  }
}
