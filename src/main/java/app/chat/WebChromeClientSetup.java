/*
 * Connects a WebChromeClient host API to six named message channels on the given messenger. All
 * six share one codec, taken from the api's token refresher when both exist and a DefaultCodec
 * otherwise. With an api, each channel gets a WebChromeClientHandler over it carrying its own
 * number, 0 through 5. With a null api, each channel gets a null handler.
 */
package app.chat;

import app.analytics.AnalyticsTracker;
import app.callbacks.TokenRefresher;
import app.db.query.DefaultCodec;
import app.db.query.WebChromeClientApi;
import app.db.query.WebChromeClientHandler;
import app.messaging.MessageCodec;
import app.messaging.MessageTransport;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebChromeClientSetup {
   public static void setUp(MessageTransport binaryMessenger, WebChromeClientApi api) {
      Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
      TokenRefresher refresher;
      MessageCodec codec;
      // A null api or refresher falls back to DefaultCodec, which the channels use even when their
      // handlers are null.
      if(api != null && (refresher = api.tokenRefresher) != null) {
         codec = refresher.codec();
      } else {
         codec = new DefaultCodec();
      }

      // Messages reach this channel by its exact name, so renaming it breaks the link with the
      // sending side.
      AnalyticsTracker channel = new AnalyticsTracker(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", codec, null);
      if(api != null) {
         // The number passed with the api differs for each channel, 0 here and 5 for the last;
         // keep each number paired with its channel name when adding or moving channels.
         channel.setHandler(new WebChromeClientHandler(api, 0));
      } else {
         channel.setHandler(null);
      }

      channel = new AnalyticsTracker(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", codec, null);
      if(api != null) {
         channel.setHandler(new WebChromeClientHandler(api, 1));
      } else {
         channel.setHandler(null);
      }

      channel = new AnalyticsTracker(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", codec, null);
      if(api != null) {
         channel.setHandler(new WebChromeClientHandler(api, 2));
      } else {
         channel.setHandler(null);
      }

      channel = new AnalyticsTracker(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", codec, null);
      if(api != null) {
         channel.setHandler(new WebChromeClientHandler(api, 3));
      } else {
         channel.setHandler(null);
      }

      channel = new AnalyticsTracker(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", codec, null);
      if(api != null) {
         channel.setHandler(new WebChromeClientHandler(api, 4));
      } else {
         channel.setHandler(null);
      }

      channel = new AnalyticsTracker(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", codec, null);
      if(api != null) {
         channel.setHandler(new WebChromeClientHandler(api, 5));
      } else {
         channel.setHandler(null);
      }

   }
}
