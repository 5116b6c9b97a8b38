/*
 * Deferred call that draws an image attachment section from captured arguments once it is invoked
 * with a Composer. The variant chosen at construction picks the RecordScreensKt or the
 * ImageScreensKt version of ImageAttachmentSection. Both versions receive the same modifier, user,
 * pictures, click callbacks and content, and invoke returns Unit after the call.
 */
package app.picture;

import androidx.compose.runtime.Composer;
import app.functions2.Function2;
import app.functions2.Function3;
import app.health.PictureInfo;
import app.picture2.ImageScreensKt;
import kotlin.Unit;

public final class ImageRegisterContent implements Function2 {
   /**
    * 0 selects RecordScreensKt; any other value selects ImageScreensKt.
    */
   public final int variant;
   public final p3.p_2 modifier;
   public final Long userId;
   public final String userName;
   public final PictureInfo pictures;
   public final Function3 onItemClick;
   public final Function3 onItemLongClick;
   public final bn.c_2 content;

   public ImageRegisterContent(p3.p_2 modifier, Long userId, String userName, PictureInfo pictures, Function3 onItemClick,
                               Function3 onItemLongClick, bn.c_2 content, int changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.userId = userId;
      this.userName = userName;
      this.pictures = pictures;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Flags come from the same fixed constant in both branches, and the arguments match,
            // so any change to the argument list has to be made in both calls.
            int flags = b3.w_2.H(4097);
            RecordScreensKt.ImageAttachmentSection(this.modifier, this.userId, this.userName, this.pictures, this.onItemClick,
                  this.onItemLongClick, this.content, composer, flags);
            break;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = b3.w_2.H(4097);
            ImageScreensKt.ImageAttachmentSection(this.modifier, this.userId, this.userName, this.pictures, this.onItemClick,
                  this.onItemLongClick, this.content, composer, flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
