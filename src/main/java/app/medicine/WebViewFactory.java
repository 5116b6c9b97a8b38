/*
 * Function object with two modes chosen by the constructor used. Mode 0 fills a LazyColumn with
 * five items in a fixed order. Mode 1 builds a configured WebView for a given Context. Mode 1
 * hands all its callbacks to a RecordWebViewClient, then either loads screenUrl with the header
 * map or reports through clientFlag. The Object-typed fields hold a String in mode 0 and a Map,
 * Function1 or bn.e_2 in mode 1, and each branch casts them accordingly.
 */
package app.medicine;

import android.content.Context;
import android.webkit.WebView;

import app.lazy.LazyListScope;
import app.account.ui.ScreenLambda;
import app.callbacks.ArgChecker;
import app.syrinor.VisitItemRenderer;
import app.ralrevel.ui.RecordWebViewClient;
import app.tasks2.WebViewContent;
import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import dt.Logger2;
import mm.Unit;

import java.util.Map;

public final class WebViewFactory implements Function1 {
    public final Object clientSpec;
    public final Function0 enabledFlag;
    public final boolean visible;
    public final Function1 clientFlag;
    public final Function0 visibleFlag;
    public final String screenUrl;
    public final int mode;
    public final Object headers;
    public final Function0 loadingFlag;
    public final Object cacheSpec;
    public final Object listener;

    // Constructor for mode 0 (LazyColumn content)
    public WebViewFactory(String screenUrl, String headers, Function0 loadingFlag, String clientSpec, Function1 clientFlag, String cacheSpec, Function0 visibleFlag, String listener, Function0 enabledFlag, boolean visible) {
        this.mode = 0;
        this.screenUrl = screenUrl;
        this.headers = headers;
        this.loadingFlag = loadingFlag;
        this.clientSpec = clientSpec;
        this.clientFlag = clientFlag;
        this.cacheSpec = cacheSpec;
        this.visibleFlag = visibleFlag;
        this.listener = listener;
        this.enabledFlag = enabledFlag;
        this.visible = visible;
    }

    // Constructor for mode 1 (WebView factory)
    public WebViewFactory(boolean visible, Function0 loadingFlag, String screenUrl, Map headers, Function1 clientFlag, Function1 clientSpec, bn.e_2 cacheSpec, Function1 listener, Function0 visibleFlag, Function0 enabledFlag) {
        this.mode = 1;
        this.visible = visible;
        this.loadingFlag = loadingFlag;
        this.screenUrl = screenUrl;
        this.headers = headers;
        this.clientFlag = clientFlag;
        this.clientSpec = clientSpec;
        this.cacheSpec = cacheSpec;
        this.listener = listener;
        this.visibleFlag = visibleFlag;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                // In mode 0 the String stored in headers is passed to VisitItemRenderer together
                // with the screenUrl field.
                String screenUrl = (String) headers;
                String clientSpec = (String) this.clientSpec;
                String cacheSpec = (String) this.cacheSpec;
                String listener = (String) this.listener;
                LazyListScope lazyListScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Item order here is the on-screen order: renderer, shared content, ScreenLambda,
                // bottom bar, then WebViewContent with the visible flag.
                LazyListScope.p(lazyListScope, new j3.e_2(635872117, new VisitItemRenderer(3, loadingFlag, this.screenUrl, screenUrl), true));
                LazyListScope.p(lazyListScope, MedicineScreensKt.contentLambda);
                LazyListScope.p(lazyListScope, new j3.e_2(1454411949, new ScreenLambda(clientSpec, clientFlag, cacheSpec, visibleFlag, 20), true));
                LazyListScope.p(lazyListScope, MedicineScreensKt.bottomBarLambda);
                LazyListScope.p(lazyListScope, new j3.e_2(1363101743, new WebViewContent(listener, enabledFlag, visible), true));
                return Unit.INSTANCE;
            }
            default: {
                Map headers = (Map) this.headers;
                Function1 clientSpec = (Function1) this.clientSpec;
                bn.e_2 cacheSpec = (bn.e_2) this.cacheSpec;
                Function1 listener = (Function1) this.listener;
                // The argument must be a Context in mode 1.
                WebView webView = ArgChecker.createWebView((Context) arg, "context", (Context) arg);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Cache mode 2 is LOAD_NO_CACHE, and the cache is cleared right after, so each
                // page load goes to the network.
                webView.getSettings().setCacheMode(2);
                webView.clearCache(true);
                webView.setScrollbarFadingEnabled(true);
                // 0 is VISIBLE and 8 is GONE, so a hidden view takes no layout space.
                webView.setVisibility(visible ? 0 : 8);
                // The client receives the WebView, screenUrl and the header map along with every
                // callback.
                webView.setWebViewClient(new RecordWebViewClient(loadingFlag, clientFlag, clientSpec, cacheSpec, listener, visibleFlag, webView, screenUrl, headers, enabledFlag));
                // loadingFlag is called once here: true starts loading screenUrl with the header
                // map, and false skips loading and calls clientFlag with true.
                if (((Boolean) loadingFlag.invoke()).booleanValue()) {
                    Logger2.ErrorLogger.log("RecordScreen - loadUrl");
                    webView.loadUrl(screenUrl, headers);
                } else {
                    clientFlag.invoke(Boolean.TRUE);
                }
                return webView;
            }
        }
    }
}
