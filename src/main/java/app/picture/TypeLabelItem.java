/*
 * Compose callback that draws ComponentsKt.EntryField with text from R.string.lb_type and text
 * from the category's own string resource. Both variant branches make the identical call, so
 * variant does not change what is drawn. When composer.R returns false, composer.U is called
 * instead.
 */
package app.picture;

import androidx.compose.runtime.Composer;
import app.functions2.Function3;
import app.health.PictureCategory;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;
import kotlin.Unit;

import net.elrivex.mysos.R;

public final class TypeLabelItem implements Function3 {
   public final int variant;
   public final PictureCategory category;

   public TypeLabelItem(PictureCategory category, int variant) {
      this.variant = variant;
      this.category = category;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is false only when changed & 0x11 is exactly 16.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // category must be non-null, since getStringRes is called on it; both strings are
               // resolved through the composer on each draw.
               ComponentsKt.EntryField(null, TextInputUtils.getStringRes(R.string.lb_type, composer), false, null,
                     TextInputUtils.getStringRes(this.category.getStringRes(), composer), null, null, null, null, false,
                     composer, 0, 0, 2029);
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               ComponentsKt.EntryField(null, TextInputUtils.getStringRes(R.string.lb_type, composer), false, null,
                     TextInputUtils.getStringRes(this.category.getStringRes(), composer), null, null, null, null, false,
                     composer, 0, 0, 2029);
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
