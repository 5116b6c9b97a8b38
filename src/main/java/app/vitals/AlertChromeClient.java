/*
 * Intercepts JavaScript alert() calls from a WebView and sends them to callbacks instead of the
 * platform dialog. On each alert, allowAlertSupplier decides what happens: when it yields false,
 * blockedHandler receives ExecuteContinuation.INSTANCE; otherwise messageHandler receives the
 * alert text. Either way the pending JsResult is cancelled and true is returned, so the page's
 * script continues and no default dialog appears.
 */
package app.vitals;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.functions2.Producer0;
import app.functions2.Transform1;

public final class AlertChromeClient extends WebChromeClient {
    // Selects the variant; both variants handle alerts the same way.
    public final int kind;
    /**
     * Must produce a non-null Boolean on every call, because onJsAlert casts and unboxes the
     * result; null or another type throws from inside onJsAlert.
     */
    public final Producer0 allowAlertSupplier;
    public final Transform1 blockedHandler;
    public final Transform1 messageHandler;

    public AlertChromeClient(int kind, Producer0 allowAlertSupplier, Transform1 blockedHandler, Transform1 messageHandler) {
        this.kind = kind;
        this.allowAlertSupplier = allowAlertSupplier;
        this.blockedHandler = blockedHandler;
        this.messageHandler = messageHandler;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        switch (this.kind) {
            case 0:
                if (!((Boolean) this.allowAlertSupplier.produce()).booleanValue()) {
                    // When alerts are not allowed, the message is dropped and result is cancelled;
                    // returning true still keeps the WebView from showing its own dialog.
                    this.blockedHandler.apply(ExecuteContinuation.INSTANCE);
                    if (result != null) {
                        result.cancel();
                    }
                    return true;
                }
                // A null message becomes an empty string, so messageHandler never receives null.
                if (message == null) {
                    message = "";
                }
                this.messageHandler.apply(message);
                if (result == null) {
                    return true;
                }
                // Because true is returned, the WebView expects the client to finish the JsResult
                // itself; cancelling it lets the page's alert call return.
                result.cancel();
                return true;
            default:
                if (!((Boolean) this.allowAlertSupplier.produce()).booleanValue()) {
                    this.blockedHandler.apply(ExecuteContinuation.INSTANCE);
                    if (result != null) {
                        result.cancel();
                    }
                    return true;
                }
                if (message == null) {
                    message = "";
                }
                this.messageHandler.apply(message);
                if (result == null) {
                    return true;
                }
                result.cancel();
                return true;
        }
    }
}
