/*
 * Shows a remote DICOM image page in a WebView, using the Uri passed in the launching Intent. A
 * reload button asks WebAPI for a fresh URL for the selected clinic and study, then reloads the
 * page with the cache cleared. Touches are checked in dispatchTouchEvent: two ACTION_UP events
 * inside the WebView bounds within DOUBLE_TAP_INTERVAL alternate between zooming in and zooming
 * out. imageViewbefore fits a local image file to the WebView size and fills an HTML template with
 * its placement, scale, rotation and flip, storing the results in vInfoScaleInfo and vInfoHtmlStr.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DicomImageViewActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = DicomImageViewActivity.class.getSimpleName();
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_URI = "KEY_URI";

    /**
     * Window in milliseconds, measured from the recorded first tap, in which a second ACTION_UP
     * counts as a double tap.
     */
    static final int DOUBLE_TAP_INTERVAL = 300;
    /**
     * Multiplier for the fit ratio in imageViewbefore; rate divides it back out, so a stored scale
     * of 52 means a ratio of 52/97.
     */
    static final int SCALE_VALUE = 97;

    private WebView webView;

    private TextView tvTitle;

    private String mTitle;
    private String mUrl;

    /**
     * Taken from the launching Intent and passed unchanged to GetDICOMKey on every reload request.
     */
    String selectedClinicId = null;
    String selectedClinicName = null;
    String selectedStudyinstanceUid = null;
    View redrawBtn = null; // 再描画ボタン
    WebAPI callGetDICOMKey = null; // 再描画時にURL取得

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dicom_image_view);

        webView = (WebView) findViewById(R.id.webView);
        tvTitle = (TextView) findViewById(R.id.title);

        // Intentデータ 受取
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("TITLE_MSG");
        // The title comes from the "TITLE_MSG" extra, and the page address from the Uri stored
        // under KEY_URI.
        mUrl = ((Uri)intent.getParcelableExtra(KEY_URI)).toString();
        selectedClinicId = getIntent().getStringExtra("KEY_SELECT_NO");
        selectedClinicName = getIntent().getStringExtra("KEY_SELECT_NAME");
        selectedStudyinstanceUid = getIntent().getStringExtra("KEY_SELECT_STUDY_INSTANCE_UID");

        // リロードボタン
        setRedrawBtn(findViewById(R.id.rescue_update_Button));
        // 戻る
        findViewById(R.id.img_back).setOnClickListener(this);

        // WebViewの設定
        final WebSettings webSettings = webView.getSettings();
        // 特別な機能をオン/オフ
        webSettings.setBuiltInZoomControls(true);
        // Content-provider URLs are blocked while file URLs stay loadable; network loads are
        // allowed further down.
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(true);
        // キャッシュに関する設定
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 各種表示設定
        webSettings.setBlockNetworkImage(false);      // ネットワーク画像のブロック
        webSettings.setBlockNetworkLoads(false);      // 再度ネットワーク接続を許可
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(false);        // DataBase使用可否
        webSettings.setDomStorageEnabled(false);      // Dom Storage使用可否
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setJavaScriptEnabled(true);         // true:JavaScript使用可能
        webSettings.setLoadWithOverviewMode(true);      // trueにするとwebviewの大きさに合わせて表示
        webSettings.setLoadsImagesAutomatically(true);  // 再度画像を自動読み込みするように
        webSettings.setSaveFormData(false);
        webSettings.setSupportMultipleWindows(false);  // デフォルト値はfalse
        webSettings.setSupportZoom(true);             // ズーム機能をサポートするかどうか コントロールズームを有効化する場合には必須
        webSettings.setUseWideViewPort(true);           // HTMLのviewportメタタグを有効にする

        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so links open inside this WebView instead of being
                // handed to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // This first load uses the Intent URL; the reload button can replace mUrl later.
        tvTitle.setText(mTitle);
        // URLを開く
        webView.loadUrl(mUrl);
    }

    @Override
    public void onResume() {
        super.onResume();

        firstFocus = false;
    }
    boolean firstFocus = false;

    /**
     * Outputs of imageViewbefore: the scale multiplied by SCALE_VALUE, and the filled HTML string.
     */
    int vInfoScaleInfo = 0;
    String vInfoHtmlStr = "";

    /**
     * Needs the WebView to be laid out, because its width and height are used as the display size
     * and are 0 before layout. Example: display 1080x1920 and image 2000x1500 with no rotation.
     * The width is not smaller, so the scale is (int)(1080/2000*97) = 52 and rate = 0.536. top =
     * (int)((1080-1072.2)/1.072) = 7 and left = (int)((1920-804.1)/1.072) = 1040.
     */
    private void imageViewbefore(Intent intent, String mHtmlStr){
        vInfoHtmlStr = "";
        // Reset before the early return, so a missing KEY_IMAGE_NAME leaves the scale at 1 and the
        // HTML empty.
        vInfoScaleInfo = 1;

        int displayWidth = webView.getWidth();
        int displayHeight = webView.getHeight();

        String paraUri = intent.getStringExtra(KEY_IMAGE_NAME);
        if (paraUri == null || paraUri.isEmpty()) {
            return;
        }

        int bmpWidth, bmpHeight;

        BitmapFactory.Options op = new BitmapFactory.Options();
        // Reads only the image header into outWidth and outHeight, without allocating pixels.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paraUri, op);

        bmpWidth = op.outWidth;
        bmpHeight = op.outHeight;

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(paraUri);
        } catch (IOException e) {
        }

        // If the EXIF read fails, orientation stays 0 and is treated as unrotated.
        int orientation = 0;
        if (exif != null) {
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        }
        int rotationAngle = 0;
        int scaleX = 0;

        // Both 90 and 270 degree images get an angle of 90 and scaleX -1, and their width and
        // height are swapped so the fit uses the displayed shape.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            rotationAngle = 90;
            int work = bmpWidth;
            bmpWidth = bmpHeight;
            bmpHeight = work;
            scaleX = -1;
        }

        // 幅と高さの小さい方
        boolean hw;

        // A landscape or square image is fitted to the display width; a portrait image is fitted
        // to the height.
        if (bmpWidth < bmpHeight) {
            hw = false;
        } else {
            hw = true;
        }

        if (hw) {
            vInfoScaleInfo = (int)(((float)displayWidth/(float)bmpWidth)*SCALE_VALUE);
        } else {
            vInfoScaleInfo = (int)(((float)displayHeight/(float)bmpHeight)*SCALE_VALUE);
        }

        int width, height, top, left;
        width = bmpWidth;
        height = bmpHeight;
        float rate = ((float)vInfoScaleInfo/(float)SCALE_VALUE);
        float spaceWidth = (float)displayWidth - width * rate;
        // When the scaled width overflows the display, the horizontal space is clamped to 0 so top
        // does not go negative; left has no such clamp.
        if (spaceWidth < 0.0f) {
            spaceWidth = 0.0f;
        }
        // The offsets are divided by rate because they are applied inside the scaled content.
        top = (int)(spaceWidth/(2.0f*rate));
        left =  (int)(((float)displayHeight - height * rate)/(2.0f*rate));

        Uri uri;
        uri = Uri.fromFile(new File(paraUri));

        // Argument order must match the placeholders in mHtmlStr: top, left, width, height, file
        // Uri, angle, flip.
        vInfoHtmlStr = String.format(mHtmlStr, top, left,
                width, height, uri, rotationAngle, scaleX);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.img_back) {
            finish();
        }
    }

    /**
     * Time of the last tap that started a double-tap window. heightOffset is subtracted from both
     * the touch y and the WebView height, and at 0 it changes nothing.
     */
    long beforeTapTime = 0;
    int heightOffset = 0;
    /**
     * True means the next double tap zooms in.
     */
    boolean zoomTgl = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {

                float x = event.getX();
                float y = event.getY() - heightOffset;

                float wx = webView.getX();
                float wy = webView.getY();
                int ww = webView.getWidth();
                int wh = webView.getHeight() - heightOffset;

                // 範囲内判定
                if (((x < wx) || ((wx + ww) < x)) ||
                        ((y < wy) || ((wy + wh) < y))) {
                    // A tap outside the WebView bounds is passed on without touching the
                    // double-tap timing or the zoom state.
                    return super.dispatchTouchEvent(event);
                }

                // Example: a first tap at t=1000 sets beforeTapTime to 1000. A tap at 1200 is not
                // past 1300, so it zooms; a tap at 1400 starts a new window instead.
                long tapTime = beforeTapTime + DOUBLE_TAP_INTERVAL;
                long nowTime = System.currentTimeMillis();

                if (tapTime < nowTime) {
                    beforeTapTime = System.currentTimeMillis();
                } else {
                    if (zoomTgl) {
                        // Three zoom steps in one direction; the next double tap makes three steps
                        // back.
                        webView.zoomIn();
                        webView.zoomIn();
                        webView.zoomIn();
                        zoomTgl = false;
                    } else {
                        webView.zoomOut();
                        webView.zoomOut();
                        webView.zoomOut();
                        zoomTgl = true;
                    }
                }
                break;
            }
        }
        // Every event still reaches the normal dispatch, so the WebView keeps its own tap, scroll
        // and pinch handling.
        return super.dispatchTouchEvent(event);
    }

    public static final String KEY_IMAGE_NAME = "KEY_IMAGE_NAME";


    // 再描画ボタン・URL再取得
    private void setRedrawBtn(View view) {
        // A null view is ignored, and the listener is attached only the first time.
        if ((view != null) && (redrawBtn == null)){
            redrawBtn = view;
            redrawBtn.setVisibility(View.VISIBLE);
            redrawBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click builds a new WebAPI and replaces callGetDICOMKey.
                    callGetDICOMKey = new WebAPI(getApplicationContext());
                    callGetDICOMKey.responseListener = new WebAPI.ResponseListener() {
                        @Override
                        public void onResponse(WebAPI.WebAPIs functionName, JSONObject response) {
                            String status = "";
                            try {
                                // If the status cannot be read, status stays "" and nothing
                                // reloads.
                                status = response.getJSONObject("status").getString("status");
                            } catch (Exception e) {

                            }
                            if (status.equals("0")) {
                                try {
                                    // If "url" is missing, the error is logged and the previous
                                    // mUrl is reloaded.
                                    String paraUri = response.getString("url");
                                    Uri uri = Uri.parse(paraUri);
                                    mUrl = uri.toString();
                                } catch (JSONException e) {
                                    LogEx.d(TAG, Log.getStackTraceString(e));
                                }

                                // clearCache(true) also deletes disk-cached files, so the reload
                                // fetches fresh content.
                                webView.clearCache(true);
                                webView.loadUrl(mUrl);
                            }
                        }

                        @Override
                        public void onCancel(JSONObject response) {

                        }

                        @Override
                        public void onError(WebAPI.WebAPIs functionName, ErrorResponse error) {

                        }
                    };
                    // When WebAPI calls refreshTokenListener, the same GetDICOMKey request is sent
                    // again with the same clinic and study ids.
                    callGetDICOMKey.refreshTokenListener = code -> callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyinstanceUid);
                    // APIコール
                    callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyinstanceUid);
                }
            });
        }
    }

}
