/*
 * Supplies one of the activity's view model dependencies each time it is invoked. An id of 0
 * yields the default provider factory, 1 the view model store, and any other id the default
 * creation extras.
 */
package app.elvotra;

import app.functions2.Producer0;
import net.elrivex.mysos.feature.common.ElvoTraActivity;

public final class ActivityViewModelSource implements Producer0 {
   // Selects which view model dependency is supplied.
   public final int id;
   public final ElvoTraActivity activity;

   public ActivityViewModelSource(final ElvoTraActivity activity, final int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.id) {
         case 0:
            result = this.activity.getDefaultViewModelProviderFactory();
            break;
         case 1:
            result = this.activity.getViewModelStore();
            break;
         // Any id other than 0 or 1, negative ones included, lands here.
         default:
            result = this.activity.getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
