/*
 * Shows a campaign web page in a WebView and sends the stored access token as a request header.
 * onCreate takes the page address from the launching intent, sets up the WebView and loads the
 * page. The WebViewClient keeps web links in the view, turns two app links into the login and
 * picture-list screens, and opens any other link outside the app. A 403 on the main page hides the
 * view and starts a token refresh; the refresh callbacks either reload with the stored token or
 * show an error dialog that closes the screen. A successful login result rebuilds the address from
 * a string resource and reloads the page.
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

public class IqviaCampaignActivity extends BaseFragmentActivity implements View.OnClickListener,
                                                                           TokenRefreshApi.TokenRefreshApiCallback {

    /**
     * Logger
     */
    private static final String TAG = "IqviaCampaignActivity";

    /**
     * Extra put on the intent to TopMenuActivity when the page asks for the picture list; it is
     * sent with an empty string as its value.
     */
    public static final String CALL_FROM_IQVIA_CAMPAIGN_TO_PICTURE_LIST = "CALL_FROM_IQVIA_CAMPAIGN_TO_PICTURE_LIST";

    /**
     * Intent extra that holds the page address; if the intent lacks it, url stays unset when the
     * first load runs.
     */
    public static final String KEY_WEB_URL = "key_url";
    /**
     * Address used by every load; onCreate sets it from the intent and createUrl replaces it after
     * a successful login.
     */
    private String url;

    protected WebView webView;
    /**
     * Request codes for startActivityForResult; onActivityResult acts only on REQUEST_LOGIN, and
     * REQUEST_PICTURE results go to the superclass.
     */
    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_PICTURE = 2;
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
        // The layout must be set before the findViewById calls below or they find nothing.
        setContentView(R.layout.iqvia_web_view);

        // インテントからURLを取得(NULLセーフ)
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(KEY_WEB_URL)) {
            this.url = intent.getStringExtra(KEY_WEB_URL);
        }

        // ActionBar処理
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.CampaignMER));
        ImageButton back = findViewById(R.id.img_back);
        back.setOnClickListener(this);
        // setupWebView runs before loadWebView so that the settings and client apply to the first
        // load.
        webView = findViewById(R.id.useWebView);
        this.setupWebView();
        loadWebView();
    }

    /**
     * Reads the token from PreferenceUtil on every call, so a reload after a refresh or a login
     * sends whatever token is stored at that moment.
     */
    private void loadWebView() {
        // ヘッダにトークンをセット(Header/x-mysos-token)
        final String accessToken = PreferenceUtil.getAccessToken(this);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(HEADER_KEY_TOKEN, accessToken);

        // The header map goes with this load request; pages the WebView opens later from links get
        // only the headers the WebView adds itself.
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
        // A 1 percent scale is raised to the smallest scale allowed, which together with overview
        // mode and the wide viewport fits the page to the screen width.
        webView.setInitialScale(1);
        webView.setVerticalScrollbarOverlay(true);

        // キャッシュを破棄
        webView.clearCache(true);
        // Clearing the cache and using LOAD_NO_CACHE makes each load, including the reload after a
        // token refresh, fetch from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation of this overload calls the String overload below, so
                // all link routing happens in one place.
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Plain http, https and file links load in the WebView; other links are routed here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();

                    // Scheme ＆ 各種処理
                    if ("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                        // Returning false lets the WebView load the link itself.
                        return false;
                    } else if (url.equals("mysos://login")) {
                        Intent i = new Intent(getApplicationContext(), MysosLoginActiviy.class);
                        startActivityForResult(i, REQUEST_LOGIN);
                    } else if (url.equals("mysos://mykarte/picture")) {
                        Intent i = new Intent(getApplicationContext(), TopMenuActivity.class);
                        i.putExtra(CALL_FROM_IQVIA_CAMPAIGN_TO_PICTURE_LIST, "");
                        startActivityForResult(i, REQUEST_PICTURE);
                    } else {
                        // Every other link, such as one with a tel: or mailto: scheme, goes to
                        // Util.openBrowser and does not load in the WebView.
                        Util.openBrowser(IqviaCampaignActivity.this, url);

                        return true;
                    }
                } catch (Exception e) {
                    // A failure while parsing or starting a screen is logged, and the method still
                    // returns true, so the WebView does not load the link.
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                // Reached after the login or picture screen has been started; true keeps the
                // WebView from trying to load the mysos: link.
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
                super.onReceivedHttpError(view, request, errorResponse);
                // A 403 on the main page is taken as an expired token: the page is hidden and
                // loading stops until a refresh succeeds. If the refresh fails, the WebView is
                // shown again and an error dialog appears.
                if (errorResponse.getStatusCode() == 403 && request.isForMainFrame()) {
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
                // The dialog is created first and the load is then cancelled, so a page with a
                // certificate error is never displayed.
                createSslErrorDialog(IqviaCampaignActivity.this, error);
                handler.cancel();
            }
        });

    }

    public void execTokenRefreshApi() {
        // This activity is the callback, so the result comes back through the four
        // TokenRefreshApiCallback methods below.
        this.tokenRefreshApi = new TokenRefreshApi(this, this, false);
        this.tokenRefreshApi.execTokenRefreshApi();
    }

    /**
     * Refresh failures show the WebView again and an error dialog.
     */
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
     * Shared by the error, cancel and response-error callbacks; the view becomes visible again
     * under the dialog, and its OK button finishes with RESULT_CANCELED.
     */
    private void onTokenRefreshFailed() {
        webView.setVisibility(View.VISIBLE);
        showErrorDialog();
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // loadWebView reads the token again, so the reload carries the token stored by the
        // refresh, and the hidden view is then shown again.
        this.loadWebView();
        webView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Overdoseを抑制
        view.setEnabled(false);

        // Only the back button has an action here; any other view that routes its clicks here just
        // gets the tap guard.
        switch (view.getId()) {
            case R.id.img_back:
                // キャンセル時は結果を返さない。
                setResult(AppCompatActivity.RESULT_CANCELED);
                finish();
                break;
        }

        // Overdose抑制の処理
        Handler handler = new Handler(getMainLooper());
        // Re-enables the view on the main thread after 500 ms; the view is disabled until then, so
        // a second tap 200 ms after the first starts nothing.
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

        // Also called from setupWebView, so on a missing connection the user sees the dialog
        // before any load starts.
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
        // Each call builds a new fragment and adds it without a tag, so each failure adds another
        // dialog.
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss adds the dialog even after the activity state has been saved,
        // where commit would throw; in that case the dialog may not come back after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_LOGIN:
                if (resultCode == RESULT_OK) {
                    // Replaces the address from the intent with the one built from the resource,
                    // then reloads with the token stored after login and shows the view.
                    this.url = this.createUrl();
                    this.loadWebView();
                    webView.setVisibility(View.VISIBLE);
                } else {
                    // A cancelled or failed login leaves the page as it is and passes the result
                    // to the superclass.
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private String createUrl() {
        // Formats the string resource with "on" as its only format argument.
        return getString(R.string.iqvia_campaign_url, "on");
    }

}
