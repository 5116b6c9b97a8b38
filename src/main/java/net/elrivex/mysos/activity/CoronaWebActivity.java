/*
 * Shows the service's symptom pages in a WebView and sends the stored access token as a request
 * header when loadWebView targets a URL with the same scheme and authority as the base URI. Links
 * with http, https or file schemes load inside the view, and other schemes go to the phone, mail
 * or browser apps, or end the screen with RESULT_OK. A 403 on a main-frame service page starts one
 * token refresh, and its success callback loads the page again. The finished page's title sets the
 * header and whether the floating button shows; the button, or an intent flag, opens the
 * registration screen, whose OK result reloads the list.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.api.TokenRefreshApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

public class CoronaWebActivity extends BaseFragmentActivity implements View.OnClickListener,
        TokenRefreshApi.TokenRefreshApiCallback {

    private static final String TAG = "CoronaWebActivity";

    private WebView webView;
    private LinearLayout mWebErr;

    public static final String KEY_TEL = "tel:";
    public static final String KEY_MAIL = "mailto:";
    /**
     * Compared with the host of links whose scheme is not http, https or file; a match sets
     * RESULT_OK and closes this screen before the tel and mail checks run.
     */
    public static final String KEY_SYMPTOM_SUCCESS = "symptomsuccess";
    /**
     * Request code for the registration screen, checked in onActivityResult to reload the list.
     */
    private static final int REQUEST_CODE_1 = 1;

    /**
     * Relative paths appended to base_uri; the list path is also matched as a substring to decide
     * whether the current page is the list.
     */
    public static final String URL_SYMPTOM_LIST = "cov19/symptom_list.aspx";
    public static final String URL_SYMPTOM_REGIST = "cov19/symptom_regist.aspx";

    /**
     * True when the last URL loaded or navigated to contains the list path; back then closes the
     * screen instead of stepping back in WebView history.
     */
    private boolean isListPage;

    private FloatingActionButton fabButton;
    private int fabSpaceHeight;

    /**
     * Matched against WebView.getTitle() in updateDisplay, so they must equal each page's HTML
     * title exactly.
     */
    private static final String HTML_TITLE_SYMPTOM_LIST = "symptom_list";
    private static final String HTML_TITLE_SYMPTOM_REGIST = "symptom_regist";
    private static final String HTML_TITLE_SYMPTOM_DETAIL = "symptom_detail";
    private static final String HTML_TITLE_SYMPTOM_DETAIL_CONFIRMATION = "symptom_detail_confirmation";

    private TextView headerTitleTv;

    public static final String HEADER_KEY_TOKEN = "X-mysos-token";

    private TokenRefreshApi tokenRefreshApi;

    private TextView noDataTv;

    private String url;

    /**
     * Limits token refresh to one per page load; set on a 403 and cleared only when a page
     * finishes while the view is visible.
     */
    private boolean tokenRefreshTried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        headerTitleTv = (TextView)findViewById(R.id.title);
        headerTitleTv.setText(getString(R.string.symptom_list));

        ((ImageButton)findViewById(R.id.img_back)).setOnClickListener(this);

        webView = (WebView) findViewById(R.id.webView);

        mWebErr= (LinearLayout) findViewById(R.id.webViewErrorLayout);
        Button mBtnReWeb = (Button) this.findViewById(R.id.reloadButton);
        mBtnReWeb.setOnClickListener(this);

        noDataTv = (TextView)findViewById(R.id.webViewMessage);
        noDataTv.setText(R.string.Common_NoData);

        CoordinatorLayout fabLayout = (CoordinatorLayout)findViewById(R.id.floating_action_button_layout);
        // Measuring with UNSPECIFIED specs gives the layout's natural height before any layout
        // pass, so getMeasuredHeight below returns a usable value inside onCreate.
        fabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fabButton = (FloatingActionButton)fabLayout.findViewById(R.id.floating_action_button);
        fabButton.setOnClickListener(this);
        // Kept hidden until the first page finishes; updateDisplay shows it again.
        fabButton.hide();

        fabSpaceHeight = fabLayout.getMeasuredHeight();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        webView.setScrollbarFadingEnabled(true);

        // キャッシュを残さないようにする
        webView.clearCache(true);

        WebSettings webSettings = this.webView.getSettings();
        //キャッシュを無効にする
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Clears all stored cookies when the screen opens. The null callback means no completion
        // is reported, and flush writes the cleared state to storage.
        final CookieManager cookieManager = CookieManager.getInstance();
        if(cookieManager !=null){
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    final Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if ( "file".equals(scheme) || "http".equals(scheme) || "https".equals(scheme)) {
                        // WebView内で読み込む
                        isListPage = (url != null && url.contains(URL_SYMPTOM_LIST));
                        // Returning false lets the WebView load the URL itself; isListPage is
                        // updated first so the back handling matches the page being opened.
                        return false;
                    }else{
                        if(KEY_SYMPTOM_SUCCESS.equals(uri.getHost())){
                            setResult(RESULT_OK);
                            finish();
                            return true;
                        }
                        if(url.startsWith(KEY_TEL)){
                            Util.callPhoneApp(CoronaWebActivity.this, url);
                            return true;
                        }
                        if(url.startsWith(KEY_MAIL)){
                            Util.callMailApp(CoronaWebActivity.this, url);
                            return true;
                        }
                        // Any other scheme, such as a custom app link, goes to the external
                        // browser, and the WebView does not load it.
                        Util.openBrowser(CoronaWebActivity.this, url);
                        return true;
                    }

                } catch (Exception e) {
                    // A null url makes the parse or startsWith throw; the error is logged and true
                    // is returned so the WebView does not try to load it.
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Called for any failed resource, including subresources; when offline it swaps
                // the view for the error layout, and when online it makes the view visible again.
                checkConnectedDisplay();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // A 403 on a main-frame page of the service's own host is taken to mean the token
                // has expired: loading stops, the view is hidden, and one refresh is started;
                // tokenRefreshApiSuccessful reloads the page and shows the view again.
                if (errorResponse.getStatusCode() == 403 && request.isForMainFrame()
                        && isServiceUrl(request.getUrl().toString()) && !tokenRefreshTried) {
                    // Set before the refresh starts, so a 403 on the reloaded page does not start
                    // a second refresh.
                    tokenRefreshTried = true;
                    webView.stopLoading();
                    // INVISIBLE rather than GONE keeps the view's space in the layout while hiding
                    // the error page until the reload.
                    webView.setVisibility(View.INVISIBLE);

                    execTokenRefreshApi();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                final String htmlTitle = view.getTitle();
                // A finished page that is still hidden belongs to the stopped 403 load, so the
                // flag stays set; only a visible page resets it.
                if (webView.getVisibility() == View.VISIBLE) {
                    tokenRefreshTried = false;
                }
                updateDisplay(htmlTitle);
            }

            private void updateDisplay(final String htmlTitle) {
                // Shown first and then hidden for registration and detail pages, so list pages and
                // unknown titles keep the button.
                fabButton.show();
                // A page that reports no title is treated like one with an unknown title; an
                // unknown title keeps the current header and leaves the button visible.
                switch(htmlTitle == null ? "" : htmlTitle) {
                    case HTML_TITLE_SYMPTOM_LIST:
                        headerTitleTv.setText(getString(R.string.symptom_list));
                        break;

                    case HTML_TITLE_SYMPTOM_REGIST:
                        headerTitleTv.setText(getString(R.string.symptom_regist));
                        fabButton.hide();
                        break;

                    case HTML_TITLE_SYMPTOM_DETAIL:
                        headerTitleTv.setText(getString(R.string.symptom_detail));
                        fabButton.hide();
                        break;

                    case HTML_TITLE_SYMPTOM_DETAIL_CONFIRMATION:
                        headerTitleTv.setText(getString(R.string.symptom_detail_confirmation));
                        fabButton.hide();
                        break;
                }
            }
        });

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing or empty URL extra closes the screen at once, before anything loads.
        this.url = intent.getStringExtra("key_intent_web_url");
        if (TextUtils.isEmpty(this.url)) {

            finish();
            return;
        }
        // Set here because shouldOverrideUrlLoading is not called for URLs passed to loadUrl.
        isListPage = (url != null && url.contains(URL_SYMPTOM_LIST));
        loadWebView();

        // The registration screen opens on top of the list only when this flag is present and
        // true.
        if (intent.hasExtra("key_corona") && intent.getBooleanExtra("key_corona", false)) {
            execPhysicalConditionRegActivity();
        }
    }

    /**
     * Non-service URLs load with no extra header, so the token is only sent to the base URI's
     * host.
     */
    private void loadWebView() {
        if (!isServiceUrl(this.url)) {
            webView.loadUrl(this.url);
            return;
        }
        final String accessToken = PreferenceUtil.getAccessToken(this);
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_KEY_TOKEN, accessToken);
        webView.loadUrl(this.url, headers);
    }

    private boolean isServiceUrl(String target) {
        final Uri base = Uri.parse(getString(R.string.base_uri));
        final Uri uri = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getAuthority() != null && base.getAuthority().equalsIgnoreCase(uri.getAuthority());
    }

    /**
     * Builds a new TokenRefreshApi on each call; this activity receives the result through the
     * four callback methods below.
     */
    public void execTokenRefreshApi() {
        tokenRefreshApi = new TokenRefreshApi(this, this, false);
        tokenRefreshApi.execTokenRefreshApi();
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // Uses loadWebView rather than reload so the token is read from preferences again and
        // attached as the header.
        loadWebView();
        webView.setVisibility(View.VISIBLE);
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the registration screen reloads the list; a cancelled
        // registration leaves the page as it was.
        if ((requestCode == REQUEST_CODE_1) && (resultCode == RESULT_OK)) {
            // 症状登録から戻った場合は一覧を表示して再読み込み
            switchSymptomListLayout(true);
            webView.reload();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                if (isListPage) {
                    // 一覧画面の場合は画面を終了
                    finish();
                } else {
                    if ((webView != null) && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                break;

            case R.id.reloadButton:
                // Reloads only when online; otherwise the error layout stays in place.
                if (checkConnectedDisplay()) {
                    webView.reload();
                }
                break;

            case R.id.floating_action_button:
                execPhysicalConditionRegActivity();
                break;

            default:
                break;
        }
    }

    private void execPhysicalConditionRegActivity() {
        Intent intent = new Intent(getApplicationContext(), PhysicalConditionRegActivity.class);
        // The registration screen receives the full URL, base_uri followed by the registration
        // path.
        intent.putExtra("key_intent_web_url", getString(R.string.base_uri) + URL_SYMPTOM_REGIST);
        startActivityForResult(intent, REQUEST_CODE_1);
    }

    /**
     * Returns whether the device is connected and shows either the WebView or the error layout to
     * match.
     */
    private boolean checkConnectedDisplay(){
        if (Util.isConnected(this)) {
            webView.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);
            return true;
        } else {
            webView.setVisibility(View.GONE);
            mWebErr.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * True shows the WebView and hides the no-data message; false does the reverse.
     */
    private void switchSymptomListLayout(boolean isInputComplete) {
        webView.setVisibility(isInputComplete ? View.VISIBLE : View.GONE);
        noDataTv.setVisibility(isInputComplete ? View.GONE : View.VISIBLE);
    }

    // android端末のBackボタンが押された時の動作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the header back button: list page closes, other pages step back, and no history
        // closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isListPage) {
                // 一覧画面の場合は画面を終了
                finish();
                return true;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                // After finish, the call still reaches super.onKeyDown, which gets the same back
                // key event.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject json) {
        // A failed refresh leaves the view hidden and shows the error layout; the reload button
        // then reloads when online.
        webView.setVisibility(View.GONE);
        mWebErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse errorResponse) {
        webView.setVisibility(View.GONE);
        mWebErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void tokenRefreshApiResponseError(JSONObject response) {
        webView.setVisibility(View.GONE);
        mWebErr.setVisibility(View.VISIBLE);
    }
}
