/*
 * Compose callback that draws one ImageItem per entry in state.imageItems, in list order. Variant
 * 0 draws the RecordScreensKt item and any other variant the ImageScreensKt one; otherwise the two
 * branches are the same. For each item it asks PictureImageInfo.hasImageFile whether a file exists
 * for the captured context and userId. It then reads the bitmap, memo text and size text, picks a
 * placeholder drawable from the attachment type, and passes all of these on with the shared
 * callbacks and content. When composer.R returns false, composer.U is called and no item is drawn.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.functions2.Function3;
import app.health.AttachmentType;
import app.health.PictureImageInfo;
import app.health.PictureInfo;
import app.picture2.ImageScreensKt;
import kotlin.Unit;

import net.elrivex.mysos.R;

public final class PictureGridContent implements Function3 {
   public final int variant;
   public final PictureInfo state;
   public final Context context;
   public final Long userId;
   public final String userName;
   public final Function3 onItemClick;
   public final Function3 onItemLongClick;
   public final bn.c_2 content;

   public PictureGridContent(PictureInfo state, Context context, Long userId, String userName, Function3 onItemClick,
                             Function3 onItemLongClick, bn.c_2 content, int variant) {
      this.variant = variant;
      this.state = state;
      this.context = context;
      this.userId = userId;
      this.userName = userName;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Example: changed 16 makes the second argument false, and changed 17 makes it true.
            // An empty imageItems list draws nothing.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               for (PictureImageInfo item : (List<PictureImageInfo>) this.state.imageItems) {
                  long pictureItemId = item.pictureItemId;
                  AttachmentType imageType = item.imageType;
                  Context context = this.context;
                  Long userId = this.userId;
                  // Checked again for every item on each pass that gets past composer.R, using the
                  // captured userId, which may be null.
                  boolean hasImageFile = PictureImageInfo.hasImageFile(context, userId, pictureItemId, imageType);
                  AttachmentType itemType = item.imageType;
                  long itemId = item.pictureItemId;
                  Bitmap bitmap = item.imageBitmap;
                  String memo = item.imageMemo.text;
                  String sizeText = item.formatSizeMb();
                  int placeholderRes;
                  // Only TYPE_IMAGE gets ic_change_image, and every other type falls back to
                  // ic_pdf_placeholder. The type must not be null, since switching on a null enum
                  // throws NullPointerException.
                  switch (imageType) {
                     case TYPE_IMAGE:
                        placeholderRes = R.drawable.ic_change_image;
                        break;
                     default:
                        placeholderRes = R.drawable.ic_pdf_placeholder;
                        break;
                  }
                  // Flags are 0 for each item, and userName, the callbacks and content are the
                  // same for every item.
                  RecordScreensKt.ImageItem(context, userId, this.userName, itemType, itemId, bitmap, hasImageFile, memo,
                        sizeText, placeholderRes, this.onItemClick, this.onItemLongClick, this.content, composer, 0);
               }
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // Same loop as the variant 0 branch, so an edit to one branch needs the same edit
               // here.
               for (PictureImageInfo item : (List<PictureImageInfo>) this.state.imageItems) {
                  long pictureItemId = item.pictureItemId;
                  AttachmentType imageType = item.imageType;
                  Context context = this.context;
                  Long userId = this.userId;
                  boolean hasImageFile = PictureImageInfo.hasImageFile(context, userId, pictureItemId, imageType);
                  AttachmentType itemType = item.imageType;
                  long itemId = item.pictureItemId;
                  Bitmap bitmap = item.imageBitmap;
                  String memo = item.imageMemo.text;
                  String sizeText = item.formatSizeMb();
                  int placeholderRes;
                  switch (imageType) {
                     case TYPE_IMAGE:
                        placeholderRes = R.drawable.ic_change_image;
                        break;
                     default:
                        placeholderRes = R.drawable.ic_pdf_placeholder;
                        break;
                  }
                  ImageScreensKt.ImageItem(context, userId, this.userName, itemType, itemId, bitmap, hasImageFile, memo,
                        sizeText, placeholderRes, this.onItemClick, this.onItemLongClick, this.content, composer, 0);
               }
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
