/*
 * Shows the terms-of-use page in a WebView loaded from a resource base URL plus a language folder,
 * with the cache disabled. Link taps are intercepted: policy links open PrivacyPolicyActivity,
 * other web links open an external browser, and tel/mailto links open the phone or mail app. When
 * the device is offline, the WebView is swapped for an error panel whose retry button reloads once
 * connected. If the layout cannot be inflated because of a WebView problem, a non-cancelable
 * dialog is shown, and dismissing it finishes the activity.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

/**
 * Handles both the back button and the retry button in onClick.
 */
public class LicenseActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "LicenseActivity";
    private WebView mWebView;
    /**
     * Error panel shown in place of the WebView while there is no connection.
     */
    private LinearLayout mWebErr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_page);
        } catch (InflateException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            // Only failures whose message mentions "WebView" or "unknown" abort setup. Any other
            // InflateException is logged, and setup continues.
            if (e.getMessage() != null &&
                    (e.getMessage().contains("WebView") || e.getMessage().contains("unknown"))){
                showWebViewNotAvailableDialog();
                return;
            }
        }

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.TermsofUse);

        // 閉じるボタン
        ImageButton close = (ImageButton) findViewById(R.id.img_back);
        close.setOnClickListener(this);
        mWebView = (WebView) findViewById(R.id.webView);
        mWebErr = (LinearLayout) findViewById(R.id.send_web_state);
        ((Button)findViewById(R.id.send_web_btn)).setOnClickListener(this);

        // WebViewの設定
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // WebViewのスクロール設定
        mWebView.setScrollbarFadingEnabled(true);

        // WebViewのキャッシュ設定
        mWebView.clearCache(true);
        // Clearing the cache and using LOAD_NO_CACHE makes each load and reload fetch the page
        // from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL means the WebView never navigates on its own.
                // Example: a link whose URL contains "/policy" opens PrivacyPolicyActivity,
                // another https link opens the browser, and a file link without "/policy" or an
                // unknown scheme does nothing.
                String scheme = Uri.parse(url).getScheme();
                if ("file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                    if (url.contains("/policy")) {
                        //プライバシーポリシータップ
                        Intent intent = new Intent(LicenseActivity.this, PrivacyPolicyActivity.class);
                        startActivity(intent);
                    } else if ("http".equals(scheme) || "https".equals(scheme)) {
                        // 外部ブラウザを開く
                        Util.openBrowser(LicenseActivity.this, url);
                    }
                } else {
                    // 電話/メールアプリを開く
                    if (url.startsWith("tel:")) {
                        Util.callPhoneApp(LicenseActivity.this, url);
                    } else if (url.startsWith("mailto:")) {
                        Util.callMailApp(LicenseActivity.this, url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Swaps to the error panel only when the device is offline; with a connection, the
                // WebView stays visible even though the load failed.
                checkConnectedDisplay();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // WebViewに表示するURL
        String lang = Common.convLangStr(Common.getLocale(this));
        // For example, if convLangStr returns "en", the loaded URL is the terms_of_use_uri value
        // followed by "en/index.html".
        String url = getString(R.string.terms_of_use_uri) + lang + "/index.html";
        mWebView.loadUrl(url);
    }

    /**
     * These lifecycle and result overrides only call super.
     */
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.send_web_btn:
                // Reloads only when connected; otherwise checkConnectedDisplay leaves the error
                // panel showing.
                if (checkConnectedDisplay())
                    mWebView.reload();
                break;
            default:
                break;
        }
    }

    /**
     * インターネットに接続してるかチェックをし、表示を変える
     * @return true/false
     */
    private boolean checkConnectedDisplay() {
        // Updates both views to match the connection state and returns that state, so callers can
        // decide whether to reload.
        if (Util.isConnected(this)) {
            mWebView.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);
            return true;
        } else {
            mWebView.setVisibility(View.GONE);
            mWebErr.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * WebViewの利用ができない場合のダイアログ
     */
    private void showWebViewNotAvailableDialog() {
        DialogData data = new DialogData();
        // The generic WebView-unavailable message is formatted with this page's wording.
        data.setMessage(getString(R.string.WebViewNotAvailable, getString(R.string.WebViewNotAvailable_ThisPage)));
        data.setPositiveLabel(getResources().getString(R.string.OK),null);
        // Cancellation is blocked both in the dialog data and on the fragment, so dismissal comes
        // through the dialog's own button.
        data.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        dialog.setCancelable(false);
        // Once the dialog goes away the activity finishes, since onCreate returned without setting
        // up the page.
        dialog.setDismissListener((d) -> {
            finish();
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        // commitAllowingStateLoss lets the transaction commit even after state has been saved,
        // where commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();
    }
}
