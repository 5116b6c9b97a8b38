/*
 * Shows a three-step guidance sequence of images, with one WebView per step, then either opens a
 * consent screen or closes with RESULT_OK. The string currentPage drives everything:
 * navigateForward and navigateBackward change it, swap which WebView is visible and call
 * setUpLayout, which builds the image URL from currentPage. Every load and button action first
 * goes through checkConnectedDisplay, which replaces the content with an error area and retry
 * button when offline. Coming back from the consent screen returns the step to the last guidance
 * page and clears the stored consent flag.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

/**
 * 入国ガイダンス画面クラス.
 */
public class ImmigrationGuidanceActivity extends BaseFragmentActivity implements View.OnClickListener {

    /** 画面１のコード */
    public static final String PAGE_1 = "1";
    /** 画面２のコード */
    public static final String PAGE_2 = "2";
    /** 画面３のコード */
    public static final String PAGE_3 = "3";
    /** 画面４のコード */
    public static final String PAGE_4 = "4";

    /** プログレスバーを消す TIME_OUT(ミリ秒) */
    private static final long TIME_OUT = 3000;

    /** ガイダンス画面 */
    private WebView mWebView1;
    private WebView mWebView2;
    private WebView mWebView3;

    private LinearLayout mWebErr;
    private LinearLayout mProgressLayout;
    private ProgressBar progressbar;

    private Button mConfirmButton;
    private ImageButton btnBack;

    /**
     * Holds one of the PAGE_ codes. PAGE_4 is set only when leaving the last image for the consent
     * screen or finishing, and it has no WebView of its own.
     */
    private String currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immigration_guidance);

        final TextView textView = findViewById(R.id.title);
        textView.setText(R.string.ImmigrationGuidanceTitle);
        btnBack = findViewById(R.id.img_back);
        // The back button starts hidden and without a listener because the first page has nothing
        // to go back to.
        enableBackButton(false);

        // プログレスバー
        progressbar = findViewById(R.id.progressbar);
        mProgressLayout = findViewById(R.id.progress_state);

        mWebView1 = findViewById(R.id.webView1);
        mWebView2 = findViewById(R.id.webView2);
        mWebView3 = findViewById(R.id.webView3);

        mWebErr = findViewById(R.id.send_web_state);

        mConfirmButton = findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);

        final Button okButton = findViewById(R.id.send_web_btn);
        okButton.setOnClickListener(this);

        // Must be set before setUpLayout, which reads it to build the image URL.
        currentPage = PAGE_1;
        setUpLayout(mWebView1);
    }

    /**
     * 画面設定
     * @param webview 表示画面
     */
    private void setUpLayout(WebView webview) {
        // These settings are reapplied on each call, so a WebView reused after navigating back is
        // configured again and gets a new WebViewClient.
        final WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);                       //ズーム機能を表示
        webSettings.setDisplayZoomControls(false);                      //ズーム機能表示時に画面に表示される「＋」「－」を非表示に
        webSettings.setLoadWithOverviewMode(true);                      //ズームアウト
        webSettings.setUseWideViewPort(true);                           //画面の幅に合わせて読み込み


        webview.setScrollbarFadingEnabled(true);                        //スクロールバーをフェードアウトさせる
        webview.setHorizontalScrollBarEnabled(false);                   //横スクロールバーを非表示
        // Together with overview mode and the wide viewport, the smallest initial scale makes the
        // image open zoomed out to the screen width.
        webview.setInitialScale(1);                                     //初期表示倍率を設定

        // The cache is cleared and disabled so each load fetches the image from the server again.
        webview.clearCache(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with any scheme other than file, http or https are handed to
                // Util.openBrowser. Both branches return true, so the WebView itself never follows
                // a link away from the guidance image.
                final String scheme = Uri.parse(url).getScheme();
                if (!"file".equals(scheme) && !"http".equals(scheme) && !"https".equals(scheme)) {
                    Util.openBrowser(ImmigrationGuidanceActivity.this, url);
                    return true;
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A load error re-checks connectivity so that, when offline, the WebView and
                // confirm button are replaced by the error area.
                checkConnectedDisplay(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner and reveals the WebView that loadWebView made invisible while
                // loading.
                enableProgressBar(false);
                webview.setVisibility(View.VISIBLE);
            }
        });

        // Example: on page 2, with a language string xx, the URL ends in
        // /immigration/xx/guidance_2.png.
        String lang = Common.convLangStr(Common.getLocale(this));
        loadWebView(webview, getString(R.string.admin_uri) + "/immigration/" + lang + "/guidance_" + currentPage + ".png");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /* (非 Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 904 is the request code navigateForward uses when it launches the consent screen.
            case 904 :
                // navigateForward had already moved to PAGE_4. Going back to PAGE_3 keeps the back
                // and confirm buttons acting on the last guidance page if the user stays here.
                currentPage = PAGE_3;
                try {
                    // Only an OK result with data can decide anything. A cancel, null data or
                    // neither flag leaves the user on page 3, and disagree_flag is passed to
                    // onImmigrationAgreementDecline.
                    if (resultCode == RESULT_OK && data != null) {
                        if (data.hasExtra("agree_flag")) {
                            this.setResult(RESULT_OK);
                            finish();
                        } else if (data.hasExtra("disagree_flag")) {
                            onImmigrationAgreementDecline();
                        }
                    }
                } finally {
                    // 入管利用目的の同意フラグを削除する
                    PreferenceUtil.removeImmigrationPolicyFlag(this);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Resolved before the switch so that each button checks connectivity against the page
        // currently shown.
        final WebView webview = getCurrentWebView(currentPage);

        switch (v.getId()) {
            case R.id.img_back:
                // img_back only reaches here on pages 2 and 3, because enableBackButton removes
                // the listener on page 1; this check repeats that rule.
                if (!PAGE_1.equals(currentPage)) {
                    if (checkConnectedDisplay(webview)) {
                        navigateBackward();
                    }
                }
                break;
            case R.id.btn_confirm:
                if (checkConnectedDisplay(webview)) {
                    navigateForward();
                }
                break;
            // This is the retry button on the offline error area. It reloads the current page's
            // image once the connection is back.
            case R.id.send_web_btn:
                if (checkConnectedDisplay(webview))
                    setUpLayout(webview);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the img_back handling: the hardware back key does nothing on page 1 or while
        // offline.
        final WebView webview = getCurrentWebView(currentPage);
        if (!PAGE_1.equals(currentPage)) {
            if (checkConnectedDisplay(webview)) {
                navigateBackward();
            }
        }
    }

    private void loadWebView(WebView webview, String url) {
        // When offline, checkConnectedDisplay has already shown the error area, so the load is
        // skipped entirely.
        if (!checkConnectedDisplay(webview)) {
            return;
        }

        // Kept invisible until onPageFinished so that a partly loaded image is not shown.
        webview.setVisibility(View.INVISIBLE);
        webview.loadUrl(url);
    }

    private void showProgress() {
        enableProgressBar(true);
        // Whichever comes first, this timer or onPageFinished, hides the spinner; the later call
        // only hides it again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> enableProgressBar(false), TIME_OUT);
    }

    private void enableProgressBar(boolean enable) {
        mProgressLayout.setVisibility(enable? View.VISIBLE : View.GONE);
        progressbar.setVisibility(enable? View.VISIBLE : View.GONE);
    }

    private void enableBackButton(boolean enable) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, and clearing the
        // listener makes taps on the hidden button do nothing.
        btnBack.setVisibility(enable? View.VISIBLE : View.INVISIBLE);
        btnBack.setOnClickListener(enable? this : null);
    }

    private void navigateForward() {
        final Intent intent;
        switch (currentPage) {
            case PAGE_1:
                // The spinner shows before the views are swapped, and the new WebView stays hidden
                // by loadWebView until its image finishes loading.
                showProgress();
                currentPage = PAGE_2;
                enableBackButton(true);
                mWebView1.setVisibility(View.GONE);
                mWebView2.setVisibility(View.VISIBLE);
                setUpLayout(mWebView2);
                break;
            case PAGE_2:
                showProgress();
                currentPage = PAGE_3;
                mWebView2.setVisibility(View.GONE);
                mWebView3.setVisibility(View.VISIBLE);
                setUpLayout(mWebView3);
                break;
            case PAGE_3:
                // Moving to PAGE_4 marks the sequence as done. If the consent screen is launched,
                // onActivityResult steps back to PAGE_3.
                currentPage = PAGE_4;
                //入国ガイダンスを確認したフラグを登録
                PreferenceUtil.setImmigrationGuidanceChecked(getApplicationContext(), true);
                //入管同意していなければ同意画面へ、同意済みであれば画面を閉じる
                if (!PreferenceUtil.isImmigrationPolicyConsentFlag(this)) {
                    intent = new Intent(this, ConsentScreenActivity.class);
                    // This launch is matched by the 904 branch of onActivityResult.
                    intent.putExtra("key_consent_code", "3");
                    overridePendingTransition(0, 0);
                    startActivityForResult(intent, 904);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void navigateBackward() {
        // Nothing happens on page 1 or PAGE_4. Leaving page 2 hides the back button again.
        switch (currentPage) {
            case PAGE_2:
                showProgress();
                currentPage = PAGE_1;
                enableBackButton(false);
                mWebView2.setVisibility(View.GONE);
                mWebView1.setVisibility(View.VISIBLE);
                setUpLayout(mWebView1);
                break;
            case PAGE_3:
                showProgress();
                currentPage = PAGE_2;
                mWebView3.setVisibility(View.GONE);
                mWebView2.setVisibility(View.VISIBLE);
                setUpLayout(mWebView2);
                break;
            default:
                break;
        }
    }

    private boolean checkConnectedDisplay(WebView webview) {
        // ネットワークに接続されている場合はtrueを返す
        final boolean isConnected = Util.isConnected(this);
        // Besides returning the state, this toggles visibility, so calling it is also how the
        // error area is shown or hidden.
        if (isConnected) {
            webview.setVisibility(View.VISIBLE);
            mConfirmButton.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);
        } else {
            webview.setVisibility(View.GONE);
            mConfirmButton.setVisibility(View.GONE);
            mWebErr.setVisibility(View.VISIBLE);
        }
        return isConnected;
    }


    /*
     *  画面名から対応するWebViewを返却する。
     */
    private WebView getCurrentWebView(String name) {
        final WebView result;
        switch (name) {
            case PAGE_1:
                result = mWebView1;
                break;
            case PAGE_2:
                result = mWebView2;
                break;
            case PAGE_3:
                result = mWebView3;
                break;
            default:
                // PAGE_4 and any unknown code fall back to the first WebView.
                result = mWebView1;
        }

        return result;
    }
}
