/*
 * Holds a URL with an optional title, a slide flag, a user id and an isMe flag as a serializable
 * value. The two constructors take the fields in different orders. The mask constructor follows
 * the element order url, title, isSlideScreen, userId, isMe and is called by the serializer, while
 * the other one starts with userId. Equality and hashing cover all five fields.
 */
package app.pages.load;

import app.errors.ErrorFactory;
import app.members.MemberUiState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MessageWindowOpenWebView {
   public static final MessageWindowOpenWebViewCompanion Companion = new MessageWindowOpenWebViewCompanion();
   public final String title;
   public final String url;
   public final long userId;
   public final boolean isMe;
   public final boolean isSlideScreen;

   public MessageWindowOpenWebView(int seenMask, String url, String title, boolean isSlideScreen, long userId, boolean isMe) {
      // 0x1f is 31, the five low bits, one for each field. title is nullable but still required,
      // so its bit must be set even when the decoded title is null; for example, mask 15 lacks
      // isMe and is rejected.
      if (31 != (seenMask & 0x1f)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 31, MessageWindowOpenWebViewSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.url = url;
      this.title = title;
      this.isSlideScreen = isSlideScreen;
      this.userId = userId;
      this.isMe = isMe;
   }

   public MessageWindowOpenWebView(long userId, String url, String title, boolean isSlideScreen, boolean isMe) {
      // Only url is checked here; title may be null.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.title = title;
      this.isSlideScreen = isSlideScreen;
      this.userId = userId;
      this.isMe = isMe;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageWindowOpenWebView)) {
         return false;
      } else {
         MessageWindowOpenWebView webView = (MessageWindowOpenWebView)other;
         // Intrinsics.areEqual treats two null titles as equal and otherwise calls equals.
         if (!Intrinsics.areEqual(this.url, webView.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, webView.title)) {
            return false;
         } else if (this.isSlideScreen != webView.isSlideScreen) {
            return false;
         } else if (this.userId != webView.userId) {
            return false;
         } else {
            return this.isMe == webView.isMe;
         }
      }
   }

   @Override
   public final int hashCode() {
      int urlHash = this.url.hashCode();
      // A null title contributes 0 to the hash.
      int titleHash = 0;
      int result = urlHash * 31;
      String title = this.title;
      if (title != null) {
         titleHash = title.hashCode();
      }

      result = ErrorFactory.hashBoolean((result + titleHash) * 31, this.isSlideScreen, 31);
      result = ErrorFactory.hashLong(this.userId, result, 31);
      return result + Boolean.hashCode(this.isMe);
   }

   @Override
   public final String toString() {
      StringBuilder builder = MemberUiState.builderOf("MessageWindowOpenWebView(url=", this.url, ", title=", this.title, ", isSlideScreen=");
      builder.append(this.isSlideScreen);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", isMe=");
      builder.append(this.isMe);
      builder.append(")");
      return builder.toString();
   }
}
