/*
 * Holds a nullable comment and a nullable action number as a serializable value object with value
 * equality, hashing and a readable string. Both fields must be present when decoded, but either
 * one may be null.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetDiaryCommentRequestBody {
   public static final SetDiaryCommentRequestBodyCompanion Companion = new SetDiaryCommentRequestBodyCompanion();
   public final String comment;
   public final Long action;

   /**
    * The argument order is action first and then comment, which is the reverse of the field order.
    * Neither argument is null-checked.
    */
   public SetDiaryCommentRequestBody(Long action, String comment) {
      this.comment = comment;
      this.action = action;
   }

   // Used by the generated serializer; seen has one bit per decoded field.
   public SetDiaryCommentRequestBody(int seen, Long action, String comment) {
      // Both bits 1 and 2 must be set, even when the decoded value is null. For example, seen = 1
      // means action never appeared and throws.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, SetDiaryCommentRequestBodySerializer.INSTANCE.getDescriptor());
      }

      this.comment = comment;
      this.action = action;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetDiaryCommentRequestBody)) {
         return false;
      } else {
         SetDiaryCommentRequestBody body = (SetDiaryCommentRequestBody)other;
         if (!Intrinsics.areEqual(this.comment, body.comment)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.action, body.action);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field contributes 0. The comment hash is multiplied by 31 before the action hash is
      // added, which keeps the result consistent with equals.
      int actionHash = 0;
      String comment = this.comment;
      int result;
      if (comment == null) {
         result = 0;
      } else {
         result = comment.hashCode();
      }

      result *= 31;
      Long action = this.action;
      if (action != null) {
         actionHash = action.hashCode();
      }

      return result + actionHash;
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("SetDiaryCommentRequestBody(comment=").append(this.comment).append(", action=").append(this.action).append(')').toString();
   }
}
