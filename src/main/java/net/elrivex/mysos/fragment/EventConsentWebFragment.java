/*
 * Shows a campaign event page in an embedded WebView and keeps all navigation under the fragment's
 * control. onCreateView builds the page URL from the base_uri resource and loadWebView loads it,
 * adding an access-token header only for URLs on the service's own origin. The WebViewClient
 * routes every link: PDFs go to a viewer app, listed manual and video pages to the external
 * browser, "mode=add" pages reload with cleared history, and the mysos getoutservice link calls
 * the withdraw API. A main-frame 403 triggers a token refresh, and a successful refresh reloads
 * the stored url. Pop-up windows open in a throwaway WebView that only forwards their first URL to
 * another app.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.EventConsentActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.GetOutServiceApi;
import net.elrivex.mysos.network.api.TokenRefreshApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * The fragment passes itself as the callback to both API objects, so their results return to the
 * callbacks near the end of the class.
 */
public class EventConsentWebFragment extends BaseFragment implements View.OnClickListener,
        TokenRefreshApi.TokenRefreshApiCallback,GetOutServiceApi.GetOutServiceCallback {

    private static final String TAG = "EventConsentWebFragment";
    /**
     * Milliseconds after which showProgress hides the progress bar, whether or not the page has
     * finished loading.
     */
    private static final long TIME_OUT = 3000;

    public static final int REQUEST_CODE = 2;
    public static final String URL_INPUT = "%scampaign/event.aspx";

    /**
     * The page loadWebView loads; onCreateView sets it, and a "mode=add" link replaces it, so a
     * reload after a token refresh goes to the latest such page.
     */
    private String url;

    /**
     * Set in onAttach and null before then; it is the context for the APIs, the preferences and
     * the Util helpers.
     */
    private Activity activity;

    private WebView webView;
    /**
     * Holds only the newest pop-up WebView made in onCreateWindow; onDestroy tears down only this
     * one.
     */
    private WebView dummyWebView;
    private TextView webviewErrorPage;

    private ProgressBar progressbar;

    private GetOutServiceApi getOutServiceApi;
    private TokenRefreshApi tokenRefreshApi;

    /**
     * Compared with equals against the whole query string, so "mode=add&x=1" does not match.
     */
    private static final String QUERY_MODE_ADD = "mode=add";
    /**
     * Only checked for URLs whose scheme is not file, http or https, or is mysos.
     */
    private static final String HOST_GET_OUT_SERVICE = "getoutservice";
    /**
     * Matched with indexOf anywhere in the URL and case-sensitively, so "/PDF/" misses and a host
     * or query containing "pdf" hits.
     */
    private static final String PDF_STR = "pdf";

    private String MYPASS_FILE_NAME = "mypass_flow.html";// mypassのURLキーワード（マイパスタイトル表示）
    /**
     * These prefixes are also matched with indexOf, so a URL that merely contains one, for example
     * in a query parameter, is sent to the external browser too.
     */
    private String URL_INPUT_METHOD = "https://teachme.jp/94911/manuals/9575557/";
    private String URL_QUESTION = "https://teachme.jp/94911/manuals/9574859/";
    private String URL_YOUTUBE = "https://www.youtube.com/";

    /**
     * Registers the caller as target fragment with request code 100 and attaches an empty argument
     * bundle.
     */
    public static EventConsentWebFragment newInstance(Fragment target) {
        EventConsentWebFragment fragment = new EventConsentWebFragment();
        fragment.setTargetFragment(target, 100);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial header title; onPageFinished resets it after each page and may switch it to the
        // pass-flow title.
        setHeaderTitle(getString(R.string.EventConsent_Title));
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
        // Stops the pop-up view and detaches its clients before destroying it, so no callback
        // reaches the fragment afterwards.
        if(null != dummyWebView) {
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

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.event_consent_web_view, container, false);

        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        webView = (WebView) view.findViewById(R.id.web_container);
        webviewErrorPage = (TextView) view.findViewById(R.id.webviewErrorPage);

        // initWebView must run before loadWebView, because it installs the clients that route
        // links and handle errors.
        initWebView();

        // リンク取得
        url = String.format(URL_INPUT, getString(R.string.base_uri), "");

        loadWebView();

        return view;
    }
    
    //WebViewの共通設定をおこなう。
    private void initWebView() {
        // When offline, the error dialog is shown and no settings or clients are installed;
        // loadWebView then returns early through the activity's own check.
        if (checkConnected()) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setBuiltInZoomControls(false);              // 拡大/縮小ボタンを非表示
            webSettings.setDisplayZoomControls(false);              // 拡大/縮小ボタンを無効化
            webSettings.setLoadWithOverviewMode(true);              // 画面全体に拡大表示する
            webSettings.setUseWideViewPort(true);                   // viewportタグがサポートされる
            // Pages loaded from file URLs may not read other files or other origins.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);

            webView.setScrollbarFadingEnabled(true);                // スクロールバーをテーマに従って、フェードイン、フェードアウトさせる。
            webView.setHorizontalScrollBarEnabled(false);           // 横スクロールバーを表示しない
            webView.setInitialScale(1);                             // 拡大させない
            webView.setVerticalScrollbarOverlay(true);
            // Clearing the cache and disabling it makes every load go to the network, so each
            // request carries the current token header.
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebViewClient(new WebViewClient() {

                // Per-page flag: reset in onPageStarted, set by a main-frame error, read in
                // onPageFinished to choose whether the error text shows.
                private boolean isFailure = false;

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The page stays hidden while it loads; onPageFinished makes it visible again.
                    webView.setVisibility(View.GONE);
                    webviewErrorPage.setVisibility(View.GONE);
                    isFailure = false;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The default handling cancels the request, so a page with a certificate error
                    // does not load.
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();

                        if (!"mysos".equals(scheme)
                                && ("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme))) {
                            // 内部URLなら通常処理
                            if (url.indexOf(PDF_STR) != -1) {
                                //pdfの場合は外部アプリで表示
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The PDF type is tried first; if no app handles it, setData
                                // clears the type so any app that can view the URI may open it.
                                intent.setDataAndType(uri, "application/pdf");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException anf) {
                                    try {
                                        intent.setData(uri);
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        // When no app can open the URI, the failure is only logged
                                        // and the WebView stays on the current page.
                                        LogEx.d(TAG, Log.getStackTraceString(e));
                                    }
                                }
                            } else if (!(url.indexOf(URL_INPUT_METHOD) == -1) || !(url.indexOf(URL_QUESTION) == -1) || !(url.indexOf(URL_YOUTUBE) == -1) ) {
                                //マニュアル・youtubeの場合は外部ブラウザで表示
                                Util.openBrowser(activity, url);
                            } else if (QUERY_MODE_ADD.equals(uri.getQuery())) {
                                // クエリーmode=addなら、履歴を消して読み込み直す
                                view.stopLoading();
                                // Clearing history before reloading means the back key cannot
                                // return to pages before the "mode=add" page.
                                view.clearHistory();
                                EventConsentWebFragment.this.url = url;
                                // Goes through loadWebView so the token header is added; other web
                                // links fall to the plain loadUrl below, which sends no header.
                                loadWebView();
                            } else {
                                // 履歴追加しないで遷移
                                webView.loadUrl(url);
                            }
                        } else if ((HOST_GET_OUT_SERVICE).equals(uri.getHost())) {
                            // mysos://getoutservice
                            view.stopLoading();

                            // サービスから脱退する
                            execGetOutServiceApi();

                        } else {
                            // 外部URLなら別処理
                            if (url.startsWith("tel:")) {
                                // Other schemes are handed to the phone app, the mail app, or the
                                // browser by prefix.
                                Util.callPhoneApp(activity, url);
                            } else if (url.startsWith("mailto:")) {
                                Util.callMailApp(activity, url);
                            } else {
                                Util.openBrowser(activity, url);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from parsing or routing is logged and the click is still
                        // consumed by the return below.
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // The default implementation delegates to the String overload above, so newer
                    // platform callbacks get the same routing.
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only main-frame failures count; errors on images or scripts do not show the
                    // error page.
                    if (request != null && request.isForMainFrame()) {
                        isFailure = true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The error text is laid over the WebView, which is made visible either way.
                    webviewErrorPage.setVisibility(isFailure ? View.VISIBLE : View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    enableProgressBar(false);

                    // 遷移URLに応じてヘッダーのタイトルを変更する
                    String title = activity.getString(R.string.EventConsent_Title);
                    // Pages whose URL contains the pass-flow file name get that title; all others
                    // get the event title.
                    if (!TextUtils.isEmpty(url) && url.indexOf(MYPASS_FILE_NAME) != -1 ) {
                        title = getResources().getString(R.string.Common_MyPassflow);
                    }

                    // Clearing history once the page has loaded keeps the "mode=add" page as the
                    // first entry, so webViewGoBack leaves the fragment from there.
                    setHeaderTitle(title);

                    // mode=addなら履歴を残さない。
                    Uri uri = Uri.parse(url);
                    if (QUERY_MODE_ADD.equals(uri.getQuery())) {
                        webView.stopLoading();
                        webView.clearHistory();
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // Only a 403 on the main frame is handled; other statuses and sub-resource
                    // 403s keep their default handling.
                    int statusCode = errorResponse.getStatusCode();
                    // 403エラー（トークン問題）
                    if (statusCode == 403 && request.isForMainFrame()) {
                        // トークンリフレッシュ
                        webView.stopLoading();
                        // The page stays hidden until tokenRefreshApiSuccessful reloads it; on a
                        // refresh failure it remains hidden.
                        webView.setVisibility(View.INVISIBLE);
                        showProgress();
                        execTokenRefreshApi();
                    }
                }
            });

            // 新規ウィンドウ作成時のハンドリング
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                    // 新規ウィンドウ作成に使用するWebView作成
                    dummyWebView = new WebView(getContext());
                    dummyWebView.getSettings().setSupportMultipleWindows(false);
                    dummyWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            // ページ遷移時
                            Uri uri = Uri.parse(url);
                            uri.getHost();

                            // Runs when the pop-up starts its first page; a PDF is opened with
                            // request code 100, and every other URL goes to the external browser.
                            if (url.indexOf(PDF_STR) != -1) {
                                //pdfの場合は外部アプリで表示
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, "application/pdf");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                try {
                                    startActivityForResult(intent, 100);
                                } catch (ActivityNotFoundException anf) {
                                    try {
                                        intent.setData(uri);
                                        startActivityForResult(intent, 100);
                                    } catch (ActivityNotFoundException e) {
                                        LogEx.d(TAG, Log.getStackTraceString(e));
                                    }
                                }
                            }else if (!(url.indexOf(URL_INPUT_METHOD) == -1) || !(url.indexOf(URL_QUESTION) == -1) || !(url.indexOf(URL_YOUTUBE) == -1) ) {
                                Util.openBrowser(activity, url);
                            } else {
                                // 外部ブラウザーで表示
                                Util.openBrowser(activity, url);
                            }

                            // After the hand-off the pop-up stops loading and drops its clients,
                            // so it shows nothing and fires no further callbacks.
                            dummyWebView.stopLoading();
                            dummyWebView.setWebViewClient(null);
                            dummyWebView.setWebChromeClient(null);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // ページ読み込み前

                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    });

                    // 新規ウィンドウに使用するWebViewを指定
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    // Giving the transport the pop-up view and sending the message finishes window
                    // creation; returning true tells the WebView a window was made.
                    transport.setWebView(dummyWebView);
                    // 新規ウィンドウの作成を開始
                    resultMsg.sendToTarget();
                    return true;
                }
            });
        }
    }

    private void loadWebView() {
        // ネットワーク接続チェック
        if (!((EventConsentActivity) activity).checkConnected()) {
            return;
        }

        // Hidden with a spinner until onPageFinished shows the page; the spinner also hides on its
        // own after TIME_OUT.
        webView.setVisibility( View.INVISIBLE );
        showProgress();

        Map<String, String> header = new HashMap<>();

        //トークン値の送信（サービスのURLに限る）
        if (isServiceUrl(url)) {
            // The token is sent only when scheme, host and port match base_uri, so links to other
            // hosts never receive it.
            header.put("X-mysos-token", PreferenceUtil.getAccessToken(activity));
        }
        webView.loadUrl(url, header);
    }

    /**
     * URLがサービスのベースURIと同じスキーム・ホスト・ポートかを判定する。
     */
    private boolean isServiceUrl(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        Uri base = Uri.parse(activity.getString(R.string.base_uri));
        Uri uri = Uri.parse(target);
        // getPort returns -1 when no port is written, so a base with no port and a target with an
        // explicit :443 do not match even on the same host.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    public void execGetOutServiceApi() {
        getOutServiceApi = new GetOutServiceApi(activity, this, true);
        getOutServiceApi.execGetOutServiceApi();
    }

    public void execTokenRefreshApi() {

        tokenRefreshApi = new TokenRefreshApi(activity, this, false);
        tokenRefreshApi.execTokenRefreshApi();
    }

    /**
     * loadWebView hides the WebView and starts the spinner, and the two lines after it undo that
     * at once; onPageStarted then hides the page again until it finishes.
     */
    @Override
    public void tokenRefreshApiSuccessful() {
        loadWebView();
        webView.setVisibility( View.VISIBLE );
        enableProgressBar(false);
    }

    /**
     * Failure and cancel only hide the spinner; the page stays as the 403 handler left it.
     */
    @Override
    public void tokenRefreshApiResponseError(JSONObject dialogData) {
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse dialogData) {
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject dialogData) {
        enableProgressBar(false);
    }

    @Override
    public void getOutServiceApiSuccessful() {

    }

    @Override
    public void getOutServiceApiResponseError(JSONObject dialogData) {

    }

    @Override
    public void getOutServiceApiError(ErrorResponse dialogData) {

    }

    @Override
    public void getOutServiceApiCancel(JSONObject dialogData) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void enableProgressBar(boolean visible) {
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        progressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showProgress() {
        enableProgressBar(true);

        // 強制的に3秒後にプログレスバーを非表示にする。
        Handler handler = new Handler(Looper.getMainLooper());
        // The posted hide runs on the main thread after TIME_OUT even if the page is still
        // loading.
        handler.postDelayed(() -> enableProgressBar(false), TIME_OUT);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * ネットワークの接続状態をチェック。
     */
    private boolean checkConnected() {
        // Returns false and shows the dialog when offline; the dialog's OK button closes the
        // activity.
        if (!Util.isConnected(activity)) {
            showErrorDialog();
            return false;
        }

        return true;
    }

    /**
     * エラーダイアログを表示
     */
    private void showErrorDialog() {
        DialogData dialogData = new DialogData();
        // The server-error and connection-advice strings are joined with a newline.
        dialogData.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            // 前画面に遷移する
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        });
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // Allowing state loss lets the dialog be added even after the activity has saved its
        // state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * WebViewの履歴をたどって戻る。
     * 履歴がなければ、フラグメント自体を終了する。
     */
    public void webViewGoBack() {
        // Back steps through WebView history first; once it is empty, both the back stack entry
        // and the activity are closed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getFragmentManager().popBackStack();
            activity.finish();
        }
    }

    /**
     * ヘッダータイトルを変更する
     */
    private void setHeaderTitle(String title) {
        // Before onAttach the activity is null, and hosts that are not EventConsentActivity have
        // no header, so both cases leave the title unchanged.
        if (null == activity) {
            return;
        }
        if (activity instanceof EventConsentActivity) {
            EventConsentActivity ownerActivity = (EventConsentActivity) this.activity;
            TextView titleView = ownerActivity.getHeaderTitle();
            // An empty title leaves the current text in place.
            if (titleView != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
    }
}
