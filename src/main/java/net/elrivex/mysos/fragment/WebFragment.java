package net.elrivex.mysos.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ConsentStatementWebActivity;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;

public class WebFragment extends Fragment
{
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    protected static final String ARG_PARAM_URL = "web_param_url";
    protected static final String ARG_PARAM_HEADER = "web_param_header";

    private static final String TAG = "WebFragment";

    /**
     * Marker that load looks for in a non-URL mUrl before pulling a redirect target out of it.
     */
    private static final String META_TAG_REDIRECT = "meta http-equiv=\"refresh\"";
    /** カレンダーのカロリー履歴遷移のためのコールバック スキーム */
    private static final String SCHEME_CALLBACK = "callback://";

    /** ウェブビューの設定情報 javascript*/
    private boolean webSettingJavascript = true;
    /** ウェブビューの設定情報 zoom*/
    private boolean webSettingZoom = false;
    /** ウェブビューの設定情報 overview*/
    private boolean webSettingOverview = true;
    /** ウェブビューの設定情報 scroll*/
    private boolean webSettingScroll = false;
    /** ウェブビューの設定情報 error*/
    private boolean webSettingError = true;

    /**
     * Throwaway WebView given to each new-window request in onCreateWindow; it is replaced on
     * every request and only forwards the URL it is asked to load.
     */
    private WebView dummyWebView;
    /** pdf */
    private static final String PDF_STR = "pdf";

    /** ヘッダーあり遷移 */
    protected boolean isHeader;

    /** ウェブビュー */
    protected WebView mWebView;

    /** 画面遷移 リスナ */
    protected ResponseListener mListener;

    /** ネットワークエラー遷移 */
    protected RelativeLayout mWebErr;

    /** 再読込ボタン */
    protected Button btnReWeb;

    /**
     * Holds either a URL or raw HTML text; load decides which it is, and setUrlReload replaces it.
     */
    protected String mUrl;

    /**
     * Captured in onAttach; used by the new-window client and by enableCheckBox.
     */
    private Activity activity;

    /**
     * URL
     * @param mUrl URL
     */
    public static WebFragment newInstance(String mUrl, boolean isHeader) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_URL, mUrl);
        args.putBoolean(ARG_PARAM_HEADER, isHeader);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mUrl stays null and isHeader stays false.
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_PARAM_URL);
            isHeader = getArguments().getBoolean(ARG_PARAM_HEADER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_web, container, false);

        mWebView = v.findViewById(R.id.web_container);
        mWebErr = v.findViewById(R.id.pre_send_web_state);
        // Consumes every touch on the error overlay so taps do not reach the views beneath it.
        mWebErr.setOnTouchListener((view, motionEvent) -> true);

        btnReWeb = v.findViewById(R.id.pre_send_web_btn);
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load runs here, once onCreateView has bound mWebView and mWebErr.
        setPageLoading();

        // Retry runs the full setup again, re-applying the settings and clients before reloading
        // mUrl.
        btnReWeb.setOnClickListener( view -> {
            mWebView.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);
            setPageLoading();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes and pauses the WebView in step with the fragment's start and stop.
        mWebView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * javascript
     * @param webSettingJavascript javascript
     */
    public void setWebSettingJavascript(boolean webSettingJavascript) {
        this.webSettingJavascript = webSettingJavascript;
    }

    /**
     * zoom
     * @param webSettingZoom zoom
     */
    public void setWebSettingZoom(boolean webSettingZoom) {
        this.webSettingZoom = webSettingZoom;
    }

    /**
     * overview
     * @param webSettingOverview overview
     */
    public void setWebSettingOverview(boolean webSettingOverview) {
        this.webSettingOverview = webSettingOverview;
    }

    /**
     * scroll
     * @param webSettingScroll scroll
     */
    public void setWebSettingScroll(boolean webSettingScroll) {
        this.webSettingScroll = webSettingScroll;
    }

    /**
     * error
     * @param webSettingError error
     */
    public void setWebSettingError(boolean webSettingError) {
        this.webSettingError = webSettingError;
    }

    /**
     * Returns TAG, which callers can use as the fragment's tag.
     */
    public static String getName() {
        return TAG;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // Multiple-window support makes window.open and target=_blank reach onCreateWindow below
        // instead of loading in the current view.
        settings.setSupportMultipleWindows(true);

        if (webSettingJavascript) {
            // javascriptの有効化、window.openによる別ウィンドウが開く設定
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        }

        if (webSettingZoom) {

            // ピンチイン・ピンチアウトによる変倍を許可
            settings.setBuiltInZoomControls(true);
            // ズームコントロールバーを表示設定
            settings.setDisplayZoomControls(true);
        }

        if (webSettingOverview) {

            // Coarse viewportを設定
            settings.setLoadWithOverviewMode(true);
            // topPageについてはworldviewサイズで表示
            settings.setUseWideViewPort(true);
        }

        if (webSettingScroll) {

            // スクロールバー表示
            mWebView.setScrollbarFadingEnabled(true);
        }

        // When this flag is false, no clients are installed, so link routing, the error overlay
        // and all listener callbacks stay inactive.
        if (webSettingError)
        {
            // web遷移のwebViewClient
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String callback) {
                    LogEx.d(TAG, "callback=" + callback);
                    if (callback.startsWith(SCHEME_CALLBACK)) {
                        switch (callback) {
                            case "callback://step":
                                if (mListener != null) {
                                    mListener.onStepHistory();
                                }
                                break;
                            case "callback://calorie":
                                if (mListener != null) {
                                    mListener.onCalorieHistory();
                                }
                                break;
                            default:
                                break;
                        }
                        return true;

                    } else if (callback.startsWith("tel:")) {
                        Util.callPhoneApp(getActivity(), callback);
                    }
                    else if (callback.startsWith("mailto:")) {
                        Util.callMailApp(getActivity(), callback);
                    }
                    else if (callback.startsWith("mysos")) {
                        enableCheckBox(true);
                    }
                    else {
                        // Every remaining URL, including ordinary http(s) links, opens in the
                        // external browser.
                        Util.openBrowser(getActivity(), callback);
                    }

                    // Returning true for every URL means the page never follows a link in place;
                    // only load and loadUrlAddHeaders change what the WebView shows.
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only main-frame failures show the error layout; failures of images, scripts
                    // and other subresources are ignored.
                    if (request != null && request.isForMainFrame()) {
                        mWebView.setVisibility(View.GONE);
                        mWebErr.setVisibility(View.VISIBLE);
                        if (mListener != null) {
                            mListener.onLoadingError();
                        }
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (mListener != null) {
                        mListener.onLoadingFinish();
                    }
                }
            });

            // target=_blank対応 (外部ブラウザを起動する)
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    // requestFocusNodeHref fills the message with the href of the focused link
                    // under the key "url"; when no link is focused (for example a script-opened
                    // window) url is null and the else branch handles the request.
                    Message hrefMessage = view.getHandler().obtainMessage();
                    view.requestFocusNodeHref(hrefMessage);
                    String url = hrefMessage.getData().getString("url");
                    Uri uri = url != null ? Uri.parse(url) : null;
                    view.stopLoading();
                    if (url != null && url.contains(PDF_STR)) {
                        execPDFViewer(uri);
                    } else {
                        // The new window gets this empty WebView; its onPageStarted sees the URL
                        // the window tries to load, hands it to a PDF viewer or the browser, then
                        // detaches.
                        dummyWebView = new WebView(getContext());
                        dummyWebView.getSettings().setSupportMultipleWindows(false);
                        dummyWebView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                return super.shouldOverrideUrlLoading(view, url);
                            }
                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                Uri uri= Uri.parse(url);
                                uri.getHost();
                                // Same substring test as in the outer branch, applied to the URL
                                // the new window actually starts loading.
                                if (url.indexOf(PDF_STR)!=-1) {
                                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                                    intent.setDataAndType(uri,"application/pdf");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    try {
                                        // If no app handles the PDF type, the retry uses setData,
                                        // which clears the type, so any viewer for the URI can
                                        // open it; a second failure is only logged.
                                        startActivityForResult(intent,100);
                                    } catch (ActivityNotFoundException e) {
                                        try {
                                            intent.setData(uri);
                                            startActivityForResult(intent,100);
                                        } catch (ActivityNotFoundException ex) {
                                            LogEx.d(TAG, Log.getStackTraceString(ex));
                                        }
                                    }
                                } else {
                                    Util.openBrowser(activity, url);
                                }
                                // WebView を stopLoading する必要がある。
                                // 当該 WebView は空なので、setWebViewClient(null) も必要となる。
                                dummyWebView.stopLoading();
                                dummyWebView.setWebViewClient(null);
                                dummyWebView.setWebChromeClient(null);
                            }
                        });
                        // The transport returns the dummy view to the WebView as the new window,
                        // so the pending navigation is delivered to it.
                        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                        transport.setWebView(dummyWebView);
                        resultMsg.sendToTarget();
                    }
                    // True tells the WebView that a window was supplied, in both branches.
                    return true;
                }
            });
        }

    }

    /**
     * initWebView runs first so the clients are installed before loading; the cache is cleared and
     * disabled so each load fetches fresh content.
     */
    private void setPageLoading() {
        initWebView();
        mWebView.clearCache(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        load(mUrl);
        mWebView.setVisibility(View.VISIBLE);
        mWebErr.setVisibility(View.GONE);
        LogEx.d("ExaminationDetail", "url=" + mUrl);
    }

    /**
     * Unlike setPageLoading, this neither re-applies settings nor clears the cache; it needs
     * onCreateView to have run, since it uses the bound views.
     */
    public void setUrlReload(String urlReload) {
        mUrl = urlReload;
        load(mUrl);
        mWebView.setVisibility(View.VISIBLE);
        mWebErr.setVisibility(View.GONE);
        LogEx.d("ExaminationDetail", "url=" + mUrl);
    }

    private void load(String url) {
        // With isHeader set, the url argument is ignored and mUrl is loaded with the extra header;
        // both callers pass mUrl anyway.
        if (isHeader) {
            loadUrlAddHeaders();
        } else {
            if (ValidationUtil.checkUrl(url)) {
                mWebView.loadUrl(url);
            } else {
                int start = url != null && url.contains(META_TAG_REDIRECT) ? url.lastIndexOf("https") : -1;
                int end = start < 0 ? -1 : url.indexOf("\"", start);
                if (end >= 0) {
                    String redirectUrl = url.substring(start, end);
                    mWebView.loadUrl(redirectUrl);
                } else {
                    // Otherwise the string itself is rendered as HTML with no base URL.
                    mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                }
            }
        }
    }

    private static final String KEY_HTTP_HEADER_XAPPID="X-AppId";
    /**
     * Sends the app id from preferences as the X-AppId request header; nothing loads if the
     * fragment is detached.
     */
    protected void loadUrlAddHeaders() {
        if (getActivity() != null) {
            String appId = PreferenceUtil.getAppId(getActivity());
            Map<String, String> header = new HashMap<>();
            header.put(KEY_HTTP_HEADER_XAPPID, appId);
            mWebView.loadUrl(mUrl, header);
        }
    }
    /**
     * 画面遷移 リスナ登録
     * @param listener リスナ
     */
    public void setResponseListener(ResponseListener listener)
    {
        mListener = listener;
    }

    public interface ResponseListener {
        void onStepHistory();
        void onCalorieHistory();
        void onLoadingError();
        void onLoadingFinish();
    }

    /**
     * pdf閲覧する
     */
    private void execPDFViewer(Uri uri) {
        // NEW_TASK and MULTIPLE_TASK start the viewer in its own task; the fallback mirrors the
        // one in onPageStarted, retrying without the MIME type.
        Intent intent= new Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri,"application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivity(intent);

        } catch( ActivityNotFoundException e) {
            try {
                // intentにuriのみセット
                intent.setData(uri);
                startActivity(intent);
            } catch( ActivityNotFoundException ex ) {
                LogEx.d(TAG, Log.getStackTraceString(ex));
            }
        }
    }

    /**
     * The host activity must be a ConsentStatementWebActivity; with any other host the cast throws
     * ClassCastException.
     */
    private void enableCheckBox(boolean isEnabledCheckBox) {
        ((ConsentStatementWebActivity) activity).enableCheckBox(isEnabledCheckBox);
    }
}
