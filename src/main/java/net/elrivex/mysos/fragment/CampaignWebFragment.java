/*
 * Hosts a campaign web page in a WebView, starting from the link URL of the top banner stored in
 * preferences. onCreateView reads the banner, configures the WebView in initWebView and calls
 * loadWebView, which sends the access-token header only to pages with the same scheme and host as
 * that link. The WebViewClient routes custom-scheme links to the service-out API, other activities
 * or external apps, and handles 401 and 403 main-frame responses by showing a dialog or refreshing
 * the token and reloading. Pop-up windows are caught by a temporary WebView that passes its first
 * URL to another app. mUrl holds the current target and is shared by loadWebView, the link handler
 * and the token-refresh callback.
 */
package net.elrivex.mysos.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.CampaignActivity;
import net.elrivex.mysos.activity.WebPageActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.GetOutServiceApi;
import net.elrivex.mysos.network.api.TokenRefreshApi;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * キャンペーンWEB表示フラグメント
 */
@SuppressLint("ValidFragment")
public class CampaignWebFragment extends BaseFragment implements View.OnClickListener,
        TokenRefreshApi.TokenRefreshApiCallback, GetOutServiceApi.GetOutServiceCallback {
    private static final String TAG = "CampaignWebFragment";
    public static final String KEY_REFRESH_FLAG = "KEY_REFRESH_FLAG";
    public static final String KEY_GET_USER = "KEY_GET_USER";

    /**
     * Hosts matched against uri.getHost() in shouldOverrideUrlLoading for links whose scheme is
     * not file, http or https.
     */
    private static final String HOST_GET_OUT_SERVICE = "getoutservice";
    private static final String HOST_CHECKPROFILE = "checkprofile";
    public static final String HOST_WINDOW_CLOSE = "window.close";

    public static final int REQUEST_CODE = 2;
    /**
     * Matched in onActivityResult to handle the return from the WebPageActivity started by
     * openWebPageActivity.
     */
    private static final int REQUEST_CODE_WEB_PAGE = 1;

    /**
     * Used as a plain substring test, so any URL containing these letters anywhere, including in
     * its path or query, is sent to a PDF viewer.
     */
    private static final String PDF_STR = "pdf";
    /**
     * Milliseconds; showProgress hides the bar after this delay even if the page is still loading.
     */
    private static final long TIME_OUT = 3000L;
    /**
     * Compared with the whole query string, so "mode=add" matches but "mode=add&x=1" does not.
     */
    private static final String QUERY_MODE_ADD = "mode=add";
    public static final String HTML_VIEWER = "HtmlViewer";
    /**
     * Run after any page other than the banner link finishes; it passes the first title element's
     * inner HTML to setPageTitle on the bridge registered under HTML_VIEWER. A page with no title
     * element gets no title update.
     */
    public static final String JAVASCRIPT_FIND_TITLE_TAG_AND_SET_TITLE = "javascript:window.HtmlViewer.setPageTitle(document.getElementsByTagName('title')[0].innerHTML);";
    private final String MYPASS_FILE_NAME = "mypass_flow.html";
    /**
     * These three prefixes are matched with contains(), and matching pages open in an external
     * browser instead of this WebView.
     */
    private final String URL_INPUT_METHOD = "https://teachme.jp/94911/manuals/9575557/" ;
    private final String URL_QUESTION = "https://teachme.jp/94911/manuals/9574859/" ;
    private final String URL_YOUTUBE = "https://www.youtube.com/" ;

    public static final String URL_SURVEY_TAKEN = "https://jp.surveymonkey.com/survey-taken/";
    public static final String URL_SURVEY_THANKS = "https://jp.surveymonkey.com/survey-thanks/";

    private Activity activity;
    /** トークンリフレッシュAPI */
    private TokenRefreshApi tokenRefreshApi;
    /** サービスアウトAPI */
    private GetOutServiceApi getOutServiceApi;
    /**
     * Target for pop-up windows, created in onCreateWindow; each new pop-up replaces it, and
     * onDestroy tears down whichever instance is current.
     */
    private WebView dummyWebView;
    private TextView webviewErrorPage;

    private ProgressBar progressbar;
    private WebView webView;
    /**
     * mUrl is what loadWebView loads next; mOriginalUrl stays the banner link and is the reference
     * for isOriginalSite and webViewGoBack.
     */
    private String mUrl;
    private String mOriginalUrl;

    /**
     * Set in onCreateView; onActivityCreated and onPageFinished dereference it, so both rely on
     * onCreateView having run first.
     */
    private TopBannerData topBannerData;

    public static CampaignWebFragment newInstance(Fragment targetFragment) {
        CampaignWebFragment fragment = new CampaignWebFragment();
        fragment.setTargetFragment(targetFragment, 100);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached because later callbacks use it as a Context, and loadWebView casts it to
        // CampaignActivity, so the host activity must be of that type.
        this.activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeaderTitle(topBannerData.title);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dummyWebView != null) {
            dummyWebView.stopLoading();
            dummyWebView.setWebViewClient(null);
            dummyWebView.setWebChromeClient(null);
            dummyWebView.destroy();
            dummyWebView = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
        System.gc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A "finish" extra of true closes the host with RESULT_CANCELED; any other result,
        // including null data, reloads the page.
        if (requestCode == REQUEST_CODE_WEB_PAGE) {
            if (data != null && data.getBooleanExtra("finish", false)) {
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
            } else {
                // 画面リロード
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.clearCache(true);
                webView.loadUrl("about:blank");
                webView.reload();
                loadWebView();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.event_consent_web_view, container, false);

        progressbar = v.findViewById(R.id.progressbar);
        webView = v.findViewById(R.id.web_container);
        webviewErrorPage = v.findViewById(R.id.webviewErrorPage);
        // Must run before loadWebView. When offline, initWebView shows the error dialog and sets
        // no clients, and loadWebView returns without loading.
        initWebView();

        // The banner must be present; its linkUrl becomes both the starting page and the reference
        // site for the token header.
        topBannerData = PreferenceUtil.getTopBannerData(activity);
        mOriginalUrl = topBannerData.linkUrl;
        mUrl = topBannerData.linkUrl;

        loadWebView();

        return v;
    }

    private void initWebView() {
        // Offline, the WebView keeps its default settings and gets no clients or JavaScript
        // bridge.
        if (checkConnected()) {
            WebSettings s = webView.getSettings();
            s.setSupportMultipleWindows(true);
            s.setJavaScriptEnabled(true);
            s.setJavaScriptCanOpenWindowsAutomatically(true);
            s.setBuiltInZoomControls(false);
            s.setDisplayZoomControls(false);
            s.setLoadWithOverviewMode(true);
            s.setUseWideViewPort(true);
            // Stops scripts in file URLs from reading other files or other origins.
            s.setAllowUniversalAccessFromFileURLs(false);
            s.setAllowFileAccessFromFileURLs(false);

            webView.setScrollbarFadingEnabled(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setInitialScale(1);
            webView.setVerticalScrollbarOverlay(true);
            webView.clearCache(true);

            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Passing null means no completion callback is awaited; with the cache cleared above,
            // each session starts without stored cookies.
            CookieManager.getInstance().removeAllCookies(null);

            // Page scripts can then call window.HtmlViewer.setPageTitle, which
            // JAVASCRIPT_FIND_TITLE_TAG_AND_SET_TITLE relies on.
            webView.addJavascriptInterface(new MyJavaScriptInterface(activity), HTML_VIEWER);

            // WebViewClient 設定
            webView.setWebViewClient(new WebViewClient() {

                // Reset at every page start, set only by main-frame errors, and read in
                // onPageFinished to decide whether the error text is shown.
                private boolean isFailure = false;

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                    super.onPageStarted(webView, url, favicon);
                    // The WebView stays hidden while a page loads; onPageFinished makes it visible
                    // again.
                    CampaignWebFragment.this.webView.setVisibility(View.GONE);
                    webviewErrorPage.setVisibility(View.GONE);
                    isFailure = false;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url)
                {
                    try {
                        Uri uri = Uri.parse(url);

                        String scheme = uri.getScheme();
                        // A URL with no scheme also enters this branch, since none of the three
                        // equals() checks match null.
                        if ("mysos".equals(scheme)
                                || !("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme))) {
                            String host = uri.getHost();
                            if (HOST_GET_OUT_SERVICE.equals(host)) {
                                // サービスアウトAPI
                                webView.stopLoading();
                                execGetOutServiceApi();
                            } else if ("window.open".equals(host)) {
                                String openUrl = uri.getQueryParameter("url");
                                String openTitle = uri.getQueryParameter("title");
                                openWebPageActivity(activity, openUrl, openTitle);
                            } else if (HOST_CHECKPROFILE.equals(host)) {
                                // checkprofile closes the host with KEY_GET_USER set, so the
                                // caller can tell this exit apart from the other RESULT_CANCELED
                                // exits.
                                Intent intent = new Intent();
                                intent.putExtra(CampaignWebFragment.KEY_GET_USER, true);
                                activity.setResult(Activity.RESULT_CANCELED, intent);
                                activity.finish();
                            } else if (url.startsWith("tel:")) {
                                Util.callPhoneApp(activity, url);
                            } else if (url.startsWith("mailto:")) {
                                Util.callMailApp(activity, url);
                            } else {
                                Util.openBrowser(activity, url);
                            }
                        } else {
                            // PDF 表示
                            if (url.contains(PDF_STR)) {
                                execPDFViewer(uri);
                            } else if (url.contains(URL_INPUT_METHOD) || url.contains(URL_QUESTION) || url.contains(URL_YOUTUBE)) {
                                Util.openBrowser(activity, url);
                            } else if (QUERY_MODE_ADD.equals(uri.getQuery())) {
                                // 履歴を消してから読み込み直す
                                webView.stopLoading();
                                webView.clearHistory();
                                mUrl = url;
                                loadWebView();
                            } else {
                                // Plain links load without any extra headers and without showing
                                // the progress bar.
                                mUrl = url;
                                CampaignWebFragment.this.webView.loadUrl(mUrl);
                            }
                        }
                    } catch (Exception e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                    // Always true, even after an exception, so the WebView never navigates on its
                    // own here; every load is started by the code above.
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // The framework's default for this overload forwards to the String overload
                    // above, so both paths share the routing logic.
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                    // Errors from images, scripts and other subresources are ignored; only a
                    // main-frame failure marks the page as failed.
                    if (request != null && request.isForMainFrame()) {
                        isFailure = true;
                    }
                }

                @Override
                public void onPageFinished(WebView webView, final String url) {

                    // The WebView is made visible either way; on failure the error text is shown
                    // as well.
                    webviewErrorPage.setVisibility(isFailure ? View.VISIBLE : View.GONE);
                    CampaignWebFragment.this.webView.setVisibility(View.VISIBLE);
                    enableProgressBar(false);

                    // JavaScriptから取得するよりも早くにタイトルに反映してほしいケース
                    String title = topBannerData.title;
                    // The mypass page gets a fixed title right away instead of waiting for the
                    // JavaScript round trip.
                    if (!TextUtils.isEmpty(url) && url.contains(MYPASS_FILE_NAME)) {
                        title = getResources().getString(R.string.Common_MyPassflow);
                    }
                    // Only the banner link uses the banner title; any other page asks the page
                    // script for its title element, which updates the header asynchronously.
                    if (url.equals(topBannerData.linkUrl)) {
                        setHeaderTitle(title);
                    } else {
                        CampaignWebFragment.this.webView.loadUrl(JAVASCRIPT_FIND_TITLE_TAG_AND_SET_TITLE);
                    }

                    // Clearing history once a mode=add page finishes makes it the first entry, so
                    // going back cannot return to earlier pages.
                    if (QUERY_MODE_ADD.equals(Uri.parse(url).getQuery())) {
                        CampaignWebFragment.this.webView.stopLoading();
                        CampaignWebFragment.this.webView.clearHistory();
                    }
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
                    super.onReceivedHttpError(webView, request, response);
                    // Only main-frame responses are handled, so a failing subresource cannot close
                    // the screen or start a token refresh.
                    if (!request.isForMainFrame()) {
                        return;
                    }

                    int responseCode = response.getStatusCode();
                    switch (responseCode) {
                        // A 401 shows a dialog whose OK button closes the host activity.
                        case 401:
                            // セッションタイムアウト
                            showErrorDialog(getString(R.string.SessionExpiredError));
                            break;
                        // A 403 hides the page and refreshes the token; tokenRefreshApiSuccessful
                        // then reloads mUrl with the new token header.
                        case 403:
                            CampaignWebFragment.this.webView.stopLoading();
                            CampaignWebFragment.this.webView.setVisibility(View.INVISIBLE);
                            showProgress();
                            execTokenRefreshApi();
                            break;
                        default:
                            break;
                    }
                }
            });

            // WebChromeClient設定
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog,
                                              boolean isUserGesture, Message resultMsg) {
                    // requestFocusNodeHref fills the message's data bundle with the focused link's
                    // "url", which is null when no link is focused.
                    Message href = view.getHandler().obtainMessage();
                    view.requestFocusNodeHref(href);

                    String url = href.getData().getString("url");
                    Uri uri = url != null ? Uri.parse(url) : null;
                    view.stopLoading();

                    // PDF links open in a viewer and no window is created.
                    if (url != null && url.contains(PDF_STR)) {
                        execPDFViewer(uri);
                        return true;
                    }

                    // WebSettingsのsetSupportMultipleWindowsにより
                    // 自動的に新しいビューが開かれるので一時Viewを生成
                    dummyWebView = new WebView(CampaignWebFragment.this.getContext());
                    dummyWebView.getSettings().setSupportMultipleWindows(false);
                    dummyWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                            // 遷移先を外部アプリで開き、dummyWebViewの読み込みを止める
                            Uri uri = Uri.parse(url);
                            String host = uri.getHost();
                            // Same substring rule as PDF_STR elsewhere; the viewer is started with
                            // request code 100, and a retry with no MIME type runs when no PDF
                            // viewer exists.
                            if ( (url.indexOf(PDF_STR)) != -1 ){
                                // PDF 表示
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, "application/pdf");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                try {
                                    startActivityForResult(intent, 100);
                                } catch (ActivityNotFoundException ae) {
                                    try {
                                        // PDFビューアー未インストール時
                                        intent.setData(uri);
                                        startActivityForResult(intent, 100);
                                    } catch (ActivityNotFoundException e) {
                                        LogEx.d(TAG, Log.getStackTraceString(e));
                                    }
                                }
                            } else if (url.contains(URL_INPUT_METHOD) || url.contains(URL_QUESTION) || url.contains(URL_YOUTUBE)){
                                Util.openBrowser(activity, url);
                            } else {
                                Util.openBrowser(activity, url);
                            }
                            // Clients are detached after the first started page, so later loads in
                            // this WebView trigger nothing.
                            dummyWebView.stopLoading();
                            dummyWebView.setWebViewClient(null);
                            dummyWebView.setWebChromeClient(null);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }

                    });
                    // Handing the temporary WebView to the transport and sending the message makes
                    // the framework load the pop-up into it.
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(dummyWebView);
                    resultMsg.sendToTarget();

                    return true;
                }
            });

        }
    }

    /**
     * Opens the URI in an external PDF viewer as a new task; if none is installed it retries with
     * no MIME type, and if that also fails the error is only logged.
     */
    private void execPDFViewer(Uri uri) {
        // PDF 表示
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ae) {
            try {
                // PDFビューアー未インストール時のエラー対応
                intent.setData(uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Loads mUrl after a connectivity check by the host activity, hiding the WebView and showing a
     * progress bar for at most TIME_OUT. The token header is added only for the original site, so
     * other hosts never receive it.
     */
    private void loadWebView() {
        /** ネットワークの接続をチェック */
        if (!((CampaignActivity) activity).checkConnected()) {
            return;
        }

        webView.setVisibility(View.INVISIBLE);
        showProgress();

        /** request headersにアクセストークンを設定 */
        Map<String, String> params = new HashMap<>();
        if (isOriginalSite(mUrl)) {
            params.put("X-mysos-token", PreferenceUtil.getAccessToken(activity));
        }

        webView.loadUrl(mUrl, params);
    }

    private boolean isOriginalSite(String url) {
        if (url == null || mOriginalUrl == null) {
            return false;
        }
        if (url.equals(mOriginalUrl)) {
            return true;
        }
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(mOriginalUrl);
        String host = target.getHost();
        String scheme = target.getScheme();
        return host != null && scheme != null
                && host.equalsIgnoreCase(origin.getHost())
                && scheme.equalsIgnoreCase(origin.getScheme());
    }

    /**
     * onClick
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * サービスアウトAPI実行
     */
    public void execGetOutServiceApi() {
        // サービスアウトAPI
        getOutServiceApi = new GetOutServiceApi(activity, this, true);
        // All four result callbacks below are empty, so the page shows nothing extra after this
        // call.
        getOutServiceApi.execGetOutServiceApi();
    }

    @Override
    public void getOutServiceApiSuccessful() {
        // Do Nothing
    }

    @Override
    public void getOutServiceApiResponseError(JSONObject errorJSON) {
        // Do Nothing
    }

    @Override
    public void getOutServiceApiError(ErrorResponse response) {
        // Do Nothing
    }

    @Override
    public void getOutServiceApiCancel(JSONObject errorJSON) {
        // Do Nothing
    }

    /**
     * トークンリフレッシュAPI実行
     */
    public void execTokenRefreshApi() {
        //トークンリフレッシュAPIの実行
        tokenRefreshApi = new TokenRefreshApi(activity, this, false);
        tokenRefreshApi.execTokenRefreshApi();
    }

    @SuppressLint("AddJavascriptInterface")
    class MyJavaScriptInterface {

        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void setPageTitle(final String title) {
            // JavaScript bridge calls arrive on a background thread, so the header update is
            // posted to the main looper.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            try {
                mainHandler.post(() -> setHeaderTitle(title));
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // loadWebView shows the progress bar and hides the WebView; the next two lines undo that,
        // so the page is visible while it reloads.
        loadWebView();
        CampaignWebFragment.this.webView.setVisibility(View.VISIBLE);
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiResponseError(JSONObject errorJSON) {
        // On failure the WebView stays INVISIBLE from the 403 handler and only the progress bar is
        // hidden.
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse error) {
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject errorJSON) {
        enableProgressBar(false);
    }

    private void enableProgressBar(boolean bool) {
        progressbar.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    private void showProgress() {
        enableProgressBar(true);

        // 一定時間でプログレスバー非表示
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call posts its own timer and none are cancelled, so a timer from an earlier call
        // can hide the bar during a later load.
        handler.postDelayed(() -> enableProgressBar(false), TIME_OUT);
    }

    /**
     * ネットワークの接続をチェック
     */
    private boolean checkConnected() {
        // インターネット接続チェック
        if (!Util.isConnected(activity)) {
            // Connection failure message: a server error line and a connection line joined by a
            // newline.
            showErrorDialog(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
            return false;
        }
        return true;
    }

    /**
     * エラーダイアログを表示
     * @param msg メッセージ
     */
    private void showErrorDialog(String msg) {
        DialogData data = new DialogData();
        data.setMessage(msg);
        // Any error dialog's OK closes the host activity with RESULT_CANCELED.
        data.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        });
        data.setCanceled(true);

        MySOSDialogFragment newFragment = MySOSDialogFragment.newInstance(data);

        FragmentManager fmb = getChildFragmentManager();
        FragmentTransaction ft = fmb.beginTransaction();
        ft.add(newFragment, null);
        // Allowing state loss lets the dialog be added even when a WebView or API callback arrives
        // after the state is saved.
        ft.commitAllowingStateLoss();
    }

    public void webViewGoBack() {
        // Goes back inside the WebView unless there is no history or the current page is the
        // banner link; otherwise it leaves the screen.
        if (webView.canGoBack() && !mOriginalUrl.equals(webView.getUrl())) {
            webView.goBack();
        } else {
            getFragmentManager().popBackStack();
            activity.finish();
        }
    }

    private void setHeaderTitle(String title) {
        // Only a CampaignActivity header is updated, and an empty title leaves the current text in
        // place.
        if (this.activity != null && this.activity instanceof CampaignActivity) {
            TextView headerTitle = ((CampaignActivity) this.activity).getHeaderTitle();
            if (headerTitle != null && !TextUtils.isEmpty(title)) {
                headerTitle.setText(title);
            }
        }
    }

    /**
     * WebページのActivity起動
     */
    private void openWebPageActivity(Context context, String url, String title) {
        // Records an analytics event before launching; the result comes back to onActivityResult
        // with REQUEST_CODE_WEB_PAGE.
        Common.sendAnalyticsSingularData("banner_survey_tap");
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("KEY_URI", url);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_ACCESS_TOKEN", true);
        startActivityForResult(intent, REQUEST_CODE_WEB_PAGE);
    }
}
