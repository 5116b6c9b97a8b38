/*
 * A Transform1 with three uses, chosen by the constructor. Variant 0 takes a Context and builds a
 * configured WebView for the inquiry page, wiring the JsBridge, WebClient and chrome client to the
 * given callbacks and loading the url with the UiState headers. Variants 1 and 2 take a LazyScope,
 * add list items and return Unit. All variants share ten fields named for variant 0, so apply
 * reads them by variant.
 */
package webview;

import android.content.Context;
import android.webkit.WebView;

import app.callbacks.ArgChecker;

import checks.Intrinsics;

import core.Function;
import core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.syrinor.SyriNorItemLambda;

import lazy.LazyScope;

import app.navigation.FormItemContent;

import app.picture.ImageRegisterUiState;
import app.picture.ListSection;

import app.runtime.ComposableLambda;

import app.elvotra.SurveyChromeClient;

import app.support.NetworkUtils;

public final class WebViewScreen implements Transform1 {
    // 0: builds the web view, 1: fills the form item list, 2: fills the image register list.
    public final int variant;
    /**
     * Field names fit only variant 0; the other constructors put labels, content lambdas, state or
     * callbacks in them, and each apply branch casts them back in its own order.
     */
    public final Object onForbidden;
    public final Object url;
    public final Object onNetworkError;
    public final Object onRightJsMethod;
    public final Object onWindowClose;
    public final Function onRightButtonText;
    public final Function onError;
    public final Function onPageFinished;
    public final Object uiState;
    public final Function onChromeEvent;

    /**
     * Variant 0: every argument lands in the field of the same name.
     */
    public WebViewScreen(Producer0 onNetworkError, String url, UiState uiState, Transform1 onRightButtonText, Producer0 onRightJsMethod, Producer0 onWindowClose, Producer0 onPageFinished, Transform1 onError, Producer0 onForbidden, Transform1 onChromeEvent) {
        this.variant = 0;
        this.onNetworkError = onNetworkError;
        this.url = url;
        this.uiState = uiState;
        this.onRightButtonText = onRightButtonText;
        this.onRightJsMethod = onRightJsMethod;
        this.onWindowClose = onWindowClose;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onForbidden = onForbidden;
        this.onChromeEvent = onChromeEvent;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.variant) {
            case 0:
                {
                    Producer0 onNetworkError = (Producer0) this.onNetworkError;
                    String url = (String) this.url;
                    UiState uiState = (UiState) this.uiState;
                    Transform1 onRightButtonText = (Transform1) this.onRightButtonText;
                    Producer0 onRightJsMethod = (Producer0) this.onRightJsMethod;
                    Producer0 onWindowClose = (Producer0) this.onWindowClose;
                    Producer0 onPageFinished = (Producer0) this.onPageFinished;
                    Transform1 onError = (Transform1) this.onError;
                    Producer0 onForbidden = (Producer0) this.onForbidden;
                    Transform1 onChromeEvent = (Transform1) this.onChromeEvent;
                    Context ctx = (Context) o;
                    // The WebView is built from the Context passed to apply, so a new one is made
                    // on each call.
                    WebView webView = ArgChecker.newWebView(ctx, "context", ctx);
                    // With multiple-window support on, window-open requests go to the chrome
                    // client instead of replacing this page.
                    webView.getSettings().setSupportMultipleWindows(true);
                    // JavaScript must be enabled for the HtmlViewer bridge and for the script
                    // WebClient injects after each page; the bridge name must match
                    // window.HtmlViewer in that script.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.addJavascriptInterface(new JsBridge(onRightButtonText, webView, onRightJsMethod), "HtmlViewer");
                    webView.getSettings().setBuiltInZoomControls(false);
                    webView.getSettings().setDisplayZoomControls(false);
                    webView.getSettings().setLoadWithOverviewMode(false);
                    webView.getSettings().setUseWideViewPort(false);
                    // Cache mode 2 is WebSettings.LOAD_NO_CACHE; with clearCache(true) the cache
                    // is also emptied first, so each page is fetched from the network.
                    webView.getSettings().setCacheMode(2);
                    webView.setScrollbarFadingEnabled(true);
                    webView.clearCache(true);
                    // The WebClient gets the same url and UiState, so its 401 reload sends the
                    // same headers as the first load.
                    webView.setWebViewClient(new WebClient(ctx, onNetworkError, onWindowClose, webView, onPageFinished, onError, url, uiState, onForbidden));
                    webView.setWebChromeClient(new SurveyChromeClient(onChromeEvent, 3));
                    // Without network the url is never loaded and only onNetworkError runs; the
                    // empty WebView is still returned.
                    if (!NetworkUtils.isNetworkAvailable(ctx)) {
                        onNetworkError.produce();
                    } else {
                        webView.loadUrl(url, uiState.httpHeaders);
                    }
                    // Variant 0 returns the WebView itself rather than Unit.
                    return webView;
                }
            case 1:
                {
                    // As the third constructor assigns them, four fields hold the labels and six
                    // hold Transform2 content lambdas.
                    String firstLabel = (String) this.url;
                    String secondLabel = (String) this.onNetworkError;
                    String thirdLabel = (String) this.onRightJsMethod;
                    String fourthLabel = (String) this.onWindowClose;
                    Transform2 firstContent = (Transform2) this.onPageFinished;
                    Transform2 secondContent = (Transform2) this.onForbidden;
                    Transform2 thirdContent = (Transform2) this.uiState;
                    Transform2 fourthContent = (Transform2) this.onRightButtonText;
                    Transform2 fifthContent = (Transform2) this.onError;
                    Transform2 sixthContent = (Transform2) this.onChromeEvent;
                    LazyScope lazyColumn = (LazyScope) o;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    // Ten items are added in this fixed order: four FormItemContent labels tagged
                    // 13 to 16, then six SyriNorItemLambda contents indexed 0 to 5, each in a
                    // ComposableLambda with its own fixed key; changing the order changes what the
                    // list shows.
                    LazyScope.addItem(lazyColumn, new ComposableLambda(-351405471, new FormItemContent(firstLabel, 13), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(1823450570, new FormItemContent(secondLabel, 14), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(1403331625, new FormItemContent(thirdLabel, 15), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(983212680, new FormItemContent(fourthLabel, 16), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(563093735, new SyriNorItemLambda(0, firstContent), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(142974790, new SyriNorItemLambda(1, secondContent), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(-277144155, new SyriNorItemLambda(2, thirdContent), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(-697263100, new SyriNorItemLambda(3, fourthContent), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(-1117382045, new SyriNorItemLambda(4, fifthContent), true));
                    LazyScope.addItem(lazyColumn, new ComposableLambda(-1537500990, new SyriNorItemLambda(5, sixthContent), true));
                    break;
                }
            default:
                {
                    // As the second constructor assigns them, the fields hold the Context, the
                    // ImageRegisterUiState and eight callbacks.
                    Context context = (Context) this.onForbidden;
                    ImageRegisterUiState state = (ImageRegisterUiState) this.url;
                    Producer0 onPrimaryAction = (Producer0) this.onNetworkError;
                    Producer0 onSecondaryAction = (Producer0) this.onRightJsMethod;
                    Producer0 onTertiaryAction = (Producer0) this.onWindowClose;
                    Transform1 onFirstChange = (Transform1) this.onRightButtonText;
                    Transform1 onSecondChange = (Transform1) this.onError;
                    Producer0 onExtraAction = (Producer0) this.onPageFinished;
                    Transform2 onPairChange = (Transform2) this.uiState;
                    Transform1 onResult = (Transform1) this.onChromeEvent;
                    LazyScope lazyColumn = (LazyScope) o;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    // All ten values go into one ListSection, added as a single item, so this list
                    // gets exactly one entry per apply call.
                    ListSection section = new ListSection(context, state, onPrimaryAction, onSecondaryAction, onTertiaryAction, onFirstChange, onSecondChange, onExtraAction, onPairChange, onResult);
                    LazyScope.addItem(lazyColumn, new ComposableLambda(1974975236, section, true));
                    break;
                }
        }
        // Variants 1 and 2 return Unit after adding their items.
        return Unit.INSTANCE;
    }

    /**
     * Variant 2: image register list. Values are stored crosswise; for example, the Context goes
     * in onForbidden and the state in url.
     */
    public WebViewScreen(Context context, ImageRegisterUiState state, Producer0 onPrimaryAction, Producer0 onSecondaryAction, Producer0 onTertiaryAction, Transform1 onFirstChange, Transform1 onSecondChange, Producer0 onExtraAction, Transform2 onPairChange, Transform1 onResult) {
        this.variant = 2;
        this.onForbidden = context;
        this.url = state;
        this.onNetworkError = onPrimaryAction;
        this.onRightJsMethod = onSecondaryAction;
        this.onWindowClose = onTertiaryAction;
        this.onRightButtonText = onFirstChange;
        this.onError = onSecondChange;
        this.onPageFinished = onExtraAction;
        this.uiState = onPairChange;
        this.onChromeEvent = onResult;
    }

    /**
     * Variant 1: form item list. firstLabel goes to url, and the contents go to the callback-named
     * fields.
     */
    public WebViewScreen(String firstLabel, String secondLabel, String thirdLabel, String fourthLabel, Transform2 firstContent, Transform2 secondContent, Transform2 thirdContent, Transform2 fourthContent, Transform2 fifthContent, Transform2 sixthContent) {
        this.variant = 1;
        this.url = firstLabel;
        this.onNetworkError = secondLabel;
        this.onRightJsMethod = thirdLabel;
        this.onWindowClose = fourthLabel;
        this.onPageFinished = firstContent;
        this.onForbidden = secondContent;
        this.uiState = thirdContent;
        this.onRightButtonText = fourthContent;
        this.onError = fifthContent;
        this.onChromeEvent = sixthContent;
    }
}
