/*
 * Watches navigation in a survey WebView and turns page events and URLs into calls on the
 * callbacks it is built with. When a page finishes, scripts query header data from the page and
 * load completion is then signalled. Main-frame network and HTTP failures become NetworkError or
 * HttpStatusError values for errorCallback. URL loading is gated by onSurveyAction. After that
 * gate, custom-scheme URLs are dispatched by host to app actions. Http or https URLs either stay
 * in the WebView or go to externalLinkCallback, decided by comparing their host with startUrl's.
 */
package app.elvotra;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.functions2.Transform6;

import app.support.UrlChecks;

import app.webview2.HttpStatusError;
import app.webview2.NetworkError;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyWebViewClient extends WebViewClient {

    public final Producer0 onSurveyAction;
    public final Transform1 errorCallback;
    public final String startUrl;
    public final Context context;
    public final Transform1 externalLinkCallback;
    public final Transform1 onSurveyFlag;
    public final Producer0 onSurveyThanks;
    public final Transform6 onGetSurvey;
    public final Producer0 onShareTab;
    public final Producer0 onWindowCloseUpdate;
    public final Producer0 onWindowCloseDelete;
    public final Producer0 onWindowClose;
    public final Producer0 onLogout;
    public final Transform3 onWindowOpen;
    /**
     * hasHeaderButtons decides whether onPageFinished asks the page for its header data at all.
     */
    public final boolean hasHeaderButtons;
    public final WebView webView;
    public final Producer0 onPageLoaded;

    public SurveyWebViewClient(Producer0 onSurveyAction, Transform1 errorCallback, String startUrl, Context context, Transform1 externalLinkCallback, Transform1 onSurveyFlag, Producer0 onSurveyThanks, Transform6 onGetSurvey, Producer0 onShareTab, Producer0 onWindowCloseUpdate, Producer0 onWindowCloseDelete, Producer0 onWindowClose, Producer0 onLogout, Transform3 onWindowOpen, boolean hasHeaderButtons, WebView webView, Producer0 onPageLoaded) {
        this.onSurveyAction = onSurveyAction;
        this.errorCallback = errorCallback;
        this.startUrl = startUrl;
        this.context = context;
        this.externalLinkCallback = externalLinkCallback;
        this.onSurveyFlag = onSurveyFlag;
        this.onSurveyThanks = onSurveyThanks;
        this.onGetSurvey = onGetSurvey;
        this.onShareTab = onShareTab;
        this.onWindowCloseUpdate = onWindowCloseUpdate;
        this.onWindowCloseDelete = onWindowCloseDelete;
        this.onWindowClose = onWindowClose;
        this.onLogout = onLogout;
        this.onWindowOpen = onWindowOpen;
        this.hasHeaderButtons = hasHeaderButtons;
        this.webView = webView;
        this.onPageLoaded = onPageLoaded;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String s) {
        if (this.hasHeaderButtons) {
            // The scripts go to the stored webView field, not the view passed in, and each names a
            // method that JsBridge also declares.
            WebView targetView = this.webView;
            targetView.loadUrl("javascript:window.HtmlViewer.getHeaderRightButtonText(document.getElementById('webview_right_button').getAttribute('data-text'));");
            targetView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
            targetView.loadUrl("javascript:window.HtmlViewer.checkExistLeftJsMethod(document.getElementById('webview_left_button'));");
        }
        // Runs after the header scripts are queued, and also when hasHeaderButtons is false.
        this.onPageLoaded.produce();
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        super.onReceivedError(webView, request, webResourceError);
        // Only main-frame failures are reported; a failed image or script, or a null request,
        // changes nothing beyond the default handling.
        if (request != null && request.isForMainFrame()) {
            this.errorCallback.apply(NetworkError.INSTANCE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            // A missing response gives a null status code rather than a failure, so
            // HttpStatusError may carry null.
            Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
            HttpStatusError error = new HttpStatusError(statusCode);
            this.errorCallback.apply(error);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Every navigation first asks onSurveyAction; a false answer blocks the load and reports
        // NetworkError before the URL is even read.
        Object allowed = this.onSurveyAction.produce();

        if (!(Boolean) allowed) {
            this.errorCallback.apply(NetworkError.INSTANCE);
            return true;
        }

        Uri uri = request.getUrl();
        String scheme = uri.getScheme();

        if (scheme != null) {
            // Each case value is confirmed with equals, so a different scheme with a colliding
            // hash still gets the default handling. Http and https break out to the host check
            // below, and a null scheme skips straight to the default handling at the end.
            switch (scheme.hashCode()) {
                case 99617003:
                    if (scheme.equals("https")) {
                        break;
                    } else {
                        return super.shouldOverrideUrlLoading(webView, request);
                    }
                case 3213448:
                    if (scheme.equals("http")) {
                        break;
                    } else {
                        return super.shouldOverrideUrlLoading(webView, request);
                    }
                case 104382571:
                    if (scheme.equals("mysos")) {
                        // The survey flag is cleared for every custom-scheme URL, including ones
                        // whose host matches no action.
                        this.onSurveyFlag.apply(Boolean.FALSE);

                        String host = uri.getHost();

                        // Custom-scheme URLs are always consumed: a null or unknown host does
                        // nothing and still returns true, so the WebView never tries to load them.
                        if (host == null) {
                            return true;
                        }

                        switch (host) {
                            case "sharetab":
                                this.onShareTab.produce();
                                return true;

                            case "logout":
                                this.onLogout.produce();
                                return true;

                            case "window.close":
                                {
                                    // update=1 wins over delete=1: for ?update=1&delete=1 only
                                    // onWindowCloseUpdate runs, and any other values fall through
                                    // to onWindowClose.
                                    if (Intrinsics.areEqual(uri.getQueryParameter("update"), "1")) {
                                        this.onWindowCloseUpdate.produce();
                                        return true;
                                    }

                                    if (Intrinsics.areEqual(uri.getQueryParameter("delete"), "1")) {
                                        this.onWindowCloseDelete.produce();
                                        return true;
                                    }

                                    this.onWindowClose.produce();
                                    return true;
                                }

                            case "window.open":
                                {
                                    String url1 = uri.getQueryParameter("url");

                                    // Without a url parameter nothing is opened, but the request
                                    // is still consumed; title may be null.
                                    if (url1 != null) {
                                        String title = uri.getQueryParameter("title");
                                        Boolean openFlag = UrlChecks.openFlag(uri);

                                        this.onWindowOpen.apply(url1, title, openFlag);
                                    }
                                }
                                return true;

                            case "getsurvey":
                                {
                                    String title = uri.getQueryParameter("title");
                                    String id = uri.getQueryParameter("id");
                                    // id and team_id default to empty strings, while out_id,
                                    // cur_id and title stay null when absent.
                                    if (id == null) {
                                        id = "";
                                    }
                                    String teamId = uri.getQueryParameter("team_id");
                                    if (teamId == null) {
                                        teamId = "";
                                    }
                                    String outId = uri.getQueryParameter("out_id");
                                    String curId = uri.getQueryParameter("cur_id");

                                    String agreementId = null;

                                    String startUrl = this.startUrl;
                                    Uri stUri = null;
                                    if (startUrl != null) {
                                        stUri = Uri.parse(startUrl);
                                    }

                                    List<String> pathSegments = null;
                                    if (stUri != null) {
                                        pathSegments = stUri.getPathSegments();
                                    }

                                    // The agreement id is the third segment of startUrl's path
                                    // whenever agreement appears anywhere in it. Path
                                    // /a/agreement/123 gives segments [a, agreement, 123] and id
                                    // 123, while /agreement/123 has only two segments and gives
                                    // null.
                                    if (pathSegments != null && pathSegments.contains("agreement") && pathSegments.size() >= 3) {
                                        agreementId = pathSegments.get(2);
                                    }

                                    Transform6 onGetSurvey = this.onGetSurvey;
                                    onGetSurvey.apply(title, id, teamId, outId, curId, agreementId);
                                }
                                return true;

                            default:
                                break;
                        }
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, request);
                default:
                    return super.shouldOverrideUrlLoading(webView, request);
            }

            Uri stUri = null;
            String startUrl = this.startUrl;

            if (startUrl != null) {
                stUri = Uri.parse(startUrl);
            }

            String stHost = null;
            if (stUri != null) {
                stHost = stUri.getHost();
            }

            // A URL counts as in-app when its host equals startUrl's host or UrlChecks.isInAppUrl
            // accepts it. With no startUrl, the host match succeeds only for a URL that has no
            // host either.
            if (Intrinsics.areEqual(stHost, uri.getHost()) || UrlChecks.isInAppUrl(this.context, uri)) {

                // On this fixed host the survey flag is set. A path containing survey-thanks ends
                // navigation with onSurveyThanks, and any other path loads normally.
                if (Intrinsics.areEqual(uri.getHost(), "jp.surveymonkey.com")) {
                    this.onSurveyFlag.apply(Boolean.TRUE);

                    Collection pathSegments = uri.getPathSegments();

                    if (!pathSegments.isEmpty() && uri.getPathSegments().contains("survey-thanks")) {
                        this.onSurveyThanks.produce();
                        return true;
                    }
                }

            } else {
                // Any other http or https URL is passed as a full string to externalLinkCallback
                // and kept out of this WebView.
                String urlStr = uri.toString();
                this.externalLinkCallback.apply(urlStr);
                return true;
            }
        }

        // The default platform handling returns false, letting the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
