/*
 * Implements one Transform1 with two unrelated behaviours, chosen by $r8$classId. With 0 it acts
 * as a view factory: from a Context it builds a JavaScript-enabled WebView, attaches two script
 * bridges, an AppWebViewClient and a WebChromeEventClient made from the stored callbacks, and
 * loads the URL only when the load trigger allows it. With 1 it fills a LazyScope with the rows of
 * a facility details list, reusing the same fields to hold texts and link callbacks. Each
 * constructor fixes both the id and what the fields mean, so fields must be read according to that
 * id.
 */
package app.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Map;

import app.compose.screens.ComposeLambda;
import app.domain.search.FacilityLinkItem;
import app.domain.search.FacilityTitleContent;
import app.domain.search.FacilityToggleContent;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.health.MarkerInterface;
import app.lang.UnitValue;
import app.lazy.LazyScope;
import app.navigation.FormItemContent;
import app.runtime.ComposableBlock;

public final class WebViewScreenLambda implements Transform1 {
    /**
     * Set to 0 by the WebView constructor and to 1 by the list constructor. apply treats every
     * value except 0 as the list case.
     */
    public final int $r8$classId;
    /**
     * The field names describe the WebView case. The list constructor stores strings and the
     * marker in several of them; for example, $triggerLoad holds the title text and $headers holds
     * the footer text.
     */
    public final Object $chromeClient;
    public final boolean $enableMultipleWindows;
    public final Object $headers;
    public final Transform1 $htmlViewerBridge;
    public final Transform1 $jsBridge;
    public final Object $onFinish;
    public final Object $onLoadError;
    public final Object $onPageLoad;
    public final Object $onPermissionRequest;
    public final Transform1 $onPopupBlocked;
    public final Object $onStart;
    public final Object $onTitleResolved;
    public final Object $retryKey;
    public final boolean $showHtmlViewer;
    public final Object $triggerLoad;
    public final String $url;

    public WebViewScreenLambda(boolean showHtmlViewer, Producer0 triggerLoad, String url, Transform1 htmlViewerBridge, Transform1 jsBridge, Transform1 onPopupBlocked, Transform1 onStart, Transform1 onFinish, Producer0 onTitleResolved, Producer0 onLoadError, Producer0 onPageLoad, Transform3 onPermissionRequest, boolean enableMultipleWindows, Producer0 retryKey, Transform1 chromeClient, Map headers) {
        this.$r8$classId = 0;
        this.$showHtmlViewer = showHtmlViewer;
        this.$triggerLoad = triggerLoad;
        this.$url = url;
        this.$htmlViewerBridge = htmlViewerBridge;
        this.$jsBridge = jsBridge;
        this.$onPopupBlocked = onPopupBlocked;
        this.$onStart = onStart;
        this.$onFinish = onFinish;
        this.$onTitleResolved = onTitleResolved;
        this.$onLoadError = onLoadError;
        this.$onPageLoad = onPageLoad;
        this.$onPermissionRequest = onPermissionRequest;
        this.$enableMultipleWindows = enableMultipleWindows;
        this.$retryKey = retryKey;
        this.$chromeClient = chromeClient;
        this.$headers = headers;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        // 0: builds the WebView from a Context; otherwise fills the facility details list
        switch (this.$r8$classId) {
            case 0: {
                Producer0 processOperation = (Producer0) this.$triggerLoad;
                Transform1 onViewDestroyed = (Transform1) this.$onStart;
                Transform1 processOperationTransform = (Transform1) this.$onFinish;
                Producer0 tryCompensate = (Producer0) this.$onLoadError;
                Producer0 executeReadOperation = (Producer0) this.$onTitleResolved;
                Producer0 validateInputs = (Producer0) this.$onPageLoad;
                Transform3 processBatchOperation = (Transform3) this.$onPermissionRequest;
                Producer0 executeWriteOperation = (Producer0) this.$retryKey;
                Transform1 handleSyncStatus = (Transform1) this.$chromeClient;
                Map logFormat = (Map) this.$headers;
                Context context = (Context) obj;
                final WebView webView = new WebView(context);
                // Multiple-window support is switched on whatever $enableMultipleWindows holds;
                // that flag is handed to AppWebViewClient instead.
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setJavaScriptEnabled(true);
                // Page scripts reach the two bridges as window.HtmlViewer and
                // window.AndroidBridge, and each bridge wraps one of the stored Transform1
                // callbacks.
                webView.addJavascriptInterface(new PageTitleBridge(this.$htmlViewerBridge), "HtmlViewer");
                webView.addJavascriptInterface(new BannerLogBridge(this.$jsBridge), "AndroidBridge");
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, and clearCache(true) below also
                // removes disk-cached files.
                webView.getSettings().setCacheMode(2);
                // -1 is MATCH_PARENT, for both width and height.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.clearCache(true);
                webView.setScrollbarFadingEnabled(true);
                // 0 is View.VISIBLE and 8 is View.GONE. A hidden view is still fully configured
                // and can still load its URL.
                webView.setVisibility(this.$showHtmlViewer ? 0 : 8);
                // The client receives the load trigger, the URL, the Context, the WebView itself
                // and most of the stored callbacks. The onStart callback is also given to the
                // chrome client on the next line.
                webView.setWebViewClient(new AppWebViewClient(processOperation, this.$onPopupBlocked, this.$url, context, onViewDestroyed, processOperationTransform, executeReadOperation, tryCompensate, validateInputs, processBatchOperation, this.$enableMultipleWindows, webView, executeWriteOperation));
                webView.setWebChromeClient(new WebChromeEventClient(handleSyncStatus, onViewDestroyed, 0));
                // Loading happens only when the trigger producer yields true and a URL is present;
                // otherwise the view is returned without a page. The headers map is sent with the
                // request.
                if ((Boolean) processOperation.produce() && this.$url != null) {
                    webView.loadUrl(this.$url, logFormat);
                }
                return webView;
            }
            default: {
                String titleText = (String) this.$triggerLoad;
                MarkerInterface marker = (MarkerInterface) this.$onTitleResolved;
                String flaggedText = (String) this.$onLoadError;
                String defaultText = (String) this.$onPageLoad;
                String defaultExtraText = (String) this.$retryKey;
                String firstLinkText = (String) this.$onStart;
                String secondLinkText = (String) this.$onFinish;
                String thirdLinkText = (String) this.$chromeClient;
                String unflaggedNoteText = (String) this.$onPermissionRequest;
                String footerText = (String) this.$headers;
                LazyScope scope = (LazyScope) obj;
                // Rows are appended in a fixed order: header, title, a flagged or unflagged pair,
                // two links, then either a third link or a toggle plus a note, and finally the
                // footer. A flagged list therefore gets 8 rows and an unflagged one gets 9.
                FormItemContent headerItem = new FormItemContent(this.$url, 5);
                LazyScope.addItem(scope, new ComposableBlock(-1411443244, headerItem, true));
                boolean flagged = this.$showHtmlViewer;
                FacilityTitleContent titleItem = new FacilityTitleContent(titleText, flagged);
                LazyScope.addItem(scope, new ComposableBlock(778515965, titleItem, true));
                // Flagged entries show the marker and the flagged text. Unflagged entries show the
                // default text and its extra line instead.
                if (flagged) {
                    ComposeLambda markerItem = new ComposeLambda(6, marker);
                    LazyScope.addItem(scope, new ComposableBlock(-987595175, markerItem, true));
                    FormItemContent flaggedItem = new FormItemContent(flaggedText, 8);
                    LazyScope.addItem(scope, new ComposableBlock(748896066, flaggedItem, true));
                } else {
                    FormItemContent defaultItem = new FormItemContent(defaultText, 9);
                    LazyScope.addItem(scope, new ComposableBlock(1559843248, defaultItem, true));
                    FormItemContent defaultExtraItem = new FormItemContent(defaultExtraText, 10);
                    LazyScope.addItem(scope, new ComposableBlock(609695961, defaultExtraItem, true));
                }
                // Link items get the indexes 0, 1 and 2 along with their callbacks. The third link
                // exists only for flagged entries.
                FacilityLinkItem firstLinkItem = new FacilityLinkItem(0, this.$htmlViewerBridge, firstLinkText);
                LazyScope.addItem(scope, new ComposableBlock(-51133028, firstLinkItem, true));
                FacilityLinkItem secondLinkItem = new FacilityLinkItem(1, this.$jsBridge, secondLinkText);
                LazyScope.addItem(scope, new ComposableBlock(-880782021, secondLinkItem, true));
                if (flagged) {
                    FacilityLinkItem thirdLinkItem = new FacilityLinkItem(2, this.$onPopupBlocked, thirdLinkText);
                    LazyScope.addItem(scope, new ComposableBlock(74617154, thirdLinkItem, true));
                } else {
                    // The toggle takes the stored boolean, which the list constructor receives as
                    // toggleValue.
                    FacilityToggleContent toggleItem = new FacilityToggleContent(this.$enableMultipleWindows);
                    LazyScope.addItem(scope, new ComposableBlock(31582937, toggleItem, true));
                    FormItemContent unflaggedNoteItem = new FormItemContent(unflaggedNoteText, 6);
                    LazyScope.addItem(scope, new ComposableBlock(1768074178, unflaggedNoteItem, true));
                }
                FormItemContent footerItem = new FormItemContent(footerText, 7);
                LazyScope.addItem(scope, new ComposableBlock(-1710431014, footerItem, true));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId 1 and stores each argument in a field named for the WebView case; for example,
     * headerText goes to $url and onThirdLink goes to $onPopupBlocked.
     */
    public WebViewScreenLambda(boolean flagged, String headerText, String titleText, MarkerInterface marker, String flaggedText, String defaultText, String defaultExtraText, String firstLinkText, Transform1 onFirstLink, String secondLinkText, Transform1 onSecondLink, String thirdLinkText, Transform1 onThirdLink, boolean toggleValue, String unflaggedNoteText, String footerText) {
        this.$r8$classId = 1;
        this.$showHtmlViewer = flagged;
        this.$url = headerText;
        this.$triggerLoad = titleText;
        this.$onTitleResolved = marker;
        this.$onLoadError = flaggedText;
        this.$onPageLoad = defaultText;
        this.$retryKey = defaultExtraText;
        this.$onStart = firstLinkText;
        this.$htmlViewerBridge = onFirstLink;
        this.$onFinish = secondLinkText;
        this.$jsBridge = onSecondLink;
        this.$chromeClient = thirdLinkText;
        this.$onPopupBlocked = onThirdLink;
        this.$enableMultipleWindows = toggleValue;
        this.$onPermissionRequest = unflaggedNoteText;
        this.$headers = footerText;
    }
}
