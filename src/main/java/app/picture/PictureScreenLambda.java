/*
 * Deferred call that draws a picture item section for one category from captured arguments once it
 * is given a Composer. It forwards the modifier, user id and name, title, category, description,
 * the PictureInfo list, the two item callbacks and content, plus flags from a fixed constant.
 * These go to PictureItemSection of RecordScreensKt or of ImageScreensKt depending on variant, and
 * invoke then returns Unit.
 */
package app.picture;

import androidx.compose.runtime.Composer;
import app.functions2.Function2;
import app.functions2.Function3;
import app.health.PictureCategory;
import app.health.PictureInfo;
import app.picture2.ImageScreensKt;
import kotlin.Unit;

public final class PictureScreenLambda implements Function2 {
   /** 0 のときは RecordScreensKt、それ以外は ImageScreensKt の画面を描画する */
   public final int variant;
   public final p3.p_2 modifier;
   public final Long userId;
   public final String userName;
   public final String title;
   public final PictureCategory pictureCategory;
   public final String description;
   public final PictureInfo pictureList;
   public final Function3 onItemClick;
   public final Function3 onItemLongClick;
   public final bn.c_2 content;

   public PictureScreenLambda(p3.p_2 modifier, Long userId, String userName, String title, PictureCategory pictureCategory,
                              String description, PictureInfo pictureList, Function3 onItemClick, Function3 onItemLongClick,
                              bn.c_2 content, int changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.userId = userId;
      this.userName = userName;
      this.title = title;
      this.pictureCategory = pictureCategory;
      this.description = description;
      this.pictureList = pictureList;
      this.onItemClick = onItemClick;
      // The click callbacks and content are stored as given and are only forwarded, never called
      // here.
      this.onItemLongClick = onItemLongClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Both branches compute flags the same way and pass the same arguments, so a new field
            // has to be added to both calls.
            int flags = b3.w_2.H(2097153);
            RecordScreensKt.PictureItemSection(this.modifier, this.userId, this.userName, this.title, this.pictureCategory,
                  this.description, this.pictureList, this.onItemClick, this.onItemLongClick, this.content, composer, flags);
            break;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = b3.w_2.H(2097153);
            ImageScreensKt.PictureItemSection(this.modifier, this.userId, this.userName, this.title, this.pictureCategory,
                  this.description, this.pictureList, this.onItemClick, this.onItemLongClick, this.content, composer, flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
