/*
 * Shows the onset risk prediction page in a WebView and sends the stored access token as a request
 * header. onCreate takes the address from the intent, shows an info button that opens
 * IqviaInfoWebActivity, sets up the WebView and loads the page. The WebViewClient keeps web links
 * in the view and sends a "freehoken" host, tel:, mailto: and other links to app screens or
 * outside apps. A 403 on the main page hides the view and starts a token refresh; success reloads
 * with the stored token, and failure shows the view again under an error dialog that closes the
 * screen.
 */
package net.elrivex.mysos.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.TokenRefreshApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * Acts as its own TokenRefreshApiCallback, so the refresh started after a 403 reports back through
 * the callback methods below.
 */
public class IqviaWebActivity extends BaseFragmentActivity implements View.OnClickListener,
                                                                     TokenRefreshApi.TokenRefreshApiCallback {

    /**
     * Logger
     */
    private static final String TAG = "IqviaWebActivity";

    /**
     * Intent extra that holds the page address; if it is absent, url stays unset when the page
     * loads.
     */
    public static final String KEY_WEB_URL = "key_url";
    /**
     * Set only in onCreate; every reload, including the one after a token refresh, uses this same
     * address.
     */
    private String url;

    protected WebView webView;

    // API
    public static final String HEADER_KEY_TOKEN = "X-mysos-token";

    // 連続タップによる実行防止用 Handler遅延時間 / Prevent consecutive taps. Handler delay time
    private static final long EXECUTABLE_INTERVAL = 500;

    /**
     * Holds the most recent refresh request; each 403 on the main page replaces it with a new
     * instance.
     */
    private TokenRefreshApi tokenRefreshApi;

    /*
     *  (non-Javadoc)
     * @see net.elrivex.mysos.activity.BaseFragmentActivity#onCreate(android.os.Bundle)
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iqvia_web_view);

        // インテントからURLを取得(NULLセーフ)
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(KEY_WEB_URL)) {
            this.url = intent.getStringExtra(KEY_WEB_URL);
        }

        // ActionBar処理
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.OnsetRiskPrediction));
        ImageButton back = findViewById(R.id.img_back);
        back.setOnClickListener(this);

        // info button
        ImageButton infoButton = findViewById(R.id.info_Button);
        // The shared layout keeps this button hidden by default; only this screen makes it visible
        // and handles its clicks.
        infoButton.setVisibility(View.VISIBLE);
        infoButton.setOnClickListener(this);

        webView = findViewById(R.id.useWebView);
        // setupWebView runs before loadWebView so the settings and client apply to the first load.
        this.setupWebView();
        loadWebView();
    }

    /**
     * Reads the token from PreferenceUtil on every call, so the reload after a refresh sends the
     * newly stored token.
     */
    private void loadWebView() {
        // ヘッダにトークンをセット(Header/x-mysos-token)
        final String accessToken = PreferenceUtil.getAccessToken(this);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(HEADER_KEY_TOKEN, accessToken);

        // The header map goes with this load request only; pages reached through links do not get
        // it from this call.
        this.webView.loadUrl(url, headerMap);
    }

    private void setupWebView() {
        // With no connection the error dialog is shown and the WebView keeps its default settings
        // and client.
        if (!checkConnected()) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        // ズームの利用可否を設定
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // コンテンツを画面幅に収めて表示するように設定
        webSettings.setLoadWithOverviewMode(true);

        // ビューポートの meta タグに従って表示幅を決める
        webSettings.setUseWideViewPort(true);

        // file スキームの URL 上の JavaScript から任意のオリジンへのアクセスを禁止
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // file スキームの URL 上の JavaScript から他の file スキームの URL へのアクセスを禁止
        webSettings.setAllowFileAccessFromFileURLs(false);


        // スクロールバーの設定 フェードするように設定
        webView.setScrollbarFadingEnabled(true);

        // スクロールバーのスタイルを設定:WebViewオブジェクト内のみ
        webView.setHorizontalScrollBarEnabled(false);
        // A 1 percent scale is raised to the smallest scale allowed, which with overview mode and
        // the wide viewport fits the page to the screen width.
        webView.setInitialScale(1);
        webView.setVerticalScrollbarOverlay(true);

        // キャッシュを破棄
        webView.clearCache(true);
        // Clearing the cache and using LOAD_NO_CACHE makes every load, including the reload after
        // a refresh, fetch from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation of this overload calls the String overload below, so
                // all link routing happens there.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();

                    // Scheme ＆ 各種処理
                    if ("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                        // Returning false lets the WebView load web and file links itself.
                        return false;
                    } else {
                        if ("freehoken".equals(uri.getHost())) {
                            // マイ保険証画面へ
                            startMyInsurance();
                        } else if (url.startsWith("tel:")) {
                            // 電話画面へ
                            Util.callPhoneApp(IqviaWebActivity.this, url);
                        } else if (url.startsWith("mailto:")) {
                            // メールアプリへ連携
                            Util.callMailApp(IqviaWebActivity.this, url);
                            return true;
                        } else {
                            // Any other non-web link, for example "sms:123", is handed to
                            // Util.openBrowser.
                            Util.openBrowser(IqviaWebActivity.this, url);
                        }
                        return true;
                    }

                } catch (Exception e) {
                    // A failure while parsing or launching is logged, and the method still returns
                    // true, so the WebView does not load the link.
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                return true;
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedLoginRequest(final WebView view, final String realm, final String account, final String args) {
                super.onReceivedLoginRequest(view, realm, account, args);
            }

            @TargetApi(Build.VERSION_CODES.FROYO)
            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                // In the condition below, a null request counts as a main-frame request, so a 403
                // with no request details also starts a refresh.
                super.onReceivedHttpError(view, request, errorResponse);
                // On a 403 the page is hidden until tokenRefreshApiSuccessful reloads it; if the
                // refresh fails, the view is shown again and an error dialog appears.
                if ((request == null || request.isForMainFrame()) && errorResponse.getStatusCode() == 403) {
                    // ユーザ認証に失敗したため、トークン再取得APIの実行
                    webView.stopLoading();
                    webView.setVisibility(View.INVISIBLE);
                    execTokenRefreshApi();
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(Build.VERSION_CODES.O_MR1)
            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // The version check matches the API level where SafeBrowsingResponse exists;
                    // passing true shows the warning page with reporting allowed.
                    callback.showInterstitial(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                createSslErrorDialog(IqviaWebActivity.this, error);
                // The dialog is created first and the load is then cancelled, so a page with a
                // certificate error is never displayed.
                handler.cancel();
            }
        });

    }

    public void execTokenRefreshApi() {
        this.tokenRefreshApi = new TokenRefreshApi(this, this, false);
        // The third constructor argument is passed as false; the outcome arrives through one of
        // the four callback methods below.
        this.tokenRefreshApi.execTokenRefreshApi();
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse errorResponse) {
        onTokenRefreshFailed();
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject obj) {
        onTokenRefreshFailed();
    }

    @Override
    public void tokenRefreshApiResponseError(JSONObject responses) {
        onTokenRefreshFailed();
    }

    /**
     * Shared by the error, cancel and response-error callbacks; it shows the hidden view again,
     * and the dialog's OK button finishes with RESULT_CANCELED.
     */
    private void onTokenRefreshFailed() {
        webView.setVisibility(View.VISIBLE);
        showErrorDialog();
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // The reload picks up the token the refresh stored, then the view hidden by the 403
        // handler becomes visible again.
        this.loadWebView();
        webView.setVisibility(View.VISIBLE);
    }

    private void startMyInsurance() {
        // マイ保険証画面へ
        Intent i = new Intent(getApplicationContext(), InsuranceActivity.class);
        // Started without a request code, so returning from the insurance screen does not change
        // this page.
        startActivity(i);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Overdoseを抑制
        view.setEnabled(false);

        switch (view.getId()) {
            case R.id.img_back:
                // キャンセル時は結果を返さない。
                setResult(AppCompatActivity.RESULT_CANCELED);
                finish();
                break;
            // Opens the info page on top of this one; this screen is not finished, so the back key
            // on the info page returns here.
            case R.id.info_Button:
                startIqviaInfoWebActivity();
                break;
        }

        // Overdose抑制の処理
        Handler handler = new Handler(getMainLooper());
        // Re-enables the view on the main thread after 500 ms; the view is disabled until then, so
        // a double tap 200 ms apart opens the info page only once.
        handler.postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);

        // Overdose抑制の処理
        view.setOnClickListener(this);
    }

    /**
     * ネットワーク環境の確認.
     *
     * @return ネットワーク環境が正常であるならtrue、異常ならばfalseを返す。
     */
    private boolean checkConnected() {

        // Called before any WebView settings are applied, so a missing connection shows the dialog
        // and leaves the view unconfigured.
        if (!Util.isConnected(this)) {

            // モーダルダイアログの表示
            showErrorDialog();
            return false;
        }

        return true;
    }

    /**
     * ネットワーク接続に失敗した場合のエラーダイアログを表示する.
     */
    private void showErrorDialog() {

        DialogData dialogData = new DialogData();
        dialogData.setMessage(
                this.getString(R.string.SysServerErr) + "\n" + this.getString(R.string.SysWave));

        dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            // キャンセル時は結果を返さない。
            setResult(AppCompatActivity.RESULT_CANCELED);
            finish();
        });

        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss adds the dialog even after the activity state has been saved,
        // where commit would throw; each call adds a new untagged dialog.
        transaction.commitAllowingStateLoss();
    }

    private void startIqviaInfoWebActivity() {
        // No extras are passed; the info screen takes its address from its own string resource.
        Intent i = new Intent(this, IqviaInfoWebActivity.class);
        this.startActivity(i);
    }
}
