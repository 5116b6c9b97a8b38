/*
 * Forwards each WebView download request to a five-argument callback, adding the cookies that
 * CookieManager holds for the download URL.
 */
package app.chat3;

import android.webkit.CookieManager;
import android.webkit.DownloadListener;

import java.util.Objects;

// ダウンロードリスナー
public final class DownloadStartListener implements DownloadListener {
    public final bn.h_2 callback;

    public DownloadStartListener(bn.h_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        String cookie = CookieManager.getInstance().getCookie(url);
        // The cookie is looked up before these checks. A null url, userAgent, contentDisposition
        // or mimetype then throws NullPointerException, and the callback is not reached.
        Objects.requireNonNull(url);
        Objects.requireNonNull(userAgent);
        Objects.requireNonNull(contentDisposition);
        Objects.requireNonNull(mimetype);
        // If no cookie exists for the URL, an empty cookie string is passed to the callback.
        if (cookie == null) {
            cookie = "";
        }
        callback.m(url, userAgent, contentDisposition, mimetype, cookie);
    }
}
