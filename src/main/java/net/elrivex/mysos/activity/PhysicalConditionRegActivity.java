/*
 * Loads a symptom registration page in a WebView, sending the stored access token in a custom
 * header, and closes with RESULT_OK when the page navigates to a non-web URL whose host is
 * "symptomsuccess". The URL comes from the key_intent_web_url extra; if the intent is missing or
 * the URL is empty, the screen finishes at once. A 403 on the main frame hides the page and runs
 * TokenRefreshApi, and on success loadWebView runs again with the token stored at that time. Load
 * errors switch to an error layout whose reload button checks connectivity again before reloading.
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
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 
 * 症状登録ページを表示する
 *
 */
public class PhysicalConditionRegActivity extends BaseFragmentActivity
		implements View.OnClickListener, TokenRefreshApi.TokenRefreshApiCallback {

	/** ログに使用するタグ. */
	private static final String TAG = PhysicalConditionRegActivity.class.getSimpleName();

	/**
	 * tel: and mailto: prefixes are matched against the raw URL in shouldOverrideUrlLoading and
	 * handed to the phone or mail app.
	 */
	public static final String KEY_TEL = "tel:";
	public static final String KEY_MAIL = "mailto:";
	/**
	 * Header name that loadWebView uses for the access token.
	 */
	public static final String HEADER_KEY_TOKEN = "X-mysos-token";
	/**
	 * Compared with the URI host, not the scheme, and only for schemes other than file, http and
	 * https.
	 */
	public static final String KEY_SYMPTOM_SUCCESS = "symptomsuccess";

	private WebView webView;
    private FloatingActionButton fabButton;

    /**
     * Set once in onCreate and reused by loadWebView after each token refresh.
     */
    private String url;
	private LinearLayout mWebErr;
	private TextView noDataTv;
	private TokenRefreshApi tokenRefreshApi;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

		TextView tv = (TextView)findViewById(R.id.title);
		tv.setText(getString(R.string.symptom_regist));

		((ImageButton)findViewById(R.id.img_back)).setOnClickListener(this);

		webView = (WebView)findViewById(R.id.webView);
		mWebErr = (LinearLayout) findViewById(R.id.webViewErrorLayout);

		findViewById(R.id.reloadButton).setOnClickListener(this);

		noDataTv = (TextView) findViewById(R.id.webViewMessage);
		noDataTv.setText(R.string.Common_NoData);

        CoordinatorLayout parent =
                (CoordinatorLayout) findViewById( R.id.floating_action_button_layout );
        parent.measure(
                View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ),
                View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED )
        );
        fabButton = (FloatingActionButton) parent.findViewById( R.id.floating_action_button );
        fabButton.setOnClickListener( this );
        fabButton.hide();

		WebSettings webSettings = webView.getSettings();
		// The page needs JavaScript, and it may open windows without a user gesture.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDisplayZoomControls(false);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webView.setScrollbarFadingEnabled(true);

		// Clearing the cache and disabling it means every load, including the one after a token
		// refresh, is fetched from the network.
		webView.clearCache( true );
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(final WebView webView, final String url) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webview, String url) {

				// Returning false lets the WebView load the URL itself; returning true means it
				// was handled here and the WebView does not load it.
				try {
					Uri uri = Uri.parse(url);
					String scheme = uri.getScheme();

					// file, http or https の場合は、ここで読み込んでしまう
					if ("file".equals(scheme) || "http".equals(scheme)
							|| "https".equals(scheme)) {
						return false;
					}

					// Reached only for non-web schemes, so an https URL with this host is loaded
					// as a normal page.
					if (KEY_SYMPTOM_SUCCESS.equals(uri.getHost())) {
						// 登録成功した場合は、登録画面終了
						PhysicalConditionRegActivity.this.setResult(RESULT_OK);
						PhysicalConditionRegActivity.this.finish();
						return true;
					}

					if (url.startsWith(KEY_TEL)) {
						// 電話アプリを起動する
						Util.callPhoneApp(PhysicalConditionRegActivity.this, url);
						return true;
					} else if (url.startsWith(KEY_MAIL)) {
						// メーラーアプリを起動する
						Util.callMailApp(PhysicalConditionRegActivity.this, url);
						return true;
					} else {
						// ブラウザを起動する
                        Util.openBrowser( PhysicalConditionRegActivity.this, url );
						return true;
					}

				} catch (Exception e) {
					// Parse or launch failures are logged, and the method still returns true, so
					// the WebView does not load the URL.
					LogEx.d( TAG, Log.getStackTraceString(e) );
				}
				return true;
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request,
					WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Any resource error, including one for a subresource, starts the connectivity
				// check; if the device is online, the page is shown and the error layout hidden.
				checkConnectedDisplay();
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request,
					WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				// Only a 403 for the main frame, or one with no request, starts a refresh; a 403
				// on a subresource is ignored. The page stays invisible until
				// tokenRefreshApiSuccessful runs, because the failure callbacks leave it
				// unchanged.
				if ( errorResponse.getStatusCode() == 403 && (request == null || request.isForMainFrame()) ) {
					webView.stopLoading();
					webView.setVisibility(View.INVISIBLE);
					execTokenRefreshApi();
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				/**
				 * SSLエラー発生時にエラーメッセージを表示しない
				 */
			}
		});

		Intent intent = getIntent();

		// If not set intent, close activity
		if (intent == null) {
			finish();
			return;
		}

		// If not set URL, close activity
		this.url = intent.getStringExtra("key_intent_web_url");

		if (TextUtils.isEmpty(url)) {
			finish();
			return;
		}

		loadWebView();
	}

	private void loadWebView() {
		// The token is read at call time, so a call after a refresh sends whatever token is stored
		// by then.
		String token = PreferenceUtil.getAccessToken(this);
		Map<String, String> extraheaders = new HashMap<String, String>();
		extraheaders.put(HEADER_KEY_TOKEN, token);
		webView.loadUrl( url, extraheaders );
	}

	public void execTokenRefreshApi() {
		// A new API object is created for each refresh; the callbacks come back to this activity.
		tokenRefreshApi = new TokenRefreshApi(this, this, false);
		tokenRefreshApi.execTokenRefreshApi();
		return;
	}

	@Override
	public void tokenRefreshApiCancel(JSONObject errorData) {
	}

	@Override
	public void tokenRefreshApiError(ErrorResponse errorResponse) {
	}
	
	@Override
	public void tokenRefreshApiResponseError(JSONObject errorData) {
	}

	@Override
	public void tokenRefreshApiSuccessful() {
		// Loads the page again with the header, then makes it visible, since it was hidden when
		// the 403 arrived.
		loadWebView();
		webView.setVisibility(View.VISIBLE);
	}

	/* ***************************************************************************

	 Activity Default Method

	*************************************************************************** */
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

	/* ***************************************************************************

	 Override Listener Method

	*************************************************************************** */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.img_back:
			finish();
			break;

		case R.id.reloadButton:
			// Reloads only when connected; when offline, the error layout stays and nothing is
			// requested.
			if( checkConnectedDisplay() ){
				webView.reload();
			}
			break;
		}
	}

	/**
	 * ネットワーク状態をチェックし表示切り替えを行う
	 * 接続されていればwebviewを否接続ならエラーメッセージを表示する
	 *
	 * @return Trueは接続状態 Falseは未接続
	 */
	private boolean checkConnectedDisplay() {
		// Toggles the page and the error layout together, so exactly one of them is visible after
		// each call.
		if (!Util.isConnected(this)) {
			webView.setVisibility(View.GONE);
			mWebErr.setVisibility(View.VISIBLE);
			return false;
		}
		webView.setVisibility(View.VISIBLE);
		mWebErr.setVisibility(View.GONE);
		return true;
	}
	
	/**
	 * NO-DATAを表示
	 */
	private void switchNoData() {
		webView.setVisibility(View.GONE);
		noDataTv.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
