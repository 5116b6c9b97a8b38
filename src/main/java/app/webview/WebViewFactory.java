/*
 * Builds and configures the WebView for an embedded page from a given Context. It enables
 * JavaScript and DOM storage, exposes bridgeHandler to page scripts as HtmlViewer, serves app
 * assets through an AssetWebViewClient and installs a PageChromeClient. It then either restores a
 * saved Bundle or loads url, calls onPageStarted, and publishes the view through webViewHolder,
 * which is also where the returned instance is read from.
 */
package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.assetloader.AssetLoader;
import app.assets.AssetsHandler;
import app.assets.PathHandlerEntry;
import app.util.ValuePair;
import app.views.WebViews;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFactory implements Function1 {
   public final boolean supportMultiWindow;
   public final Function0 onPageStarted;
   public final Function0 onPageFinished;
   public final String url;
   public final Function0 onReceivedError;
   public final MutableState webViewHolder;
   public final Function1 shouldOverride;
   public final MutableState savedStateHolder;
   public final Function1 webChromeFilter;
   public final Function1 bridgeHandler;
   public final Function3 urlFilter;
   public final Function1 resourceHandler;
   public final Function1 chromeCallback;

   public WebViewFactory(String url, Function0 onPageStarted, Function1 bridgeHandler, Function0 onPageFinished, Function0 onReceivedError, Function1 chromeCallback, Function3 urlFilter, boolean supportMultiWindow, Function1 shouldOverride, Function1 resourceHandler, Function1 webChromeFilter, MutableState savedStateHolder, MutableState webViewHolder) {
      this.url = url;
      this.onPageStarted = onPageStarted;
      this.bridgeHandler = bridgeHandler;
      this.onPageFinished = onPageFinished;
      this.onReceivedError = onReceivedError;
      this.chromeCallback = chromeCallback;
      this.urlFilter = urlFilter;
      this.supportMultiWindow = supportMultiWindow;
      this.shouldOverride = shouldOverride;
      this.resourceHandler = resourceHandler;
      this.webChromeFilter = webChromeFilter;
      this.savedStateHolder = savedStateHolder;
      this.webViewHolder = webViewHolder;
   }

   @Override
   public final Object invoke(Object input) {
      Context context = (Context)input;
      WebView view = WebViews.create(context, "context", context);
      // Multiple-window support is switched on unconditionally; the supportMultiWindow field is
      // only handed to the web view client.
      view.getSettings().setSupportMultipleWindows(true);
      view.getSettings().setJavaScriptEnabled(true);
      view.addJavascriptInterface(new JavascriptBridge(this.bridgeHandler), "HtmlViewer");
      view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      view.getSettings().setBuiltInZoomControls(false);
      view.getSettings().setDisplayZoomControls(false);
      view.getSettings().setLoadWithOverviewMode(true);
      view.getSettings().setUseWideViewPort(true);
      view.getSettings().setDomStorageEnabled(true);
      // Cache mode 2 is WebSettings.LOAD_NO_CACHE, and the cache is also cleared below, so pages
      // are not served from the HTTP cache.
      view.getSettings().setCacheMode(2);
      // -1 on both sides is MATCH_PARENT, so the view fills its container.
      view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      view.clearCache(true);
      view.setScrollbarFadingEnabled(true);
      // App assets are served to the page under the "/assets/" path.
      ArrayList handlers = new ArrayList();
      AssetsHandler assetsHandler = new AssetsHandler(context);
      handlers.add(new ValuePair("/assets/", assetsHandler));
      // The loop copies each path and handler pair into a PathHandlerEntry; with the single assets
      // pair this yields one entry.
      ArrayList entries = new ArrayList();

      int size = handlers.size();
      for(int i = 0; i < size; ++i) {
         ValuePair pair = (ValuePair)handlers.get(i);
         String path = (String)pair.first;
         AssetsHandler handler = (AssetsHandler)pair.second;
         entries.add(new PathHandlerEntry(path, handler));
      }

      AssetLoader assetLoader = new AssetLoader(entries);
      view.setWebViewClient(new AssetWebViewClient(assetLoader, this.onPageFinished, this.onReceivedError, this.chromeCallback, this.urlFilter, this.supportMultiWindow, view, this.shouldOverride, this.resourceHandler));
      view.setWebChromeClient(new PageChromeClient(this.webChromeFilter, this.chromeCallback, 1));
      // A saved Bundle takes priority. When one is present the view restores its state and url is
      // not loaded at all.
      if (((Bundle)this.savedStateHolder.getValue()) != null) {
         Bundle savedState = (Bundle)this.savedStateHolder.getValue();
         Intrinsics.checkNotNull(savedState);
         view.restoreState(savedState);
      } else {
         view.loadUrl(this.url);
      }

      // onPageStarted runs synchronously right after the load or restore is issued, once per
      // created view, not from a client callback.
      this.onPageStarted.invoke();
      this.webViewHolder.setValue(view);
      // The view is read back from the holder and checked for null, so the value returned is
      // whatever the holder holds after the set.
      WebView created = (WebView)this.webViewHolder.getValue();
      Intrinsics.checkNotNull(created);
      return created;
   }
}
