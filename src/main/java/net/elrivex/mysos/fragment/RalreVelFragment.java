/*
 * Shows a server page in a WebView for the selected date, in calendar or timeline form, and turns
 * links on that page into app screens. onCreateView wires the views, configures the WebView and
 * builds mUrl; loadWebView then fetches it with an access-token header, and a 401 or 403 reply
 * refreshes the token and loads again. Links with the mysos scheme open a record detail, fetch
 * hospital history and then open a visit screen, or open the add-record screen. The switch button
 * asks the page for its date through the "android" bridge, and the bridge callback reloads in the
 * other mode. The shared fields selectedDate, isTimeLine, isScreenTransition and hospitalId carry
 * state between these steps.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.webkit.JavascriptInterface;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MySyriNorEditActivity;
import net.elrivex.mysos.activity.MySyriNorResInfoActivity;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.RecordActivity;
import net.elrivex.mysos.activity.RecordDetailActivity;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.network.api.GetAttendHospitalApi;
import net.elrivex.mysos.network.api.TokenRefreshApi;
import net.elrivex.mysos.network.data.HospitalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.HospitalItem;

import org.json.JSONObject;

public class RalreVelFragment extends BaseFragment implements View.OnClickListener,
        TokenRefreshApi.TokenRefreshApiCallback,
        GetAttendHospitalApi.GetAttendHospitalApiCallback {

    /**
     * Log tag passed to LogEx when an exception is caught.
     */
    public static final String TAG = "RalreVelFragment";

    /**
     * requestCode
     */
    public static final int REQUEST_CODE = 1;

    /**
     * URL
     */
    public static final String URL_CALENDAR = "%s/ralrevel/calendar?selectdate=%s";
    /**
     * Both URL templates take the admin_uri string first and selectedDate second.
     */
    private static final String URL_TIME_LINE = "%s/ralrevel/timeline?selectdate=%s";

    /**
     * Hosts recognised in mysos-scheme links that the page opens, each mapped to one action in
     * shouldOverrideUrlLoading.
     */
    private static final String HOST_GET_TIMELINE = "gettimeline";
    private static final String HOST_ATTEND_HOSPITAL = "attendhospital";
    private static final String HOST_ADD_RALREVEL = "addlifelog";

    /**
     * Query key read from ordinary page URLs so that selectedDate follows the date the user moved
     * to on the page.
     */
    private static final String QUERY_PARAMETER_SELECT_DATE = "selectdate";
    private static final String SCHEME_QUERY_PARAMETER_ID = "id";
    private static final String SCHEME_QUERY_PARAMETER_TYPE = "type";

    /**
     * Milliseconds after which showProgress hides the progress bar, whether or not the page has
     * finished loading.
     */
    private static final long TIME_OUT = 3000;

    /**
     * Activity
     */
    private Activity activity;

    /**
     * db
     */
    private MySosDb mySosDb;

    /**
     * プログレスバー
     */
    private ProgressBar progressbar;

    /**
     * WebView
     */
    private WebView webView;

    /**
     * WebView エラーページ
     */
    private RelativeLayout webViewErrorPage;
    /**
     * Error-page retry button; it is hidden in onCreateView and this class attaches no listener to
     * it.
     */
    protected Button btnReWeb;

    /**
     * URL
     */
    private String mUrl;

    /**
     * 病院履歴IDを保持
     */
    private String hospitalId;
    /**
     * Each request creates a new API object and keeps only the latest one in these fields.
     */
    private TokenRefreshApi tokenRefreshApi;
    private GetAttendHospitalApi getAttendHospitalApi;

    /**
     * タイムラインフラグ
     */
    public boolean isTimeLine = false;
    /**
     * Set only by the switch button, and read by the bridge callback to decide whether the date
     * report should also toggle the view; a mysos link clears it again.
     */
    private boolean isScreenTransition = false;

    /**
     * 選択されている日付
     */
    public String selectedDate;

    /**
     * javasctipt メソッド (selectedDate 取得)
     */
    private static final String JS_GET_DATE = "javascript:android.getDate(document.getElementById('selectDate').value);";

    /**
     * 連続イベント防止用間隔 (ミリ秒)
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    /**
     * Sets the given fragment as the target with request code 100.
     */
    public static RalreVelFragment newInstance(Fragment target) {
        RalreVelFragment fragment = new RalreVelFragment();
        fragment.setTargetFragment(target, 100);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Every view field is looked up here, so the other methods that touch them need
        // onCreateView to have run first.
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        mySosDb = getMySosDb();
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        // webView belongs to this fragment instance and is replaced each time its view is created.
        webView = (WebView) view.findViewById(R.id.web_container);
        webViewErrorPage = (RelativeLayout) view.findViewById(R.id.pre_send_web_state);
        btnReWeb = (Button) view.findViewById(R.id.pre_send_web_btn);
        btnReWeb.setVisibility(View.GONE);

        // The WebView is configured before any URL is built or loaded, so the bridge and the
        // client are in place for the first page.
        initWebView();

        // A date set earlier, by the page or before the view was recreated, is kept; only an empty
        // one falls back to today in yyyy-MM-dd form.
        if (TextUtils.isEmpty(selectedDate)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
            selectedDate = format.format(Util.getCurrentDate().getTime());
        }
        // Needs selectedDate to be set, which is why the default date is filled in first.
        setUrl();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached because the WebView callbacks and the API callbacks use the activity as the
        // context and as the launcher for result-returning screens.
        activity = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The view is disabled at once, and re-enabled after EXECUTABLE_INTERVAL (500 ms), so taps
        // in between are ignored.
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.right_image_button:
                switchRightViewButton();
                break;
        }

        // 一定時間ボタンを無効化 (連続タップ防止)
        new Handler(Looper.myLooper()).postDelayed(() -> {
            v.setEnabled(true);
        }, EXECUTABLE_INTERVAL);

        // Reattaches this fragment as the listener after the tap has been handled.
        v.setOnClickListener(this);
    }

    /**
     * 画面切替ボタンの処理
     */
    public void switchRightViewButton() {

        // 選択中の日付を取得
        executeJavascript(JS_GET_DATE);

        // The flag is set here and read when the page answers through JavaScriptInterface.getDate;
        // only then is the view toggled, so the new URL uses the date the page reports.
        isScreenTransition = true;
    }

    /**
     * 受診詳細表示
     */
    private void startSyriNorEditActivity() {
        // Any exception in the lookup, parsing or launch is caught and logged, and then no screen
        // opens.
        try {
            // If no cached item has an id equal to hospitalId, this blank item is used; if several
            // match, the last one wins.
            HospitalItem register = new HospitalItem();
            List<HospitalItem> syriNorList = getSyriNorList();
            for (HospitalItem item : syriNorList) {
                if(item.getId().equals(String.valueOf(hospitalId))) {
                    register = item;
                }
            }
            SyriNorDto dto = new SyriNorDto();
            dto.id = Long.valueOf(register.getId());
            // Values up to 2147500000 are taken as seconds and multiplied by 1000: 1700000000
            // becomes 1700000000000, while 1700000000000 is already above the limit and stays as
            // it is.
            long date = Long.valueOf(register.getHospitalDate());
            // 秒単位の値はミリ秒に変換
            date = (date <= 2147500000L) ? date * 1000l : date;

            dto.date = date;
            dto.hospital = register.getHospital();
            dto.department = register.getDepartment();
            dto.reservationType = register.getReservationType();
            dto.reservationId = register.getReservationId();
            dto.reservationStatus = register.getReservationStatus();
            long reservationEndDate = Long.valueOf(register.getReservationEndDate());
            // 秒単位の値はミリ秒に変換
            reservationEndDate = (reservationEndDate <= 2147500000L) ? reservationEndDate * 1000l : reservationEndDate;
            dto.reservationEndDate = reservationEndDate;

            Intent intent;
            intent = new Intent(activity.getApplicationContext(), MySyriNorEditActivity.class);
            // A non-empty reservation id selects the reservation info screen instead of the edit
            // screen.
            if (!TextUtils.isEmpty(register.getReservationId())) {
                intent = new Intent(activity.getApplicationContext(), MySyriNorResInfoActivity.class);
            }
            intent.putExtra("INTENT_KEY_HOSPITAL_HISTORY", dto);
            // Started from the activity, so the result with request code 103 goes to the
            // activity's onActivityResult, not to this fragment.
            activity.startActivityForResult(intent, 103);

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Reads the hospital-history rows stored by getAttendHospitalApiSuccessful and converts each
     * one to a HospitalItem with string fields.
     */
    private List<HospitalItem> getSyriNorList() {
        List<SyriNorDto> dto = mySosDb.selectSyriNorList();
        List<HospitalItem> items = new ArrayList<>();
        for (SyriNorDto it: dto) {
            HospitalItem item = new HospitalItem();
            item.setId(String.valueOf(it.id));
            item.setViewType(1);
            item.setDate(String.valueOf(it.date));
            // String.valueOf turns a null hospital into the text "null", while a null reservation
            // id two lines below becomes an empty string.
            item.setHospital(String.valueOf(it.hospital));
            item.setDepartment(it.department);
            item.setReservationType(it.reservationType);
            item.setReservationId((it.reservationId != null) ? String.valueOf(it.reservationId) : "");
            item.setReservationEndDate(String.valueOf(it.reservationEndDate));
            item.setReservationStatus(it.reservationStatus);
            items.add(item);
        }
        return items;
    }

    /**
     * ライフログ追加
     */
    public void addRalreVel() {
        // Does nothing while the fragment is not attached; selectedDate is passed only when it is
        // non-empty, and the result returns to the activity with request code 1000.
        if (activity != null) {
            Intent intent = new Intent(activity, RecordActivity.class);
            if (!TextUtils.isEmpty(selectedDate)) {
                intent.putExtra("key_record_add_selected_date", selectedDate);
            }
            activity.startActivityForResult(intent, 1000);
        }
    }

    /**
     * 切替ボタン表示・非表示
     */
    private void setRightImageButton(boolean enable) {
        // The button belongs to the host activity, so it is changed only when the host is a
        // MyKarteActivity.
        if (activity != null) {
            if (activity instanceof MyKarteActivity) {
                ImageView imageView = ((MyKarteActivity) activity).getRightImageButton();
                if (enable) {
                    imageView.setVisibility(View.VISIBLE);
                    // The icon shows the mode the button switches to: the calendar icon while the
                    // timeline is shown, and the timeline icon while the calendar is shown.
                    imageView.setImageResource((isTimeLine) ? R.drawable.icon_calendar : R.drawable.icon_timeline);
                    imageView.setOnClickListener(this);
                } else {
                    imageView.setVisibility(View.GONE);
                    imageView.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * プログレス表示切替
     */
    private void enableProgressBar(boolean enable) {
        // Hides with GONE rather than INVISIBLE, so the bar gives up its layout space.
        progressbar.setVisibility((enable) ? View.VISIBLE : View.GONE);
    }

    /**
     * プログレス表示・終了
     */
    private void showProgress() {
        // Each call posts its own hide after 3 seconds; onPageFinished or an API callback may hide
        // the bar earlier.
        enableProgressBar(true);
        // 3秒後に自動でプログレス非表示
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            enableProgressBar(false);
        }, TIME_OUT);
    }

    /**
     * リンク先URL設定
     */
    public void setUrl() {
        // This fills the admin_uri string and selectedDate into the template, for example
        // "<admin_uri>/ralrevel/calendar?selectdate=<selectedDate>".
        mUrl = (isTimeLine)
                ? String.format(URL_TIME_LINE, getString(R.string.admin_uri), selectedDate)
                : String.format(URL_CALENDAR, getString(R.string.admin_uri), selectedDate);
    }

    /**
     * WebView 読み込み
     */
    public void loadWebView(FamilyInfoDto familyInfo) {
        // When offline, nothing is loaded; the dialog's OK button then shows the error page.
        if (!Util.isConnected(activity)) {
            showErrorDialog();
            return;
        }

        // WebView 初期表示時は非表示にしておく
        webView.setVisibility(View.INVISIBLE);

        // The WebView stays invisible until onPageFinished decides between the page and the error
        // page.
        showProgress();

        Map<String, String> header = new HashMap<>();
        header.put("X-mysos-token", PreferenceUtil.getAccessToken(activity));

        // A null argument falls back to the family info stored in preferences.
        familyInfo = (familyInfo != null) ? familyInfo : PreferenceUtil.getFamilyInfoObject(activity);
        // The family-user header is sent only when childFlg is non-empty; its value is the family
        // member's user id, or the stored user id if that id is empty.
        if (familyInfo != null && !android.text.TextUtils.isEmpty(familyInfo.getChildFlg())) {
            String userId = (!TextUtils.isEmpty(familyInfo.getUserId())) ? familyInfo.getUserId() : PreferenceUtil.getUserId(activity);
            header.put("X-family-userid", userId);
        }
        // The headers go only with this explicit load; pages the WebView loads on its own after a
        // link is followed are not given them here.
        webView.loadUrl(mUrl, header);
    }

    /**
     * データ取得エラーダイアログ表示
     */
    private void showErrorDialog() {

        // getString and getChildFragmentManager need an attached fragment, so a detached fragment
        // shows nothing.
        if (!isAdded()) {
            return;
        }

        // ネットワーク接続エラーダイアログ表示
        String msg = getString(R.string.SysServerErr) + "\n" +
                getString(R.string.SysWave);

        DialogData data = new DialogData();
        data.setMessage(msg);
        // Confirming the dialog swaps the WebView for the error page.
        data.setPositiveLabel(getResources().getString(R.string.OK),
                (dialog, which) -> {
                    switchErrorPage(true);
                });
        data.setCanceled(true);

        // ネットワーク未接続ダイアログを表示
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even when it arrives after the host's
        // state has been saved, for example from a WebView callback.
        transaction.commitAllowingStateLoss();
    }

    /**
     * エラー画面 表示・非表示切替
     *
     * @param isError
     */
    private void switchErrorPage(boolean isError) {
        // エラーページ 表示切替
        webViewErrorPage.setVisibility((isError) ? View.VISIBLE : View.GONE);
        // WebView 表示切替
        webView.setVisibility((isError) ? View.GONE : View.VISIBLE);
    }

    /**
     * WebView 各種設定
     */
    public void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportMultipleWindows(true);
        // Enable Javascript capability of web pages
        webSettings.setJavaScriptEnabled(true);
        // Allow Javascript to switch windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Disable zooming
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // File URLs get neither universal access nor access to other files, while pages may still
        // open windows and run script as enabled above.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webView.setScrollbarFadingEnabled(false);
        // The cache is cleared and caching turned off, so each load fetches the calendar or
        // timeline data from the server again.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Allow JS Interface
        webView.addJavascriptInterface(new JavaScriptInterface(), "android");

        // The bridge name "android" is the object that JS_GET_DATE calls, so the two must stay the
        // same.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            // Records a main-frame failure during the current load; onPageFinished reads it and
            // resets it for the next load.
            private boolean isFailure = false;

            // Both the page and the error page are hidden while loading, so a half-rendered page
            // never shows.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
                super.onPageStarted(view, url, icon);
                // 非表示にしておく
                webView.setVisibility(WebView.GONE);
                // エラー画面を非表示
                webViewErrorPage.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Exactly one of the page and the error page becomes visible, depending on whether
                // an error was recorded during this load.
                switchErrorPage(isFailure);
                isFailure = false;
                enableProgressBar(false);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Errors from images, scripts and other sub-resources are ignored; only the main
                // document decides failure.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Any HTTP error of the main page marks it as failed, including status codes other
                // than 400, 401 and 403, which get no extra handling.
                isFailure = true;
                int responseCode = errorResponse.getStatusCode();
                // A 400 shows the error page at once; a 401 falls through to the 403 branch, which
                // stops the load and refreshes the token, and tokenRefreshApiSuccessful then loads
                // the page again.
                switch (responseCode) {
                    case 400:
                        switchErrorPage(true);
                        break;
                    case 401:
                        // On 401, the access token is refreshed before the page is reloaded, as on 403.
                    case 403:
                        // アクセストークン更新処理
                        webView.stopLoading();
                        webView.setVisibility(View.INVISIBLE);
                        // プログレス表示
                        showProgress();
                        execTokenRefreshApi();
                        break;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Offline, every navigation is blocked and the error dialog is shown instead.
                    if (Util.isConnected(activity)) {
                        Uri uri = Uri.parse(url);
                        if ("mysos".equals(uri.getScheme())) {
                            // Refreshes selectedDate from the page before the link is acted on;
                            // clearing isScreenTransition keeps that callback from toggling the
                            // view.
                            executeJavascript(JS_GET_DATE);
                            isScreenTransition = false;
                            String host = uri.getHost();
                            if (HOST_GET_TIMELINE.equals(host)) {
                                if (uri.getBooleanQueryParameter(SCHEME_QUERY_PARAMETER_ID, false)
                                        && uri.getBooleanQueryParameter(SCHEME_QUERY_PARAMETER_TYPE, false)) {
                                    int id = Integer.parseInt(uri.getQueryParameter(SCHEME_QUERY_PARAMETER_ID));
                                    int type = Integer.parseInt(uri.getQueryParameter(SCHEME_QUERY_PARAMETER_TYPE));
                                    startRecordDetailActivity(id, type);
                                }
                            } else if (HOST_ATTEND_HOSPITAL.equals(host)) {
                                // The history is fetched first, and the visit screen opens from
                                // its callback, which looks up hospitalId in the refreshed rows.
                                if (uri.getBooleanQueryParameter(SCHEME_QUERY_PARAMETER_ID, false)) {
                                    hospitalId = uri.getQueryParameter(SCHEME_QUERY_PARAMETER_ID);
                                    execGetAttendHospitalApi();
                                }
                            } else if(HOST_ADD_RALREVEL.equals(host)) {
                                addRalreVel();
                            }

                            // Every mysos link is consumed here, even one with an unknown host, so
                            // the WebView never tries to load that scheme.
                            return true;
                        } else {
                            // ライフログUrl
                            if (uri.getBooleanQueryParameter(QUERY_PARAMETER_SELECT_DATE, false)) {
                                // An ordinary link that carries selectdate updates the date and
                                // rebuilds mUrl, and then returns false so the WebView loads that
                                // link itself.
                                selectedDate = uri.getQueryParameter(QUERY_PARAMETER_SELECT_DATE);
                                setUrl();
                            }
                        }
                    } else {
                        showErrorDialog();
                        return true;
                    }
                } catch (Exception e) {
                    // An exception from parsing or launching is logged, and the method then
                    // returns false.
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }

                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation passes the request's URL to the String overload
                // above, so newer platform versions reach the same handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only failures of the main document mark the load as failed; the page or error
                // page is chosen in onPageFinished.
                if (request != null && request.isForMainFrame()) {
                    isFailure = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reports the error through createSslErrorDialog, and then always cancels the
                // load.
                createSslErrorDialog(activity, error);
                handler.cancel();
            }

            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
                if (Build.VERSION.SDK_INT >= 27) {
                    // Shows the platform's safe-browsing warning page and lets the user report the
                    // site.
                    callback.showInterstitial(true);
                }
            }
        });
    }

    /**
     * アクセストークン更新API実行
     */
    public void execTokenRefreshApi() {
        // Its callbacks below either load the page again or show the error page.
        tokenRefreshApi = new TokenRefreshApi(activity, this, false);
        tokenRefreshApi.execTokenRefreshApi();
    }

    /**
     * アクセストークン更新API 完了コールバック
     */
    @Override
    public void tokenRefreshApiSuccessful() {
        // Loads again with the refreshed token; loadWebView hides the WebView, which is then made
        // visible here and the progress bar hidden.
        loadWebView(null);
        webView.setVisibility(View.VISIBLE);
        enableProgressBar(false);
    }

    /**
     * アクセストークン更新API 異常コールバック
     *
     * @param response
     */
    @Override
    public void tokenRefreshApiResponseError(JSONObject response) {
        // Every failed, erroneous or cancelled refresh ends the same way: the progress bar is
        // hidden and the error page shown.
        enableProgressBar(false);
        switchErrorPage(true);
    }

    /**
     * アクセストークン更新API エラーレスポンスコールバック
     *
     * @param errorResponse
     */
    @Override
    public void tokenRefreshApiError(ErrorResponse errorResponse) {
        enableProgressBar(false);
        switchErrorPage(true);
    }

    /**
     * アクセストークン更新API キャンセルコールバック
     *
     * @param originalData
     */
    @Override
    public void tokenRefreshApiCancel(JSONObject originalData) {
        enableProgressBar(false);
        switchErrorPage(true);
    }

    /**
     * 受診履歴API実行
     */
    public void execGetAttendHospitalApi() {
        getAttendHospitalApi = new GetAttendHospitalApi(activity, this, true);
        getAttendHospitalApi.execGetAttendHospitalApi(false);
    }

    /**
     * 受診履歴API 完了コールバック
     */
    @Override
    public void getAttendHospitalApiSuccessful(List<HospitalData> hospitalDataList) {
        // Every row is tagged with the current family account user id before storing.
        if(hospitalDataList.size()>0){
            List<SyriNorDto> syriNorDtoList = new ArrayList<>();
            List<HospitalItem> itemList = new ArrayList<>();
            for (HospitalData hospitalData : hospitalDataList) {
                SyriNorDto syriNorDto = new SyriNorDto();
                syriNorDto.userId = Common.getFamilyAccountUserId(activity);
                syriNorDto.id = Long.valueOf(hospitalData.id);
                syriNorDto.date = Long.valueOf(hospitalData.date);
                syriNorDto.department = hospitalData.department;
                syriNorDto.hospital = hospitalData.hospital;
                syriNorDto.reservationType = hospitalData.reservationData.reservation_type;
                syriNorDto.reservationId = hospitalData.reservationData.reservation_id;
                syriNorDto.reservationEndDate = Long.valueOf(hospitalData.reservationData.reservation_enddate);
                syriNorDto.reservationStatus = hospitalData.reservationData.reservation_status;
                syriNorDtoList.add(syriNorDto);

                // Each item copies its DTO's fields as strings through MySosDb.convertString.
                HospitalItem item = new HospitalItem();
                item.setViewType(1);
                item.setId(MySosDb.convertString(hospitalData.id));
                item.setDate(MySosDb.convertString(hospitalData.date));
                item.setHospital(MySosDb.convertString(hospitalData.hospital));
                item.setDepartment(MySosDb.convertString(hospitalData.department));
                item.setReservationType(MySosDb.convertString(hospitalData.reservationData.reservation_type));
                item.setReservationId(MySosDb.convertString(hospitalData.reservationData.reservation_id));
                item.setReservationEndDate(MySosDb.convertString(hospitalData.reservationData.reservation_enddate));
                item.setReservationStatus(MySosDb.convertString(hospitalData.reservationData.reservation_status));
                itemList.add(item);
            }

            // Stored rows are replaced, not merged: the table is cleared and then the new list is
            // inserted, so startSyriNorEditActivity reads only this response.
            deleteSyriNor();
            insertSyriNor(syriNorDtoList);

        }else {
            // An empty response clears the table, so the lookup that follows finds no match and
            // uses the blank item.
            deleteSyriNor();
        }

        // Runs only after the database has been updated, since it reads the rows back from the
        // database rather than from this list.
        startSyriNorEditActivity();
        enableProgressBar(false);
    }

    /**
     * 受診履歴 異常コールバック
     *
     * @param response
     */
    @Override
    public void getAttendHospitalApiResponseError(JSONObject response) {
        // A failed history request hides the progress bar and opens no screen.
        enableProgressBar(false);
    }

    /**
     * 受診履歴API エラーレスポンスコールバック
     *
     * @param errorResponse
     */
    @Override
    public void getAttendHospitalApiError(ErrorResponse errorResponse) {
        enableProgressBar(false);
    }

    /**
     * 受診履歴API キャンセルコールバック
     *
     * @param originalData
     */
    @Override
    public void getAttendHospitalApiCancel(JSONObject originalData) {
        enableProgressBar(false);
    }

    /**
     * Javascript メソッド実行
     *
     * @param script
     */
    private void executeJavascript(String script) {
        // The script's return value is ignored; the page sends its date back through the bridge
        // method getDate.
        webView.evaluateJavascript(script, null);
    }

    private class JavaScriptInterface {
        @JavascriptInterface
        public void getDate(String selectedDate) {
            // An empty value keeps the previous date, so the reload that follows still has a
            // usable URL.
            if(!TextUtils.isEmpty(selectedDate)) {
                RalreVelFragment.this.selectedDate = selectedDate;
            }
            // Called on every report; it reloads only when the switch button set
            // isScreenTransition.
            loadWebViewDelayed();
        }
    }

    /**
     * 受診履歴を挿入
     *
     * @param dto
     */
    private void insertSyriNor(List<SyriNorDto> dto) {
        mySosDb.insertSyriNor(dto);
    }

    /**
     * 受診履歴を全件削除
     */
    private void deleteSyriNor() {
        // Clears every stored history row.
        mySosDb.clearSyriNor();
    }

    /**
     * 記録詳細起動
     *
     * @param id
     * @param type
     */
    private void startRecordDetailActivity(int id, int type) {
        Intent intent = new Intent(activity.getApplicationContext(), RecordDetailActivity.class);
        intent.putExtra("INTENT_KEY_ID", id);
        intent.putExtra("INTENT_KEY_TYPE", type);
        // Request code 103, as for the visit screens, so the result goes to the activity.
        activity.startActivityForResult(intent, 103);
    }

    private void loadWebViewDelayed() {
        // Does nothing unless the switch button started this round trip.
        if (isScreenTransition) {
            // Posting to the main looper moves the view and WebView calls off the bridge thread;
            // the 500 ms delay comes before the switch.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // For example, isTimeLine changes from false to true, mUrl uses the timeline
                // template with the reported date, and the button shows the calendar icon.
                isTimeLine = !isTimeLine;
                setUrl();
                setRightImageButton(true);

                loadWebView(null);
                // Cleared after the load, so a later date report from the page does not toggle the
                // view again.
                isScreenTransition = false;
            }, 500);
        }
    }

}
