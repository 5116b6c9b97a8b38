/*
 * Decides what the survey WebView does with each navigation, load error and finished page.
 * shouldOverrideUrlLoading first asks sessionCheck whether loading may continue. It then routes
 * custom mysos: links to native actions, sends http and https links on other hosts out through
 * externalUrlCallback, and watches the survey host for its thank-you page. Main-frame load
 * failures become NetworkError or HttpStatusError values for errorCallback. When isCloseEnabled is
 * set, onPageFinished asks the page for its header labels and title through the HtmlViewer
 * interface, whose method names match JsBridge2.
 */
package app.elvotra;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.support.UrlHelper;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import app.webview2.HttpStatusError;
import app.webview2.NetworkError;

/**
 * Every collaborator is a callback fixed at construction; the class keeps no state of its own
 * between calls.
 */
public final class SurveyWebViewClient2 extends WebViewClient {
   public final Producer0 sessionCheck;
   public final Transform1 errorCallback;
   public final String initialUrl;
   public final Context context;
   public final Transform1 externalUrlCallback;
   public final Transform1 navigationCallback;
   public final Producer0 rightButtonAction;
   public final Producer0 shareAction;
   public final Transform1 groupMapCallback;
   public final Producer0 closeAction;
   public final Transform3 newWindowCallback;
   public final boolean isCloseEnabled;
   public final WebView webView;
   public final Producer0 pageFinishedCallback;

   public SurveyWebViewClient2(
      Producer0 sessionCheck,
      Transform1 errorCallback,
      String initialUrl,
      Context context,
      Transform1 externalUrlCallback,
      Transform1 navigationCallback,
      Producer0 rightButtonAction,
      Producer0 shareAction,
      Transform1 groupMapCallback,
      Producer0 closeAction,
      Transform3 newWindowCallback,
      boolean isCloseEnabled,
      WebView webView,
      Producer0 pageFinishedCallback
   ) {
      super();
      this.sessionCheck = sessionCheck;
      this.errorCallback = errorCallback;
      this.initialUrl = initialUrl;
      this.context = context;
      this.externalUrlCallback = externalUrlCallback;
      this.navigationCallback = navigationCallback;
      this.rightButtonAction = rightButtonAction;
      this.shareAction = shareAction;
      this.groupMapCallback = groupMapCallback;
      this.closeAction = closeAction;
      this.newWindowCallback = newWindowCallback;
      this.isCloseEnabled = isCloseEnabled;
      this.webView = webView;
      this.pageFinishedCallback = pageFinishedCallback;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      if (this.isCloseEnabled) {
         WebView webView = this.webView;
         // Each script relies on the page having the named element and a title tag. If one is
         // missing, that script throws inside the page and its bridge method is not called, while
         // the later scripts still run as separate loads.
         webView.loadUrl("javascript:window.HtmlViewer.getHeaderRightButtonText(document.getElementById('webview_right_button').getAttribute('data-text'));");
         webView.loadUrl("javascript:window.HtmlViewer.getHeaderRightButton2Text(document.getElementById('webview_right_button2').getAttribute('data-text'));");
         webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
      }

      // Runs on every finished page, whether or not the header scripts were issued.
      this.pageFinishedCallback.produce();
   }

   @Override
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      // Failures of subresources such as images are ignored; only a failure of the page itself
      // reaches errorCallback.
      if (request != null && request.isForMainFrame()) {
         this.errorCallback.apply(NetworkError.INSTANCE);
      }
   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      super.onReceivedHttpError(view, request, response);
      if (request != null && request.isForMainFrame()) {
         Integer statusCode;
         if (response != null) {
            // A missing response yields a null status code, which HttpStatusError receives as-is.
            statusCode = Integer.valueOf(response.getStatusCode());
         } else {
            statusCode = null;
         }

         this.errorCallback.apply(new HttpStatusError(statusCode));
      }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(request, "request");
      // When the session check yields false, navigation is blocked and reported as a network error
      // instead of loading.
      if (!(Boolean)this.sessionCheck.produce()) {
         this.errorCallback.apply(NetworkError.INSTANCE);
         return true;
      } else {
         Uri url = request.getUrl();
         String scheme = url.getScheme();
         if (scheme != null) {
            // 3213448, 99617003 and 104382571 are the hash codes of "http", "https" and "mysos"
            int schemeHash = scheme.hashCode();
            Transform1 navigationCallback = this.navigationCallback;
            Producer0 rightButtonAction = this.rightButtonAction;
            // The hash comparison picks a branch, and each branch still checks equals, so a
            // different scheme with a colliding hash falls through to the default handling.
            if (schemeHash != 3213448) {
               if (schemeHash != 99617003) {
                  if (schemeHash != 104382571 || !scheme.equals("mysos")) {
                     return super.shouldOverrideUrlLoading(view, request);
                  }

                  // Custom links are always consumed and never loaded, and navigationCallback
                  // hears false first, whatever the host.
                  navigationCallback.apply(Boolean.FALSE);
                  String host = url.getHost();
                  if (host != null) {
                     switch (host) {
                        case "sharetab": {
                           this.shareAction.produce();
                           break;
                        }
                        case "groupmap": {
                           String groupId = url.getQueryParameter("id");
                           this.groupMapCallback.apply(groupId);
                           break;
                        }
                        case "window.open": {
                           String targetUrl = url.getQueryParameter("url");
                           if (targetUrl != null) {
                              String title = url.getQueryParameter("title");
                              // A window.open link without a url parameter is ignored; the title
                              // may be null.
                              Boolean windowFlag = UrlHelper.getWindowFlag(url);
                              this.newWindowCallback.apply(targetUrl, title, windowFlag);
                           }
                           break;
                        }
                        case "window.close": {
                           if (url.getBooleanQueryParameter("reserved", false)) {
                              rightButtonAction.produce();
                           } else {
                              this.closeAction.produce();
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
                  return super.shouldOverrideUrlLoading(view, request);
               }
            } else if (!scheme.equals("http")) {
               return super.shouldOverrideUrlLoading(view, request);
            }

            String initialUrl = this.initialUrl;
            String initialHost = null;
            if (initialUrl != null) {
               Uri initialUri = Uri.parse(initialUrl);
               if (initialUri != null) {
                  initialHost = initialUri.getHost();
               }
            }

            if (!Intrinsics.areEqual(initialHost, url.getHost()) && !UrlHelper.isInternalUrl(this.context, url)) {
               String external = url.toString();
               Intrinsics.checkNotNullExpressionValue(external, "toString(...)");
               this.externalUrlCallback.apply(external);
               return true;
            }

            // On the survey host navigationCallback hears true. A path segment exactly equal to
            // "survey-thanks" then ends the survey through rightButtonAction without loading that
            // page.
            if (Intrinsics.areEqual(url.getHost(), "jp.surveymonkey.com")) {
               navigationCallback.apply(Boolean.TRUE);
               Collection pathSegments = url.getPathSegments();
               Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
               if (!pathSegments.isEmpty()) {
                  if (url.getPathSegments().contains("survey-thanks")) {
                     rightButtonAction.produce();
                     return true;
                  }
               }
            }
         }

         // Reached by same-host or internal links that are not the thank-you page, and by URLs
         // with no scheme; these keep the default WebView handling.
         return super.shouldOverrideUrlLoading(view, request);
      }
   }
}
