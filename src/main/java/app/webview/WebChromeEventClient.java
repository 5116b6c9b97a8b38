/*
 * Handles page-created windows, JavaScript alerts and permission requests for a WebView, with mode
 * choosing small variations. For a new-window request it asks the WebView for the href of the
 * focused node and forwards that url to onWindowUrl instead of opening a window. Alerts are
 * forwarded to onAlertMessage and dismissed. Mode 2 also grants every permission a page requests.
 */
package app.webview;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.checks.Checks;

public final class WebChromeEventClient extends WebChromeClient {
    /**
     * For windows, mode 0 and every mode other than 1 behave alike, and mode 1 also tolerates a
     * null onWindowUrl. Mode 2 is the only mode that grants permissions.
     */
    public final int mode;
    public final app.functions2.Transform1 onAlertMessage;
    public final app.functions2.Transform1 onWindowUrl;

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        Message message2;
        switch (this.mode) {
            case 0:
                if (webView != null) {
                    // The href comes back in a Message from this view's handler.
                    // requestFocusNodeHref fills its data with keys that include "url" for the
                    // focused anchor.
                    Handler handler = webView.getHandler();
                    if (handler != null) {
                        message2 = handler.obtainMessage();
                    } else {
                        message2 = null;
                    }
                    if (message2 != null) {
                        webView.requestFocusNodeHref(message2);
                    }
                } else {
                    message2 = null;
                }
                // Without a view, a handler, or a url in the data, nothing is forwarded, but the
                // call still returns true.
                if (message2 != null) {
                    BaseBundle data = message2.getData();
                    if (data != null) {
                        String string2 = data.getString("url");
                        if (string2 != null) {
                            this.onWindowUrl.apply(string2);
                        }
                    }
                }
                // The supplied resultMsg is never used, so no new WebView is attached to the
                // request.
                return true;
            case 1:
                // With no url callback, the request is answered by stopping the current load of
                // the view.
                if (this.onWindowUrl == null) {
                    if (webView != null) {
                        webView.stopLoading();
                    }
                } else {
                    if (webView != null) {
                        Handler handler2 = webView.getHandler();
                        if (handler2 != null) {
                            message2 = handler2.obtainMessage();
                        } else {
                            message2 = null;
                        }
                        if (message2 != null) {
                            webView.requestFocusNodeHref(message2);
                        }
                    } else {
                        message2 = null;
                    }
                    if (message2 != null) {
                        BaseBundle data2 = message2.getData();
                        if (data2 != null) {
                            String string3 = data2.getString("url");
                            if (string3 != null) {
                                this.onWindowUrl.apply(string3);
                            }
                        }
                    }
                }
                return true;
            default:
                if (webView != null) {
                    Handler handler3 = webView.getHandler();
                    if (handler3 != null) {
                        message2 = handler3.obtainMessage();
                    } else {
                        message2 = null;
                    }
                    if (message2 != null) {
                        webView.requestFocusNodeHref(message2);
                    }
                } else {
                    message2 = null;
                }
                if (message2 != null) {
                    BaseBundle data3 = message2.getData();
                    if (data3 != null) {
                        String string4 = data3.getString("url");
                        if (string4 != null) {
                            this.onWindowUrl.apply(string4);
                        }
                    }
                }
                return true;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String string, String string2, JsResult jsResult) {
        switch (this.mode) {
            case 0:
                // A null message becomes an empty string, so onAlertMessage always gets text.
                this.onAlertMessage.apply(string2 == null ? "" : string2);
                if (jsResult != null) {
                    // Cancelling the result closes the page's pending alert call. Returning true
                    // keeps the WebView from showing its own dialog.
                    jsResult.cancel();
                }
                return true;
            case 1:
                this.onAlertMessage.apply(string2 == null ? "" : string2);
                if (jsResult != null) {
                    jsResult.cancel();
                }
                return true;
            default:
                this.onAlertMessage.apply(string2 == null ? "" : string2);
                if (jsResult != null) {
                    jsResult.cancel();
                }
                return true;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onPermissionRequest(PermissionRequest request) {
        switch (this.mode) {
            case 2:
                // Every resource the page asks for is granted as requested, with no filtering.
                Checks.checkParameterNotNull(request, "request");
                String[] resources = request.getResources();
                request.grant(resources);
                return;
            default:
                // Other modes leave the decision to the base WebChromeClient.
                super.onPermissionRequest(request);
                return;
        }
    }

    public WebChromeEventClient(final app.functions2.Transform1 onAlertMessage, final app.functions2.Transform1 onWindowUrl, final int mode) {
        super();
        this.mode = mode;
        this.onAlertMessage = onAlertMessage;
        this.onWindowUrl = onWindowUrl;
    }
}
