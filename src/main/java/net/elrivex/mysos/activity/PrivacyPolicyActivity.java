/*
 * Shows the privacy policy page in a WebView, loaded from a URL built from a string resource plus
 * the current language code. If the layout cannot be inflated because WebView is unavailable, it
 * shows a non-cancelable dialog and closes when that dialog is dismissed. Link taps never navigate
 * inside the WebView: web links go to an external browser and tel: or mailto: links go to the
 * phone or mail app. Load errors and the retry button both go through checkConnectedDisplay, which
 * switches between the page and an offline panel.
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

public class PrivacyPolicyActivity extends BaseFragmentActivity
        implements View.OnClickListener {

    private static final String TAG = "LicenseActivity";

    private WebView mWebView;
    private LinearLayout mWebErr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_page);
        } catch (InflateException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            if (null != e.getMessage()) {
                // Only inflate failures whose message mentions WebView or "unknown" are treated as
                // a missing WebView.
                if (e.getMessage().contains("WebView") || e.getMessage().contains("unknown")) {
                    // WebViewが利用できない場合はダイアログを表示して終了する
                    showWebViewNotAvailableDialog();
                    // Returning here skips all WebView setup; the activity then ends when the
                    // dialog is dismissed.
                    return;
                }
            }
        }

        // ヘッダー部初期設定
        TextView titleObj = findViewById(R.id.title);
        titleObj.setText(R.string.PrivacyPolicy);

        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        // 画面コンポーネント取得
        mWebView  = findViewById(R.id.webView);
        // Panel shown in place of the WebView while offline; it holds the retry button.
        mWebErr   = findViewById(R.id.send_web_state);
        Button webBtn =  findViewById(R.id.send_web_btn);
        webBtn.setOnClickListener(this);

        //初期設定
        WebSettings webSettings = mWebView.getSettings();

        // JavaScript有効化
        webSettings.setJavaScriptEnabled(true);

        // JavaScriptから新しい窓を自動的に開く
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // ズーム操作
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // スケーリングを許可
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // スクロールバー表示設定
        mWebView.setScrollbarFadingEnabled(true);

        // キャッシュの削除
        mWebView.clearCache(true);
        // Clearing the cache and turning caching off makes each load fetch the page from the
        // network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {

            //page load complete
            @Override
            public void onPageFinished(WebView view, String url) {
            }
            //hook the specific url and start a new intent
            @Override
           public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();  // スキーム取得
                // Every URL returns true, so the WebView itself never loads a tapped link.
                boolean handled = true;

                // file: links are swallowed: they are neither loaded nor opened elsewhere.
                if (("file".equals(scheme)) || ("http".equals(scheme)) || ("https".equals(scheme))) {
                    // ブラウザ起動
                    if (("http".equals(scheme)) || ("https".equals(scheme))) {
                        Util.openBrowser(PrivacyPolicyActivity.this, url);
                    }
                } else if (url.startsWith("tel:")) {
                    Util.callPhoneApp(PrivacyPolicyActivity.this, url);
                } else if (url.startsWith("mailto:")) {
                    Util.callMailApp(PrivacyPolicyActivity.this, url);
                }
                return handled;
            }

            //WebView receive error
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // ネットワーク不通
                checkConnectedDisplay();
            }
        });

        // コンテンツ設定
        String lang = Common.convLangStr(Common.getLocale(this));
        // The language code becomes a path segment: with "en" the page is the resource base URL
        // followed by "en/index.html".
        String url = getString(R.string.privacy_policy_uri) + lang + "/index.html";
        mWebView.loadUrl(url);
    }

    @Override
    protected void onResume(){
        super.onResume();
    }
    @Override
    protected void onPause(){
        super.onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode
            , String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onClick(View v){
        switch(v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.send_web_btn:
                // Retry only reloads when connected; otherwise the offline panel stays visible.
                if (checkConnectedDisplay()) {
                    mWebView.reload();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Returns true and shows the page when connected, or returns false and shows the offline
     * panel.
     */
    private boolean checkConnectedDisplay() {
        // ネットワーク接続可否判定
        if (Util.isConnected(this)) {
            // ネットワーク接続OKなので通常表示します。
            mWebView.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);
            return true;
        }
        // ネットワーク接続NGなので専用メッセージを表示します。
        mWebView.setVisibility(View.GONE);
        mWebErr.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * WebViewが利用できない機種である場合のアラートダイアログの表示
     */
    private void showWebViewNotAvailableDialog() {
        DialogData dialogData = new DialogData();
        // The generic "not available" message is filled in with the text naming this page.
        dialogData.setMessage(getString(R.string.WebViewNotAvailable, getString(R.string.WebViewNotAvailable_ThisPage)));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        // Closing the dialog closes the activity, and because it cannot be cancelled, only the OK
        // button does that.
        dialog.setDismissListener(dismissedDialog -> finish());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        // Committed allowing state loss, so adding the dialog does not throw if the activity state
        // has already been saved.
        ft.commitAllowingStateLoss();
    }
}
