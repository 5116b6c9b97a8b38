/*
 * Handles a page's request to open a new window by stopping the requesting view's load, when there
 * is a view, and returning true without using resultMsg.
 */
package app.profile;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PopupBlockingChromeClient extends WebChromeClient {
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (view != null) {
            view.stopLoading();
        }
        return true;
    }
}
