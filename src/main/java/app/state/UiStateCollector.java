/*
 * Reacts to each state emitted by the Next screen. When navigateToNext is set, it runs one of two
 * callbacks and then clears that flag in the shared view model.
 */
package app.state;

import app.flow.FlowCollector;
import app.flow.MutableStateFlow;

import app.functions2.Producer0;

import app.ui.dialog.UiEvent;

import core.Unit;

import coroutines.Continuation;

public final class UiStateCollector implements FlowCollector {
   public final boolean useFirstAction;
   public final Producer0 firstAction;
   public final Producer0 secondAction;
   public final NextViewModel viewModel;

   public UiStateCollector(boolean useFirstAction, Producer0 firstAction, Producer0 secondAction, NextViewModel viewModel) {
      this.useFirstAction = useFirstAction;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // States without the flag are ignored. Otherwise the callback runs first, then the loop
      // retries compareAndSet until it installs a copy with mask 247. Every bit but 8 is set, so
      // only navigateToNext changes, to false, and later emissions do not repeat the navigation.
      if (((NextUiState)value).navigateToNext) {
         if (this.useFirstAction) {
            this.firstAction.produce();
         } else {
            this.secondAction.produce();
         }

         MutableStateFlow stateFlow = this.viewModel.uiState;

         Object current;
         do {
            current = stateFlow.getValue();
         } while (!stateFlow.compareAndSet(current, NextUiState.copy((NextUiState)current, false, false, (UiEvent)null, false, false, 247)));
      }

      return Unit.INSTANCE;
   }
}
