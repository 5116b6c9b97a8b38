/*
 * Hands WebView chrome events to app callbacks in place of default browser behaviour. Link targets
 * that would open a new window go to newWindowListener, JavaScript alerts go to alertListener, and
 * file chooser requests go to fileChooserLauncher. The pending file chooser ValueCallback stays in
 * filePathCallbackHolder until a later request or a failed launch replaces it.
 */
package app.elvotra;

import android.content.ActivityNotFoundException;
import android.os.Handler;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.f1_2;

import app.functions2.c_2;

import app.util.m_2;

public final class WebViewChromeClient extends WebChromeClient {
    public final c_2 alertListener;
    public final m_2 fileChooserLauncher;
    public final f1_2 filePathCallbackHolder;
    public final c_2 newWindowListener;

    public WebViewChromeClient(c_2 alertListener, c_2 newWindowListener, m_2 fileChooserLauncher, f1_2 filePathCallbackHolder) {
        this.alertListener = alertListener;
        this.newWindowListener = newWindowListener;
        this.fileChooserLauncher = fileChooserLauncher;
        this.filePathCallbackHolder = filePathCallbackHolder;
    }

    // Forwards the url of the focused link instead of opening a new window.
    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMessage) {
        Handler handler;
        Message hrefMessage;
        // A null WebView, handler or message skips the href request, and then no URL is reported.
        if (webView == null || (handler = webView.getHandler()) == null || (hrefMessage = handler.obtainMessage()) == null) {
            hrefMessage = null;
        } else {
            webView.requestFocusNodeHref(hrefMessage);
        }
        // requestFocusNodeHref puts the focused link under the "url" key of the message data; if
        // that key is absent, nothing is forwarded.
        String string = (hrefMessage == null || (hrefMessage.getData()) == null) ? null : hrefMessage.getData().getString("url");
        if (string != null) {
            this.newWindowListener.b(string);
        }
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // A null message is reported as an empty string.
        this.alertListener.b(message == null ? "" : message);
        if (jsResult != null) {
            // cancel() completes the alert at once, and returning true keeps WebView from showing
            // its own dialog.
            jsResult.cancel();
        }
        return true;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        cn.k.e(filePathCallback, "filePathCallbackNew");
        cn.k.e(fileChooserParams, "fileChooserParams");
        f1_2 stateHolder = this.filePathCallbackHolder;
        ValueCallback previousCallback = (ValueCallback) stateHolder.getValue();
        // An earlier request that is still waiting gets null, which tells WebView it was
        // cancelled, before the new callback takes its place.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        stateHolder.setValue(filePathCallback);
        try {
            this.fileChooserLauncher.a(fileChooserParams.createIntent());
            return true;
        } catch (ActivityNotFoundException e) {
            // If no activity can handle the chooser intent, the exception is passed to dt.d_2.a.b,
            // the holder is cleared and false is returned, so the new callback is not kept.
            dt.d_2.a.b(e);
            stateHolder.setValue(null);
            return false;
        }
    }
}
