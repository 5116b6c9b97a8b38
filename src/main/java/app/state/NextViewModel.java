/*
 * Owns the screen's NextUiState in a MutableStateFlow and exposes it read-only through
 * uiStateFlow. Updates replace the whole snapshot via NextUiState.copy.
 */
package app.state;

import androidx.lifecycle.ViewModel;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import app.ui.dialog.AppTextStyle;
import app.ui.dialog.UiEvent;

import data.DataSource;

public final class NextViewModel extends ViewModel {
   public final DataSource repository;
   public final MutableStateFlow uiState;
   public final ReadOnlyStateFlow uiStateFlow;

   public NextViewModel(DataSource repository) {
      this.repository = repository;
      // Starts loading, with the checkbox disabled and unchecked, the web view visible and
      // AppTextStyle.INSTANCE as the error event.
      this.uiState = FlowUtils.create(new NextUiState(true, false, false, false, AppTextStyle.INSTANCE, false, true, false));
      this.uiStateFlow = new ReadOnlyStateFlow((MutableStateFlow)this.uiState);
   }

   public final void dismissErrorModal() {
      MutableStateFlow stateFlow;
      Object current;
      // Retries until compareAndSet swaps against the value just read. Mask 95 keeps every field
      // except shouldFinishApp, which becomes true, and shouldShowServerError, which becomes
      // false.
      while (true) {
         stateFlow = this.uiState;
         current = stateFlow.getValue();
         if (stateFlow.compareAndSet(current, NextUiState.copy((NextUiState)current, false, false, (UiEvent)null, false, false, 95))) {
            break;
         }
      }

   }
}
