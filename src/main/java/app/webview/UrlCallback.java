/*
 * Feeds one input into consumer, reading extra data from valueProvider at call time. The
 * constructor used fixes the mode, and the two constructors differ only in argument order.
 */
package app.webview;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.health.AttachmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlCallback implements Function1 {
   public final Function2 consumer;
   public final int mode;
   public final MutableState valueProvider;

   public UrlCallback(Function2 consumer, MutableState valueProvider) {
      this.mode = 1;
      this.consumer = consumer;
      this.valueProvider = valueProvider;
   }

   public UrlCallback(MutableState valueProvider, Function2 consumer) {
      this.mode = 0;
      this.valueProvider = valueProvider;
      this.consumer = consumer;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
      case 0:
         // Mode 0 passes the URL on with the page id of the current PageState, and drops the URL
         // when that id is null.
         String url = (String)input;
         Intrinsics.checkNotNullParameter(url, "url");
         Number id = ((PageState)this.valueProvider.getValue()).pageId;
         if (id != null) {
            long pageId = id.longValue();
            this.consumer.invoke(url, pageId);
         }

         return Unit.INSTANCE;
      default:
         // Mode 1 calls the consumer only on true, passing TYPE_IMAGE and the Uri currently held;
         // false does nothing.
         if (((Boolean)input).booleanValue()) {
            AttachmentType type = AttachmentType.TYPE_IMAGE;
            Uri value = (Uri)this.valueProvider.getValue();
            this.consumer.invoke(type, value);
         }

         return Unit.INSTANCE;
      }
   }
}
