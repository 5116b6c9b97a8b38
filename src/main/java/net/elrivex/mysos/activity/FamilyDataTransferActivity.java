/*
 * Shows a QR code that carries a one-time key fetched from the server, either for the user's own
 * QR code or for a chosen family member. onCreate reads the own-QR flag and a FamilyData from the
 * intent and fills the labels. It then either asks for confirmation (own QR) or fetches the key at
 * once. On success the key is wrapped in a one-field JSON object and drawn as a QR bitmap; on
 * error or cancel the screen closes with RESULT_CANCELED. A later intent carrying a true takeover
 * flag shows a dialog whose OK returns RESULT_OK to the caller.
 */
package net.elrivex.mysos.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Objects;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.GetFamilyQrOnetimeKeyApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引き継ぎQRコード画面
*/
public class FamilyDataTransferActivity extends BaseFragmentActivity implements View.OnClickListener, GetFamilyQrOnetimeKeyApi.GetFamilyQrOnetimeKeyApiCallback {

    private static final String TAG = FamilyDataTransferActivity.class.getSimpleName();

    /**
     * Time in milliseconds that a clicked view stays disabled in onClick.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;
    /**
     * Puts the last name first, then one space, then the first name: "Yamada" and "Taro" become
     * "Yamada Taro".
     */
    private static final String FAMILY_NAME_FORMAT = "%s %s";

    /**
     * Chooses the confirmation dialog, the hidden labels and the JSON key used in makeQrCodeData.
     */
    private boolean isMyQrCode = false;
    /**
     * Stays an empty FamilyData unless the intent carries the key_intent_param extra.
     */
    private FamilyData familyData = new FamilyData();
    private GetFamilyQrOnetimeKeyApi getFamilyQrOnetimeKeyApi;

    /** ProgressBar */
    private ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_data_transfer);

        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText(R.string.TakeOverDataTitle);

        // 戻るボタン押下時
        View btnBack = findViewById(R.id.img_back);
        btnBack.setOnClickListener(this);

        Intent intent_param = getIntent();
        if (intent_param != null) {
            // 自分用QRコードかどうか
            if (intent_param.hasExtra("key_my_qr_code")) {
                // Only read when the extra exists, so the flag keeps its false default otherwise.
                isMyQrCode = intent_param.getBooleanExtra("key_my_qr_code", false);
            }
            if (intent_param.hasExtra("key_intent_param")) {
                // 被保護者の場合は選択した被保護者データ。
                // 本人の場合はユーザーのデータ。
                familyData = (FamilyData) intent_param.getSerializableExtra("key_intent_param");
            }
        }

        TextView familyNameView = findViewById(R.id.familyName);
        if (isMyQrCode) {
            // 自分用QRコードの場合非表示なる
            TextView explanatoryText = findViewById(R.id.explanatoryText);
            explanatoryText.setVisibility(View.GONE);
            // INVISIBLE keeps the name's layout space, while the explanatory text above is removed
            // with GONE.
            familyNameView.setVisibility(View.INVISIBLE);
            // タイトルを　Set_MyQRCodeに変更
            tvTitle.setText(getString(R.string.Set_MyQRCode));
        } else {
            // 被保護者か本人の名前をラベルに入れる
            familyNameView.setText(String.format(FAMILY_NAME_FORMAT, familyData.lastname, familyData.firstname));
        }

        // Must be assigned before showConfirmDialog, because the non-own path calls
        // enableProgressBar straight away.
        progressbar = findViewById(R.id.progressbar);

        // 確認ダイアログ表示（自分用QRコード以外は直接ワンタイムキー取得）
        showConfirmDialog(familyData);
    }

    /**
     * FamilyQrOnetimeKeyApiを実行
     */
    public void execGetFamilyQrOnetimeKeyApi() {
        // A family record whose id is "0" sends an empty user id; any other id sends that record's
        // user_id.
        String user_id = familyData.id.equals("0") ? "" : familyData.user_id;
        // ProgressBar 制御
        enableProgressBar(true);

        // QRコード用ワンタイムキー取得
        getFamilyQrOnetimeKeyApi = new GetFamilyQrOnetimeKeyApi(this, this, false);
        // A new API object is created for each request and replaces the one held in the field.
        getFamilyQrOnetimeKeyApi.execFamilyQrOnetimeKeyApi(user_id, false);
    }

    /**
     * The QR code is drawn first, then the progress bar is hidden.
     */
    @Override
    public void getFamilyQrOnetimeKeyApiSuccessful(String qrOnetimeKey) {
        // QRコード生成
        transferQrCodeGenerate(qrOnetimeKey);

        // ProgressBar 制御
        enableProgressBar(false);
    }

    @Override
    public void getFamilyQrOnetimeKeyApiResponseError(JSONObject response) {
        enableProgressBar(false);
        // When isMaintenance returns true, the method returns and the screen stays open with the
        // progress bar hidden.
        if (isMaintenance(response)) return;

        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void getFamilyQrOnetimeKeyApiError(ErrorResponse errorResponse) {
        // Unlike the other two failure callbacks, this path runs no maintenance check and always
        // closes the screen.
        enableProgressBar(false);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void getFamilyQrOnetimeKeyApiCancel(JSONObject response) {
        enableProgressBar(false);
        if (isMaintenance(response)) return;

        setResult(RESULT_CANCELED);
        finish();
    }

    private void enableProgressBar(boolean enable) {
        progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * 確認ダイアログ表示
     *
     * @param familyData 対象の家族データ
     */
    private void showConfirmDialog(FamilyData familyData) {
        // For the own QR code, OK starts the key request and Cancel closes the screen. The dialog
        // is not cancelable, so one of the two buttons must be pressed.
        if (isMyQrCode) {
            DialogData dialogData = new DialogData();
            dialogData.setMessage(getString(R.string.Set_QRCodeUsageInstructions2));
            dialogData.setPositiveLabel(getResources().getString(R.string.OK),
                    (DialogInterface dialog, int which) -> execGetFamilyQrOnetimeKeyApi());
            dialogData.setNegativeLabel(getResources().getString(R.string.Cancel),
                    (DialogInterface dialog, int which) -> finish());
            dialogData.setCanceled(true);
            MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
            fragment.setCancelable(false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, null);
            // commitAllowingStateLoss still adds the dialog when the activity state has already
            // been saved.
            transaction.commitAllowingStateLoss();
        } else {
            execGetFamilyQrOnetimeKeyApi();
        }
    }

    /**
     * QRコード生成
     * @param qrOnetimeKey ワンタイムキー
     */
    private void transferQrCodeGenerate(String qrOnetimeKey) {
        // With an empty key nothing is drawn, and the image view keeps whatever it showed before.
        if (TextUtils.isEmpty(qrOnetimeKey)) {
            return;
        }

        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            String qr_code_data = makeQrCodeData(qrOnetimeKey);
            // Encodes a 1000 by 1000 pixel QR bitmap. FIT_START with adjustViewBounds scales it
            // into the view, aligned to the top-start corner.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(qr_code_data, BarcodeFormat.QR_CODE, 1000, 1000);
            ImageView imageViewQrCode = findViewById(R.id.familyDataTransgerQrCode);
            imageViewQrCode.setAdjustViewBounds(true);
            imageViewQrCode.setScaleType(ImageView.ScaleType.FIT_START);
            imageViewQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure is rethrown unchecked, so the activity crashes instead of
            // showing a blank code.
            throw new AndroidRuntimeException("Barcode Error.", e);
        }
    }

    /**
     * QRコード生成に渡すデータを作る
     * @param qrOnetimeKey ワンタイムキー
     * @return JSON文字列（失敗時は空文字）
     */
    private String makeQrCodeData(String qrOnetimeKey) {
        try {
            // For example, key "abc" becomes {"familyshare":"abc"} for the own QR code and
            // {"independent":"abc"} otherwise.
            String key = isMyQrCode ? "familyshare" : "independent";
            JSONObject jsonObject_home_dto = new JSONObject().put(key, qrOnetimeKey);
            return jsonObject_home_dto.toString();
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return "";
        }
    }

    // 連続クリック対策
    @Override
    public void onClick(View view) {
        // 一定時間クリックを無効にする
        view.setEnabled(false);
        // After the interval the view is enabled again and this activity is set as its listener
        // again.
        final Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> {
            // 一定時間後に解除
            view.setEnabled(true);
            view.setOnClickListener(this);
        }, EXECUTABLE_INTERVAL);

        // 戻るボタンをクリックすると画面を閉じる
        if (view.getId() == R.id.img_back) {
            // Only the back button closes the screen; other clicked views are just disabled for a
            // while.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * バックグラウンドで起動している状態で呼び出される。
     *
     * @param intent 受信したIntent。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The dialog appears only when the takeover extra exists and is true. Because hasExtra
        // passed, getExtras is expected to be non-null here.
        if (intent != null &&
                intent.hasExtra("familyUserTakeoverFlg") &&
                Objects.requireNonNull(intent.getExtras()).getBoolean("familyUserTakeoverFlg", false)) {

            DialogData dialogData = new DialogData();
            dialogData.setMessage(intent.getStringExtra("message"));
            dialogData.setPositiveLabel(getResources().getString(R.string.OK),
                    (DialogInterface dialog, int which) -> {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("familyUserTakeoverFlg", true);
                        // Hands the takeover flag back to the caller as a successful result, then
                        // closes.
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    });
            dialogData.setCanceled(true);
            MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
            // This dialog can be dismissed without pressing OK, and dismissing it leaves the QR
            // screen open with no result set.
            fragment.setCancelable(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, null);
            transaction.commitAllowingStateLoss();
        }
    }
}
