/*
 * Shows the signed-in user's health condition and two certificate images, a negative test
 * certificate and a vaccination record, both fetched through WebAPI. If the user has no team, only
 * a guidance layout is shown. Otherwise GetMyPassHealthdata returns the condition plus an id, type
 * and URL for each certificate, and setData shows the icon and thumbnails. Thumbnails come from
 * preferences (negative certificate only), from the local picture table, or from
 * ThumbnailDownloadTask. Tapping a thumbnail opens a locally stored original when one exists. If
 * none exists, getPictureItem fetches a URL, DownloadPictureTask or FileDownloadTask downloads the
 * file, and openImage hands it to PictureViewActivity or an external PDF viewer. The picture id
 * and type fields set by the health data response, and the two item fields, are shared by every
 * later step. Errors raised while the app is in the background are held in mDownloadFailed and
 * shown on the next onResume.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetPictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.task.DownloadPictureTask;
import net.elrivex.mysos.task.FileDownloadTask;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks and is the callback for both download tasks. Each callback gets a vaccineFlag
 * that routes the result to the negative certificate state (false) or to the vaccination state
 * (true).
 */
public class MyPassActivity extends BaseFragmentActivity implements View.OnClickListener, DownloadPictureTask.DownloadPictureTaskCallback, FileDownloadTask.FileDownloadTaskCallback {

    private static final String TAG = "MyPassActivity";

    // 画像データ暗号化キー
    private static final String STRING_KEY = "CHANGE_ME_KEY_16";

    /**
     * A new instance is created by each request method. The anonymous listeners read this field to
     * check the response status, and the refreshTokenListener lambdas read it to resend the
     * request after a token refresh.
     */
    private WebAPI webApi;

    /**
     * Used both for the QR reader and for the health history screen, so returning from either
     * reloads the health data in onActivityResult.
     */
    private static final int REQUEST_QR_READ = 103;

    /**
     * Condition and certificate containers: setLayoutChange switches their visibility and
     * resizeConditionLayout shrinks them on short screens.
     */
    private LinearLayout mConditionLayout;
    private LinearLayout mConditionContents;
    private LinearLayout mNegativeCertLayout;
    private RelativeLayout mGuidanceLayout;
    private RelativeLayout mTitleConditionLayout;
    private ConstraintLayout mTitleNegativeCertLayout;
    private TextView mTitleNegativeCert;
    private TextView mTitleCondition;
    private ImageView mConditionImage;
    private ImageView mNegativeCertImage;
    private ImageView mVaccinationRecordImage;
    private ImageView pcrReservationBanner;
    private TextView mConditionText;
    private TextView mSeeDetailsText;

    /**
     * The header's right-hand text, repurposed in onCreate as the QR read button.
     */
    private TextView headerRightTextView;

    /**
     * Local database holding the picture rows that selectPictureInfo searches by picture id.
     */
    private MySosDb mySosDb;

    /**
     * Current negative certificate item. It is replaced by setNegativeCertImage,
     * checkOriginalNegativeCertImageAndOpen and execGetPictureItem. setPictureOriginalImage,
     * createPdfImageAndSave and openImage all read it, so a download callback relies on
     * execGetPictureItem having set it first.
     */
    private PictureInfoImageItem negativeCertImageItem;
    private PictureInfoImageItem vaccinationRecordImageItem;

    // 進捗ダイアログ
    private ProgressBar progressBar;

    /**
     * Set to true when a download task starts and back to false on its success callback. While it
     * is false, the update methods relabel the progress text as the display prompt.
     */
    private boolean isDownloadNegativeCert = false;
    private boolean isDownloadVaccination = false;

    // ダイアログ遷移可否
    private boolean mDownloadFailed = false;

    // ダウンロード用情報
    private String mPictureIdNegativeCert;
    /**
     * The certificate types are compared against "0" (image shown in PictureViewActivity) and "1"
     * (PDF opened by an external app). The ids are parsed with Integer.parseInt before each server
     * request.
     */
    private String mTypeNegativeCert;
    private String mPictureIdVaccination;
    private String mTypeVaccination;

    // ダウンロード中表示（陰性証明書・予防接種証明書）
    RelativeLayout downloadBefore;
    /**
     * Per-certificate download indicators: the container is hidden when the response has no URL
     * for that certificate, and the bar is reset to 0 once a thumbnail is shown.
     */
    RelativeLayout downloadBeforeVaccination;
    AppCompatTextView downloadProgressTextView;
    AppCompatTextView downloadProgressTextViewVaccination;
    ProgressBar progressBarHorizontal;
    ProgressBar progressBarHorizontalVaccination;


    /**
     * Binds the views, applies the screen-height resize, then picks the layout from team
     * membership; only members trigger the health data request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypass);

        // Must be fetched before any call to selectPictureInfo, which uses it without a null
        // check.
        mySosDb = getMySosDb();

        // 進捗ダイアログ
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        // ダウンロード中表示（陰性証明書）
        downloadBefore = (RelativeLayout) findViewById(R.id.downloadBefore);
        downloadProgressTextView = (AppCompatTextView) findViewById(R.id.downloadProgressTextView);
        progressBarHorizontal = (ProgressBar) findViewById(R.id.progressBarHorizontal);
        // ダウンロード中表示（予防接種証明書）
        downloadBeforeVaccination = (RelativeLayout) findViewById(R.id.downloadBeforeVaccination);
        downloadProgressTextViewVaccination = (AppCompatTextView) findViewById(R.id.downloadProgressTextViewVaccination);
        progressBarHorizontalVaccination = (ProgressBar) findViewById(R.id.progressBarHorizontalVaccination);

        // title
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(R.string.MyPassTitle);

        // back
        ImageButton imgbtn = (ImageButton) findViewById(R.id.img_back);
        imgbtn.setOnClickListener(this);

        // QR読取り
        headerRightTextView = (TextView) findViewById(R.id.rightTextView);
        // The header view is hidden by default in the shared layout, so it is made visible here
        // and relabelled as the QR reader entry.
        headerRightTextView.setVisibility(View.VISIBLE);
        headerRightTextView.setText(getString(R.string.QRRead));
        headerRightTextView.setOnClickListener(this);

        mConditionLayout = (LinearLayout) findViewById(R.id.condition_layout);
        mTitleConditionLayout = (RelativeLayout)findViewById(R.id.title_condition_layout);
        mTitleCondition = (TextView)findViewById(R.id.title_condition);
        mNegativeCertLayout = (LinearLayout) findViewById(R.id.negative_certificate_layout);
        mTitleNegativeCertLayout = (ConstraintLayout)findViewById(R.id.title_negative_cert_layout);
        mTitleNegativeCert = (TextView)findViewById(R.id.title_negative_cert);
        mGuidanceLayout = (RelativeLayout) findViewById(R.id.guidance_layout);
        mConditionContents = (LinearLayout) findViewById(R.id.condition_contents);

        mConditionImage = (ImageView) findViewById(R.id.condition_image);
        mConditionImage.setOnClickListener(this);
        mConditionText = (TextView) findViewById(R.id.condition_text);
        mSeeDetailsText = (TextView) findViewById(R.id.see_details);
        mSeeDetailsText.setOnClickListener(this);

        // Runs only after the condition image, the texts and the title views above are bound,
        // because it changes their sizes and paddings directly.
        resizeConditionLayout();

        mNegativeCertImage = (ImageView) findViewById(R.id.negative_certificate_img);
        mVaccinationRecordImage = (ImageView) findViewById(R.id.vaccination_record_img);
        pcrReservationBanner = findViewById(R.id.pcr_reservation_banner);
        pcrReservationBanner.setOnClickListener(this);
        // Without a team, only the guidance is shown and no network request is made.
        if (!Common.isTeamIdAuth(this)) {
            setLayoutChange(0);
        } else {
            // 陰性証明書情報を取得
            setLayoutChange(1);
            // The member layout is shown first, so the certificate areas are visible while the
            // response is still loading.
            execGetMyPassHealthdata();
        }
    }

    /**
     * Shows a download error that arrived while the app was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared after the dialog is shown, so each deferred failure produces exactly
        // one dialog.
        if (mDownloadFailed) {
            showDownloadErrorDialog();
            mDownloadFailed = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Click routing by view id. The certificate images only receive this listener once a
        // thumbnail bitmap has been shown.
        switch (v.getId()) {
            case R.id.img_back:
                // 前画面に戻る
                finish();
                break;
            case R.id.rightTextView:
                // QR reading needs a camera with autofocus; devices without that feature get an
                // explanatory dialog and never open the reader.
                if (checkCameraAutoFocus()) {
                    startQrReadActivity();
                } else {
                    // AutoFocus が未対応の場合エラーメッセージを表示し、QR読取り処理へは遷移しない
                    showQrReaderUnavailableDialog();
                }
                break;
            // The condition icon and the details link both open the same health history screen.
            case R.id.condition_image:
            case R.id.see_details:
                // 体調報告画面へ遷移
                startHealthHistoryActivity();
                break;
            case R.id.negative_certificate_img:
                // 陰性証明画像の拡大表示
                checkOriginalNegativeCertImageAndOpen();
                break;
            case R.id.vaccination_record_img:
                // 予防接種証明書画像の拡大表示
                checkOriginalVaccinationImageAndOpen();
                break;
            case R.id.pcr_reservation_banner:
                // Opens the PCR reservation page, whose address comes from a string resource.
                Util.openBrowser(this , getString(R.string.pcr_reservation_uri));
                break;
            default:
                break;
        }
    }

    /**
     * Shows or hides the shared spinner; the null check tolerates the layout lacking the spinner
     * view.
     */
    private void enableProgressBar(boolean isEnable) {
        if (progressBar != null){
            int visibility = isEnable ? View.VISIBLE : View.GONE;
            progressBar.setVisibility(visibility);
        }
    }

    /**
     * Requests the condition and both certificate descriptors. On success every field is passed to
     * setData; on any failure the screen falls back to the guidance layout.
     */
    private void execGetMyPassHealthdata() {

        enableProgressBar(true);

        webApi = new WebAPI(this);
        webApi.setSimpleCheck(true);
        webApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                try {
                    // A response whose status check fails is treated like having no team, so the
                    // guidance layout replaces the member view.
                    if (webApi.checkResponseStatus(response)) {
                        // Each getString throws JSONException when its key is missing, so one
                        // absent field sends the whole response to the catch branch below.
                        String condition = response.getString("condition");
                        String url = response.getString("url");
                        // Kept in fields because the click handlers and download callbacks use the
                        // id and type later, long after this response has been handled.
                        mPictureIdNegativeCert = response.getString("id");
                        mTypeNegativeCert = response.getString("type");

                        String vaccineUrl = response.getString("vaccine_url");
                        mPictureIdVaccination = response.getString("vaccine_id");
                        mTypeVaccination = response.getString("vaccine_type");
                        setData(condition, url, mPictureIdNegativeCert, mTypeNegativeCert, vaccineUrl, mPictureIdVaccination, mTypeVaccination);
                    } else {
                        setLayoutChange(0);
                    }
                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    // Malformed data shows the guidance layout instead of a partly filled member
                    // view.
                    setLayoutChange(0);
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                // Lets WebAPI report the error, then switches to the guidance layout as on a
                // failed status.
                webApi.ShowError(error);
                setLayoutChange(0);
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };

        // After the token refresh completes, the same request is sent again with the same
        // argument.
        webApi.refreshTokenListener = status -> webApi.GetMyPassHealthdata(false);

        // Starts the request; the listener above is already attached so no response is lost.
        webApi.GetMyPassHealthdata(false);
    }

    /**
     * Scales views by the display's pixel height. At 2000 px and above nothing changes. From 1500
     * up to 2000 px the icon is scaled to 0.8. From 1000 up to 1500 px it is scaled to 0.7 with
     * smaller text and padding. Below 1000 px it is scaled to 0.5 and the titles shrink too. For
     * example, a 1280 px display falls in the middle band, so a 200 px icon becomes 140 px.
     */
    private void resizeConditionLayout() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (1500 <= metrics.heightPixels && metrics.heightPixels < 2000) {
            ViewGroup.LayoutParams params = mConditionImage.getLayoutParams();
            // The cast truncates toward zero, so 0.8 of a 151 px height gives 120 px.
            params.height = (int) (params.height * 0.8);
            params.width = (int) (params.width * 0.8);
            mConditionImage.setLayoutParams(params);
            mSeeDetailsText.setTextSize(12f);
        } else if (1000 <= metrics.heightPixels && metrics.heightPixels < 1500) {
            // setPadding takes raw pixels, so these 8s are pixels, not density-independent units.
            mTitleConditionLayout.setPadding(0, 8, 0, 8);
            mTitleNegativeCertLayout.setPadding(0, 8, 0, 8);
            ViewGroup.LayoutParams params = mConditionImage.getLayoutParams();
            params.height = (int) (params.height * 0.7);
            params.width = (int) (params.width * 0.7);
            mConditionImage.setLayoutParams(params);
            mConditionText.setTextSize(12f);
            mSeeDetailsText.setTextSize(12f);
        } else if (1000 > metrics.heightPixels) {
            mTitleConditionLayout.setPadding(0, 8, 0, 8);
            mTitleCondition.setTextSize(12f);
            mTitleNegativeCertLayout.setPadding(0, 8, 0, 8);
            mTitleNegativeCert.setTextSize(12f);
            ViewGroup.LayoutParams params = mConditionImage.getLayoutParams();
            params.height = (int) (params.height * 0.5);
            params.width = (int) (params.width * 0.5);
            mConditionImage.setLayoutParams(params);
            mConditionText.setTextSize(12f);
            mSeeDetailsText.setTextSize(12f);
        }
    }

    /**
     * Flag 0 is the non-member view (guidance only) and flag 1 the member view; any other value
     * leaves visibilities unchanged.
     */
    private void setLayoutChange(int changeFlag) {
        switch (changeFlag) {
            case 0:
                // チーム未加入時
                mGuidanceLayout.setVisibility(RelativeLayout.VISIBLE);
                mConditionLayout.setVisibility(LinearLayout.GONE);
                mNegativeCertLayout.setVisibility(LinearLayout.GONE);
                // Only the vaccination image itself is toggled here, while the negative
                // certificate uses its whole layout.
                mVaccinationRecordImage.setVisibility(LinearLayout.GONE);
                break;
            case 1:
                // チーム加入時
                mGuidanceLayout.setVisibility(RelativeLayout.GONE);
                mConditionLayout.setVisibility(LinearLayout.VISIBLE);
                mNegativeCertLayout.setVisibility(LinearLayout.VISIBLE);
                mVaccinationRecordImage.setVisibility(LinearLayout.VISIBLE);
                break;
        }
    }

    /**
     * Passed to selectPictureInfo to choose which field must be non-empty for a slot to count as a
     * match: the thumbnail for this value, the original for the next.
     */
    private final String PICTURE_SEARCH_TYPE_THUMBNAIL = "1";

    private final String PICTURE_SEARCH_TYPE_ORIGINAL = "2";

    /**
     * Fills the member view in three independent steps: the condition icon first, then the
     * negative certificate, then the vaccination record.
     */
    private void setData(String condition, String url, final String pictureIdNegativeCert, String typeNegativeCert, String vaccineUrl, final String pictureIdVaccination, String typeVaccination) {

        // 体調情報に応じて画像表示
        setConditionImage(condition);

        // 陰性証明画像の表示
        setNegativeCertImage(url, pictureIdNegativeCert, typeNegativeCert);

        // 予防接種証明画像の表示
        setVaccinationRecordImage(vaccineUrl, pictureIdVaccination, typeVaccination);
    }

    /**
     * Maps condition codes "1" to "3" to their icon and text. Code "4" and any unrecognised code
     * share the default branch and show the hyphen icon.
     */
    private void setConditionImage(String condition) {
        switch (condition) {
            case "1":
                mConditionImage.setImageResource(R.drawable.mypass_maru);
                mConditionText.setText(R.string.PhysicalCondition1);
                break;
            case "2":
                mConditionImage.setImageResource(R.drawable.mypass_sankaku);
                mConditionText.setText(R.string.PhysicalCondition2);
                break;
            case "3":
                mConditionImage.setImageResource(R.drawable.mypass_batsu);
                mConditionText.setText(R.string.PhysicalCondition3);
                break;
            default:
            case "4":
                mConditionImage.setImageResource(R.drawable.mypass_hyphen);
                mConditionText.setText(R.string.PhysicalCondition4);
        }

    }

    /**
     * 陰性証明画像登録
     */
    private void setNegativeCertImage(String url, final String pictureIdNegativeCert, final String type) {
        // An empty URL means there is no certificate, so only the download indicator is hidden and
        // the image stays empty.
        if (!TextUtils.isEmpty(url)) {
            // Fast path: the preferences hold the last shown id and its encrypted thumbnail. When
            // the id equals the server's, the cached thumbnail is shown without touching the
            // database.
            if (PreferenceUtil.getNegativeCertPictureId(this).equals(pictureIdNegativeCert)) {
                negativeCertImageItem = new PictureInfoImageItem();
                negativeCertImageItem.setPictureThumbnail(PreferenceUtil.getNegativeCertThumbnailImage(this));
                updateNegativeCertImage(negativeCertImageItem);
            } else {
                // The id differs from the cached one (first launch or a new certificate), so the
                // database is searched for a thumbnail of the new id.
                negativeCertImageItem = selectPictureInfo(pictureIdNegativeCert, PICTURE_SEARCH_TYPE_THUMBNAIL);
                // The cached original and PDF path belong to the earlier id, so they are emptied.
                // A tap then cannot reuse them before a new original is stored.
                PreferenceUtil.setNegativeCertOriginalImage(this, "");
                PreferenceUtil.setNegativeCertPdfFilePath(this, "");
                // 初回起動時・更新されている場合
                String thumbnail = negativeCertImageItem.getPictureThumbnail();
                if (negativeCertImageItem == null || TextUtils.isEmpty(thumbnail)) {
                    // The database has no thumbnail for this id, so it is fetched from the URL in
                    // the background. That task updates the preference cache on success.
                    new ThumbnailDownloadTask(url, pictureIdNegativeCert, type, false).execute();
                } else {
                    // The database already has the thumbnail: it is shown at once and copied into
                    // the preferences, so the next launch takes the fast path.
                    updateNegativeCertImage(negativeCertImageItem);
                    PreferenceUtil.setNegativeCertPictureId(this, pictureIdNegativeCert);
                    PreferenceUtil.setNegativeCertThumbnailImage(this, thumbnail);
                }
            }
        } else {
            downloadBefore.setVisibility(View.GONE);
        }
    }

    /**
     * 予防接種証明画像登録
     */
    private void setVaccinationRecordImage(String url, final String pictureIdVaccination, final String type) {
        // The vaccination record has no preference cache, so the database is queried on every
        // load.
        if (!TextUtils.isEmpty(url)) {
            vaccinationRecordImageItem = selectPictureInfo(pictureIdVaccination, PICTURE_SEARCH_TYPE_THUMBNAIL);
            // 初回起動時・更新されている場合
            String thumbnail = vaccinationRecordImageItem.getPictureThumbnail();
            if (vaccinationRecordImageItem == null || TextUtils.isEmpty(thumbnail)) {
                // Same background fetch as for the negative certificate, with vaccineFlag true so
                // the result goes to the vaccination image.
                new ThumbnailDownloadTask(url, pictureIdVaccination, type, true).execute();
            } else {
                updateVaccinationRecordImage(vaccinationRecordImageItem);
            }
        } else {
            downloadBeforeVaccination.setVisibility(View.GONE);
        }
    }

    /**
     * 体調報告画面へ遷移
     */
    private void startHealthHistoryActivity() {
        // Started with REQUEST_QR_READ, so coming back from the health history also reloads the
        // health data.
        Intent intent = new Intent(this, HealthHistoryActivity.class);
        intent.putExtra("health_type", 1);
        intent.putExtra("mypass_mode", true);
        startActivityForResult(intent, REQUEST_QR_READ);
    }

    /**
     * QR読取り画面へ遷移
     */
    private void startQrReadActivity() {
        Intent intent = new Intent(this, QrReadActivity.class);
        startActivityForResult(intent, REQUEST_QR_READ);
    }

    /**
     * Any result for REQUEST_QR_READ, including a cancel, reloads the health data. Other request
     * codes, such as 100 from the PDF viewer, go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_QR_READ:
                execGetMyPassHealthdata();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The picture row has five numbered slots. A slot counts as present when any of its original,
     * thumbnail or comment is non-empty, and each present slot is rebuilt into a new item. The
     * first present slot whose id equals pictureId and whose requested field is non-empty is
     * returned. For example, searching id "12" for a thumbnail with slot 1 id "10" and slot 2 id
     * "12" holding a thumbnail returns slot 2. Without a match, the item from the last present
     * slot is returned, and an empty item when there is no row or no present slot.
     */
    private PictureInfoImageItem selectPictureInfo(String pictureId, String imageType) {
        PictureInfoImageItem imageItem = new PictureInfoImageItem();
        try {
            PictureInfoDto pictureInfoDto = mySosDb.selectPictureInfoByPictureId(pictureId);
            // No row for this id: callers get an empty item and see an empty thumbnail or
            // original, which sends them to download.
            if (pictureInfoDto == null) {
                imageItem = new PictureInfoImageItem();
                return imageItem;
            }

            // 写真１
            if (!(TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_1())
                    && TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_1())
                    && TextUtils.isEmpty(pictureInfoDto.getComment_1()))) {
                // Integer.parseInt throws on a non-numeric id. The catch at the end then returns
                // whatever item was built before the exception.
                imageItem = new PictureInfoImageItem();
                imageItem.setViewType(1);
                imageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_1()));
                imageItem.setType(pictureInfoDto.getPictureType_1());
                imageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_1());
                // For images (type "0") the original holds Base64 text of an encrypted file path.
                // It is decoded, decrypted and parsed as a URI, and when the file is gone the
                // original is emptied so callers download it again.
                if ("0".equals(pictureInfoDto.getPictureType_1())) {
                    String path = pictureInfoDto.getPictureOriginal_1();
                    if (!TextUtils.isEmpty(path)) {
                        byte[] value = Util.decodeBse64(path);
                        if (value != null) {
                            byte[] valueConv = Util.decryptByte(STRING_KEY, value);
                            if (valueConv != null) {
                                String strPicturePatn = new String(valueConv);
                                Uri uri = Uri.parse(strPicturePatn);
                                File file = new File(uri.getPath());
                                if (!file.exists()) {
                                    imageItem.setPictureOriginal("");
                                }
                            }
                        }
                    }
                }
                // The thumbnail, PDF path, comment and size are copied as stored; only the
                // original and the PDF path get existence checks.
                imageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_1());
                imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_1());
                imageItem.setComment(pictureInfoDto.getComment_1());
                imageItem.setSize(pictureInfoDto.getSize_1());
                // For PDFs (type "1") the PDF path is a file URI. When that file no longer exists,
                // both the original and the path are emptied, because a viewer launch needs both.
                if ("1".equals(pictureInfoDto.getPictureType_1())) {
                    Uri uriFile = Uri.parse(pictureInfoDto.getPdfFilePath_1());
                    File file = new File(uriFile.getPath());
                    if (file.exists()) {
                        imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_1());
                    } else {
                        imageItem.setPictureOriginal("");
                        imageItem.setPdfFilePath("");
                    }
                }
                // The id must match, and the field named by imageType must be non-empty in the
                // stored row, for this slot to be returned at once.
                if (pictureId.equals(pictureInfoDto.getPictureId_1())) {
                    if (imageType.equals(PICTURE_SEARCH_TYPE_THUMBNAIL) && !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_1())) {
                        return imageItem;
                    } else if (imageType.equals(PICTURE_SEARCH_TYPE_ORIGINAL) && !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_1())) {
                        return imageItem;
                    }
                }
            }
            // 写真２
            if (!(TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_2())
                    && TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_2())
                    && TextUtils.isEmpty(pictureInfoDto.getComment_2()))) {
                // Slots 2 to 5 repeat slot 1's steps, each starting from a fresh item, so a later
                // present slot replaces the result kept for a non-matching earlier one.
                imageItem = new PictureInfoImageItem();
                imageItem.setViewType(1);
                imageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_2()));
                imageItem.setType(pictureInfoDto.getPictureType_2());
                imageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_2());
                if ("0".equals(pictureInfoDto.getPictureType_2())) {
                    String path = pictureInfoDto.getPictureOriginal_2();
                    if (!TextUtils.isEmpty(path)) {
                        byte[] value = Util.decodeBse64(path);
                        if (value != null) {
                            byte[] valueConv = Util.decryptByte(STRING_KEY, value);
                            if (valueConv != null) {
                                String strPicturePatn = new String(valueConv);
                                Uri uri = Uri.parse(strPicturePatn);
                                if (uri != null) {
                                    File file = new File(uri.getPath());
                                    if (!file.exists()) {
                                        imageItem.setPictureOriginal("");
                                    }
                                }
                            }
                        }
                    }
                }
                imageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_2());
                imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_2());
                imageItem.setComment(pictureInfoDto.getComment_2());
                imageItem.setSize(pictureInfoDto.getSize_2());
                if ("1".equals(pictureInfoDto.getPictureType_2())) {
                    Uri uriFile = Uri.parse(pictureInfoDto.getPdfFilePath_2());
                    File file = new File(uriFile.getPath());
                    if (file.exists()) {
                        imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_2());
                    } else {
                        imageItem.setPictureOriginal("");
                        imageItem.setPdfFilePath("");
                    }
                }
                if (pictureId.equals(pictureInfoDto.getPictureId_2())) {
                    if (imageType.equals(PICTURE_SEARCH_TYPE_THUMBNAIL) && !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_2())) {
                        return imageItem;
                    } else if (imageType.equals(PICTURE_SEARCH_TYPE_ORIGINAL) && !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_2())) {
                        return imageItem;
                    }
                }
            }
            // 写真３
            if (!(TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_3())
                    && TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_3())
                    && TextUtils.isEmpty(pictureInfoDto.getComment_3()))) {
                // Slot 3 is checked exactly like slot 2, with its own id, type, original,
                // thumbnail and PDF path.
                imageItem = new PictureInfoImageItem();
                imageItem.setViewType(1);
                imageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_3()));
                imageItem.setType(pictureInfoDto.getPictureType_3());
                imageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_3());
                if ("0".equals(pictureInfoDto.getPictureType_3())) {
                    String path = pictureInfoDto.getPictureOriginal_3();
                    if (!TextUtils.isEmpty(path)) {
                        byte[] value = Util.decodeBse64(path);
                        if (value != null) {
                            byte[] valueConv = Util.decryptByte(STRING_KEY, value);
                            if (valueConv != null) {
                                String strPicturePatn = new String(valueConv);
                                Uri uri = Uri.parse(strPicturePatn);
                                if (uri != null) {
                                    File file = new File(uri.getPath());
                                    if (!file.exists()) {
                                        imageItem.setPictureOriginal("");
                                    }
                                }
                            }
                        }
                    }
                }
                imageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_3());
                imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_3());
                imageItem.setComment(pictureInfoDto.getComment_3());
                imageItem.setSize(pictureInfoDto.getSize_3());
                if ("1".equals(pictureInfoDto.getPictureType_3())) {
                    Uri uriFile = Uri.parse(pictureInfoDto.getPdfFilePath_3());
                    File file = new File(uriFile.getPath());
                    if (file.exists()) {
                        imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_3());
                    } else {
                        imageItem.setPictureOriginal("");
                        imageItem.setPdfFilePath("");
                    }
                }
                if (pictureId.equals(pictureInfoDto.getPictureId_3())) {
                    if (imageType.equals(PICTURE_SEARCH_TYPE_THUMBNAIL) && !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_3())) {
                        return imageItem;
                    } else if (imageType.equals(PICTURE_SEARCH_TYPE_ORIGINAL) && !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_3())) {
                        return imageItem;
                    }
                }
            }
            // 写真４
            if (!(TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_4())
                    && TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_4())
                    && TextUtils.isEmpty(pictureInfoDto.getComment_4()))) {
                // Slot 4 is checked in the same way.
                imageItem = new PictureInfoImageItem();
                imageItem.setViewType(1);
                imageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_4()));
                imageItem.setType(pictureInfoDto.getPictureType_4());
                imageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_4());
                if ("0".equals(pictureInfoDto.getPictureType_4())) {
                    String path = pictureInfoDto.getPictureOriginal_4();
                    if (!TextUtils.isEmpty(path)) {
                        byte[] value = Util.decodeBse64(path);
                        if (value != null) {
                            byte[] valueConv = Util.decryptByte(STRING_KEY, value);
                            if (valueConv != null) {
                                String strPicturePatn = new String(valueConv);
                                Uri uri = Uri.parse(strPicturePatn);
                                if (uri != null) {
                                    File file = new File(uri.getPath());
                                    if (!file.exists()) {
                                        imageItem.setPictureOriginal("");
                                    }
                                }
                            }
                        }
                    }
                }
                imageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_4());
                imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_4());
                imageItem.setComment(pictureInfoDto.getComment_4());
                imageItem.setSize(pictureInfoDto.getSize_4());
                if ("1".equals(pictureInfoDto.getPictureType_4())) {
                    Uri uriFile = Uri.parse(pictureInfoDto.getPdfFilePath_4());
                    File file = new File(uriFile.getPath());
                    if (file.exists()) {
                        imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_4());
                    } else {
                        imageItem.setPictureOriginal("");
                        imageItem.setPdfFilePath("");
                    }
                }
                if (pictureId.equals(pictureInfoDto.getPictureId_4())) {
                    if (imageType.equals(PICTURE_SEARCH_TYPE_THUMBNAIL) && !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_4())) {
                        return imageItem;
                    } else if (imageType.equals(PICTURE_SEARCH_TYPE_ORIGINAL) && !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_4())) {
                        return imageItem;
                    }
                }
            }
            // 写真５
            if (!(TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_5())
                    && TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_5())
                    && TextUtils.isEmpty(pictureInfoDto.getComment_5()))) {
                // Slot 5 is the last slot; if it is present but does not match, its item is what
                // the method returns.
                imageItem = new PictureInfoImageItem();
                imageItem.setViewType(1);
                imageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_5()));
                imageItem.setType(pictureInfoDto.getPictureType_5());
                imageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_5());
                if ("0".equals(pictureInfoDto.getPictureType_5())) {
                    String path = pictureInfoDto.getPictureOriginal_5();
                    if (!TextUtils.isEmpty(path)) {
                        byte[] value = Util.decodeBse64(path);
                        if (value != null) {
                            byte[] valueConv = Util.decryptByte(STRING_KEY, value);
                            if (valueConv != null) {
                                String strPicturePatn = new String(valueConv);
                                Uri uri = Uri.parse(strPicturePatn);
                                if (uri != null) {
                                    File file = new File(uri.getPath());
                                    if (!file.exists()) {
                                        imageItem.setPictureOriginal("");
                                    }
                                }
                            }
                        }
                    }
                }
                imageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_5());
                imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_5());
                imageItem.setComment(pictureInfoDto.getComment_5());
                imageItem.setSize(pictureInfoDto.getSize_5());
                if ("1".equals(pictureInfoDto.getPictureType_5())) {
                    Uri uriFile = Uri.parse(pictureInfoDto.getPdfFilePath_5());
                    File file = new File(uriFile.getPath());
                    if (file.exists()) {
                        imageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_5());
                    } else {
                        imageItem.setPictureOriginal("");
                        imageItem.setPdfFilePath("");
                    }
                }
                if (pictureId.equals(pictureInfoDto.getPictureId_5())) {
                    if (imageType.equals(PICTURE_SEARCH_TYPE_THUMBNAIL) && !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_5())) {
                        return imageItem;
                    } else if (imageType.equals(PICTURE_SEARCH_TYPE_ORIGINAL) && !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_5())) {
                        return imageItem;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading or parsing the row is only logged; the item built so far,
            // possibly empty, is still returned.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return imageItem;
    }

    /**
     * 陰性証明画像更新(thumbnailロード完了後)
     */
    private void updateNegativeCertImage(PictureInfoImageItem negativeCertImageItem) {
        mNegativeCertImage.setImageDrawable(null);
        mNegativeCertImage.setImageBitmap(null);
        Bitmap bitmap = getBitmapData(negativeCertImageItem);
        // With no bitmap the click listener is not attached, so an image that could not be decoded
        // cannot be tapped open.
        if (bitmap != null) {
            mNegativeCertImage.setImageBitmap(bitmap);
            mNegativeCertImage.setVisibility(View.VISIBLE);
            mNegativeCertImage.setOnClickListener(this);
            // The thumbnail is now visible, so the download bar is reset for the next original
            // download.
            progressBarHorizontal.setProgress(0);
            // When no original download is running, the label is switched to the prompt to display
            // the image.
            if (!isDownloadNegativeCert) {
                downloadProgressTextView.setText(getString(R.string.DisplayImage));
                progressBarHorizontal = (ProgressBar) findViewById(R.id.progressBarHorizontal);
            }
        }
    }

    /**
     * 予防接種証明画像更新(thumbnailロード完了後)
     */
    private void updateVaccinationRecordImage(PictureInfoImageItem vaccinationRecordImageItem) {
        // Mirrors updateNegativeCertImage for the vaccination record, using its own flag, label
        // and progress bar.
        mVaccinationRecordImage.setImageDrawable(null);
        mVaccinationRecordImage.setImageBitmap(null);
        Bitmap bitmap = getBitmapData(vaccinationRecordImageItem);
        if (bitmap != null) {
            mVaccinationRecordImage.setImageBitmap(bitmap);
            mVaccinationRecordImage.setVisibility(View.VISIBLE);
            mVaccinationRecordImage.setOnClickListener(this);
            progressBarHorizontalVaccination.setProgress(0);
            if (!isDownloadVaccination) {
                downloadProgressTextViewVaccination.setText(getString(R.string.DisplayImage));
                progressBarHorizontalVaccination = (ProgressBar) findViewById(R.id.progressBarHorizontalVaccination);
            }
        }
    }

    /**
     * Decodes a bitmap from an item, preferring the thumbnail. The thumbnail is Base64 text of
     * encrypted image bytes, decrypted and decoded in memory. Only when it is empty is the
     * original used; its decrypted bytes are a file path, and that file is decoded. Any failed
     * step leaves the result null.
     */
    private Bitmap getBitmapData(PictureInfoImageItem negativeCertImageItem) {
        Bitmap bitmap = null;
        boolean original = false;
        String path = negativeCertImageItem.getPictureThumbnail();
        if (TextUtils.isEmpty(path)) {
            path = negativeCertImageItem.getPictureOriginal();
            original = true;
        }
        // Both stored forms begin with the same Base64 and decrypt steps; only what the decrypted
        // bytes hold differs.
        byte[] value = Util.decodeBse64(path);
        if (value != null) {
            byte[] valueConv = Util.decryptByte(STRING_KEY, value);
            if (valueConv != null) {
                if (original) {
                    String strPicturePatn = new String(valueConv);
                    Uri uri = Uri.parse(strPicturePatn);
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        try {
                            // Decode failures, such as a file that cannot be read, are logged and
                            // leave the result null.
                            bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                        } catch (Exception e) {
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                    }
                } else {
                    bitmap = BitmapUtil.getImage(valueConv);
                }
            }
        }
        return bitmap;
    }

    /**
     * 陰性証明画像の拡大表示
     */
    private void checkOriginalNegativeCertImageAndOpen() {
        // Opens the full negative certificate, cheapest source first: the preference cache, then
        // the database, then a server download.
        String pictureOriginal = PreferenceUtil.getNegativeCertOriginalImage(this);
        String file = PreferenceUtil.getNegativeCertPdfFilePath(this);
        // The preference cache is used only when it belongs to the current id. A PDF needs both
        // the original URI and the file path; an image needs only the original.
        if (PreferenceUtil.getNegativeCertPictureId(this).equals(mPictureIdNegativeCert)) {
            if ("1".equals(mTypeNegativeCert) && !TextUtils.isEmpty(pictureOriginal) && !TextUtils.isEmpty(file) ||
                    "0".equals(mTypeNegativeCert) && !TextUtils.isEmpty(pictureOriginal)) {
                // Copies the cached values into the current item because openImage and the PDF
                // launcher read them from that item.
                negativeCertImageItem.setPictureOriginal(pictureOriginal);
                negativeCertImageItem.setPdfFilePath(file);
                openImage(false);
                return;
            }
        }
        // Cache miss: the database is searched for an original of this id, and a hit is also
        // written to the preferences for the next tap.
        negativeCertImageItem = selectPictureInfo(mPictureIdNegativeCert, PICTURE_SEARCH_TYPE_ORIGINAL);
        pictureOriginal = negativeCertImageItem.getPictureOriginal();
        file = negativeCertImageItem.getPdfFilePath();
        if ("1".equals(mTypeNegativeCert) && negativeCertImageItem != null && !TextUtils.isEmpty(pictureOriginal) && !TextUtils.isEmpty(file)) {
            openImage(false);
            PreferenceUtil.setNegativeCertOriginalImage(this, pictureOriginal);
            PreferenceUtil.setNegativeCertPdfFilePath(this, file);
        } else if ("0".equals(mTypeNegativeCert) && negativeCertImageItem != null && !TextUtils.isEmpty(pictureOriginal)) {
            openImage(false);
            PreferenceUtil.setNegativeCertOriginalImage(this, pictureOriginal);
        } else {
            // Nothing is stored locally, so the download URL is requested from the server, which
            // leads to a download and then openImage.
            execGetPictureItem(Integer.parseInt(mPictureIdNegativeCert), false);
        }
    }

    /**
     * 予防接種画像の拡大表示
     */
    private void checkOriginalVaccinationImageAndOpen() {
        // Same lookup order as for the negative certificate, minus the preference cache: database
        // first, then a server download.
        String pictureOriginal;
        String file;
        vaccinationRecordImageItem = selectPictureInfo(mPictureIdVaccination, PICTURE_SEARCH_TYPE_ORIGINAL);
        pictureOriginal = vaccinationRecordImageItem.getPictureOriginal();
        file = vaccinationRecordImageItem.getPdfFilePath();
        if ("1".equals(mTypeVaccination) &&
                vaccinationRecordImageItem != null && !TextUtils.isEmpty(pictureOriginal) && !TextUtils.isEmpty(file)) {
            openImage(true);
        } else if ("0".equals(mTypeVaccination) && vaccinationRecordImageItem != null && !TextUtils.isEmpty(pictureOriginal)) {
            openImage(true);
        } else {
            execGetPictureItem(Integer.parseInt(mPictureIdVaccination), true);
        }
    }

    /**
     * Asks the server for the download URL of one picture and starts the matching download task.
     * The new item temporarily holds that URL as its original. On success the download callbacks
     * replace it with an encrypted path or a content URI.
     */
    private void execGetPictureItem(final int pictureId, final boolean vaccineFlag) {
        enableProgressBar(true);

        // 写真通常取得
        webApi = new WebAPI(this);
        webApi.setSimpleCheck(true);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {

                // 成功以外のレスポンスに対しては以下の処理を想定
                // ・エラーに対するダイアログの表示
                // ・ホームにも戻らずダイアログを閉じれば継続
                try {
                    // On success the current item for the chosen certificate is replaced by one
                    // that carries only the id, the type and the URL.
                    if (webApi.checkResponseStatus(response)) {
                        PictureInfoImageItem itemTmp;
                        if (!vaccineFlag) {
                            negativeCertImageItem = new PictureInfoImageItem();
                            negativeCertImageItem.setId(Integer.parseInt(mPictureIdNegativeCert));
                            negativeCertImageItem.setType(mTypeNegativeCert);
                            negativeCertImageItem.setPictureOriginal(response.getString("url"));
                            itemTmp = negativeCertImageItem;
                        } else {
                            vaccinationRecordImageItem = new PictureInfoImageItem();
                            vaccinationRecordImageItem.setId(Integer.parseInt(mPictureIdVaccination));
                            vaccinationRecordImageItem.setType(mTypeVaccination);
                            vaccinationRecordImageItem.setPictureOriginal(response.getString("url"));
                            itemTmp = vaccinationRecordImageItem;
                        }

                        // The type picks the task: "0" downloads an image and "1" downloads a PDF
                        // file. Both report back through this activity's callbacks.
                        if ("0".equals(itemTmp.getType())) {
                            enableProgressBar(true);
                            startDownloadPictureTask(itemTmp, vaccineFlag);
                        } else if ("1".equals(itemTmp.getType())) {
                            enableProgressBar(true);
                            startPdfDownloadPictureTask(itemTmp, vaccineFlag);
                        }
                    } else {
                        // A dialog is shown only in the foreground; otherwise the failure is
                        // remembered and onResume shows it.
                        if (MySosLifecycleHandler.isApplicationInForeground()) {
                            showDownloadErrorDialog();
                        } else {
                            mDownloadFailed = true;
                        }
                    }
                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));

                    if (MySosLifecycleHandler.isApplicationInForeground()) {
                        showDownloadErrorDialog();
                    } else {
                        mDownloadFailed = true;
                    }
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                // WebAPI reports the error itself; the download dialog is shown now or deferred
                // exactly as for a failed status.
                webApi.ShowError(error);

                if (MySosLifecycleHandler.isApplicationInForeground()) {
                    showDownloadErrorDialog();
                } else {
                    mDownloadFailed = true;
                }
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };

        // After a token refresh the same picture request is sent again.
        webApi.refreshTokenListener = status -> webApi.getPictureItem(pictureId, false);

        webApi.getPictureItem(pictureId, false);
    }

    /**
     * Fetches a thumbnail away from the main thread and encrypts it into the stored thumbnail
     * format. vaccineFlag picks which image is updated. The constructor holds all inputs, so
     * execute is called with no parameters.
     */
    private class ThumbnailDownloadTask extends AsyncTask<GetPictureData, Void, PictureInfoImageItem> {
        private final String urlString;
        private final String pictureId;
        private final String type;
        private final boolean vaccineFlag;

        public ThumbnailDownloadTask(String urlString, String pictureId, String type, boolean vaccineFlag) {
            this.urlString = urlString;
            this.pictureId = pictureId;
            this.type = type;
            this.vaccineFlag = vaccineFlag;
        }

        @Override
        protected PictureInfoImageItem doInBackground(GetPictureData... params) {
            PictureInfoImageItem pictureInfoImageItem;
            try {
                Bitmap bitmap = null;
                String pictureThumbnail = "";

                // A failed network read is only logged; bitmap stays null and the local fallback
                // below is tried.
                try (InputStream in = new URL(urlString).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                if (bitmap != null) {
                    // Compresses, encrypts and Base64-encodes the bitmap, the same format
                    // getBitmapData reverses for thumbnails.
                    byte[] _byte = Util.encryptByte(STRING_KEY, BitmapUtil.getBytes(bitmap));
                    if (_byte != null) {
                        pictureThumbnail = Util.encodeBase64(_byte);
                    }
                }

                pictureInfoImageItem = new PictureInfoImageItem();
                pictureInfoImageItem.setId(Integer.parseInt(pictureId));
                pictureInfoImageItem.setType(type);
                // When nothing was downloaded, urlString is read as an encoded, encrypted file
                // path, like a stored original. If that names an existing file, the thumbnail is
                // built from it instead.
                if (TextUtils.isEmpty(pictureThumbnail)) {
                    byte[] value = Util.decodeBse64(urlString);
                    if (value != null) {
                        byte[] valueConv = Util.decryptByte(STRING_KEY, value);
                        if (valueConv != null) {
                            String strPicturePatn = new String(valueConv);
                            Uri uri = Uri.parse(strPicturePatn);
                            File file = new File(uri.getPath());
                            if (file.exists()) {
                                try {
                                    Bitmap setDrawBitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                                    if (setDrawBitmap != null) {
                                        byte[] _byte = Util.encryptByte(STRING_KEY, BitmapUtil.getBytes(setDrawBitmap));
                                        if (_byte != null) {
                                            pictureThumbnail = Util.encodeBase64(_byte);
                                        }
                                    }
                                } catch (Exception e) {
                                    LogEx.d(TAG, Log.getStackTraceString(e));
                                }
                            }
                        }
                    }
                }
                // May be empty here; updateNegativeCertImage and updateVaccinationRecordImage then
                // find no bitmap and leave the image blank.
                pictureInfoImageItem.setPictureThumbnail(pictureThumbnail);

                // Only the negative certificate is cached in preferences, and only when a
                // thumbnail was obtained, so a failed fetch is tried again on a later launch.
                if (!vaccineFlag && !TextUtils.isEmpty(pictureThumbnail)) {
                    PreferenceUtil.setNegativeCertPictureId(MyPassActivity.this, pictureId);
                    PreferenceUtil.setNegativeCertThumbnailImage(MyPassActivity.this, pictureThumbnail);
                }
            } catch (Exception e) {
                // Any other failure yields an empty item, so onPostExecute still runs and simply
                // shows no picture.
                pictureInfoImageItem = new PictureInfoImageItem();
            }
            return pictureInfoImageItem;
        }

        @Override
        protected void onPostExecute(PictureInfoImageItem pictureInfoImageItem) {
            enableProgressBar(false);
            if (!vaccineFlag) {
                updateNegativeCertImage(pictureInfoImageItem);
            } else {
                updateVaccinationRecordImage(pictureInfoImageItem);
            }
        }
    }

    /**
     * Marks the certificate as downloading, which keeps the display label from being set while the
     * task runs, then starts the image download with this activity as callback.
     */
    public void startDownloadPictureTask(PictureInfoImageItem item, boolean vaccineFlag) {
        if (!vaccineFlag) {
            isDownloadNegativeCert = true;
        } else {
            isDownloadVaccination = true;
        }
        DownloadPictureTask task = new DownloadPictureTask(this, vaccineFlag);
        task.execute(item);
    }

    @Override
    public void downloadPictureTaskSuccessful(String filePath, boolean vaccineFlag) {
        if (!vaccineFlag) {
            isDownloadNegativeCert = false;
        } else {
            isDownloadVaccination = false;
        }
        setPictureOriginalImage(filePath, vaccineFlag);
        enableProgressBar(false);
        openImage(vaccineFlag);
    }

    /**
     * The negative certificate's original is written to the preferences so the next tap can open
     * it without a lookup. The vaccination original is kept only in the item.
     */
    private void setPictureOriginalImage(String filePath, boolean vaccineFlag) {
        String value;
        if (!vaccineFlag) {
            value = getPictureOriginalData(String.valueOf(negativeCertImageItem.getId()), filePath);
            negativeCertImageItem.setPictureOriginal(value);
            PreferenceUtil.setNegativeCertOriginalImage(this, value);
        } else {
            value = getPictureOriginalData(String.valueOf(vaccinationRecordImageItem.getId()), filePath);
            vaccinationRecordImageItem.setPictureOriginal(value);
        }
    }

    /**
     * Places the downloaded file via FileUtil.createFile under the picture id. Returns the Base64
     * of the encrypted path, the same format selectPictureInfo and getBitmapData decrypt, or ""
     * when the file or the encryption fails.
     */
    private String getPictureOriginalData(String pictureId, String imagePath) {
        String value = "";
        File file = FileUtil.createFile(this, String.valueOf(pictureId), imagePath);
        String editText = "";
        if (file != null) {
            editText = file.getPath();
        }
        if (!android.text.TextUtils.isEmpty(editText)) {
            byte[] _byte = Util.encryptByte(STRING_KEY, editText.getBytes());
            if (_byte != null) {
                value = Util.encodeBase64(_byte);
            }
        }
        return value;
    }

    @Override
    public void downloadPictureTaskError() {
        enableProgressBar(false);

        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /**
     * PDF counterpart of startDownloadPictureTask: it sets the same downloading flag and reports
     * to the file callbacks.
     */
    public void startPdfDownloadPictureTask(PictureInfoImageItem item, boolean vaccineFlag) {
        if (!vaccineFlag) {
            isDownloadNegativeCert = true;
        } else {
            isDownloadVaccination = true;
        }
        FileDownloadTask task = new FileDownloadTask(this, vaccineFlag);
        task.execute(item);
    }

    @Override
    public void fileDownloadTaskSuccessful(String filePath, boolean vaccineFlag) {
        if (!vaccineFlag) {
            isDownloadNegativeCert = false;
        } else {
            isDownloadVaccination = false;
        }
        if (TextUtils.isEmpty(filePath)) {
            enableProgressBar(false);
            return;
        }
        createPdfImageAndSave(filePath, vaccineFlag);
        enableProgressBar(false);
        openImage(vaccineFlag);
    }

    /**
     * Keeps two URIs for the copied PDF. The original is the one given to the viewer: a
     * FileProvider content URI on API 24 and later, where passing file URIs to other apps is
     * refused, and a file URI before that. The PDF path is always a file URI, so it can be turned
     * back into a File for existence checks.
     */
    private void createPdfImageAndSave(String filePath, boolean vaccineFlag) {
        if (!vaccineFlag) {
            File file = FileUtil.createPdfFile(this, negativeCertImageItem.getId(), filePath);
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority string must match the provider declared in the manifest, or
                // getUriForFile throws.
                imageUri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            negativeCertImageItem.setPictureOriginal(imageUri.toString());
            // Only the negative certificate's URIs are cached in preferences, matching the fast
            // path in checkOriginalNegativeCertImageAndOpen.
            PreferenceUtil.setNegativeCertOriginalImage(this, imageUri.toString());
            negativeCertImageItem.setPdfFilePath(Uri.fromFile(file).toString());
            PreferenceUtil.setNegativeCertPdfFilePath(this, Uri.fromFile(file).toString());
        } else {
            File file = FileUtil.createPdfFile(this, vaccinationRecordImageItem.getId(), filePath);
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            vaccinationRecordImageItem.setPictureOriginal(imageUri.toString());
            vaccinationRecordImageItem.setPdfFilePath(Uri.fromFile(file).toString());
        }
    }

    @Override
    public void fileDownloadTaskError() {
        enableProgressBar(false);

        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /**
     * Launches an external viewer for a downloaded PDF. It checks that the file behind the PDF
     * path exists, derives the MIME type from the file extension, and sends the original URI with
     * read and write grants so the viewer can open a content URI.
     */
    private void startPdfViewerApp(PictureInfoImageItem imageItem) {
        if (imageItem == null || (!TextUtils.isEmpty(imageItem.getPictureOriginal()) && !TextUtils.isEmpty(imageItem.getPdfFilePath()))) {
            PreferenceUtil.setOpeningExternalAppFlag(this, true);
            Uri uriFile = Uri.parse(imageItem.getPdfFilePath());
            File file = new File(uriFile.getPath());
            if (file.exists()) {
                // MimeTypeを取得
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                // getFileExtensionFromUrl returns the text after the last dot, for example "pdf"
                // for "cert.pdf". The singleton map turns it into "application/pdf".
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                // 取得したMimeTypeでIntentに指定するデータを作成
                // IntentはPDFを開くアプリへのリンクとして設定するため、
                // Intentの「action」はACTION_VIEWに指定。
                Uri uri = Uri.parse(imageItem.getPictureOriginal());
                Intent photoIntent = new Intent(Intent.ACTION_VIEW);
                photoIntent.setDataAndType(uri, mimeType);
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Asks the package manager for a handler first, so a device with no suitable
                // viewer gets a dialog instead of an ActivityNotFoundException.
                if (photoIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(photoIntent, 100);
                } else {
                    showPdfViewerAppUnavailableDialog();
                }
            }
        }
    }

    /**
     * Shows the download failure message with a single OK button.
     */
    private void showDownloadErrorDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CouldNotDownload));

        String strButton = getResources().getString(R.string.OK);
        data.setPositiveLabel(strButton, null);
        data.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved,
        // where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shown when no installed app can handle the PDF intent; built like the download error dialog.
     */
    private void showPdfViewerAppUnavailableDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.Common_PdfViewerAppUnavailable));

        String strButton = getResources().getString(R.string.OK);
        data.setPositiveLabel(strButton, null);
        data.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 画像の全画面表示
     */
    private void openImage(boolean vaccineFlag) {
        String type;
        PictureInfoImageItem item;
        String originalUrl;
        if (!vaccineFlag) {
            type = mTypeNegativeCert;
            item = negativeCertImageItem;
            originalUrl = negativeCertImageItem.getPictureOriginal();
        } else {
            type = mTypeVaccination;
            item = vaccinationRecordImageItem;
            originalUrl = vaccinationRecordImageItem.getPictureOriginal();
        }
        if ("1".equals(type)) {
            // 他のPDFを開くアプリで開く
            startPdfViewerApp(item);
        } else if ("0".equals(type)) {
            Intent intent = new Intent(MyPassActivity.this, PictureViewActivity.class);
            // The key parameter is passed as an empty string, so PictureViewActivity works only
            // from the path extra.
            intent.putExtra("key_intent_param", "");
            intent.putExtra("picture_original_path", originalUrl);
            startActivity(intent);
        }
    }

    /**
     * カメラのAutoFocus が対応されているか否かのチェック
     *
     * @return true: 対応済、false: 未対応
     */
    private boolean checkCameraAutoFocus() {
        PackageManager packageManager = getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }

    /**
     * AutoFocus が未対応状態の場合、エラーメッセージダイアログを表示する.
     */
    private void showQrReaderUnavailableDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CameraAutoFocusNotice));
        String strButton = getResources().getString(R.string.OK);
        data.setPositiveLabel(strButton, null);
        data.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }
}
