/*
 * One WebChromeClient class whose kind value decides which hooks it overrides. Kind 1 hands
 * file-chooser requests to the callback, kinds 2, 4 and 9 turn new-window requests into a URL for
 * the callback, and kinds 0, 3, 5, 6, 7 and 8 turn alert() messages into callback calls. Every
 * hook falls back to the standard WebChromeClient behaviour for kinds it does not handle. The
 * single Transform1 callback receives a String for alerts and windows and a ValueCallback for file
 * choosers.
 */
package app.elvotra;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyChromeClient extends WebChromeClient {
   /**
    * Fixed for the instance's life; a value outside the listed kinds leaves all three hooks at
    * their defaults.
    */
   public final int kind;
   public final Transform1 callback;

   public SurveyChromeClient(Transform1 callback, int kind) {
      super();
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMessage) {
      switch (this.kind) {
         case 2: {
            Handler handler;
            Message message;
            // requestFocusNodeHref is asked to put the URL of the last tapped element into the
            // message data. The chain of null checks means a missing view, handler or message
            // simply skips the callback.
            if (view != null && (handler = view.getHandler()) != null
                  && (message = handler.obtainMessage()) != null) {
               view.requestFocusNodeHref(message);
            } else {
               message = null;
            }

            if (message != null) {
               BaseBundle data = message.getData();
               if (data != null) {
                  String url = data.getString("url");
                  if (url != null) {
                     this.callback.apply(url);
                  }
               }
            }

            // Returns true even when no URL was found, so the WebView treats the window request as
            // handled and opens nothing itself.
            return true;
         }
         case 4: {
            // Unlike kind 2, these kinds assume a non-null view and throw otherwise. They stop the
            // current load and pass the url to the callback even when it is null.
            Intrinsics.checkNotNull(view);
            Message message = view.getHandler().obtainMessage();
            Intrinsics.checkNotNullExpressionValue(message, "obtainMessage(...)");
            view.requestFocusNodeHref(message);
            String url = message.getData().getString("url");
            view.stopLoading();
            this.callback.apply(url);
            break;
         }
         case 9: {
            Intrinsics.checkNotNull(view);
            Message message = view.getHandler().obtainMessage();
            Intrinsics.checkNotNullExpressionValue(message, "obtainMessage(...)");
            view.requestFocusNodeHref(message);
            String url = message.getData().getString("url");
            view.stopLoading();
            this.callback.apply(url);
            break;
         }
         default:
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMessage);
      }

      return true;
   }

   @Override
   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      switch (this.kind) {
         case 0: {
            String text = message == null ? "" : message;
            this.callback.apply(text);
            if (result != null) {
               // Cancelling completes the page's pending alert() call, and returning true stops
               // WebView from showing its own dialog, so the page carries on without user input.
               result.cancel();
            }

            return true;
         }
         case 3: {
            String text = message == null ? "" : message;
            this.callback.apply(text);
            if (result != null) {
               result.cancel();
            }

            return true;
         }
         case 5: {
            String text = message == null ? "" : message;
            this.callback.apply(text);
            if (result != null) {
               result.cancel();
            }

            return true;
         }
         case 6: {
            String text = message == null ? "" : message;
            this.callback.apply(text);
            if (result != null) {
               result.cancel();
            }

            return true;
         }
         case 7: {
            String text = message == null ? "" : message;
            this.callback.apply(text);
            if (result != null) {
               result.cancel();
            }

            return true;
         }
         case 8: {
            String text = message == null ? "" : message;
            this.callback.apply(text);
            if (result != null) {
               result.cancel();
            }

            return true;
         }
         default:
            return super.onJsAlert(view, url, message, result);
      }
   }

   @Override
   public boolean onShowFileChooser(WebView view, ValueCallback filePathCallback, WebChromeClient.FileChooserParams params) {
      switch (this.kind) {
         case 1: {
            // Returning true means whoever receives filePathCallback must invoke it later, with a
            // result or with null to cancel.
            this.callback.apply(filePathCallback);
            return true;
         }
         default:
            return super.onShowFileChooser(view, filePathCallback, params);
      }
   }
}
