/*
 * Forwards a filter choice to MapViewModel.onFilterSelected. Choice 0 sends FIRST_SELECTED, 1
 * sends SECOND_SELECTED, and any other value, negatives included, sends THIRD_SELECTED; the call
 * then returns Unit.
 */
package app.webview;

import app.ui.FilterSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
   public final int choice;
   public final MapViewModel target;

   /**
    * The choice is fixed at construction, so each instance always selects the same filter.
    */
   public SelectionAction(MapViewModel target, int choice) {
      this.choice = choice;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.choice) {
      case 0:
         this.target.onFilterSelected(FilterSelection.FIRST_SELECTED);
         break;
      case 1:
         this.target.onFilterSelected(FilterSelection.SECOND_SELECTED);
         break;
      default:
         this.target.onFilterSelected(FilterSelection.THIRD_SELECTED);
      }

      return Unit.INSTANCE;
   }
}
