/*
 * Shows either a web address or a bundled or downloaded document inside a WebView. onCreate
 * configures the WebView and hands the starting intent to execWebView, which loads a KEY_URI
 * address directly or turns a SET_VIEW_FILE value into a page URL. A value ending in .pdf is
 * copied to app storage on a background thread and opened in the bundled pdf.js viewer, which is
 * reloaded once the copy ends. When the intent carries LANGUAGE_JP_EN_ONLY, a redraw button
 * fetches a fresh DICOM key URL through WebAPI and runs execWebView again inside this same
 * activity.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivityEx extends BaseFragmentActivity implements View.OnClickListener
{ 
	private static final String TAG = WebViewActivityEx.class.getSimpleName();
	/**
	 * Sub-folder of getFilesDir() that receives copied PDFs; the local path is getFilesDir() +
	 * this + "/" + file name.
	 */
	private static final String  DOWN_LOAD_FOLDER = "/dataFolde";   

	private static final String  DOWN_LOAD_FILE   = "terms.pdf";   

	private static final int MAX_LOAD_FAIL_COUNTER = 2;

	private WebView webView = null;
	TextView        textView = null;
	
	/**
	 * dspFile keeps the SET_VIEW_FILE value, and swPDF is true when the last SET_VIEW_FILE load
	 * went through the PDF viewer.
	 */
	String  dspFile     = "";
	int     loadFailCt  = 0;
	boolean swPDF       = false;
	boolean pdfFirst    = false;
	View redrawBtn = null;
	/**
	 * These three values come only from the first intent, because the redraw intent carries no
	 * KEY_SELECT_* extras and redrawFlg stops them being overwritten with null.
	 */
	String selectedClinicId = null;
	String selectedClinicName = null;
	String selectedStudyinstanceUid = null;
	WebAPI callGetDICOMKey = null;
	boolean redrawFlg = false;

	/**
	 * Shared between fileDownLoad and its background thread; the thread sets handle and runnable
	 * back to null once the copy ends.
	 */
	Thread   handle   = null;
	Runnable runnable = null;
	URL url = null;
	File destFile = null;	
	static final String PDF_VIEWER_URL = "/pdf_js/web/viewer.html?file=";

	public static final String PDF_FILE = "/contract.pdf";
	public static final String PDF_EXT = ".pdf";
	public static final String LANGUAGE_JP_EN_ONLY = "LANGUAGE_JP_EN_ONLY";
	public static final String SET_VIEW_FILE = "SET_VIEW_FILE";
	public static final String TITLE_MSG = "TITLE_MSG";

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_ex);
		textView = (TextView) findViewById(R.id.title);

		webView = (WebView) findViewById(R.id.webView);
		final WebSettings settings = webView.getSettings();

		// JavaScript must stay on for the pdf.js viewer, and file access lets the viewer read the
		// copied PDF from app storage.
		settings.setBuiltInZoomControls(true);
		settings.setAllowContentAccess(false);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setBlockNetworkImage(false);
		settings.setBlockNetworkLoads(false);

		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		settings.setDatabaseEnabled(false);
		settings.setDomStorageEnabled(false);
		settings.setGeolocationEnabled(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setJavaScriptEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setSaveFormData(false);
		settings.setSupportMultipleWindows(false);
		settings.setSupportZoom(true);
		settings.setUseWideViewPort(true);
		findViewById(R.id.img_back).setOnClickListener(this);

		// Reset before the first load is started.
		loadFailCt = 0;
		webViewStartSender();
		// Static reference to the open screen, cleared in onStop only when the activity is
		// finishing.
		meActivity = this;
	}

	private static WebViewActivityEx meActivity;

	@Override
	protected void onStop() {
		super.onStop();
		if (isFinishing()) {
			meActivity = null;
		}
	}

	/**
	 * The intent that started the activity drives the first load.
	 */
	private void webViewStartSender() {
		WebAPI webAPI = new WebAPI(this);
		webAPI.setEndActivity(this);
		execWebView(webAPI,getIntent());
	}

	private void execWebView(WebAPI webAPI,Intent intent) {
		try {

			// The client is replaced on every execWebView call, so each finished page load closes
			// the progress shown before it.
			webView.clearCache(true);
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished (WebView view, String url) {
					super.onPageFinished(view, url);
					dismissProgress();
				}
			});

			if (intent.hasExtra("KEY_URI")) {
				if (intent.hasExtra(LANGUAGE_JP_EN_ONLY)) {
					chkJapanLanguage(getApplicationContext());
					// Skipped on a redraw so the stored selection and the single button binding
					// survive.
					if(!redrawFlg) {
						selectedClinicId = intent.getStringExtra("KEY_SELECT_NO");
						selectedClinicName = intent.getStringExtra("KEY_SELECT_NAME");
						selectedStudyinstanceUid = intent.getStringExtra("KEY_SELECT_STUDY_INSTANCE_UID");
						setRedrawBtn(findViewById(R.id.rescue_update_Button));
					}

				}
				// Also turns the WebView background gray (see showProgress).
				showProgress("");
				Uri uri = intent.getParcelableExtra("KEY_URI");
				// If the redraw response had no usable url, uri is null here and the catch below
				// finishes the activity.
				webView.loadUrl(uri.toString());
				return;
			}else {
				String sdPath = Environment.getExternalStorageDirectory().toString();
				dspFile           = intent.getStringExtra(SET_VIEW_FILE);				
				String url        = "";
				// The lower-cased result of TextUtil.right(dspFile,4) is compared with ".pdf", so
				// ".PDF" also counts as a PDF.
				String ex         = TextUtil.right(dspFile,4).toLowerCase();
				String stoPath    =dspFile.substring(0,1);
				if((stoPath.equals("/"))){				
				}				
				if (PDF_EXT.equals(ex)) {
					url = "file:///android_asset"+PDF_VIEWER_URL+fileDownLoad(dspFile,null);							
					swPDF = true;
					pdfFirst = false;
				}else{
					//URLか調べる
					if(("http").equals(dspFile.substring(0,4))){
						url = dspFile;
					}else {
						// Any other value is treated as a path under the app's assets and must
						// start with "/".
						url = "file:///android_asset" + dspFile;
					}
					swPDF = false;
				}
				webView.loadUrl(url);								
			}
		} catch (Exception e) {
			finish();
			LogEx.d("MySOS", Log.getStackTraceString(e));
		}	
	}

	/**
	 * Binds the button at most once, because redrawBtn is only set while it is still null.
	 */
	private void setRedrawBtn(View button) {
		if(null!=button && redrawBtn==null){
			redrawBtn = button;
			redrawBtn.setVisibility(View.VISIBLE);
			WebViewActivityEx me = this;
			redrawBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//dicomKey webAPI呼び出し
					showProgress("");
					WebAPI webAPI = new WebAPI(getApplicationContext());
					callGetDICOMKey = webAPI;
					webAPI.responseListener = new WebAPI.ResponseListener() {
						@Override
						public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
							// statusCode stays empty when the response cannot be parsed, which
							// leads to the else branch and only closes the progress.
							String statusCode = "";
							try {
								JSONObject status = response.getJSONObject("status");
								statusCode = status.getString("status");
							} catch (Exception e) {
							}
							//dicomKey url の取得
							if (statusCode.equals("0")) {
								String url = null;
								Uri url_uri = null;
								try {
									url = response.getString("url");
									url_uri = Uri.parse(url);
								} catch (JSONException e) {
									LogEx.d(TAG, Log.getStackTraceString(e));
								}
								//dicomKey url の起動
								Intent intent = new Intent(getApplicationContext(), WebViewActivityEx.class);
								intent.putExtra("KEY_URI", url_uri);
								intent.putExtra(TITLE_MSG, getString(R.string.InspectionImage));
								intent.putExtra(LANGUAGE_JP_EN_ONLY, LANGUAGE_JP_EN_ONLY);
								WebAPI webAPI = new WebAPI(me);
								redrawFlg = true;
								execWebView(webAPI, intent);
							} else {
								dismissProgress();
							}
						}

						@Override
						public void onCancel(JSONObject response) {
							dismissProgress();
						}

						@Override
						public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse errorResponse) {
							// TODO エラーは無視してよい
							dismissProgress();
						}

						;
					};
					//トークンエラー時のリスナー
					callGetDICOMKey.refreshTokenListener = (resultCode) -> {
							callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyinstanceUid);
					};
					callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyinstanceUid);
				}
			});
		}
	}


	@Override
	public void onResume() {
		// The title comes from the intent that started the activity, with the terms-of-use string
		// as the fallback.
		String titleMsg = getIntent().getStringExtra(TITLE_MSG);
		if(null!=titleMsg && !titleMsg.isEmpty()){
			textView.setText(titleMsg);
		}else {
			textView.setText(R.string.TermsofUse);
		}
		super.onResume();
		if (webView != null) {
			// pauseTimers in onPause pauses timers for every WebView in the process, so they are
			// resumed here.
			webView.resumeTimers();
			webView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			webView.pauseTimers();
			webView.onPause();
		}
		// The WebView is destroyed only when the screen is closing; the null left behind stops the
		// download callback from using it.
		if (isFinishing() && webView != null) {
			webView.destroy();
			webView = null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}				

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
		
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back) {
			// 戻る
			finish();
		}	
	}

	@Override
	public boolean dispatchKeyEvent (KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		// The back key closes the screen on key release, with no step back through WebView
		// history.
		if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
			// 戻る
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}	

	/**
	 * Starts the copy on its own thread and returns the local path at once; when the copy ends,
	 * worked or not, the viewer is loaded again with that path on the UI thread.
	 */
	private String fileDownLoad(String mUrl,String fileName) {

		File setDirectory             = this.getFilesDir();
		File makeDirectory            = new File(setDirectory.getAbsolutePath()+DOWN_LOAD_FOLDER);
		// Returns an empty path when the folder is missing and cannot be created.
		if(((!makeDirectory.exists()) && (!makeDirectory.mkdir()))){
			return "";
		}else{

			try {
				url = new URL(mUrl);
				if(null==fileName) {
					String[] fileStrs = url.getFile().split("/");
					fileName = fileStrs[fileStrs.length-1];
				}
				destFile = new File(makeDirectory, fileName);
			} catch (MalformedURLException e) {
				LogEx.d(TAG, Log.getStackTraceString(e));
				return "";
			}

			//ファイルダウンロードスレッド
			runnable = new Runnable(){
				@Override
				public void run() {
					downLoadFile(url,destFile);
					runnable = null;
					handle = null;
					// webView is null once the screen has closed.
					runOnUiThread(() -> {
						if (webView != null) {
							webView.loadUrl("file:///android_asset" + PDF_VIEWER_URL + destFile.getPath());
						}
					});
				}
			};

			handle = new Thread(runnable);

			handle.start();

		}
		return makeDirectory.toString()+"/"+fileName;
	}

	//ダウンロード実務////////////////
	//タイムアウトの設定
	private final int READ_TIMEOUT    = 5000;
	private final int CONNECT_TIMEOUT = 30000;
	private final int BUFFER_SIZE     = 4096;
	private byte[] buf = new byte[BUFFER_SIZE];

	/**
	 * Copies only when the server's Last-Modified time is newer than the local file's. A missing
	 * local file reports 0, so any dated response is copied; a response with no Last-Modified
	 * header also reports 0, so nothing is copied. Stamping the file with the server time lets an
	 * unchanged document be skipped next time.
	 */
	private void downLoadFile(URL url,File destFile) {
		URLConnection connection = null;
		InputStream in = null;
		BufferedInputStream bis = null;
		FileOutputStream fos = null;
		try {
			connection = url.openConnection();
			connection.setReadTimeout(READ_TIMEOUT    );
			connection.setConnectTimeout(CONNECT_TIMEOUT );
			if (connection.getLastModified() > destFile.lastModified()) {
				in = connection.getInputStream();
				bis = new BufferedInputStream(in, BUFFER_SIZE);
				fos = new FileOutputStream(destFile);

				int readByte = 0;
				while((readByte = bis.read(buf)) != -1) {
					fos.write(buf, 0, readByte);
				}
				destFile.setLastModified(connection.getLastModified());
			}
		} catch (IOException e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
	}

	//ダウンロード実務////////////////

	@Override
	public void showProgress(String msg) {
		// Gray background while the page loads.
		webView.setBackgroundColor(Color.GRAY);
		super.showProgress(msg);
	}

	@Override
	public void dismissProgress() {
		super.dismissProgress();
	}
	
}
