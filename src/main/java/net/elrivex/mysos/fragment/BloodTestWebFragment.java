/*
 * Shows a blood test web page in a WebView and routes that page's links and load errors. The
 * WebViewClient installed in onCreateView hides the page while it loads, then shows either the
 * page or an error text. A 403 on the main frame starts a token refresh, and the success callback
 * reloads the page through loadWebView, which sends the stored token again. A registration dialog
 * offers QR reading or an edit page, and returning from either activity reloads the page. The
 * activity captured in onAttach must be set before anything is loaded or launched.
 */
package net.elrivex.mysos.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.QrReadActivity;
import net.elrivex.mysos.activity.WebPageActivity;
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
 * 血液検査画面
 */
public class BloodTestWebFragment extends BaseFragment implements TokenRefreshApi.TokenRefreshApiCallback {

    public static final String TAG = "BloodTestWebFragment";

    /**
     * 定数
     */
    private static final int REQUEST_CODE_WEB_PAGE = 1;
    /**
     * Both request codes are handled alike in onActivityResult: coming back from either activity
     * reloads the page.
     */
    private static final int REQUEST_QR_CODE_READER = 2;

    /**
     * Key under which newInstance stores the page URL and onCreateView reads it back.
     */
    protected static final String ARG_PARAM_URL = "web_param_url";
    private String url;
    private ProgressBar progressbar;
    private WebView webView;
    private TextView errorPage;
    /**
     * Host activity captured in onAttach. While it is null, checkActivity reports the fragment as
     * unusable and loads and launches are skipped.
     */
    private Activity activity;


    /**
     * ダイアログのColumnクリックリスナー
     */
    private DialogInterface.OnClickListener medicineRegistrationListener = (dialog, which) -> {
        // which is the index of the tapped row in the blood_test_registration_item array, so that
        // array's order must match these cases: 0 starts the QR reader, 1 opens the edit page, and
        // any other index does nothing.
        switch (which) {
            case 0:
                startQrReadActivity();
                break;

            case 1:
                openWebPageActivity(getString(R.string.raldenex_edit_uri));
                break;

            default:
                break;
        }
    };

    /**
     * The URL goes into the arguments Bundle so it is still there when the fragment is recreated.
     * The target fragment is registered with request code 100.
     */
    public static BloodTestWebFragment newInstance(Fragment targetFragment, String url) {
        BloodTestWebFragment fragment = new BloodTestWebFragment();
        fragment.setTargetFragment(targetFragment, 100);

        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM_URL, url);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blood_test_web_view, container, false);

        // When no arguments were supplied, url stays null.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAM_URL);
        }
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        webView = (WebView) view.findViewById(R.id.web_container);
        errorPage = (TextView) view.findViewById(R.id.webviewErrorPage);
        // Called only after all three views are found, because the client callbacks use webView,
        // errorPage and progressbar. It does not load anything; loading waits for loadWebView.
        setupWebView();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * 動作と設定を指定
     */
    private void setupWebView() {
        // オプション設定
        WebSettings settings = webView.getSettings();
        // Multiple windows and automatic window opening from JavaScript are both allowed.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowUniversalAccessFromFileURLs(false); // JavaScriptからのファイルアクセス禁止
        settings.setAllowFileAccessFromFileURLs(false); // JavaScriptからのファイルアクセス禁止
        //noinspection deprecation
        webView.setScrollbarFadingEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setInitialScale(1);
        webView.setVerticalScrollbarOverlay(true);
        // The cache is cleared and LOAD_NO_CACHE is set, so each load fetches the page from the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {

            // Tracks a single load: reset in onPageStarted, set by a main-frame resource error,
            // and read in onPageFinished to choose between the error text and the page.
            private boolean isFailure = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The page stays hidden from the start of a load until onPageFinished shows it
                // again.
                webView.setVisibility(View.GONE);
                switchErrorPage(false);
                isFailure = false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String uriStr = url;
                try {
                    Uri uri = Uri.parse(uriStr);
                    String scheme = uri.getScheme();
                    if ("mysos".equals(scheme)) {
                        String actionName = uri.getHost();
                        if (!TextUtils.isEmpty(actionName) && "window.open".equals(actionName)) {
                            String urlWeb = uri.getQueryParameter("url");
                            openWebPageActivity(urlWeb);
                            return true;
                        }
                    }
                    // These prefix checks run on the raw string, so a mysos URL with a different
                    // host also ends up in the browser branch.
                    if (url.startsWith("tel:")) {
                        // 電話
                        Util.callPhoneApp(activity, uriStr);
                    } else if (url.startsWith("mailto:")) {
                        // メール
                        Util.callMailApp(activity, uriStr);
                    } else {
                        // プラウザ起動
                        Util.openBrowser(activity, uriStr);
                    }
                } catch (Exception e) {
                    /* URL解析エラー */
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                // Returns true on every path, including a parse exception, so the WebView never
                // navigates in place from here.
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation passes the request URL to the string overload above,
                // so both API levels share its routing.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images, and calls with a null request, leave
                // the flag unchanged.
                if (request != null && request.isForMainFrame()) {
                    isFailure = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load, so this is where the error text
                // replaces the page.
                switchErrorPage(isFailure);
                webView.setVisibility(View.VISIBLE);
                enableProgressBar(false);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP errors on subresources are ignored; only the main document's status is
                // acted on.
                if (request != null && !request.isForMainFrame()) {
                    return;
                }
                // 400 shows the error text, 403 refreshes the token, and 401 shows the
                // session-expired dialog. Any other status leaves the page as it is.
                int statusCode = errorResponse.getStatusCode();
                switch (statusCode) {
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        switchErrorPage(true);
                        break;

                    case HttpURLConnection.HTTP_FORBIDDEN:
                        // Loading stops and the page stays hidden while the refresh runs;
                        // tokenRefreshApiSuccessful reloads it.
                        webView.stopLoading();
                        webView.setVisibility(View.INVISIBLE);
                        showProgress();
                        execTokenRefreshApi();
                        break;

                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        showErrorDialog(getString(R.string.SessionExpiredError));
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Reads the access token from preferences on each call, so a reload after a refresh sends the
     * new token.
     */
    public void loadWebView() {
        // アクティビティが無効なら何もしない
        if (checkActivity()) return;

        // 血液検査画面
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
            showProgress();

            Map<String, String> extraHeaders = new HashMap<>();

            String AccessToken = PreferenceUtil.getAccessToken(activity);
            // The token always goes in a header. The family user id is added only when a
            // FamilyInfoDto exists and its child flag is non-empty.
            extraHeaders.put("X-mysos-token", AccessToken);

            FamilyInfoDto familyInfoDto = PreferenceUtil.getFamilyInfoObject(activity);
            if (familyInfoDto != null && !android.text.TextUtils.isEmpty(familyInfoDto.getChildFlg())) {
                extraHeaders.put("X-family-userid", familyInfoDto.getUserId());
            }

            webView.loadUrl(url, extraHeaders);
        }
    }

    /**
     * Shows exactly one of the error text and the WebView.
     */
    private void switchErrorPage(boolean isFailure) {
        errorPage.setVisibility(isFailure ? View.VISIBLE : View.GONE);
        webView.setVisibility(isFailure ? View.GONE : View.VISIBLE);
    }

    private void enableProgressBar(boolean enable) {
        progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void showProgress() {
        enableProgressBar(true);
        // The bar is hidden 3 × 1000 = 3000 ms after each call even if loading continues.
        // onPageFinished or a token callback may hide it sooner.
        new Handler(Looper.getMainLooper()).postDelayed(() -> enableProgressBar(false), 3 * 1000);
    }

    public void execTokenRefreshApi()
    {
        TokenRefreshApi api = new TokenRefreshApi(activity, this, false);
        api.execTokenRefreshApi();
    }

    @Override
    public void tokenRefreshApiSuccessful() {
        // Reloads with the refreshed token and makes the WebView visible again.
        loadWebView();
        webView.setVisibility(View.VISIBLE);
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiResponseError(JSONObject errorObj) {
        // Only hides the progress bar. The WebView stays invisible as the 403 branch left it, and
        // the cancel and error callbacks below do the same.
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiError(ErrorResponse errorResp) {
        enableProgressBar(false);
    }

    @Override
    public void tokenRefreshApiCancel(JSONObject errorObj) {
        enableProgressBar(false);
    }


    /**
     * Public entry point for registration; it does nothing while the fragment is detached or has
     * no activity.
     */
    public void bloodTestRegistration(){
        // アクティビティが無効なら何もしない
        if (checkActivity()) return;

        showBloodTestRegistrationDialog();
    }

    /**
     * ダイアログ表示
     */
    private void showBloodTestRegistrationDialog() {

        DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.BloodTestRegistration));

        String[] items = activity.getResources().getStringArray(R.array.blood_test_registration_item);
        // Tapping a row hands its index to the listener above.
        data.setItems(items, medicineRegistrationListener);
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);

        DialogFragment newFragment = MySOSDialogFragment.newInstance(data);
        // Registers this fragment as the dialog's target with request code 100.
        newFragment.setTargetFragment(BloodTestWebFragment.this, 100);
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(newFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved, at
        // the cost that it may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * エラーダイアログ表示
     */
    private void showErrorDialog(String msg) {
        DialogData data = new DialogData();
        data.setMessage(msg);
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        DialogFragment newFragment = MySOSDialogFragment.newInstance(data);
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(newFragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void startQrReadActivity() {
        if (checkActivity()) return;

        Intent intent = new Intent(activity, QrReadActivity.class);
        // Marks the QR reader launch as coming from the facility blood exam flow.
        intent.putExtra("key_facility_blood_exam", true);
        startActivityForResult(intent, REQUEST_QR_CODE_READER);
    }

    private void openWebPageActivity(String url) {
        if (checkActivity()) return;

        Intent intent = new Intent(activity, WebPageActivity.class);
        // Passes the URL and two boolean flags to WebPageActivity; that activity decides what they
        // mean.
        intent.putExtra("KEY_URI", url);
        intent.putExtra("KEY_BLOOD_TEST", true);
        intent.putExtra("KEY_ACCESS_TOKEN", true);
        startActivityForResult(intent, REQUEST_CODE_WEB_PAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data are ignored, so any return from these two activities reloads
        // the page, including a cancel.
        switch (requestCode) {
            case REQUEST_CODE_WEB_PAGE:
            case REQUEST_QR_CODE_READER:
                loadWebView();
                break;

            default:
                break;
        }
    }

    /**
     * True means the fragment cannot act, and every caller returns early.
     */
    private boolean checkActivity() {
        return isDetached() || activity == null;
    }
}
