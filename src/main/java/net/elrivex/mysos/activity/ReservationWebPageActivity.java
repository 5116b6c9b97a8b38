/*
 * Shows a web page in a WebView and sends request headers with it: the stored access token, plus
 * family-user and out-service ids when they are present. The WebViewClient drives the screen. It
 * shows a progress bar while a page loads, finishes the screen on close links, passes tel: and
 * mailto: links to other apps, and reacts to HTTP errors. A 403 from a host starting with "mysos"
 * hides the page and calls the token refresh API. On success, load() runs again with the new
 * token; on failure, the WebView stays hidden. After each page finishes, injected JavaScript sends
 * the page title back through the HtmlViewer bridge, and JavaScript alerts and confirms are shown
 * as app dialogs.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.api.TokenRefreshApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * Acts as its own click listener and as the TokenRefreshApi callback, so the refresh result comes
 * back to the four token callbacks below.
 */
public class ReservationWebPageActivity extends BaseFragmentActivity implements
        View.OnClickListener, TokenRefreshApi.TokenRefreshApiCallback {
    /**
     * Intent extra holding a fallback title, used only when the loaded page reports an empty
     * title.
     */
    public static final String KEY_TITLE = "KEY_TITLE";
    /**
     * Name under which MyJavaScriptInterface is exposed to page scripts; the script injected in
     * onPageFinished calls window.HtmlViewer, so the two names must match.
     */
    public static final String HTML_VIEWER = "HtmlViewer";
    public static final String HEADER_KEY_FAMILY_USERID = "X-family-userid";
    public static final String HEADER_KEY_OUTSERVICE_ID = "X-outservice-id";
    private static final String TAG = ReservationWebPageActivity.class.getSimpleName();
    /**
     * Sent on every load() request with the access token read from preferences at that moment.
     */
    private static final String HEADER_KEY_TOKEN = "X-mysos-token";

    /**
     * Milliseconds (3 seconds) that showProgressAndFinish keeps the progress bar up before closing
     * the screen.
     */
    private static final long TIME_OUT = 3000;

    protected Button btnReWeb;
    private WebView webView;
    private ProgressBar progressbar;
    private TextView titleTv;
    private String paramTitle;
    private String url = "";
    /**
     * Stays empty when the intent has no key_outservice_id extra, in which case load() sends no
     * out-service header.
     */
    private String outServiceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        Intent intent = getIntent();

        if (intent == null) {
            setResult(RESULT_CANCELED);
            finish();
        }

        if (intent.hasExtra("key_outservice_id")) {
            outServiceId = intent.getStringExtra("key_outservice_id");
        }

        if (intent.hasExtra("key_url")) {
            url = intent.getStringExtra("key_url");
        }

        titleTv = findViewById(R.id.title);
        // The title stays blank until the script run in onPageFinished reports the page title;
        // paramTitle is only the fallback for an empty one.
        titleTv.setText("");
        if (intent.hasExtra(KEY_TITLE)) {
            paramTitle = intent.getStringExtra(KEY_TITLE);
        }

        progressbar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webView);

        btnReWeb = findViewById(R.id.send_web_btn);
        btnReWeb.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // ScrollBarをフェードアウトする
        webView.setScrollbarFadingEnabled(true);
        // Registered before the first load so the script injected after each page finishes can
        // reach setPageTitle.
        webView.addJavascriptInterface(new MyJavaScriptInterface(), HTML_VIEWER);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                DialogData data = new DialogData();
                data.setMessage(message);
                data.setPositiveLabel(getResources().getString(R.string.OK), null);
                data.setCanceled(true);
                MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, null);
                transaction.commitAllowingStateLoss();
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                DialogData data = new DialogData();
                data.setMessage(message);
                data.setPositiveLabel(getResources().getString(R.string.OK), (dialog,which)-> result.confirm());
                data.setNegativeLabel(getResources().getString(R.string.Cancel), (dialog,which)-> result.cancel());
                data.setCanceled(true);
                MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, null);
                transaction.commitAllowingStateLoss();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                enableProgressBar(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (("mysos".equals(uri.getScheme()) && "window.close".equals(uri.getHost())) ||
                        !TextUtils.isEmpty(url) && url.startsWith("https://jp.surveymonkey.com/survey-thanks/")) {
                    showProgressAndFinish();
                    return true;
                }
                checkScheme(uri);
                if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // When the device is online, this call only makes the WebView visible again; it is
                // hidden only when offline.
                checkConnectedDisplay();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request != null && request.getUrl() != null) {
                    // Only 403 responses from hosts starting with "mysos" lead to a token refresh;
                    // 403s from other hosts are ignored.
                    boolean isSameDomain = request.getUrl().getHost().startsWith("mysos");
                    switch (errorResponse.getStatusCode()) {
                        case 400:
                            // A 400 on a subresource is ignored; only a 400 on the main page hides
                            // the WebView.
                            if (request.isForMainFrame()) {
                                showErrorPage(true);
                            }
                            break;
                        case 401://他の端末にログイン
                            // The dialog's OK closes the screen with RESULT_CANCELED and a
                            // "finish" extra set to true.
                            showErrorDialog(getString(R.string.SessionExpiredError));
                            break;
                        case 403://アクセストークンの有効期限切れ
                            if (isSameDomain) {
                                // Loading stops and the page is hidden while the refresh runs;
                                // tokenRefreshApiSuccessful makes the WebView visible again after
                                // reloading.
                                webView.stopLoading();
                                webView.setVisibility(View.INVISIBLE);
                                enableProgressBar(true);
                                execTokenRefreshApi();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                enableProgressBar(false);
                // Reads the innerHTML of the first title element and passes it to
                // HtmlViewer.setPageTitle, which updates titleTv on the main thread.
                webView.loadUrl("javascript:window.HtmlViewer.setPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
            }
        });
        load();
    }
    /**
     * A window.close host finishes the screen whatever the scheme; tel: opens the phone app and
     * mailto: opens the mail app.
     */
    private void checkScheme(Uri uri) {
        String link = uri.toString();
        if ("window.close".equals(uri.getHost())) {
            showProgressAndFinish();
        } else if (link.startsWith("tel:")) {
            //電話アプリ起動
            Util.callPhoneApp(this, link);
        } else if (link.startsWith("mailto:")) {
            //メールアプリ起動
            Util.callMailApp(this, link);
        }
    }

    /**
     * Builds the headers anew on every call, so a load after a token refresh reads the new token
     * from preferences. The family user id is added only when the stored family info has a
     * non-empty child flag.
     */
    private void load() {
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        String accessToken = PreferenceUtil.getAccessToken(this);
        additionalHttpHeaders.put(HEADER_KEY_TOKEN, accessToken);

        FamilyInfoDto familyInfoDto = PreferenceUtil.getFamilyInfoObject(this);
        if (familyInfoDto != null && !android.text.TextUtils.isEmpty(familyInfoDto.getChildFlg())) {
            additionalHttpHeaders.put(HEADER_KEY_FAMILY_USERID, familyInfoDto.getUserId());
        }
        if (!android.text.TextUtils.isEmpty(outServiceId)) {
            additionalHttpHeaders.put(HEADER_KEY_OUTSERVICE_ID, outServiceId);
        }
        webView.loadUrl(url, additionalHttpHeaders);
    }

    public void execTokenRefreshApi() {
        // This activity serves as both context and callback, so the outcome arrives in exactly one
        // of the four token callbacks below.
        TokenRefreshApi tokenRefreshApi = new TokenRefreshApi(this, this, false);
        tokenRefreshApi.execTokenRefreshApi();
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // Calls load() rather than reload() so that the newly stored token is put into the
        // headers.
        load();
        webView.setVisibility(View.VISIBLE);
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiResponseError(JSONObject o) {
        // Every refresh failure path hides the progress bar and the WebView; the reload button can
        // then retry.
        enableProgressBar(false);
        showErrorPage(true);
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse response) {
        enableProgressBar(false);
        showErrorPage(true);
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject o) {
        enableProgressBar(false);
        showErrorPage(true);
    }

    @Override
    public void onClick(View v) {
        // The reload button reloads only when the device is connected; otherwise
        // checkConnectedDisplay has already hidden the WebView. The back image behaves like the
        // system back key.
        switch (v.getId()) {
            case R.id.send_web_btn:
                if (checkConnectedDisplay()) {
                    webView.reload();
                }
                break;
            case R.id.img_back:
                if (!webView.canGoBack()) {
                    finish();
                } else {
                    canGoHome();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With no history, the screen closes; otherwise canGoHome jumps straight to the first page
        // instead of stepping back once.
        if (!webView.canGoBack()) {
            finish();
        } else {
            canGoHome();
        }
    }

    /**
     * The negative of the current index leads to the first history entry. For example, at index 3
     * goBackOrForward(-3) lands on entry 0; at index 0 the step is 0.
     */
    private void canGoHome() {
        WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
        int backSize = -mWebBackForwardList.getCurrentIndex();
        webView.goBackOrForward(backSize);
    }

    /**
     * Returns the connectivity state as a side effect of changing WebView visibility: visible when
     * online, gone when offline.
     */
    private boolean checkConnectedDisplay() {
        if (Util.isConnected(this)) {
            webView.setVisibility(View.VISIBLE);
            return true;
        }
        showErrorPage(true);
        webView.setVisibility(View.GONE);
        return false;
    }

    private void showErrorDialog(String message) {
        DialogData data = new DialogData();
        data.setMessage(message);
        // The OK action closes the screen with RESULT_CANCELED and a "finish" extra, telling the
        // caller this was a forced end and not a normal close.
        data.setPositiveLabel(getResources().getString(R.string.OK), (dialog,which)-> {
            Intent intent = new Intent();
            intent.putExtra("finish", true);
            setResult(RESULT_CANCELED, intent);
            finish();
        });
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    private void enableProgressBar(boolean enable) {
        progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void showProgressAndFinish() {
        // The progress bar stays visible for TIME_OUT on the main looper; then the screen returns
        // RESULT_OK with KEY_REFRESH_FLAG true.
        enableProgressBar(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            enableProgressBar(false);
            Intent intent = new Intent();
            intent.putExtra("KEY_REFRESH_FLAG", true);
            setResult(RESULT_OK, intent);
            finish();
        }, TIME_OUT);
    }

    /**
     * Only the WebView's visibility changes: true hides it (GONE) and false shows it.
     */
    private void showErrorPage(boolean show) {
        webView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Methods marked with JavascriptInterface run on a WebView background thread, so setPageTitle
     * posts to the main looper before touching titleTv. An empty title falls back to paramTitle,
     * which is null when no KEY_TITLE extra was given.
     */
    class MyJavaScriptInterface {
        @JavascriptInterface
        public void setPageTitle(final String theHtmlData) {
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                handler.post(() -> {
                    if (android.text.TextUtils.isEmpty(theHtmlData)) {
                        titleTv.setText(paramTitle);
                    } else {
                        titleTv.setText(theHtmlData);
                    }
                });
            } catch (Exception ex) {
                LogEx.d(TAG, Log.getStackTraceString(ex));
            }
        }
    }
}
