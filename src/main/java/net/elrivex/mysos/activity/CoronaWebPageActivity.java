/*
 * Shows one content page, built from corona_contents_uri, in a WebView. An http or https link
 * whose URL does not contain that content address opens in the external browser. The header back
 * button and the device back key both jump to the first history entry, and close the screen when
 * there is no history. Load errors swap the view for an error layout whose button reloads the page
 * once the device is connected.
 */
package net.elrivex.mysos.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

public class CoronaWebPageActivity extends BaseFragmentActivity implements View.OnClickListener {

    private WebView mWebView;
    protected LinearLayout mWebErr;
    protected Button btnReWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        TextView headerTitle = findViewById(R.id.title);
        mWebView = findViewById(R.id.webView);
        mWebErr = findViewById(R.id.send_web_state);
        btnReWeb = findViewById(R.id.send_web_btn);
        btnReWeb.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);

        headerTitle.setText(getString(R.string.CoronaRiskPrediction2));

        // set the config
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Built-in pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        mWebView.setScrollbarFadingEnabled(true);

        // set WebView client
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // A substring test, so any http or https URL containing the content address
                    // anywhere stays in the view.
                    if (!url.contains(getString(R.string.corona_contents_uri))){
                        Util.openBrowser(CoronaWebPageActivity.this, url);
                        return true;
                    }
                }

                // Other schemes, and URLs on the content address, are left to the WebView to load.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Any failed resource rechecks the connection and switches between the WebView and
                // the error layout.
                checkConnectedDisplay();
            }

        });

        // The start page is fixed to this path on the content address.
        String url = getString(R.string.corona_contents_uri) + "/corona/condition.php";
        mWebView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // When history exists, back returns to the first page rather than the previous
                // one.
                if (mWebView.canGoBack()) {
                    canGoHome();
                } else {
                    finish();
                }
                break;
            case R.id.send_web_btn:
                if (checkConnectedDisplay()) {
                    mWebView.reload();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) { // ブラウザにバック履歴があるかを判定
            canGoHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Despite its name, this jumps all the way back to the first history entry. For example, with
     * the current page at index 3 the offset is -3, which reaches index 0.
     */
    private void canGoHome() {
        WebBackForwardList webHistoryList;
        webHistoryList = mWebView.copyBackForwardList();
        mWebView.goBackOrForward(-webHistoryList.getCurrentIndex());
    }

    /**
     * Returns the connection state and shows either the WebView or the error layout to match.
     */
    private boolean checkConnectedDisplay(){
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
}
