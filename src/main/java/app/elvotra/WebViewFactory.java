/*
 * Builds and configures a survey WebView from a Context, wiring the stored callbacks into a
 * JavaScript bridge, a WebViewClient and a WebChromeClient before the first load. The constructor
 * only captures values. All the work happens in apply, which returns a new view on each call.
 * Loading starts only when shouldLoad yields true and url is set. In that case
 * surveyMonkeyCallback first learns whether the page belongs to the survey host.
 */
package app.elvotra;

import app.callbacks.ArgChecker;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.StateHolder;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.functions2.Transform6;

import kotlin.jvm.internal.Intrinsics;

import app.util.UtilData;

import java.util.Map;

/**
 * Instances are immutable, so every view from one factory is configured identically; different
 * callbacks need a new factory.
 */
public final class WebViewFactory implements Transform1 {
   public final boolean isVisible;
   public final Producer0 shouldLoad;
   public final String url;
   public final Transform1 pageTitleCallback;
   public final Transform1 headerRightButtonCallback;
   public final Producer0 rightJsCallback;
   public final Transform1 leftButtonCallback;
   public final Producer0 leftJsCallback;
   public final Transform1 onSurveyAction;
   public final Transform1 newWindowListener;
   public final Transform1 surveyMonkeyCallback;
   public final Producer0 callback1;
   public final Transform6 callback2;
   public final Producer0 callback3;
   public final Producer0 callback4;
   public final Producer0 callback5;
   public final Producer0 callback6;
   public final Producer0 callback7;
   public final Transform3 callback8;
   public final boolean hasHeaderButtons;
   public final Producer0 callback9;
   public final Transform1 alertListener;
   public final UtilData fileChooserLauncher;
   /**
    * Passed with fileChooserLauncher to the chrome client; this class never reads it itself.
    */
   public final StateHolder filePathCallbackHolder;
   /**
    * Extra request headers sent only with the initial loadUrl in apply.
    */
   public final Map headers;

   public WebViewFactory(
      boolean isVisible,
      Producer0 shouldLoad,
      String url,
      Transform1 pageTitleCallback,
      Transform1 headerRightButtonCallback,
      Producer0 rightJsCallback,
      Transform1 leftButtonCallback,
      Producer0 leftJsCallback,
      Transform1 onSurveyAction,
      Transform1 newWindowListener,
      Transform1 surveyMonkeyCallback,
      Producer0 callback1,
      Transform6 callback2,
      Producer0 callback3,
      Producer0 callback4,
      Producer0 callback5,
      Producer0 callback6,
      Producer0 callback7,
      Transform3 callback8,
      boolean hasHeaderButtons,
      Producer0 callback9,
      Transform1 alertListener,
      UtilData fileChooserLauncher,
      StateHolder filePathCallbackHolder,
      Map headers
   ) {
      this.isVisible = isVisible;
      this.shouldLoad = shouldLoad;
      this.url = url;
      this.pageTitleCallback = pageTitleCallback;
      this.headerRightButtonCallback = headerRightButtonCallback;
      this.rightJsCallback = rightJsCallback;
      this.leftButtonCallback = leftButtonCallback;
      this.leftJsCallback = leftJsCallback;
      this.onSurveyAction = onSurveyAction;
      this.newWindowListener = newWindowListener;
      this.surveyMonkeyCallback = surveyMonkeyCallback;
      this.callback1 = callback1;
      this.callback2 = callback2;
      this.callback3 = callback3;
      this.callback4 = callback4;
      this.callback5 = callback5;
      this.callback6 = callback6;
      this.callback7 = callback7;
      this.callback8 = callback8;
      this.hasHeaderButtons = hasHeaderButtons;
      this.callback9 = callback9;
      this.alertListener = alertListener;
      this.fileChooserLauncher = fileChooserLauncher;
      this.filePathCallbackHolder = filePathCallbackHolder;
      this.headers = headers;
   }

   @Override
   public final Object apply(Object contextArg) {
      Context context = (Context)contextArg;
      Object created = ArgChecker.newWebView(context, "context", context);
      WebView webView = (WebView)created;
      // Multiple-window support makes window.open reach the chrome client's onCreateWindow instead
      // of replacing the current page.
      webView.getSettings().setSupportMultipleWindows(true);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setAllowFileAccess(true);
      webView.getSettings().setAllowContentAccess(true);
      // The bridge is registered before any load, so scripts in the first page can already call
      // window.HtmlViewer; page calls depend on that exact name.
      webView.addJavascriptInterface(
         new JsBridge(this.pageTitleCallback, this.headerRightButtonCallback, webView, this.rightJsCallback, this.leftButtonCallback, this.leftJsCallback),
         "HtmlViewer"
      );
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setBuiltInZoomControls(true);
      webView.getSettings().setDisplayZoomControls(false);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setUseWideViewPort(true);
      webView.getSettings().setDomStorageEnabled(true);
      // Cache mode 2 is WebSettings.LOAD_NO_CACHE. Together with clearCache(true), it makes every
      // page load come from the network.
      webView.getSettings().setCacheMode(2);
      // -1 for both sizes is MATCH_PARENT, so the view fills its container.
      webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      webView.clearCache(true);
      webView.setScrollbarFadingEnabled(true);
      boolean visible = this.isVisible;
      int visibility;
      if (visible) {
         // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no layout space.
         visibility = 0;
      } else {
         visibility = 8;
      }

      webView.setVisibility(visibility);
      // The client receives this same WebView and the Context, so its callbacks act on the view
      // being built here.
      webView.setWebViewClient(
         new SurveyWebViewClient(
            this.shouldLoad,
            this.onSurveyAction,
            this.url,
            context,
            this.newWindowListener,
            this.surveyMonkeyCallback,
            this.callback1,
            this.callback2,
            this.callback3,
            this.callback4,
            this.callback5,
            this.callback6,
            this.callback7,
            this.callback8,
            this.hasHeaderButtons,
            webView,
            this.callback9
         )
      );
      webView.setWebChromeClient(new WebViewChromeClient(this.alertListener, this.newWindowListener, this.fileChooserLauncher, this.filePathCallbackHolder));
      if ((Boolean)this.shouldLoad.produce() && this.url != null) {
         Transform1 surveyMonkeyCallback = this.surveyMonkeyCallback;
         surveyMonkeyCallback.apply(Intrinsics.areEqual(Uri.parse(this.url).getHost(), "jp.surveymonkey.com"));
         webView.loadUrl(this.url, this.headers);
      }

      return webView;
   }
}
