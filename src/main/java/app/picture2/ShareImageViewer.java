/*
 * Holds a nullable user id, a nullable user name and a primitive picture item id as an immutable
 * value that ShareImageViewerSerializer encodes and decodes. Decoding goes through the mask
 * constructor, which needs all three presence bits. The three-value constructor is for direct
 * construction and checks nothing. Both constructors take pictureItemId first, while the
 * descriptor, equals, hashCode and toString all handle it last.
 */
package app.picture2;

import internal.PluginExceptionsKt;

import jvm.Intrinsics;
import serialization.Serializable;
import text.MessageFormatter;
import util.ErrorFactory;

@Serializable
public final class ShareImageViewer {
   public static final ShareImageViewerCompanion Companion = new ShareImageViewerCompanion();
   public final Long userId;
   public final long pictureItemId;
   public final String userName;

   // Used by the serializer; fails unless all three elements were decoded.
   public ShareImageViewer(int seenMask, long pictureItemId, Long userId, String userName) {
      // Mask 7 covers bits 0, 1 and 2. For example, input without pictureItemId gives mask 3; 3 &
      // 7 = 3, so the error is thrown instead of keeping the decoder's placeholder 0.
      if (7 != (seenMask & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ShareImageViewerSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.userId = userId;
         this.userName = userName;
         this.pictureItemId = pictureItemId;
      }
   }

   public ShareImageViewer(long pictureItemId, Long userId, String userName) {
      this.userId = userId;
      this.userName = userName;
      this.pictureItemId = pictureItemId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ShareImageViewer)) {
         return false;
      }
      ShareImageViewer viewer = (ShareImageViewer)other;
      if (!Intrinsics.areEqual(this.userId, viewer.userId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.userName, viewer.userName)) {
         return false;
      }
      // pictureItemId is compared as a primitive, so it needs no null-tolerant comparison, unlike
      // the two boxed fields.
      return this.pictureItemId == viewer.pictureItemId;
   }

   @Override
   public final int hashCode() {
      Long id = this.userId;
      int nameHash = 0;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      int result = idHash * 31;
      String name = this.userName;
      if (name != null) {
         nameHash = name.hashCode();
      }

      // Fields combine in the order userId, userName, pictureItemId. For userId 1, userName null
      // and pictureItemId 2: result = 31, then (31 + 0) * 31 = 961, plus Long.hashCode(2) = 2,
      // giving 963.
      return Long.hashCode(this.pictureItemId) + (result + nameHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = MessageFormatter.startBuilder("ShareImageViewer(userId=", this.userId, ", userName=", this.userName, ", pictureItemId=");
      return ErrorFactory.appendAndBuild(this.pictureItemId, ")", builder);
   }
}
