/*
 * WebView login step that OmronConnectActivity starts with a URL and an app id. The page loads
 * with the app id in an X-AppId header. When the WebView reaches the callback address, the
 * authorization code is cut out of the query and sent with SetOmronLogin. Until that request
 * succeeds, the result stays RESULT_OMRON_LOGIN_NG and the stored switch stays false. Success sets
 * RESULT_OMRON_LOGIN_OK, stores the switch as true, empties the stored URL and closes the screen.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

public class OmronLoginActivity extends BaseFragmentActivity {

    public static final String OMORON_CONNECT_URI = "OMRON_URI";
    public static final String OMORON_CONNECT_APP_ID = "OMRON_APP_ID";
    public static final int RESULT_OMRON_LOGIN_OK = 30;
    public static final int RESULT_OMRON_LOGIN_NG = 31;

    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omron_login);

        mWebView = (WebView) findViewById(R.id.omron_web);
        // Set first, so leaving by back, a missing code or an API error reports NG.
        setResult(RESULT_OMRON_LOGIN_NG);
        setWebLoading();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history before closing the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void setWebLoading() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setSupportMultipleWindows(true);
        // The page's scripts run and may open windows on their own.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);


        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);

        String omronUri = getIntent().getStringExtra(OMORON_CONNECT_URI);
        String omronAplId = getIntent().getStringExtra(OMORON_CONNECT_APP_ID);
        Map<String, String> header = new HashMap<String, String>();
        header.put("X-AppId", omronAplId);

        // Stored as false before the page loads, so the connect screen sees false on return unless
        // the login succeeds.
        PreferenceUtil.setOmronConnectSwitch(this,false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 連携完了のコールバックURLから認可コードを取り出す
                if (url.startsWith("https://service.example/omron/callback.aspx")) {

                    // Takes the value of the "code" parameter up to the next "&" or the end; e.g.
                    // "...?code=ab12&state=x" gives "ab12". Without a code the login ends as NG.
                    int start = url.indexOf("?code=");
                    // Falls back to a code that comes after another query parameter.
                    if (start < 0) start = url.indexOf("&code=");
                    if (start < 0) {
                        finish();
                        return true;
                    }
                    // Skips the six characters of "?code=" or "&code="; for example, in
                    // "x?code=ab12" start goes from 1 to 7, the 'a'.
                    start += 6;
                    int end = url.indexOf('&', start);
                    String code = end < 0 ? url.substring(start) : url.substring(start, end);
                    // Returning true stops the WebView from loading the callback page while the
                    // code is sent.
                    CallOmronFlg(code);
                    return true;
                } else {

                    // Every other URL is loaded by the WebView itself.
                    return false;
                }
            }
        });
        mWebView.loadUrl(omronUri,header);
    }


    private void CallOmronFlg(String code) {

        WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiId, JSONObject responce) {
                if (webApi.CheckStatus(responce))
                {
                    setResult(RESULT_OMRON_LOGIN_OK);
                    PreferenceUtil.setOmronConnectSwitch(OmronLoginActivity.this,true) ;
                    PreferenceUtil.setOmronUrl(OmronLoginActivity.this,""); // URI破棄
                    finish();
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs apiId, ErrorResponse errorResponse) {
                webApi.ShowError(errorResponse);
                // An error also closes the screen, so the caller receives the NG result set in
                // onCreate.
                finish();
            }

            @Override
            public void onCancel(JSONObject responce) {

            }
        };

        webApi.SetOmronLogin(code);
    }


}
