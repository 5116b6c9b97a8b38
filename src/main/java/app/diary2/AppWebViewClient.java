package app.diary2;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import support.UrlUtils;
import app.webview2.HttpStatusError;
import webview.NoResult;

public final class AppWebViewClient extends WebViewClient {
    public final int mode;
    /**
     * Invoked on each page-started navigation, and its result is cast to `Boolean`; false reports
     * an error instead of following the link.
     */
    public final bn.a_2 canNavigate;
    /**
     * Receives `Boolean.TRUE` in mode 0, and `NoResult.INSTANCE` or an `HttpStatusError` in mode
     * 1.
     */
    public final bn.c_2 onError;
    // mode 0: page finished; mode 1: mysos://window.close
    public final bn.a_2 primaryCallback;
    // mode 0: the WebView; mode 1: the Context
    public final Object target;
    public final String url;
    // mode 0: request headers; mode 1: opens a URL outside the WebView
    public final Object extra;
    // mode 0: HTTP 403; mode 1: page finished
    public final bn.a_2 secondaryCallback;
    /**
     * One-shot guard for the 401 retry. It is never reset, so each client instance retries at most
     * once.
     */
    private boolean reloaded;

    /**
     * Mode 0: `target` must be the `WebView` and `extra` the header map, because both are cast
     * back to those types when a 401 is handled.
     */
    public AppWebViewClient(bn.a_2 canNavigate, bn.c_2 onError, bn.a_2 primaryCallback, WebView webView, String url, Map headers, bn.a_2 secondaryCallback) {
        mode = 0;
        this.canNavigate = canNavigate;
        this.onError = onError;
        this.primaryCallback = primaryCallback;
        this.target = webView;
        this.url = url;
        this.extra = headers;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Mode 1: `target` must be a `Context` and `extra` the opener, because both are cast back to
     * those types in `shouldOverrideUrlLoading`.
     */
    public AppWebViewClient(bn.a_2 canNavigate, bn.c_2 onError, String url, Context context, bn.c_2 openExternal, bn.a_2 primaryCallback, bn.a_2 secondaryCallback) {
        mode = 1;
        this.canNavigate = canNavigate;
        this.onError = onError;
        this.url = url;
        this.target = context;
        this.extra = openExternal;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (mode) {
            case 0:
                this.primaryCallback.a();
                break;
            default:
                this.secondaryCallback.a();
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (mode) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures are reported; failed subresources such as images are
                // ignored.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    this.onError.b(Boolean.TRUE);
                }
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    this.onError.b(NoResult.INSTANCE);
                }
                break;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (mode) {
            case 0:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    // A missing response gives a null status, which passes the outer test but
                    // matches neither 401 nor 403, so it is ignored.
                    Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                    // 400 reports an error, the first 401 reloads the same URL with the stored
                    // headers and a later one reports an error, 403 fires secondaryCallback, and
                    // any other status is ignored.
                    if ((statusCode == null || statusCode.intValue() != 400) && (statusCode == null || statusCode.intValue() != 401 || !this.reloaded)) {
                        if (statusCode != null && statusCode.intValue() == 401) {
                            // The flag is set before reloading, so a 401 on the reload takes the
                            // error branch instead of looping.
                            this.reloaded = true;
                            ((WebView) this.target).loadUrl(this.url, (Map<String, String>) this.extra);
                            break;
                        } else if (statusCode != null && statusCode.intValue() == 403) {
                            this.secondaryCallback.a();
                            break;
                        }
                    } else {
                        this.onError.b(Boolean.TRUE);
                        break;
                    }
                }
                break;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    // Mode 1 reports every main-frame HTTP error status, wrapping the code, or
                    // null when there is no response.
                    this.onError.b(new HttpStatusError(webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
                    break;
                }
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
                cn.k.e(view, "view");
                cn.k.e(request, "request");
                if (!((Boolean) this.canNavigate.a()).booleanValue()) {
                    this.onError.b(Boolean.TRUE);
                }
                // Returning true stops the WebView from loading the link, whether or not
                // `canNavigate` allowed it.
                return true;
            default:
                cn.k.e(view, "view");
                cn.k.e(request, "request");
                if (!((Boolean) this.canNavigate.a()).booleanValue()) {
                    this.onError.b(NoResult.INSTANCE);
                } else {
                    Uri requestUri = request.getUrl();
                    String scheme = requestUri.getScheme();
                    boolean isWebScheme = false;
                    if (scheme != null) {
                        // The hash switch only narrows the candidate; each case still confirms the
                        // scheme with `equals`.
                        switch (scheme.hashCode()) {
                            case 3213448:
                                isWebScheme = scheme.equals("http");
                                break;
                            case 99617003:
                                isWebScheme = scheme.equals("https");
                                break;
                            case 104382571:
                                if (scheme.equals("mysos")) {
                                    String requestHost = requestUri.getHost();
                                    // The hash check is a pre-filter; `equals` decides. Any other
                                    // `mysos` host is consumed without action.
                                    if (requestHost == null || requestHost.hashCode() != 2105012858 || !requestHost.equals("window.close")) {
                                        return true;
                                    }
                                    this.primaryCallback.a();
                                    return true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Schemes other than `http`, `https` and `mysos` skip the host check and go
                    // straight to default handling.
                    if (isWebScheme) {
                        String baseUrl = this.url;
                        String baseHost = null;
                        // `baseHost` stays null when `url` is null or cannot be parsed.
                        if (baseUrl != null) {
                            Uri baseUri = Uri.parse(baseUrl);
                            if (baseUri != null) {
                                baseHost = baseUri.getHost();
                            }
                        }
                        // links to other hosts that are not handled in-app open outside the WebView
                        if (!cn.k.a(baseHost, requestUri.getHost()) && !UrlUtils.isInternalUrl((Context) this.target, requestUri)) {
                            bn.c_2 openExternal = (bn.c_2) this.extra;
                            String link = requestUri.toString();
                            cn.k.d(link, "toString(...)");
                            openExternal.b(link);
                            return true;
                        }
                    }
                    // Same-host links, and links that `UrlUtils.isInternalUrl` accepts, get the
                    // default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return true;
        }
    }
}
