/*
 * A coroutine body that prepares a WebView and starts loading a page. invoke makes a fresh copy
 * through create and runs invokeSuspend on it at once. invokeSuspend sets the view's settings and
 * visibility, installs a PropertyComparison client built from the stored callbacks, then either
 * loads $url or reports success without loading. It has no suspension point, so it finishes in one
 * pass and returns Unit.
 */
package app.diary2;

import android.webkit.WebView;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewLoader extends SuspendLambda implements Function2 {
    public final String $url;
    public final Function1 $onResult;
    public final Function0 $onError;
    public final boolean $visible;
    public final Function0 $isLoading;
    public final Function0 $onPageFinished;
    public final Map $homeNavGraph;
    public final WebView webView;

    public WebViewLoader(WebView webView, boolean visible, Function0 isLoading,
            String url, Map anotherHomeNavGraph, Function1 onResult, Function0 onPageFinished,
            Function0 onError, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.$visible = visible;
        this.$isLoading = isLoading;
        this.$url = url;
        this.$homeNavGraph = anotherHomeNavGraph;
        this.$onResult = onResult;
        this.$onPageFinished = onPageFinished;
        this.$onError = onError;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope but create does not read it. create copies every
        // captured value into a new instance bound to the given continuation.
        WebViewLoader loader = (WebViewLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function0 onPageFinished = this.$onPageFinished;
        Function0 onError = this.$onError;
        return new WebViewLoader(this.webView, this.$visible, this.$isLoading,
                this.$url, this.$homeNavGraph, this.$onResult, onPageFinished, onError, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b4_2.b(obj);
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, and clearCache(true) also removes disk files,
        // so the page is fetched from the network each run.
        this.webView.getSettings().setCacheMode(2);
        this.webView.clearCache(true);
        this.webView.setScrollbarFadingEnabled(true);
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.webView.setVisibility(this.$visible ? 0 : 8);
        Function0 isLoading = this.$isLoading;
        Function1 onResult = this.$onResult;
        PropertyComparison propertyComparison =
                new PropertyComparison(isLoading, onResult, this.$onPageFinished, this.webView, this.$url, this.$homeNavGraph, this.$onError);
        // The client is installed before loadUrl so that page events from this load reach
        // PropertyComparison.
        this.webView.setWebViewClient(propertyComparison);
        // isLoading is called once here and must return a Boolean. When it returns false, nothing
        // is loaded and onResult receives true directly. The $homeNavGraph map is passed as
        // loadUrl's extra request headers.
        if (((Boolean) isLoading.invoke()).booleanValue()) {
            this.webView.loadUrl(this.$url, this.$homeNavGraph);
        } else {
            onResult.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
