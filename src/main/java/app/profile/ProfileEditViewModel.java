/*
 * Owns the profile edit screen state in a MutableStateFlow and lets the UI observe it through the
 * read-only state wrapper. Every public method changes that state the same way. It reads the
 * current value, builds a modified copy with ProfileEditUiState.copy, and stores it with
 * compareAndSet, retrying until no other writer slipped in between. The trailing int given to copy
 * differs per method and travels with that method's replacement arguments.
 */
package app.profile;

import app.account.ui.ProfileEditUiState;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;
import data.DataSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.ShowMessageException;
import app.dispatch2.TaggedDispatcher;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import forecast.ForecastRepository;
import app.healthsync.HealthSyncTask;
import intrinsics.Intrinsics;
import locks.Lock;

public final class ProfileEditViewModel extends ViewModel {
  public final ProfileSyncRepository dataSource;
  public final TaggedDispatcher analytics;
  public final ForecastRepository settings;
  public final DataSource session;
  public final HealthSyncTask preferences;
  public final MutableStateFlow uiState;
  public final ReadOnlyStateFlow state;
  public final Lock lock;

  public ProfileEditViewModel(ProfileSyncRepository dataSource, TaggedDispatcher analytics, ForecastRepository settings, DataSource session, HealthSyncTask preferences) {
    this.dataSource = dataSource;
    this.analytics = analytics;
    this.settings = settings;
    this.session = session;
    this.preferences = preferences;
    this.uiState = FlowUtils.createMutableState(new ProfileEditUiState(null, null, null, 2097151));
    ReadOnlyStateFlow readOnlyStateFlow = new ReadOnlyStateFlow(this.uiState);
    this.state = readOnlyStateFlow;
    this.lock = new Lock(1);
  }

  public final void syncNavigation() {
    ReadOnlyStateFlow state = this.state;
    // Only a dirty form that is not yet completed takes the first branch, which sets the boolean
    // just before the last object argument to true. Every other case stores false there.
    boolean isDirty = ((ProfileEditUiState) ((MutableStateFlow) state.flow).getValue()).isDirty();
    MutableStateFlow uiState = this.uiState;
    if (isDirty && !((ProfileEditUiState) ((MutableStateFlow) state.flow).getValue()).isCompleted) {
      Object value;
      // retry until the state update is applied without a concurrent change
      while (!uiState.compareAndSet(value = uiState.getValue(),
          ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false,
          false, false, false, false, null, null, true, null, 1966079))) {}
    } else {
      Object value;
      while (!uiState.compareAndSet(value = uiState.getValue(),
          ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false,
          false, false, false, false, null, null, false, null, 1572863))) {}
    }
  }

  public final void clearError() {
    MutableStateFlow uiState;
    Object value;
    // This is the same retry as in syncNavigation, written as do-while; uiState is final, so each
    // pass reads the same flow.
    do {
      uiState = this.uiState;
    } while (!uiState.compareAndSet(value = uiState.getValue(),
        ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false,
        false, false, false, EditDialogState.SHOWN, null, false, null, 2064383)));
  }

  public final void clearMessage() {
    MutableStateFlow uiState;
    Object value;
    do {
      uiState = this.uiState;
    } while (!uiState.compareAndSet(value = uiState.getValue(),
        ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false,
        false, false, false, null, EditSheetState.SHOWN, false, null, 2031615)));
  }

  /**
   * Uses the same mask as requestNavigationBack. The two differ only in the fifteenth argument
   * after the state, which is false here and true there.
   */
  public final void resetState() {
    MutableStateFlow uiState;
    Object value;
    do {
      uiState = this.uiState;
    } while (!uiState.compareAndSet(value = uiState.getValue(),
        ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false,
        false, false, false, null, null, false, null, 2080767)));
  }

  public final void showMessage(String message) {
    // A null message fails here before any state change. Otherwise the text is wrapped in
    // ShowMessageException inside ShowError and placed in the last object argument.
    Intrinsics.checkNotNullParameter(message, "message");
    MutableStateFlow uiState;
    Object value;
    do {
      uiState = this.uiState;
    } while (!uiState.compareAndSet(value = uiState.getValue(),
        ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false,
        false, false, false, null, null, false, new ShowError(new ShowMessageException(message)), 1048575)));
  }

  public final void requestNavigationBack() {
    MutableStateFlow uiState;
    Object value;
    do {
      uiState = this.uiState;
    } while (!uiState.compareAndSet(value = uiState.getValue(),
        ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false,
        false, false, true, null, null, false, null, 2080767)));
  }
}
