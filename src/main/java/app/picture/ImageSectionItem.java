/*
 * Three-argument Compose callback that draws an image attachment section with no modifier. It
 * picks RecordScreensKt for variant 0 and ImageScreensKt for any other variant. Before drawing it
 * passes bits of the change flags to composer.R, and when that returns false it calls composer.U
 * and draws nothing.
 */
package app.picture;

import androidx.compose.runtime.Composer;
import app.functions2.Function3;
import app.health.PictureInfo;
import app.picture2.ImageScreensKt;
import kotlin.Unit;

public final class ImageSectionItem implements Function3 {
   public final int variant;
   public final Long userId;
   public final String userName;
   public final PictureInfo pictures;
   public final Function3 onItemClick;
   public final Function3 onItemLongClick;
   public final bn.c_2 content;

   public ImageSectionItem(Long userId, String userName, PictureInfo pictures, Function3 onItemClick, Function3 onItemLongClick,
                           bn.c_2 content, int variant) {
      this.variant = variant;
      this.userId = userId;
      this.userName = userName;
      this.pictures = pictures;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch (variant) {
         case 0:
            // The second argument is false only when bits 0x11 of changed are exactly 16. Example:
            // changed 16 gives R(0, false), and changed 17 gives R(1, true).
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // Here the modifier is null and the flags are the fixed 4096, unlike
               // ImageRegisterContent, which passes its stored modifier.
               RecordScreensKt.ImageAttachmentSection(
                  null, this.userId, this.userName, this.pictures, this.onItemClick, this.onItemLongClick, this.content, composer, 4096
               );
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         default:
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               ImageScreensKt.ImageAttachmentSection(
                  null, this.userId, this.userName, this.pictures, this.onItemClick, this.onItemLongClick, this.content, composer, 4096
               );
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
      }
   }
}
