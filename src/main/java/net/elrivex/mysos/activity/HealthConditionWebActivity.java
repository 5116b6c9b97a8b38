/*
 * Shows a health-status report page in a WebView, loaded from the base URI plus a fixed suffix,
 * with the stored access token sent in a custom header. A WebViewClient keeps every link out of
 * the view itself: web and unknown schemes go to the external browser, and one custom mysos URL
 * closes the screen. A 403 on the main frame hides the view and starts a token refresh. Its
 * callbacks then either reload the page with the new token or show the error layout. Back actions
 * are handed to the page's WinCloseCheck() script, and its answer comes back through the
 * JavaScript interface to close at once or after a confirmation dialog.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HealthConditionWebActivity extends BaseFragmentActivity implements View.OnClickListener, TokenRefreshApi.TokenRefreshApiCallback {

    private static final String TAG = HealthConditionWebActivity.class.getSimpleName();

    /**
     * webviewに渡すurl接尾辞
     * 
     */
    public static final String URL_SUFFIX_HEALTH_STATUS = "immigration/health_condition.aspx";

    /**
     * WinCloseCheck()の戻り値
     * */
    private static final String WIN_CLOSE_CHECK_CODE_0 = "0";
    /**
     * Answers expected from the page's WinCloseCheck(). Any other value makes getWinCloseCode do
     * nothing, so the screen stays open.
     */
    private static final String WIN_CLOSE_CHECK_CODE_1 = "1";
    /**
     * The object name "android" in this script must equal the name passed to
     * addJavascriptInterface in onCreate. Otherwise the call fails inside the page and the back
     * action has no effect.
     */
    private static final String JS_WIN_CLOSE_CHECK = "javascript:android.getWinCloseCode(WinCloseCheck());"; // 呼び出し元と合わせること！Interfaceで受け取った時に、メソッド呼び出しを行う名前

    private WebView mWebView;

    /**
     * 再読み込みボタン
     */
    protected Button btnReWeb;

    /**
     * エラーレイアウト
     */
    protected LinearLayout mWebErr;

    /**
     * トークンリフレッシュAPI
     */
    private TokenRefreshApi tokenRefreshApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        // TitleBarのtitle
        TextView title = (TextView) findViewById(R.id.title);

        // WebView
        mWebView = (WebView) findViewById(R.id.webView);

        // エラーレイアウト
        mWebErr = (LinearLayout) findViewById(R.id.send_web_state);

        // 再読み込みボタン
        btnReWeb = (Button) findViewById(R.id.send_web_btn);
        btnReWeb.setOnClickListener(this);

        // 戻るボタン
        findViewById(R.id.img_back).setOnClickListener(this);

        // タイトル（自己健康状態の報告）
        title.setText(getString(R.string.ReportYourHealthStatus_Title));

        // webviewの設定
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true); // jsを許可
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setBuiltInZoomControls(true); // 拡大・縮小を許可
        mWebSettings.setDisplayZoomControls(false); // 拡大・縮小のボタンは非表示
        mWebSettings.setLoadWithOverviewMode(true); // 画面に合わせて表示
        mWebSettings.setUseWideViewPort(true); // ViewPortを利用
        mWebView.setScrollbarFadingEnabled(true); // スクロールバーは出し続けない

        // javascriptInterface設定
        mWebView.addJavascriptInterface(new JavaScriptInterface(), "android");

        // URL遷移の制御
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true on every path, so the WebView never navigates by itself. file URLs
                // are dropped, http/https open in the external browser, the report-complete URL
                // finishes the activity, and other schemes also go outside. For example, tapping
                // an https link leaves the current page as it is and opens the browser. A parse or
                // launch failure is only logged.
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if ("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                        if ("http".equals(scheme) || "https".equals(scheme)) { // httpから始まっているので、アプリ内で完結しない
                            Util.openBrowser(HealthConditionWebActivity.this, url);
                        }
                    } else if (url.equals("mysos://registered_health_report")) {
                        // 報告完了
                        finish();
                    } else {
                        // その他のスキームは外部で開く
                        Util.openBrowser(HealthConditionWebActivity.this, url);
                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // When offline this swaps the WebView for the error layout. When online it makes
                // the WebView visible and hides the error layout again.
                checkConnectedDisplay();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int code = errorResponse.getStatusCode();
                // A 403 on the main page is read as an expired token. The view is hidden and the
                // page is reloaded with a fresh token once the refresh succeeds. Other HTTP status
                // codes and sub-resource errors are ignored.
                if (code == 403 && request.isForMainFrame()) {
                    // Stopping the load keeps the server's 403 page from showing. INVISIBLE keeps
                    // the view's layout space while the refresh runs.
                    mWebView.stopLoading();
                    mWebView.setVisibility(View.INVISIBLE);
                    // トークンリフレッシュ呼び出し
                    execTokenRefreshApi();
                }
            }

        });

        /** WebChromeClient設定 **/
        mWebView.setWebChromeClient(new WebChromeClient());

        // The load starts before the passcode check below. The passcode screen opens over this
        // activity only when a passcode is set and the redirect flag is off.
        loadWebView();

        // ＊＊セキュリティ＊＊
        if (PreferenceUtil.getPassCodeState(this)) {
            // パスコード設定済の時
            if (!PreferenceUtil.getRedirectFlag(this)) {
                // リダイレクト遷移フラグが立っていない時
                PreferenceUtil.setAppHideState(this, false);
                Intent intent = new Intent(this, PassCodeInputActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * WEBViewの呼び出し
     */
    private void loadWebView() {
        // アクセストークンをヘッダーに設定する
        String accesstoken = PreferenceUtil.getAccessToken(this);
        // The token is read from preferences on each call, so calling this again after
        // tokenRefreshApiSuccessful sends the refreshed value. It is passed only as an extra
        // header of this loadUrl request.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("X-mysos-token", accesstoken);
        String url = getString(R.string.base_uri) + URL_SUFFIX_HEALTH_STATUS;
        mWebView.loadUrl(url, extraHeaders);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key never closes the screen directly; the page script decides.
                // Returning true marks the key as handled.
                executeJavascript(JS_WIN_CLOSE_CHECK);
                return true;
        }
        return false;
    }

    private void executeJavascript(String js) {
        // The return value is ignored here (null callback). The script itself reports back through
        // getWinCloseCode.
        mWebView.evaluateJavascript(js, null);
    }

    private class JavaScriptInterface {
        @JavascriptInterface
        public void getWinCloseCode(String code) {
            if (WIN_CLOSE_CHECK_CODE_0.equals(code)) {
                finish();
            } else if (WIN_CLOSE_CHECK_CODE_1.equals(code)) {
                showWinCloseConfDialog();
            }
        }
    }

    protected void showWinCloseConfDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ReportYourHealthStatusDialogMessage));
        // Only "Yes" finishes the activity; "No" just closes the dialog. Both cancel flags stop it
        // from being dismissed any other way.
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_YES), (dialog, which) -> finish());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_NO), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(dialogData);
        mySOSDialogFragment.setCancelable(false);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(mySOSDialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, at the cost of it not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: // 戻る
                // With history, the header back button jumps to the first page in history, not one
                // step back. On the first page it asks the page script instead.
                if (mWebView.canGoBack()) {
                    // 戻れる場合
                    canGoHome();
                } else {
                    // 戻れない場合
                    executeJavascript(JS_WIN_CLOSE_CHECK);
                }
                break;
            case R.id.send_web_btn: // 再読込ボタン
                // The page is reloaded only when connected; checkConnectedDisplay has already
                // switched the views either way.
                if (checkConnectedDisplay()) {
                    mWebView.reload();
                }
                break;
        }
    }

    /**
     * 戻るボタン押下時の処理
     */
    @Override
    public void onBackPressed() {
        // With history this returns to the first page; otherwise default back handling runs.
        if (mWebView.canGoBack()) {
            // 戻れる場合
            canGoHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 履歴の先頭ページまで戻る
     */
    private void canGoHome() {
        // Only reached when canGoBack() is true, so the current index is at least 1 and the offset
        // is at least -1.
        WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
        // Steps back to the oldest history entry. For example, a current index of 3 gives
        // goBackOrForward(-3).
        mWebView.goBackOrForward(-mWebBackForwardList.getCurrentIndex());
    }

    /**
     * Display更新(Error表示/再読込)
     */
    private boolean checkConnectedDisplay() {
        // Returns whether a reload may proceed, and shows either the WebView or the error layout
        // to match.
        if (Util.isConnected(this)) {
            mWebView.setVisibility(WebView.VISIBLE);
            mWebErr.setVisibility(LinearLayout.GONE);
            return true;
        } else {
            mWebView.setVisibility(WebView.GONE);
            mWebErr.setVisibility(LinearLayout.VISIBLE);
            return false;
        }
    }

    public void execTokenRefreshApi() {
        // トークンリフレッシュ
        tokenRefreshApi = new TokenRefreshApi(this, this, false);
        tokenRefreshApi.execTokenRefreshApi();
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // Reloads with the new token and undoes the INVISIBLE state set in onReceivedHttpError.
        loadWebView();
        mWebView.setVisibility(WebView.VISIBLE);
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject response) {
        // A cancelled refresh shows the error layout, from which the reload button can try again.
        mWebView.setVisibility(WebView.GONE);
        mWebErr.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse error) {
        // A failed refresh call shows the error layout instead of the hidden page.
        mWebView.setVisibility(WebView.GONE);
        mWebErr.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    public void tokenRefreshApiResponseError(JSONObject response) {
        // An error response from the refresh also shows the error layout.
        mWebView.setVisibility(WebView.GONE);
        mWebErr.setVisibility(LinearLayout.VISIBLE);
    }
}
