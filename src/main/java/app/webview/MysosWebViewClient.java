/*
 * Controls page loads in one WebView. It vets every navigation, routes links on the app's custom
 * scheme to callbacks, and hands links that leave the initial page's host to outside handlers. It
 * also reports main-frame failures through onError. After each page finishes it can ask the page
 * for its title through an injected script, and then always calls onPageFinished. All behaviour is
 * supplied as callbacks at construction, and the client keeps no state beyond them.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checks.Checks;
import app.support.UriRules;
import app.webview2.HttpStatusError;
import app.weberror.LoadError;

public final class MysosWebViewClient extends WebViewClient {
    /**
     * Asked before every navigation. A false result blocks the load and reports a LoadError.
     */
    public final app.functions2.Producer0 canLoadUrls;
    public final app.functions2.Transform1 onError;
    public final String initialUrl;
    public final Context context;
    /**
     * Receives links to hosts other than the initial host that UriRules.isHandledLink rejects. The
     * WebView load is then cancelled.
     */
    public final app.functions2.Transform1 onExternalUrl;
    /**
     * Receives links that UriRules.isHandledLink accepts, whatever their host. The WebView still
     * applies its default handling afterwards.
     */
    public final app.functions2.Transform1 onExternalUrl2;
    public final app.functions2.Producer0 onMessageClick;
    public final app.functions2.Producer0 onFacilityClick;
    public final app.functions2.Producer0 onGuideClick;
    /**
     * Takes the url and title query parameters of a window.open link, plus the flag that
     * UriRules.parseFlag reads from it.
     */
    public final app.functions2.Transform3 windowOpener;
    public final boolean shouldReportTitle;
    public final WebView webView;
    public final app.functions2.Producer0 onPageFinished;

    public MysosWebViewClient(app.functions2.Producer0 canLoadUrls, app.functions2.Transform1 onError, String initialUrl,
            Context context, app.functions2.Transform1 onExternalUrl, app.functions2.Transform1 onExternalUrl2,
            app.functions2.Producer0 onMessageClick, app.functions2.Producer0 onFacilityClick,
            app.functions2.Producer0 onGuideClick, app.functions2.Transform3 windowOpener, boolean shouldReportTitle,
            WebView webView, app.functions2.Producer0 onPageFinished) {
        super();
        this.canLoadUrls = canLoadUrls;
        this.onError = onError;
        this.initialUrl = initialUrl;
        this.context = context;
        this.onExternalUrl = onExternalUrl;
        this.onExternalUrl2 = onExternalUrl2;
        this.onMessageClick = onMessageClick;
        this.onFacilityClick = onFacilityClick;
        this.onGuideClick = onGuideClick;
        this.windowOpener = windowOpener;
        this.shouldReportTitle = shouldReportTitle;
        this.webView = webView;
        this.onPageFinished = onPageFinished;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String string2) {
        if (this.shouldReportTitle) {
            // The script passes the first title element's innerHTML to getPageTitle on the
            // page-side HtmlViewer object. It runs before onPageFinished is called. On a page with
            // no title element the script fails in the page and no title is reported.
            this.webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
        }
        this.onPageFinished.produce();
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Sub-resource failures are ignored. Only a failure of the main frame is reported.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.onError.apply(LoadError.INSTANCE);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            // The status is null when no response object is given. For example, a main-frame 404
            // response yields HttpStatusError(404).
            HttpStatusError httpStatusError = new HttpStatusError(
                    webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null);
            this.onError.apply(httpStatusError);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Checks.checkParameterNotNull(webView, "view");
        Checks.checkParameterNotNull(webResourceRequest, "request");
        // Checked before the url is examined, so while loading is disallowed every link, custom
        // scheme included, is swallowed.
        if (!(Boolean) canLoadUrls.produce()) {
            onError.apply(LoadError.INSTANCE);
            return true;
        }
        Uri url = webResourceRequest.getUrl();
        String scheme = url.getScheme();
        if (scheme != null) {
            // The hash comparisons only pre-select a branch, and each branch is confirmed by an
            // equals check. So only exactly "http", "https" and the custom scheme get special
            // handling, and any other scheme falls to the default.
            final int schemeHash = scheme.hashCode();
            if (schemeHash != 3213448) {
                if (schemeHash != 99617003) {
                    if (schemeHash != 104382571 || !scheme.equals("mysos")) {
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }
                    String host = url.getHost();
                    // A custom-scheme url is always consumed (returns true), even with no host or
                    // an unknown host, so the WebView never loads it.
                    if (host != null) {
                        switch (host) {
                            case "guide": {
                                app.functions2.Producer0 guideClick = this.onGuideClick;
                                if (guideClick != null) {
                                    guideClick.produce();
                                }
                                break;
                            }
                            case "facility": {
                                app.functions2.Producer0 facilityClick = this.onFacilityClick;
                                if (facilityClick != null) {
                                    facilityClick.produce();
                                }
                                break;
                            }
                            case "message":
                                onMessageClick.produce();
                                break;
                            case "window.open": {
                                // A window.open link without a url parameter is ignored. The title
                                // may be null.
                                String targetUrl = url.getQueryParameter("url");
                                if (targetUrl != null) {
                                    String title = url.getQueryParameter("title");
                                    Boolean openFlag = UriRules.parseFlag(url);
                                    windowOpener.apply(targetUrl, title, openFlag);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    return true;
                }
                if (!scheme.equals("https")) {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
            } else if (!scheme.equals("http")) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            Uri parsedInitial;
            String initialHost;
            // With no initial url the initial host is null, so only a request with no host counts
            // as same-host.
            if (initialUrl != null && (parsedInitial = Uri.parse(initialUrl)) != null) {
                initialHost = parsedInitial.getHost();
            } else {
                initialHost = null;
            }
            final boolean sameHost = Checks.areEqual(initialHost, url.getHost());
            // Example: with the initial page on host A, a tap to a link on host B that
            // isHandledLink rejects goes to onExternalUrl, and the WebView does not load it.
            if (!sameHost && !UriRules.isHandledLink(context, url)) {
                String urlText = url.toString();
                Checks.checkExpressionNotNull(urlText, "toString(...)");
                onExternalUrl.apply(urlText);
                return true;
            }
            // Also reached for same-host links. A handled link is reported to onExternalUrl2 but
            // not cancelled, because control falls through to the default below.
            if (UriRules.isHandledLink(context, url)) {
                String urlText = url.toString();
                Checks.checkExpressionNotNull(urlText, "toString(...)");
                onExternalUrl2.apply(urlText);
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
