/*
 * Turns a Context into a configured WebView. It enables JavaScript, registers a JsBridge under the
 * name HtmlViewer, attaches a PageWebViewClient and an AlertChromeClient, and loads the URL with
 * the given headers when shouldLoad allows it. The shouldLoad supplier and pageHandler are shared
 * by the bridge and both clients, so they all consult the same gate and handler.
 * WebViewVisibilityHandler later runs scripts that call window.HtmlViewer, and those calls reach
 * the bridge registered here.
 */
package app.vitals;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.callbacks.ArgChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class WebViewCreator implements Function1 {
    public final boolean visible;
    public final Function0 shouldLoad;
    public final String url;
    public final Map headers;
    public final Function1 bridgeHandler;
    public final Function1 bridgeSecondHandler;
    public final Function0 bridgeAction;
    public final Function0 bridgeSecondAction;
    public final Function1 pageHandler;
    public final Function0 clientAction;
    public final Function0 clientSecondAction;
    public final Function0 clientThirdAction;
    public final boolean clientFlag;
    public final Function0 clientFourthAction;
    public final Function1 chromeHandler;

    public WebViewCreator(boolean visible, Function0 shouldLoad, String url, Map headers, Function1 bridgeHandler, Function1 bridgeSecondHandler, Function0 bridgeAction, Function0 bridgeSecondAction, Function1 pageHandler, Function0 clientAction, Function0 clientSecondAction, Function0 clientThirdAction, boolean clientFlag, Function0 clientFourthAction, Function1 chromeHandler) {
        this.visible = visible;
        this.shouldLoad = shouldLoad;
        this.url = url;
        this.headers = headers;
        this.bridgeHandler = bridgeHandler;
        this.bridgeSecondHandler = bridgeSecondHandler;
        this.bridgeAction = bridgeAction;
        this.bridgeSecondAction = bridgeSecondAction;
        this.pageHandler = pageHandler;
        this.clientAction = clientAction;
        this.clientSecondAction = clientSecondAction;
        this.clientThirdAction = clientThirdAction;
        this.clientFlag = clientFlag;
        this.clientFourthAction = clientFourthAction;
        this.chromeHandler = chromeHandler;
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context)o;
        WebView view = ArgChecker.newWebView(context, "context", context);
        view.getSettings().setSupportMultipleWindows(true);
        view.getSettings().setJavaScriptEnabled(true);
        // The bridge is registered before any page is loaded, so window.HtmlViewer exists for the
        // first page the view shows.
        view.addJavascriptInterface(new JsBridge(this.shouldLoad, this.bridgeHandler, context, this.bridgeSecondHandler, view, this.bridgeAction, this.bridgeSecondAction), "HtmlViewer");
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setBuiltInZoomControls(false);
        view.getSettings().setDisplayZoomControls(false);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setDomStorageEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE. Together with clearCache(true) below, this
        // means each load is fetched again instead of served from the cache.
        view.getSettings().setCacheMode(2);
        // -1 is MATCH_PARENT for both width and height, so the view fills its parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.clearCache(true);
        view.setScrollbarFadingEnabled(true);
        byte visibility;
        // 0 is View.VISIBLE and 8 is View.GONE, the same two values WebViewVisibilityHandler sets
        // on later updates.
        if (this.visible) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        view.setVisibility(visibility);
        view.setWebViewClient(new PageWebViewClient(this.shouldLoad, this.pageHandler, this.clientAction, this.clientSecondAction, this.clientThirdAction, this.clientFlag, view, this.clientFourthAction));
        view.setWebChromeClient(new AlertChromeClient(0, this.shouldLoad, this.pageHandler, this.chromeHandler));
        // shouldLoad is asked only once, at creation. When it returns false, the view starts with
        // no page. The result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException.
        if ((Boolean)this.shouldLoad.invoke()) {
            view.loadUrl(this.url, this.headers);
        }

        return view;
    }
}
