package net.elrivex.mysos.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * WebViewを表示するアクティビティ
 */
public class WebPageActivity extends BaseFragmentActivity implements View.OnClickListener,
		TokenRefreshApi.TokenRefreshApiCallback {
	public static final String KEY_URI = "KEY_URI";
	public static final String KEY_TITLE = "KEY_TITLE";
	public static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
	public static final String KEY_BLOOD_TEST = "KEY_BLOOD_TEST";
	/**
	 * Serves both as the query parameter name read from close URLs and as the result extra key;
	 * KEY_DELETE is the value that marks a deletion.
	 */
	public static final String QUERY_PARAM_DELETE = "delete";
	public static final String KEY_DELETE = "1";
	private ProgressBar progressbar;
	private TextView titleTv;
	private String paramTitle;
	private String mUrl;
	/**
	 * Request header that carries the stored access token when KEY_ACCESS_TOKEN is set.
	 */
	public static final String HEADER_KEY_TOKEN = "X-mysos-token";
	private static final String TAG = "WebPageActivity";
	private WebView mWebView;
	protected LinearLayout mWebErr; // エラー画面
	protected Button btnReWeb; // 再読み込みボタン
	/**
	 * Read from the intent after the clients are attached but before the first load, so
	 * onPageFinished always sees the final value.
	 */
	private boolean isAccessToken = false;
	private TextView rightTextView;
	private boolean isBloodTest;
	/**
	 * Set only when a blood-test close URL carries delete=1, and returned in the result by
	 * showProgressAndFinish.
	 */
	private boolean isBloodTestDeleteAction = false;
	private static final String JS_RIGHT_DIV_ID = "webview_right_button";
	private static final String JS_LEFT_DIV_ID = "webview_left_button";
	/**
	 * If the element is absent, getElementById yields null and the script throws, so the bridge is
	 * never called and the header button stays hidden.
	 */
	private static final String JS_GET_RIGHT_TEXT = "javascript:window.HtmlViewer.getHeaderRightButtonText(document.getElementById('" + JS_RIGHT_DIV_ID + "').getAttribute('data-text'));";
	private static final String JS_GET_LEFT_TEXT = "javascript:window.HtmlViewer.getHeaderLeftButtonText(document.getElementById('" + JS_LEFT_DIV_ID + "').getAttribute('data-text'));";
	private static final String JS_GET_RIGHT_METHOD = "javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('" + JS_RIGHT_DIV_ID + "').getAttribute('data-method'));";
	private static final String JS_GET_LEFT_METHOD = "javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('" + JS_LEFT_DIV_ID + "').getAttribute('data-method'));";
	/**
	 * Wraps a page-supplied method; for example "save()" becomes "javascript:save();".
	 */
	private static final String JS_EXEC_METHOD = "javascript:%s;";
	private static final String HOST_FACILITY_BLOOD_EXAM = "facilitybloodexam";
	private static final int REQUEST_BLOOD_TEST = 0;
	/**
	 * Milliseconds to keep the progress bar up before finishing, for screens that are not blood
	 * tests.
	 */
	private static final long TIME_OUT = 3000L;
	public static final String URL_SURVEY_DOMAIN = "jp.surveymonkey.com";
	/**
	 * Decided once from the initial URL; it makes back finish with a result and suppresses the 403
	 * token refresh.
	 */
	private boolean surveyFlag = false;
	/**
	 * Set true after a successful refresh so a second 403 on the reload does not refresh again;
	 * onPageFinished clears it.
	 */
	private boolean refreshRetried = false;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_page);
		Intent intent = getIntent();

		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		titleTv = (TextView) findViewById(R.id.title);
		// Cleared until setPageTitle supplies the page title or the intent title.
		titleTv.setText("");
		mWebView = (WebView) findViewById(R.id.webView);
		mWebErr = (LinearLayout) findViewById(R.id.send_web_state);
		btnReWeb = (Button) findViewById(R.id.send_web_btn);
		btnReWeb.setOnClickListener(this);

		findViewById(R.id.img_back).setOnClickListener(this);
		rightTextView = (TextView) findViewById(R.id.new_save_button);
		rightTextView.setOnClickListener(this);

		findViewById(R.id.img_back).setOnClickListener(this);

		paramTitle = intent.getStringExtra(KEY_TITLE);
		mUrl = intent.getStringExtra(KEY_URI);
		if (!TextUtils.isEmpty(mUrl)) {
			surveyFlag = checkSurveyMonkeyDomain(mUrl);
		}
		isBloodTest = intent.getBooleanExtra(KEY_BLOOD_TEST, false);
		WebSettings settings = mWebView.getSettings();
		settings.setSupportMultipleWindows(true);
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		mWebView.setScrollbarFadingEnabled(true);
		// The name "HtmlViewer" must match the window.HtmlViewer calls in the javascript: strings.
		mWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "HtmlViewer");
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				DialogData data = new DialogData();
				data.setMessage(message);
				data.setPositiveLabel(getResources().getString(R.string.OK), null);
				data.setCanceled(true);
				MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.add(fragment, null);
				ft.commitAllowingStateLoss();
				result.cancel();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
				DialogData data = new DialogData();
				data.setMessage(message);
				data.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> result.confirm());
				data.setNegativeLabel(getResources().getString(R.string.Cancel), (dialog, which) -> result.cancel());
				data.setCanceled(true);
				MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.add(fragment, null);
				ft.commitAllowingStateLoss();
				return true;
			}
		});

		mWebView.setWebViewClient(new WebViewClient() {
			// リンクをタップしたときに標準ブラウザを起動させない
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				String scheme = uri.getScheme();
				String host = uri.getHost();
				if (("mysos".equals(scheme) && "window.close".equals(host)) ||
						(!TextUtils.isEmpty(url) && url.startsWith("https://jp.surveymonkey.com/survey-thanks/")) ||
						(!TextUtils.isEmpty(url) && url.startsWith("https://jp.surveymonkey.com/survey-taken/"))) {
					if (isBloodTest) {
						boolean isDeleteQuery = uri.getBooleanQueryParameter(QUERY_PARAM_DELETE, false);
						if (isDeleteQuery) {
							String deleteParam = uri.getQueryParameter(QUERY_PARAM_DELETE);
							if (KEY_DELETE.equals(deleteParam)) {
								isBloodTestDeleteAction = true;
							}
						}
					}
					showProgressAndFinish();
					return true;
				} else if ("mysos".equals(scheme)) {
					if (!TextUtils.isEmpty(host)) {
						if ("window.open".equals(host)) {
							String openUrl = uri.getQueryParameter("url");
							String title = uri.getQueryParameter("title");
							openWebPageActivity(openUrl, title);
							return true;
						} else if (HOST_FACILITY_BLOOD_EXAM.equals(host)) {
							startNearbyActivity();
							return true;
						}
					}
				}
				// Other URLs, including unknown mysos hosts, fall to the default handling and load
				// in this WebView.
				return super.shouldOverrideUrlLoading(view, url);
			}

			// Error表示
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Only swaps in the error layout when offline; when connected, the WebView stays
				// visible.
				checkConnectedDisplay();
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				// Sub-resource errors are ignored; a null request is treated as the main frame.
				if (request != null && !request.isForMainFrame()) {
					return;
				}
				int statusCode = errorResponse.getStatusCode();
				switch (statusCode) {
					case 401:
						// The dialog's OK finishes with RESULT_CANCELED and a "finish" extra.
						showErrorDialog(getString(R.string.SessionExpiredError));
						break;
					case 403:
						if (!surveyFlag && !refreshRetried) {
							// Stops and hides the page, then refreshes the token;
							// tokenRefreshApiSuccessful reloads the page and shows it again.
							mWebView.stopLoading();
							mWebView.setVisibility(View.INVISIBLE);
							execTokenRefreshApi();
						}
						break;
					default:
						break;
				}
			}

			// ページ読み込み完了
			@Override
			public void onPageFinished(WebView view, String url) {
				// Allows one token refresh per page that finishes loading.
				refreshRetried = false;
				mWebView.loadUrl("javascript:window.HtmlViewer.setPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
				// Header buttons are read only on token pages; the title is read on every page.
				if (!isAccessToken) {
					return;
				}
				mWebView.loadUrl(JS_GET_RIGHT_TEXT);
				mWebView.loadUrl(JS_GET_LEFT_TEXT);
			}
		});

		isAccessToken = intent.getBooleanExtra(KEY_ACCESS_TOKEN, false);

		if (isAccessToken) {
			String token = PreferenceUtil.getAccessToken(this);
			Map<String, String> headers = new HashMap<>();
			headers.put(HEADER_KEY_TOKEN, token);
			if (isBloodTest) {
				FamilyInfoDto dto = PreferenceUtil.getFamilyInfoObject(this);
				if (dto != null) {
					// The family user id header is added only when the stored child flag is
					// non-empty.
					if (!android.text.TextUtils.isEmpty(dto.getChildFlg())) {
						headers.put("X-family-userid", dto.getUserId());
					}
				}
			}
			mWebView.loadUrl(mUrl, headers);
		} else {
			mWebView.loadUrl(mUrl);
		}
	}

	private void openWebPageActivity(String url, String title) {
		// Copies the current intent, so extras such as KEY_BLOOD_TEST carry over to the child.
		Intent intent = new Intent(getIntent());
		intent.putExtra(KEY_URI, url);
		intent.putExtra(KEY_TITLE, title);
		// The token header goes to the child only when its URL has the same origin as mUrl.
		intent.putExtra(KEY_ACCESS_TOKEN, isSameOriginAsCurrent(url));
		startActivityForResult(intent, REQUEST_BLOOD_TEST);
	}

	/**
	 * Scheme and host compare case-insensitively, and ports compare exactly. getPort is -1 when no
	 * port is written, so an explicit :443 does not match a URL that omits the port.
	 */
	private boolean isSameOriginAsCurrent(String url) {
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mUrl)) {
			return false;
		}
		Uri target = Uri.parse(url);
		Uri base = Uri.parse(mUrl);
		return base.getHost() != null && base.getScheme() != null
				&& base.getHost().equalsIgnoreCase(target.getHost())
				&& base.getScheme().equalsIgnoreCase(target.getScheme())
				&& base.getPort() == target.getPort();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
			case REQUEST_BLOOD_TEST:
				if (resultCode == RESULT_OK) {
					if (intent != null && intent.hasExtra(QUERY_PARAM_DELETE) && intent.getBooleanExtra(QUERY_PARAM_DELETE, false)) {
						finish();
					} else {
						loadWebView();
					}
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, intent);
				break;
		}
	}

	private void startNearbyActivity() {
		Intent intent = new Intent(this, NearbyActivity.class);
		intent.putExtra("key_facility_blood_exam", true);
		startActivity(intent);
	}

	/**
	 * URLがSURVEY MONKEYかチェックする
	 */
	private boolean checkSurveyMonkeyDomain(String url) {
		boolean isSurvey = false;
		if (!TextUtils.isEmpty(url)) {
			Uri uri = Uri.parse(url);
			if (uri != null) {
				String domain = uri.getHost();
				if (URL_SURVEY_DOMAIN.equals(domain)) {
					return true;
				}
			}
		}
		return isSurvey;
	}

	private void enableRightTextView(boolean isEnable) {
		if (rightTextView != null) {
			rightTextView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
		}
	}

	public void execTokenRefreshApi() {
		boolean isLogin = false;
		// The outcome arrives through the TokenRefreshApiCallback methods implemented below.
		TokenRefreshApi api = new TokenRefreshApi(this, this, isLogin);
		api.execTokenRefreshApi();
	}

	@Override
	public void tokenRefreshApiSuccessful() {
		// Must be set before the reload so a 403 on the reloaded page is not retried.
		refreshRetried = true;
		loadWebView();
		mWebView.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads the token from preferences each time, so a reload after refresh sends the new token.
	 */
	private void loadWebView() {
		if (!isAccessToken) {
			mWebView.loadUrl(mUrl);
			return;
		}
		String token = PreferenceUtil.getAccessToken(this);
		Map<String, String> headers = new HashMap<>();
		headers.put(HEADER_KEY_TOKEN, token);
		if (isBloodTest) {
			FamilyInfoDto dto = PreferenceUtil.getFamilyInfoObject(this);
			if (dto != null) {
				if (!android.text.TextUtils.isEmpty(dto.getChildFlg())) {
					headers.put("X-family-userid", dto.getUserId());
				}
			}
		}
		mWebView.loadUrl(mUrl, headers);
	}

	@Override
	public void tokenRefreshApiCancel(JSONObject response) {
	}

	@Override
	public void tokenRefreshApiError(ErrorResponse errorResponse) {
	}

	@Override
	public void tokenRefreshApiResponseError(JSONObject response) {
	}

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_back:
                if (isBloodTest) {
                    mWebView.loadUrl(JS_GET_LEFT_METHOD);
                } else {
                    if (surveyFlag) {
                        showProgressAndFinish();
                    } else {
                        if (!mWebView.canGoBack()) {
                            finish();
                        } else {
                            canGoHome();
                            init();
                        }
                    }
                }
                break;
            case R.id.new_save_button:
                // Runs the page's right data-method through getRightJsMethod.
                mWebView.loadUrl(JS_GET_RIGHT_METHOD);
                break;
            case R.id.send_web_btn:
                // Reloads only when online; checkConnectedDisplay also swaps the error and web
                // layouts.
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
		if (surveyFlag) {
			showProgressAndFinish();
		} else {
			if (!mWebView.canGoBack()) {
				finish();
			} else {
				canGoHome();
				init();
			}
		}
	}

	/**
	 * Restores the intent title and hides the right button, because the page shown after a history
	 * jump may not define its own.
	 */
	private void init() {
		if (!TextUtils.isEmpty(paramTitle) && titleTv != null) {
			titleTv.setText(paramTitle);
		}
		if (rightTextView != null && rightTextView.getVisibility() == View.VISIBLE) {
			enableRightTextView(false);
		}
	}

	/**
	 * Jumps by minus the current index. For example, index 3 gives goBackOrForward(-3), which
	 * lands on entry 0 and keeps the forward entries.
	 */
	private void canGoHome() {
		// 履歴の最初のページまで戻る
		WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
		int index = mWebBackForwardList.getCurrentIndex();
		mWebView.goBackOrForward(-index);
	}

	/**
	 * ネットワーク接続エラーの画面表示処理
	 *
	 * @return 接続がある場合：true、ない場合：false
	 */
	private boolean checkConnectedDisplay() {
		boolean connect = Util.isConnected(this);
		if (connect) {
			mWebView.setVisibility(View.VISIBLE);
			mWebErr.setVisibility(View.GONE);
		} else {
			mWebView.setVisibility(View.GONE);
			mWebErr.setVisibility(View.VISIBLE);
		}
		return connect;
	}

	/**
	 * Adds the dialog with commitAllowingStateLoss so it can be shown from WebView callbacks even
	 * after state is saved.
	 */
	private void showErrorDialog(String message) {

		DialogData data = new DialogData();
		data.setMessage(message);
		data.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
                Intent intent = new Intent();
                intent.putExtra("finish", true);
                setResult(RESULT_CANCELED, intent);
                finish();
        });
		data.setCanceled(true);
		MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(fragment, null);
		ft.commitAllowingStateLoss();
	}

	/**
	 * プログレスバー表示制御
	 *
	 * @param isShow true:表示、false:非表示
	 */
	private void enableProgressBar(boolean isShow) {
		progressbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * プログレスバーを表示後に前画面に戻る
	 */
	private void showProgressAndFinish() {
		enableProgressBar(true);
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(() -> {
            enableProgressBar(false);
            Intent intent = new Intent();
            intent.putExtra("KEY_REFRESH_FLAG", true);
            // 削除操作が行われたかを返す
            intent.putExtra(QUERY_PARAM_DELETE, isBloodTestDeleteAction);
            setResult(RESULT_OK, intent);
            finish();
        }, isBloodTest ? 0 : TIME_OUT);
	}

	/**
	 * JavaScriptからAndroid側の処理を呼び出すクラス
	 */
	class MyJavaScriptInterface {
		private static final String JS_NAME_EDIT = "Edit";
		private Context ctx;

		MyJavaScriptInterface(Context ctx) {
			this.ctx = ctx;
		}

		@JavascriptInterface
		public void setPageTitle(final String title) {
			Handler handler = new Handler(Looper.getMainLooper());
			try {
				handler.post(() -> {
					if (!TextUtils.isEmpty(title)) {
						titleTv.setText(title);
					} else {
						titleTv.setText(paramTitle);
					}
				});
			} catch (Exception e) {
				LogEx.d(TAG, Log.getStackTraceString(e));
			}
		}

		@JavascriptInterface
		public void getHeaderRightButtonText(final String text) {
			if (rightTextView != null && !TextUtils.isEmpty(text)) {
				Handler handler = new Handler(Looper.getMainLooper());
				try {
					handler.post(() -> {
						if (!TextUtils.isEmpty(text)) {
							rightTextView.setText(text);
							enableRightTextView(true);
						}
					});
				} catch (Exception e) {
					LogEx.d(TAG, Log.getStackTraceString(e));
				}
			}
		}

		@JavascriptInterface
		public void getRightJsMethod(final String method) {
			if(!TextUtils.isEmpty(method)) {
				executeJavascript(String.format(JS_EXEC_METHOD, method));
			}
		}

		@JavascriptInterface
		public void getLeftJsMethod(final String method) {
			if(!TextUtils.isEmpty(method)) {
				executeJavascript(String.format(JS_EXEC_METHOD, method));
			}
		}

		/**
		 * evaluateJavascript has to run on the UI thread, hence the post.
		 */
		private void executeJavascript(final String script) {
			if (mWebView != null) {
				Handler handler = new Handler(Looper.getMainLooper());
				try {
					handler.post(() -> mWebView.evaluateJavascript(script, value -> {
                        Log.d(TAG, "");
                    }));
				} catch (Exception e) {
					LogEx.d(TAG, Log.getStackTraceString(e));
				}
			}
		}
	}

	/**
	 * 血液検査表示時は戻るキーでWebViewの左ボタンの処理を実行する
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && isBloodTest) {
			mWebView.loadUrl(JS_GET_LEFT_METHOD);
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
