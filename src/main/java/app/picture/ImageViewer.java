/*
 * Immutable route value that identifies one picture post by id, together with a nullable user id
 * and user name. ImageViewerSerializer decodes into the mask-checking constructor, which needs all
 * three fields, while the plain constructor builds instances directly. equals, hashCode and
 * toString cover all three fields.
 */
package app.picture;

import format.MessageFormatter;
import internal.PluginExceptionsKt;
import jvm.Intrinsics;
import serialization.Serializable;
import text.ErrorFactory;

/**
 * 写真ルート
 *
 * @param userId ユーザーID
 * @param userName ユーザー名
 * @param pictureItemId 写真投稿ID
 */
@Serializable
public final class ImageViewer {
   public static final ImageViewerCompanion Companion = new ImageViewerCompanion();
   public final Long userId;
   public final String userName;
   /**
    * Primitive, so it cannot be null and is decoded as a required long.
    */
   public final long pictureItemId;

   /**
    * Parameter order puts pictureItemId before userId and userName, unlike the field order. Bits
    * 1, 2 and 4 mark userId, userName and pictureItemId, and any missing bit throws; e.g. mask 5,
    * with no userName, gives 5 & 7 = 5.
    */
   public ImageViewer(int seenMask, long pictureItemId, Long userId, String userName) {
      if (7 != (seenMask & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ImageViewerSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
         this.userName = userName;
         this.pictureItemId = pictureItemId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageViewer)) {
         return false;
      } else {
         ImageViewer route = (ImageViewer) other;
         if (!Intrinsics.areEqual(this.userId, route.userId)) {
            return false;
         } else {
            return !Intrinsics.areEqual(this.userName, route.userName) ? false : this.pictureItemId == route.pictureItemId;
         }
      }
   }

   @Override
   public final int hashCode() {
      Long userId = this.userId;
      int userNameHash = 0;
      int result;
      if (userId == null) {
         result = 0;
      } else {
         result = userId.hashCode();
      }

      String userName = this.userName;
      if (userName != null) {
         userNameHash = userName.hashCode();
      }

      // Result is (userIdHash * 31 + userNameHash) * 31 + Long.hashCode(pictureItemId), with nulls
      // counting as 0; both fields null and id 5 give 5.
      result = (result * 31 + userNameHash) * 31;
      return Long.hashCode(this.pictureItemId) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = MessageFormatter.concatToBuilder("ImageViewer(userId=", this.userId, ", userName=", this.userName, ", pictureItemId=");
      return ErrorFactory.appendAndBuild(this.pictureItemId, ")", builder);
   }

   public ImageViewer(long pictureItemId, Long userId, String userName) {
      this.userId = userId;
      this.userName = userName;
      this.pictureItemId = pictureItemId;
   }
}
