/*
 * Hosts a chat page in a WebView and supports its image uploads, pop-up windows and file
 * downloads. onCreateView binds the views and asks for camera and storage permissions;
 * onActivityCreated then calls setPageLoading, which runs initWebView and loads the page. A
 * file-chooser request from the page is stored in filePathCallback and cameraPhotoPath and
 * answered in onActivityResult with either a picked image or a camera shot. Camera placeholder
 * rows created in MediaStore are kept in uriList, saved to the "MyINI" preferences under "count"
 * and "uri"+i, reloaded on the next onCreateView and deleted in onDestroy. Pop-up windows open in
 * a separate dummyWebView that either passes the URL to an external app or queues a
 * DownloadManager download.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

/**
 * Uses mWebView, mWebErr, btnReWeb, mUrl, isHeader, mListener and loadUrlAddHeaders inherited from
 * WebFragment; this class only fills and drives them.
 */
public class ChatRoomWebFragment extends WebFragment {
    private static final String TAG = ChatRoomWebFragment.class.getSimpleName();
    private static final String KEY_COOKIE = "cookie";
    private static final String KEY_USER_AGENT = "User-Agent";
    private static final String CHOOSER_TITLE = "選択";
    private static final String MIME_TYPE_IMAGE = "image/*";
    private static final String MIME_TYPE_IMAGE_JPG = "image/jpeg";
    private static final String DUMMY_FILE_NAME = "/dummy.jpg";
    /**
     * Matched in onActivityResult after the request code is masked to its low 16 bits.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;

    /**
     * Set in onAttach and used by the dialogs, appFinish and onResume, so those paths need the
     * fragment to be attached.
     */
    private Activity activity;
    /**
     * Holds the most recent pop-up window made by onCreateWindow; each new pop-up replaces the
     * reference, and onDestroy tears down whichever one is current.
     */
    private WebView dummyWebView;

    /**
     * The page's pending chooser callback; it must receive exactly one value, after which it is
     * cleared so the next chooser can start.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * String form of the MediaStore placeholder URI the camera was told to write to, or null when
     * no camera app was found.
     */
    private String cameraPhotoPath;

    /**
     * Editor for the same "MyINI" preferences that are read in onCreateView; onShowFileChooser
     * writes the placeholder URI list through it.
     */
    private SharedPreferences.Editor editor;
    /**
     * Placeholder image URIs from this and earlier sessions, all deleted from MediaStore in
     * onDestroy.
     */
    private ArrayList<Uri> uriList = new ArrayList<>();

    /**
     * Set only below Android N when a permission is denied; onResume shows the matching dialog
     * later and clears the flag.
     */
    private boolean mCameraRequired = false;
    private boolean mStorageRequired = false;

    /**
     * Stores the URL and header flag under "web_param_url" and "web_param_header", where the
     * WebFragment side is expected to read them into mUrl and isHeader.
     */
    public static ChatRoomWebFragment newInstance(String url, boolean header) {
        ChatRoomWebFragment fragment = new ChatRoomWebFragment();
        Bundle args = new Bundle();
        args.putString("web_param_url", url);
        args.putBoolean("web_param_header", header);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reloads the saved placeholder list, for example count 2 reads "uri0" and "uri1", so rows
        // left over from an earlier session still get deleted.
        SharedPreferences pref = getActivity().getSharedPreferences("MyINI" , Context.MODE_PRIVATE);
        editor = pref.edit();
        int myPref = pref.getInt("count" , 0);
        for (int i = 0; i < myPref; i++) {
            try {
                String uri = pref.getString("uri" + i, "");
                uriList.add(Uri.parse(uri));
            }catch (Exception e){
                net.elrivex.mysos.util.LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
        // Both permissions go into one request, so the result arrays hold the camera at index 0
        // and storage at index 1.
        if (getActivity() != null) {
            if (!Common.checkCameraPermission(getActivity()) || !Common.checkStoragePermission(getActivity())) {
                requestPermissions(new String[] {
                        Manifest.permission.CAMERA,
                        Common.PERMISSION_STORAGE
                }, 0);
            }
        }

        View view = inflater.inflate(R.layout.fragment_web, container, false);

        mWebView = view.findViewById(R.id.web_container);
        mWebErr = view.findViewById(R.id.pre_send_web_state);
        // Consumes every touch on the error view so taps do not reach the WebView underneath it.
        mWebErr.setOnTouchListener((v, event) -> true);
        btnReWeb = view.findViewById(R.id.pre_send_web_btn);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Masking to the low 16 bits lets the result still match 0 when the hosting activity adds
        // higher bits to a fragment's request code.
        switch (requestCode & 0xFFFF) {
            case 0:
                // Indices follow the request order: 0 is the camera and 1 is storage. An array
                // shorter than two entries matches none of the first three branches and falls to
                // the final else, which treats both permissions as denied.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // 全て許可されている場合は何もしない
                } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // On N and later the dialog is shown at once; on older versions only a flag is
                    // set, and onResume shows the dialog later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showCameraRequiredDialog();
                    } else {
                        mCameraRequired = true;
                    }
                } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showStorageRequiredDialog();
                    } else {
                        mStorageRequired = true;
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showCameraRequiredDialog();
                        showStorageRequiredDialog();
                    } else {
                        mCameraRequired = true;
                        mStorageRequired = true;
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The positive button opens settings only when the host is a BaseFragmentActivity, and the
     * negative button closes the screen. Because the dialog cannot be cancelled, the user has to
     * pick one of the two.
     */
    private void showCameraRequiredDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, id) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity)activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            appFinish();
        });
        data.setCanceled(false);
        MySOSDialogFragment alertDialog = MySOSDialogFragment.newInstance(data);
        alertDialog.setCancelable(false);
        // The dialog goes through the child fragment manager with commitAllowingStateLoss, so it
        // is still committed if this runs after the state has been saved, for example from a
        // permission callback.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(alertDialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Same flow as the camera dialog, but with storage title and message texts.
     */
    private void showStorageRequiredDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Storage));
        data.setMessage(getString(R.string.Common_StorageAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, id) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity)activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            appFinish();
        });
        data.setCanceled(false);
        MySOSDialogFragment alertDialog = MySOSDialogFragment.newInstance(data);
        alertDialog.setCancelable(false);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(alertDialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Removes this fragment from its parent manager and then finishes the activity, which uses the
     * activity captured in onAttach.
     */
    private void appFinish() {
        FragmentManager fm = getParentFragmentManager();
        fm.beginTransaction().remove(this).commit();
        activity.finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load happens here, after onCreateView has bound mWebView, mWebErr and
        // btnReWeb.
        setPageLoading();

        // The retry button shows the WebView again and repeats the whole connection check and
        // load.
        btnReWeb.setOnClickListener(mView -> {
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
    public void onResume() {
        if (activity != null) {
            // チャット部屋に入った場合プッシュ通知をキャンセルする
            Common.notifyDel(activity, 1001);
            PreferenceUtil.saveChatNotification(activity, false);
            PreferenceUtil.removeChatNotification(activity);
            // チャットのバッジ表示を更新
            if (TopMenuActivity.getInstance() != null) {
                TopMenuActivity.getInstance().updateChatBadge();
            }
        }
        super.onResume();

        // Deferred dialogs from older Android versions appear only when
        // MySosLifecycleHandler.isApplicationActiveBack() is true; each flag is then reset so its
        // dialog shows only once.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            if (mCameraRequired) {
                showCameraRequiredDialog();
                mCameraRequired = false;
            }
            if (mStorageRequired) {
                showStorageRequiredDialog();
                mStorageRequired = false;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // WebView processing is resumed and paused along with the fragment's start and stop, which
        // follow visibility rather than focus.
        mWebView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        // Deletes every placeholder row, including ones reloaded from preferences; a failure is
        // logged and the loop goes on to the next URI.
        for (Uri uri : uriList) {
            try {
                getActivity().getContentResolver().delete(uri, null, null);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
        // The pop-up is stopped and its clients are detached before destroy, so no callback
        // reaches this fragment afterwards.
        if (dummyWebView != null) {
            dummyWebView.stopLoading();
            dummyWebView.setWebViewClient(null);
            dummyWebView.setWebChromeClient(null);
            dummyWebView.destroy();
            dummyWebView = null;
        }
        super.onDestroy();
    }

    // 初期化WebView
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    private void initWebView() {
        // ビューを設定
        WebSettings webSettings = mWebView.getSettings();
        // Multiple-window support together with JavaScript window opening makes window.open and
        // target links reach onCreateWindow below.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true); // JavaScript の使用を許可
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// JavaScriptによるウインドウ・オープンを許可する設定
        webSettings.setBuiltInZoomControls(false); // Androidが持っているズーム機能を無効化します。値をtrueにすると、Webページ要素にzoomが使えるようになります。
        webSettings.setDisplayZoomControls(false); // ズームコントロールを表示しない
        webSettings.setLoadWithOverviewMode(true); // 縮小表示するように設定
        webSettings.setUseWideViewPort(true); //viewportをwebサイトに依存するようにする
        // スクロールバーをフェードアウトさせない
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Each pop-up gets a fresh WebView that does not open windows of its own, and its
                // own client decides what happens to the first URL.
                dummyWebView = new WebView(getContext());
                dummyWebView.getSettings().setSupportMultipleWindows(false);
                dummyWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // URLs containing "download.php" keep loading in the pop-up so its
                        // download listener can fire; any other URL is handed to an ACTION_VIEW
                        // app and the pop-up is stopped.
                        if (url.contains("download.php")) {
                            return;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                        // Stops the pop-up after the hand-off and detaches its clients so it does
                        // nothing more.
                        dummyWebView.stopLoading();
                        dummyWebView.setWebViewClient(null);
                        dummyWebView.setWebChromeClient(null);
                    }
                });
                // The WebView's cookies and user agent are copied onto the DownloadManager request
                // so the download is made with the same session. The MIME type comes from the
                // guessed file name's extension, for example "report.pdf" gives "pdf" and then
                // "application/pdf".
                dummyWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                    String cookies = CookieManager.getInstance().getCookie(url);
                    MimeTypeMap mtm = MimeTypeMap.getSingleton();
                    String fname = URLUtil.guessFileName(url, contentDisposition , mimetype);
                    String mime = mtm.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fname));
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType(mime); // ファイルの種類
                    request.addRequestHeader(KEY_COOKIE, cookies); //Cookieをダウンロード先に渡す
                    request.addRequestHeader(KEY_USER_AGENT, userAgent); //User-Agentをセット
                    request.setDescription("Downloading file..."); //Download中の文句
                    // The file name is guessed a second time here with the derived MIME type, and
                    // that name is used for the title and the public Downloads path.
                    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mime)); //ファイルのタイトル設定
                    request.allowScanningByMediaScanner(); //DownloadsフォルダーのMediaProviderを見られるようにスキャンする
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //通知を残したり、し続ける
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mime)); //ダウンロードフォルダーにファイル名・拡張子まで指定して保存
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                    DownloadManager dm = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                    dm.enqueue(request); //キューに追加する
                    // The name passed here is the first guess, made with the server's MIME type.
                    registerDatabase(fname);
                    Toast.makeText(getActivity().getApplicationContext(),"Downloading File", //To notify the Client that the file is being downloaded
                            Toast.LENGTH_LONG).show();
                });
                // Handing the pop-up to the transport and sending resultMsg completes window
                // creation; returning true tells the WebView a window was supplied.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(dummyWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // An earlier chooser that never got an answer is settled with null before the new
                // callback replaces it.
                if (ChatRoomWebFragment.this.filePathCallback != null) {
                    ChatRoomWebFragment.this.filePathCallback.onReceiveValue(null);
                }

                ChatRoomWebFragment.this.filePathCallback = filePathCallback;
                cameraPhotoPath = null;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A camera placeholder is created only when some app can handle
                // ACTION_IMAGE_CAPTURE; otherwise cameraPhotoPath stays null.
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    String dummyPhotoTitle = Environment.getExternalStorageDirectory() + DUMMY_FILE_NAME;

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, dummyPhotoTitle);
                    values.put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE_IMAGE_JPG);
                    Uri dummyPhotoUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // The whole list is rewritten on every chooser call, for example three entries
                    // become "uri0" to "uri2" and count 3, so the saved copy always matches
                    // uriList.
                    uriList.add(dummyPhotoUri);
                    for (int i = 0; i < uriList.size(); i++) {
                        editor.putString("uri" + i ,uriList.get(i).toString());
                    }
                    editor.putInt("count" , uriList.size());
                    editor.apply();
                    // The camera writes its photo straight into the placeholder row, so the result
                    // intent may carry no data; cameraPhotoPath is what lets onActivityResult fall
                    // back to that row.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, dummyPhotoUri);
                    cameraPhotoPath = dummyPhotoUri.toString();
                }

                Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
                intentFile.addCategory(Intent.CATEGORY_OPENABLE);
                intentFile.setType(MIME_TYPE_IMAGE);

                Intent[] intentArray;

                // The image picker is the chooser's main intent, and the camera is offered as an
                // extra initial choice.
                intentArray = new Intent[] { takePictureIntent };

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, intentFile);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, CHOOSER_TITLE);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult.
                ChatRoomWebFragment.this.startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

                return true;
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link navigation inside this WebView instead of
                // opening an external app.
                return false;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Only a main-frame failure swaps in the error view; failed subresources such as
                // images leave the page shown.
                if (request != null && request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                    mWebErr.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url){
                // ローディングインジケータをINVISIBLEにする
                if (mListener != null) {
                    mListener.onLoadingFinish();
                }
            }
        });
    }

    /**
     * With no connection, it shows the error view and a dialog and loads nothing. When connected,
     * it reinstalls the clients, clears the cache and loads mUrl with or without the extra
     * headers.
     */
    private void setPageLoading(){
        if(!Util.isConnected(getActivity())){
            mWebView.setVisibility(View.GONE);
            mWebErr.setVisibility(View.VISIBLE);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The two message strings are joined with a newline into one dialog text.
            builder.setMessage(new StringBuilder().append(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
            builder.setPositiveButton(R.string.OK, null);
            builder.show();
        }else{
            // Runs on every retry, so the settings and clients are set again and the newer clients
            // replace the older ones.
            initWebView();

            // キャッシュクリア
            mWebView.clearCache(true);

            // 遷移先へ
            if (isHeader) { // ヘッダあり
                loadUrlAddHeaders();
            } else { // ヘッダなし
                mWebView.loadUrl(mUrl);
            }
            mWebView.setVisibility(View.VISIBLE);
            mWebErr.setVisibility(View.GONE);

            LogEx.d(TAG , "url=" + mUrl);
        }
    }

    /**
     * Inserts a MediaStore image row named after the download, with DATA set to the app's own
     * external Downloads directory plus the name. The row is always labeled image/jpeg, whatever
     * the file's type.
     */
    private void registerDatabase(String fname) {
        ContentValues values = new ContentValues();
        final ContentResolver contentResolver = getActivity().getContentResolver();
        values.put(MediaStore.Images.Media.TITLE, fname);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fname);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE_IMAGE_JPG);
        File parentFile = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        values.put(MediaStore.Images.ImageColumns.DATA, new StringBuilder(parentFile.getPath()).append("/").append(fname).toString());
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI , values);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Uses the same low-16-bit masking as the permission result.
        switch (requestCode & 0xFFFF) {
            case INPUT_FILE_REQUEST_CODE:
                // Without a pending callback there is nothing to answer, so the result goes to the
                // default handling.
                if (filePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }
                // A cancelled pick leaves results null. On RESULT_OK, a data string in the intent
                // means a picked image; with no intent or no data string, the camera placeholder
                // is used if one was made.
                Uri[] results = null;
                if (resultCode == Activity.RESULT_OK) {
                    if (intent == null) {
                        if (cameraPhotoPath != null) {
                            results = new Uri[] {Uri.parse(cameraPhotoPath)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[] { Uri.parse(dataString) };
                        } else {
                            if (cameraPhotoPath != null) {
                                results = new Uri[] { Uri.parse(cameraPhotoPath) };
                            }
                        }
                    }
                }
                // The callback receives exactly one value, and clearing it lets onShowFileChooser
                // begin the next request cleanly.
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
                return;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Adds no state of its own; pending chooser and camera state is not saved across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
