/*
 * WebViewClient with two behaviours, chosen by the constructor that runs. Mode 0 serves matching
 * https requests from app assets and sends the app's custom-scheme links to callbacks. Mode 1
 * allows survey navigation only when a connectivity callback returns true, and reports main-frame
 * load and HTTP errors. Both modes can inject a script after a page loads that sends the document
 * title to PageTitleBridge.getPageTitle. The handler and windowHandler fields hold different types
 * per mode and are cast back in that mode's branch.
 */
package app.webview;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.brarador.HttpError;
import app.brarador.NetworkError;
import app.support.UriHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

public final class SurveyWebViewClient extends WebViewClient {

    /**
     * The first constructor sets 1 and the second sets 0. Each switch tests one value and sends
     * every other value to default.
     */
    public final int mode;
    /**
     * Holds a bn.f_2 in mode 0 and a bn.a_2 in mode 1, under the shared declared type mm.e_2.
     */
    public final mm.e_2 windowHandler;
    /**
     * Holds a b4.h_2 asset loader in mode 0 and a bn.h_2 survey callback in mode 1.
     */
    public final Object handler;
    public final bn.a_2 aedmHandler;
    public final bn.a_2 navigationHandler;
    public final bn.c_2 errorHandler;
    public final boolean shouldReload;
    public final WebView webView;
    public final bn.c_2 loadingHandler;
    public final bn.c_2 pageTitleHandler;

    /**
     * Mode 1 constructor. These handlers are used by the error callbacks, onPageFinished and the
     * default branch of shouldOverrideUrlLoading.
     */
    public SurveyWebViewClient(bn.a_2 navigationHandler, bn.c_2 errorHandler, bn.c_2 loadingHandler, bn.h_2 surveyHandler, bn.a_2 aedmHandler, bn.a_2 windowHandler, boolean shouldReload, WebView webView, bn.c_2 pageTitleHandler) {
        super();
        this.mode = 1;
        this.navigationHandler = navigationHandler;
        this.errorHandler = errorHandler;
        this.loadingHandler = loadingHandler;
        this.handler = surveyHandler;
        this.aedmHandler = aedmHandler;
        this.windowHandler = windowHandler;
        this.shouldReload = shouldReload;
        this.webView = webView;
        this.pageTitleHandler = pageTitleHandler;
    }

    /**
     * Mode 0 constructor. aedmHandler and navigationHandler may be null, because
     * shouldOverrideUrlLoading checks both before calling them.
     */
    public SurveyWebViewClient(b4.h_2 assetLoader, bn.a_2 navigationHandler, bn.a_2 aedmHandler, bn.c_2 errorHandler, bn.f_2 windowHandler, boolean shouldReload, WebView webView, bn.c_2 loadingHandler, bn.c_2 pageTitleHandler) {
        super();
        this.mode = 0;
        this.handler = assetLoader;
        this.navigationHandler = navigationHandler;
        this.aedmHandler = aedmHandler;
        this.errorHandler = errorHandler;
        this.windowHandler = windowHandler;
        this.shouldReload = shouldReload;
        this.webView = webView;
        this.loadingHandler = loadingHandler;
        this.pageTitleHandler = pageTitleHandler;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                // The script reads the innerHTML of the first title element and calls getPageTitle
                // on the page's HtmlViewer object. On a page with no title element, the script
                // fails inside the page and no title is sent.
                if (this.shouldReload) {
                    this.webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
                }
                // In mode 0, loadingHandler receives the URL and pageTitleHandler receives whether
                // the WebView can go back, which is false when view is null.
                this.loadingHandler.b(url);
                this.pageTitleHandler.b(Boolean.valueOf(view != null && view.canGoBack()));
                break;
            default:
                if (this.shouldReload) {
                    this.webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
                }
                // In mode 1, only the finished URL is reported, to pageTitleHandler.
                this.pageTitleHandler.b(url);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 1:
                super.onReceivedError(view, request, error);
                // In mode 1 a main-frame error is reported as NetworkError; errors on
                // subresources are ignored.
                if (request != null && request.isForMainFrame()) {
                    this.errorHandler.b(NetworkError.INSTANCE);
                }
                break;
            default:
                // Mode 0 keeps the default handling and reports nothing.
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        switch (this.mode) {
            case 1:
                super.onReceivedHttpError(view, request, response);
                // Only main-frame responses are reported. The HttpError carries the status code,
                // or null when response is null.
                if (request != null && request.isForMainFrame()) {
                    this.errorHandler.b(new HttpError(response != null ? Integer.valueOf(response.getStatusCode()) : null));
                }
                break;
            default:
                super.onReceivedHttpError(view, request, response);
                break;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0: {
                cn.k.e(request, "request");
                Uri url = request.getUrl();
                // Tries each path matcher of the asset loader in list order and returns as soon as
                // one yields a handler.
                Iterator it = ((b4.h_2) this.handler).a.iterator();
                while (it.hasNext()) {
                    tc.b_2 pathMatcher = (tc.b_2) it.next();
                    pathMatcher.getClass();
                    String prefix = pathMatcher.b;
                    // Only https requests on the matcher's authority and path prefix are served from assets
                    tc.a_2 assetHandler = url.getScheme().equals("http") ? null : (!url.getScheme().equals("http") && !url.getScheme().equals("https")) ? null : (!url.getAuthority().equals(pathMatcher.a) || !url.getPath().startsWith(prefix)) ? null : pathMatcher.c;
                    if (assetHandler != null) {
                        // replaceFirst treats prefix as a regular expression and removes its first
                        // match. Example: with prefix /assets, the path /assets/img/logo.svgz
                        // becomes /img/logo.svgz, and the slash check below turns it into
                        // img/logo.svgz.
                        String assetPath = url.getPath().replaceFirst(prefix, "");
                        try {
                            e7.m_2 assetHelper = assetHandler.a;
                            String openPath;
                            // A lone "/" is kept unchanged, because the check needs more than one
                            // character.
                            if (assetPath.length() > 1 && assetPath.charAt(0) == '/') {
                                openPath = assetPath.substring(1);
                            } else {
                                openPath = assetPath;
                            }
                            InputStream inputStream = assetHelper.s.getAssets().open(openPath, 2);
                            // An .svgz asset is gzip-compressed SVG, so its stream is wrapped to
                            // serve the inflated bytes.
                            if (openPath.endsWith(".svgz")) {
                                inputStream = new GZIPInputStream(inputStream);
                            }
                            // The first argument is the MIME type, taken from e7.m_2.b on the
                            // stripped path; the encoding is left null.
                            return new WebResourceResponse(e7.m_2.b(assetPath), null, inputStream);
                        } catch (IOException e) {
                            Log.e("WebViewAssetLoader", "Error opening asset path: " + assetPath, e);
                            // A missing or unreadable asset gets a response with null type,
                            // encoding and stream, so the request does not fall through to the
                            // network.
                            return new WebResourceResponse(null, null, null);
                        }
                    }
                }
                // When no matcher applies, null lets the WebView load the request itself.
                return null;
            }
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0: {
                cn.k.e(view, "view");
                cn.k.e(request, "request");
                Uri url = request.getUrl();
                bn.f_2 windowOpener = (bn.f_2) this.windowHandler;
                String scheme = url.getScheme();
                if (scheme != null) {
                    // The hashCode test is a quick filter and equals confirms the match; the host
                    // switch below works the same way.
                    if (scheme.hashCode() == 104382571 && scheme.equals("mysos")) {
                        String host = url.getHost();
                        if (host != null) {
                            switch (host.hashCode()) {
                                case -1421577060:
                                    if (host.equals("aedmap") && this.aedmHandler != null) {
                                        this.aedmHandler.a();
                                    }
                                    break;
                                case 98712316:
                                    if (host.equals("guide") && this.navigationHandler != null) {
                                        this.navigationHandler.a();
                                    }
                                    break;
                                case 1869379976:
                                    // window.open needs a url query parameter, which is passed
                                    // with title and UriHelper's extra parameters. Without url,
                                    // nothing happens.
                                    if (host.equals("window.open")) {
                                        String targetUrl = url.getQueryParameter("url");
                                        if (targetUrl != null) {
                                            windowOpener.e(targetUrl, url.getQueryParameter("title"), UriHelper.extraParameters(url));
                                        }
                                    }
                                    break;
                            }
                        }
                        // Every URL in the app scheme is consumed, including ones with an unknown
                        // or missing host, so the WebView never tries to load it.
                        return true;
                    }
                    // A tel link goes to errorHandler as the full URI string and is consumed only
                    // when that handler is set. Otherwise the default handling runs.
                    if (scheme.hashCode() == 114715 && scheme.equals("tel") && this.errorHandler != null) {
                        this.errorHandler.b(url.toString());
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            default: {
                cn.k.e(view, "view");
                cn.k.e(request, "request");
                // navigationHandler returns a Boolean. When it is false, every navigation is
                // consumed and NetworkError is reported, whatever the URL.
                boolean isConnected = (Boolean) this.navigationHandler.a();
                boolean handled = true;
                if (!isConnected) {
                    this.errorHandler.b(NetworkError.INSTANCE);
                } else {
                    Uri url = request.getUrl();
                    bn.h_2 surveyHandler = (bn.h_2) this.handler;
                    bn.a_2 closeHandler = (bn.a_2) this.windowHandler;
                    boolean isAppScheme = cn.k.a(url.getScheme(), "mysos");
                    bn.c_2 loading = this.loadingHandler;
                    bn.a_2 reservedCloseHandler = this.aedmHandler;
                    if (isAppScheme) {
                        // loadingHandler receives false for app-scheme links and true for the
                        // survey host checked below.
                        loading.b(Boolean.FALSE);
                        String host = url.getHost();
                        if (host != null) {
                            int hostHash = host.hashCode();
                            if (hostHash != 1721097776) {
                                if (hostHash == 2105012858 && host.equals("window.close")) {
                                    // reserved=true sends window.close to aedmHandler, the same
                                    // callback the thanks page triggers. Otherwise windowHandler
                                    // runs.
                                    if (url.getBooleanQueryParameter("reserved", false)) {
                                        reservedCloseHandler.a();
                                    } else {
                                        closeHandler.a();
                                    }
                                }
                            } else if (host.equals("getsurvey")) {
                                String title = url.getQueryParameter("title");
                                String id = url.getQueryParameter("id");
                                // A missing id or team_id becomes an empty string, while title,
                                // out_id and cur_id are passed as found and may be null.
                                if (id == null) {
                                    id = "";
                                }
                                String teamId = url.getQueryParameter("team_id");
                                surveyHandler.m(title, id, teamId != null ? teamId : "", url.getQueryParameter("out_id"), url.getQueryParameter("cur_id"));
                            }
                        }
                    } else {
                        String host = url.getHost();
                        // Only this one host sets loading to true and gets the thanks check. Other
                        // hosts go straight to the default handling.
                        if (host != null && host.equals("jp.surveymonkey.com")) {
                            loading.b(Boolean.TRUE);
                            Collection<String> pathSegments = url.getPathSegments();
                            cn.k.d(pathSegments, "getPathSegments(...)");
                            // Whole path segments are compared, so /r/survey-thanks matches and
                            // /survey-thanks-x does not. A match is consumed and handled like a
                            // reserved window.close.
                            if (!pathSegments.isEmpty() && url.getPathSegments().contains("survey-thanks")) {
                                reservedCloseHandler.a();
                                return handled;
                            }
                        }
                        // Any other link takes WebViewClient's default result, so the WebView
                        // loads it normally.
                        handled = super.shouldOverrideUrlLoading(view, request);
                    }
                }
                // Reached with true after the app-scheme branch or when the connectivity check
                // returned false.
                return handled;
            }
        }
    }
}
