/*
 * Shows a fixed information page, whose address comes from a string resource, in a WebView with
 * the access token as a request header. onCreate sets up the view and loads that page once; there
 * is no token refresh here. The WebViewClient takes every link: a "freehoken" host opens the
 * insurance screen, tel: and mailto: links go to the phone and mail apps, and other non-web links
 * go to Util.openBrowser. The title-bar back button and the hardware back key both finish the
 * screen with RESULT_CANCELED. A missing connection shows a dialog whose OK button also closes the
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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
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
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

/**
 * Opened from the info button of IqviaWebActivity with no extras, so the address always comes from
 * the resource.
 */
public class IqviaInfoWebActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Logger
     */
    private static final String TAG = "IqviaInfoWebActivity";

    /**
     * Set in onCreate and then used by setupWebView and loadUrl, so it must be assigned before
     * both run.
     */
    protected WebView webView;
    // API
    public static final String HEADER_KEY_TOKEN = "X-mysos-token";

    // 連続タップによる実行防止用 Handler遅延時間 / Prevent consecutive taps. Handler delay time
    private static final long EXECUTABLE_INTERVAL = 500;


    /*
     *  (non-Javadoc)
     * @see net.elrivex.mysos.activity.BaseFragmentActivity#onCreate(android.os.Bundle)
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iqvia_web_view);

        // The address is fixed by the resource, unlike the sibling screens that take it from the
        // intent.
        String url = getString(R.string.iqvia_risk_prediction_info_url);

        // ActionBar処理
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.OnsetRiskExplanation));
        ImageButton back = findViewById(R.id.img_back);
        back.setOnClickListener(this);

        webView = findViewById(R.id.useWebView);
        this.setupWebView();
        // Loads even when setupWebView returned early, in which case the WebView has its default
        // client and settings.
        loadUrl(url);
    }

    /**
     * Reads the token from PreferenceUtil on each call; the header goes only with this load
     * request.
     */
    private void loadUrl(String url) {
        // ヘッダにトークンをセット(Header/x-mysos-token)
        final String accessToken = PreferenceUtil.getAccessToken(this);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(HEADER_KEY_TOKEN, accessToken);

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
        // Clearing the cache and using LOAD_NO_CACHE makes each load fetch from the network.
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
                        return true;
                    } else {
                        if ("freehoken".equals(uri.getHost())) {
                            // マイ保険証画面へ
                            startMyInsurance();
                        } else if (url.startsWith("tel:")) {
                            // 電話画面へ
                            Util.callPhoneApp(IqviaInfoWebActivity.this, url);
                        } else if (url.startsWith("mailto:")) {
                            // メールアプリへ連携
                            Util.callMailApp(IqviaInfoWebActivity.this, url);
                            // Gives the same result as the shared return below; the mail app
                            // handles the link, and the WebView does not load it.
                            return true;
                        } else {
                            // Any other non-web link, for example "sms:123", is handed to
                            // Util.openBrowser.
                            Util.openBrowser(IqviaInfoWebActivity.this, url);
                        }
                        // true keeps the WebView from loading a link that was handed to another
                        // screen or app.
                        return true;
                    }

                } catch (Exception e) {
                    // A failure while parsing or launching is logged, and the method still returns
                    // true, so nothing loads in the WebView.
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
                createSslErrorDialog(IqviaInfoWebActivity.this, error);
                // The dialog is created first and the load is then cancelled, so a page with a
                // certificate error is never displayed.
                handler.cancel();
            }
        });
    }

    private void startMyInsurance() {
        // マイ保険証画面へ
        Intent i = new Intent(getApplicationContext(), InsuranceActivity.class);
        // Started without a request code, so nothing comes back when the insurance screen closes
        // and this page stays as it was.
        startActivity(i);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Overdoseを抑制
        view.setEnabled(false);

        // Only the back button has an action; any other view that routes its clicks here just gets
        // the tap guard.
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
        // a second tap inside that window starts nothing.
        handler.postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);

        // Overdose抑制の処理
        view.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly instead of going back through the WebView
        // history; every other key goes to the superclass.
        if (keyCode == event.KEYCODE_BACK) {
            // キャンセル時は結果を返さない。
            setResult(AppCompatActivity.RESULT_CANCELED);
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * ネットワーク環境の確認.
     *
     * @return ネットワーク環境が正常であるならtrue、異常ならばfalseを返す。
     */
    private boolean checkConnected() {

        // Called from setupWebView before any settings are applied, so a missing connection leaves
        // the WebView unconfigured.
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
            // The OK button closes the screen with RESULT_CANCELED, so the dialog never returns
            // the user to the page.
            finish();
        });

        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss adds the dialog even after the activity state has been saved,
        // where commit would throw; the dialog may then be lost on a restore.
        transaction.commitAllowingStateLoss();
    }
}
