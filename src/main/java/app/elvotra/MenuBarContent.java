/*
 * Supplies composable content in one of two shapes, and the constructor used fixes which. The
 * four-argument constructor gives the smart form buttons, and the three-argument one gives a
 * family menu section with a back action and a remembered top bar lambda. Both shapes read only
 * final fields and return the unit value, so one instance can be invoked on every recomposition.
 */
package app.elvotra;

import app.compose.ChangedFlags;
import app.compose.UiComposer;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.lambdas.ComposableLambdas;
import app.lang.UnitValue;
import app.resources.ComponentFeedback;
import app.ui.BackAction;
import app.ui.ComponentsKt;
import family.TopBarLambda;

import net.elrivex.mysos.R;

public final class MenuBarContent implements Transform2 {
   // 0 draws the smart form buttons, 1 the family menu bar.
   public final int id;
   public final Producer0 onAction;
   public final boolean isLeftButton;
   public final Producer0 onMenuClick;

   /**
    * The trailing int is ignored, and id is always 0 for objects built here.
    */
   public MenuBarContent(final boolean isLeftButton, final Producer0 onMenuClick, final Producer0 onAction, final int unused) {
      this.id = 0;
      this.isLeftButton = isLeftButton;
      this.onMenuClick = onMenuClick;
      this.onAction = onAction;
   }

   public MenuBarContent(final Producer0 onMenuClick, final Producer0 onAction, final boolean isLeftButton) {
      this.id = 1;
      this.onMenuClick = onMenuClick;
      this.isLeftButton = isLeftButton;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch (this.id) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            // This branch never reads changedArg; the flags passed on come from
            // ChangedFlags.update(1).
            int flags = ChangedFlags.update(1);
            SmartFormComponents.SmartFormButtons(this.isLeftButton, this.onMenuClick, this.onAction, composer, flags);
            return UnitValue.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // The low two bits of changed feed shouldExecute. For changed 2 the second argument is
            // false, and for 0, 1 or 3 it is true. When shouldExecute returns false,
            // skipToGroupEnd runs and nothing is drawn.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // onMenuClick is wrapped as the back action, while isLeftButton and onAction go
               // into the top bar lambda remembered through the composer.
               ComponentsKt.ExpandableSection(null, ComponentFeedback.getStringRes(R.string.menu_family, composer), null, null,
                     new BackAction(this.onMenuClick),
                     ComposableLambdas.remember(-750905356, new TopBarLambda(this.isLeftButton, this.onAction, 0), composer),
                     null, composer, 196608, 205);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
