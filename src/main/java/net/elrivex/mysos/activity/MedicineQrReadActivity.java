/*
 * Runs a camera screen that reads a prescription QR code, either as one code or as several parts,
 * and returns the joined text to the caller under KEY_QR_CODE_STRING with RESULT_OK. Decoded
 * frames go to barcodeCallback. It stores each part by its part number in qrCodeDataMap and lights
 * a counter for it, and joins the parts in order once all are read. If the text names a hospital
 * in its "51" line, GetDeptApi fetches that hospital's departments and the chosen name is inserted
 * as a "55" line before returning. init resets all per-set state and restarts the scanner after
 * errors, after a cancelled selection, and once camera permission is granted. qrReadSw stops extra
 * callbacks while a finished result is being handled.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.APIResultDialogFragment;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.GetDeptApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.SingleSelectItem;

import org.json.JSONObject;

/**
 * QRコード読取画面Activity
 */
public class MedicineQrReadActivity extends BarcodeControllerActivity
        implements APIResultDialogFragment.APIResultDialogFragmentCallback, ConfirmDialogFragment.ConfirmDialogFragmentCallback, GetDeptApi.GetDeptApiCallback{

    /**
     * Tag for the stack traces that LogEx writes from the scan callback and from the error-message
     * parsing.
     */
    private static final String TAG = "MedicineQrReadActivity";

    private static final String KEY_QR_DEPT = "51"; //診療科名を挿入する直前の行の先頭
    /**
     * getHospId uses this prefix to detect that a department line is already present, and
     * insertQrCodeDeptName uses it as the first field of the line it adds.
     */
    private static final String KEY_QR_DOCTOR = "55"; //挿入する診療科行の先頭
    /**
     * Joined text must contain this marker to be accepted. In codes that carry a split line, the
     * line that starts with it is taken out of each part and put back at the front of the joined
     * text.
     */
    private static final String KEY_JAHISTC = "JAHISTC";
    /**
     * The part text keeps this line and drops every line after it. Only a line with exactly four
     * comma fields is treated as part information.
     */
    private static final String KEY_QR_SPLIT = "911";//分割情報の行の先頭
    private static final String KEY_QR_READ = "KEY_QR_READ";//QR読み取れなかった場合のエラーメッセージ表示用のキー

    /**
     * Intent extra key under which setDataAndFinishActivity returns the final text.
     */
    public static final String KEY_QR_CODE_STRING = "QR_CODE_STRING";

    private CompoundBarcodeView barcodeView;
    /**
     * Maps part number to part text. A part already present is ignored, so repeated frames of the
     * same code count once. The set is complete when the map size equals totalCount. init replaces
     * the map.
     */
    private Map<Integer, String> qrCodeDataMap;
    /**
     * Holds the latest decoded text, and after a full split-line set, the joined text.
     * insertQrCodeDeptName and getDeptApiSuccessful read it, so it must hold the full text while
     * the department lookup runs.
     */
    private String qrCodeStr;
    /**
     * JAHISTC line taken from whichever split-line part carries it. It is null until seen and
     * reset by init.
     */
    private String qrJahistcStr;

    /**
     * Example: String.format with "55" and "Internal" gives "55,,Internal,8".
     */
    private String QR_DOCTOR_RECORD_FORMAT = "%s,,%s,8"; // %sに行の先頭と診療科名が当てはまる。入れる順に

    /**
     * True while updateBarcodeView has the scanner resumed and false while it is paused. onResume
     * restarts the scanner only when this is false.
     */
    boolean isBarcodeResult = false;

    /**
     * While false, barcodeResult ignores every frame. It is cleared once a set is complete or a
     * single code is accepted. It is set again by init, by a retry dialog, by onResume, and by the
     * catch in barcodeResult.
     */
    boolean qrReadSw = true;

    /**
     * Stays -1 until a part states how many parts the set has. Each part rewrites it.
     */
    private int totalCount = -1;
    /**
     * Makes setTotalQrCounter reveal the counters only once per set; init clears it.
     */
    private boolean isQrCodeCountCheck = false;
    /**
     * Parity of the first structured-append part, or -1 before one is seen. Later parts with a
     * different parity are rejected until init resets it.
     */
    private int currentParity = -1;


    private static final String TAG_CONFIRM_DIALOG = "TAG_CONFIRM_DIALOG";

    /**
     * Parent of the sixteen counters qrCounter_01 to qrCounter_16, one per part.
     */
    private LinearLayout medicineQrCounterLayout;
    public static final int REQUEST_CODE = 14;

    public static final int REQUEST_SELECT_ITEM = 1;

    /**
     * Replaced on each execGetDeptApi call. Its results come back through the GetDeptApiCallback
     * methods of this activity.
     */
    private GetDeptApi getDeptApi;

    /**
     * Sets the scanner to continuous decoding, so every decoded frame reaches barcodeCallback.
     * Reading state is prepared by init only once camera permission is known to be granted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_activity_qr_read);

        ((TextView) findViewById(R.id.title)).setText(R.string.QRCode_Reading);

        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        isBarcodeResult = false;
        barcodeView = (CompoundBarcodeView) findViewById(R.id.barcodeView);
        CameraSettings cameraSettings = barcodeView.getBarcodeView().getCameraSettings();
        cameraSettings.setFocusMode(CameraSettings.FocusMode.AUTO);
        cameraSettings.setAutoFocusEnabled(true);
        cameraSettings.setBarcodeSceneModeEnabled(true);
        // Asks the scanner for camera id 0.
        cameraSettings.setRequestedCameraId(0);
        barcodeView.getBarcodeView().setCameraSettings(cameraSettings);
        // Replaces the scanner's default status text with a single full-width space.
        barcodeView.setStatusText("　");
        // Continuous decoding can deliver the same code many times. qrReadSw and the containsKey
        // checks keep those repeats from being handled twice.
        barcodeView.decodeContinuous(barcodeCallback);
        barcodeView.getViewFinder().setVisibility(View.VISIBLE);


        medicineQrCounterLayout = findViewById(R.id.medicineQrCounter);


        // ハードウェアアクセラレーション
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // 画面輝度
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Screen brightness runs from 0 to 1, so 0.5 is half of full brightness.
        layoutParams.screenBrightness = 0.5f;
        window.setAttributes(layoutParams);


        // Without permission, init waits for onRequestPermissionsResult or for the return from app
        // settings in onActivityResult.
        if (checkCameraPermission()) {
            init();
        }
    }

    /**
     * カメラの利用許可を確認し、なければリクエストする
     */
    private boolean checkCameraPermission() {
        // After asking, returns false. The answer arrives in onRequestPermissionsResult with
        // request code 0.
        if (!Common.checkCameraPermission(this)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            return false;
        }
        return true;
    }

    /**
     * permissionの許可・否を返す
     *
     * @param requestCode  リクエストコード
     * @param permissions  リクエストパーミッション
     * @param grantResults 許可否
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Compares only the low 16 bits of the request code with the 0 passed in
        // checkCameraPermission.
        if ((requestCode & 0xffff) == 0) {
            // An empty result array counts as a denial. The flag defers the settings dialog to the
            // next onResume.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                mCameraRequired = true;
            } else {
                init();
            }
        }
    }

    /**
     * カメラ許可を要求する
     */
    private boolean mCameraRequired;
    /**
     * Shows a dialog that cannot be cancelled. "Set" calls openSettings and "Not set" finishes the
     * activity.
     */
    private void showCameraRequiredDialog() {

        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> finish());
        dialogData.setCanceled(false);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Starts a fresh set: empty map, no JAHISTC line, unknown count and parity, all counters
     * hidden, reading enabled and scanner resumed. Any parts read before are discarded.
     */
    private void init() {
        qrCodeDataMap = new HashMap<>();
        qrJahistcStr = null;

        totalCount = -1;
        isQrCodeCountCheck = false;
        currentParity = -1;

        qrReadSw = true;
        clearQrCounterView();
        updateBarcodeView(true);
    }

    /**
     * Hides all sixteen counters and turns each one off, so a new set starts with no visible
     * progress.
     */
    private void clearQrCounterView() {
        TextView txtCounter_01 = medicineQrCounterLayout.findViewById(R.id.qrCounter_01);
        clearQrCounterView(txtCounter_01);

        TextView txtCounter_02 = medicineQrCounterLayout.findViewById(R.id.qrCounter_02);
        clearQrCounterView(txtCounter_02);

        TextView txtCounter_03 = medicineQrCounterLayout.findViewById(R.id.qrCounter_03);
        clearQrCounterView(txtCounter_03);

        TextView txtCounter_04 = medicineQrCounterLayout.findViewById(R.id.qrCounter_04);
        clearQrCounterView(txtCounter_04);

        txtCounter_04 = medicineQrCounterLayout.findViewById(R.id.qrCounter_04);
        clearQrCounterView(txtCounter_04);

        TextView txtCounter_05 = medicineQrCounterLayout.findViewById(R.id.qrCounter_05);
        clearQrCounterView(txtCounter_05);

        TextView txtCounter_06 = medicineQrCounterLayout.findViewById(R.id.qrCounter_06);
        clearQrCounterView(txtCounter_06);

        TextView txtCounter_07 = medicineQrCounterLayout.findViewById(R.id.qrCounter_07);
        clearQrCounterView(txtCounter_07);

        TextView txtCounter_08 = medicineQrCounterLayout.findViewById(R.id.qrCounter_08);
        clearQrCounterView(txtCounter_08);

        TextView txtCounter_09 = medicineQrCounterLayout.findViewById(R.id.qrCounter_09);
        clearQrCounterView(txtCounter_09);

        TextView txtCounter_10 = medicineQrCounterLayout.findViewById(R.id.qrCounter_10);
        clearQrCounterView(txtCounter_10);

        TextView txtCounter_11 = medicineQrCounterLayout.findViewById(R.id.qrCounter_11);
        clearQrCounterView(txtCounter_11);

        TextView txtCounter_12 = medicineQrCounterLayout.findViewById(R.id.qrCounter_12);
        clearQrCounterView(txtCounter_12);

        TextView txtCounter_13 = medicineQrCounterLayout.findViewById(R.id.qrCounter_13);
        clearQrCounterView(txtCounter_13);

        TextView txtCounter_14 = medicineQrCounterLayout.findViewById(R.id.qrCounter_14);
        clearQrCounterView(txtCounter_14);

        TextView txtCounter_15 = medicineQrCounterLayout.findViewById(R.id.qrCounter_15);
        clearQrCounterView(txtCounter_15);

        TextView txtCounter_16 = medicineQrCounterLayout.findViewById(R.id.qrCounter_16);
        clearQrCounterView(txtCounter_16);


    }

    /**
     * INVISIBLE keeps the counter's space in the layout, so hidden counters do not shift the
     * visible ones.
     */
    private void clearQrCounterView(TextView counterView) {
        setQrCounterVisibility(counterView, false);
        setQrCounterColor(counterView, false);
        setQrCounterBackgroundResource(counterView, false);
    }


    /**
     * Example: with totalCount 3, counters 1 to 3 become visible. Counts above 16 reveal only the
     * sixteen counters that exist, because setQrCounterVisibility ignores other numbers.
     */
    private void setTotalQrCounter() {
        if (isQrCodeCountCheck) {
            return;
        }
        for (int i = 0; i < totalCount; i++) {
            setQrCounterVisibility(i + 1, true);
        }
        isQrCodeCountCheck = true;
    }

    /**
     * Maps a 1-based part number to its counter and marks it as read. Numbers outside 1 to 16 fall
     * to default and change nothing.
     */
    private void switchQrCounterView(int counter, boolean enable) {
        switch (counter) {
            case 1:
                TextView txtCounter_01 = medicineQrCounterLayout.findViewById(R.id.qrCounter_01);
                qrCounterON(txtCounter_01, enable);
                break;
            case 2:
                TextView txtCounter_02 = medicineQrCounterLayout.findViewById(R.id.qrCounter_02);
                qrCounterON(txtCounter_02, enable);
                break;
            case 3:
                TextView txtCounter_03 = medicineQrCounterLayout.findViewById(R.id.qrCounter_03);
                qrCounterON(txtCounter_03, enable);
                break;
            case 4:
                TextView txtCounter_04 = medicineQrCounterLayout.findViewById(R.id.qrCounter_04);
                qrCounterON(txtCounter_04, enable);
                break;
            case 5:
                TextView txtCounter_05 = medicineQrCounterLayout.findViewById(R.id.qrCounter_05);
                qrCounterON(txtCounter_05, enable);
                break;

            case 6:
                TextView txtCounter_06 = medicineQrCounterLayout.findViewById(R.id.qrCounter_06);
                qrCounterON(txtCounter_06, enable);
                break;
            case 7:
                TextView txtCounter_07 = medicineQrCounterLayout.findViewById(R.id.qrCounter_07);
                qrCounterON(txtCounter_07, enable);
                break;
            case 8:
                TextView txtCounter_08 = medicineQrCounterLayout.findViewById(R.id.qrCounter_08);
                qrCounterON(txtCounter_08, enable);
                break;
            case 9:
                TextView txtCounter_09 = medicineQrCounterLayout.findViewById(R.id.qrCounter_09);
                qrCounterON(txtCounter_09, enable);
                break;
            case 10:
                TextView txtCounter_10 = medicineQrCounterLayout.findViewById(R.id.qrCounter_10);
                qrCounterON(txtCounter_10, enable);
                break;

            case 11:
                TextView txtCounter_11 = medicineQrCounterLayout.findViewById(R.id.qrCounter_11);
                qrCounterON(txtCounter_11, enable);
                break;
            case 12:
                TextView txtCounter_12 = medicineQrCounterLayout.findViewById(R.id.qrCounter_12);
                qrCounterON(txtCounter_12, enable);
                break;
            case 13:
                TextView txtCounter_13 = medicineQrCounterLayout.findViewById(R.id.qrCounter_13);
                qrCounterON(txtCounter_13, enable);
                break;
            case 14:
                TextView txtCounter_14 = medicineQrCounterLayout.findViewById(R.id.qrCounter_14);
                qrCounterON(txtCounter_14, enable);
                break;
            case 15:
                TextView txtCounter_15 = medicineQrCounterLayout.findViewById(R.id.qrCounter_15);
                qrCounterON(txtCounter_15, enable);
                break;

            case 16:
                TextView txtCounter_16 = medicineQrCounterLayout.findViewById(R.id.qrCounter_16);
                qrCounterON(txtCounter_16, enable);
                break;
            default:
                break;
        }
    }

    /**
     * On shows white text on qr_counter_on. Off shows black text on qr_counter_off.
     */
    private void qrCounterON(TextView counterView, boolean isON) {
        setQrCounterColor(counterView, isON);
        setQrCounterBackgroundResource(counterView, isON);
    }

    /**
     * The instanceof check also skips a null view, because a missing id makes findViewById return
     * null.
     */
    private void setQrCounterColor(View v, boolean isON) {
        if(v instanceof TextView){
            TextView counterTextView = (TextView) v;
            counterTextView.setTextColor(isON ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        }
    }

    private void setQrCounterBackgroundResource(View v, boolean isON){
        if (v instanceof TextView) {
            v.setBackgroundResource(isON ? R.drawable.qr_counter_on : R.drawable.qr_counter_off);
        }
    }

    /**
     * Uses the same 1-to-16 numbering as switchQrCounterView and ignores any other number.
     */
    private void setQrCounterVisibility(int counter, boolean enable) {
        switch (counter) {
            case 1:
                View txtCounter_01 = medicineQrCounterLayout.findViewById(R.id.qrCounter_01);
                setQrCounterVisibility(txtCounter_01, enable);
                break;
            case 2:
                View txtCounter_02 = medicineQrCounterLayout.findViewById(R.id.qrCounter_02);
                setQrCounterVisibility(txtCounter_02, enable);
                break;
            case 3:
                View txtCounter_03 = medicineQrCounterLayout.findViewById(R.id.qrCounter_03);
                setQrCounterVisibility(txtCounter_03, enable);
                break;
            case 4:
                View txtCounter_04 = medicineQrCounterLayout.findViewById(R.id.qrCounter_04);
                setQrCounterVisibility(txtCounter_04, enable);
                break;
            case 5:
                View txtCounter_05 = medicineQrCounterLayout.findViewById(R.id.qrCounter_05);
                setQrCounterVisibility(txtCounter_05, enable);
                break;

            case 6:
                View txtCounter_06 = medicineQrCounterLayout.findViewById(R.id.qrCounter_06);
                setQrCounterVisibility(txtCounter_06, enable);
                break;
            case 7:
                View txtCounter_07 = medicineQrCounterLayout.findViewById(R.id.qrCounter_07);
                setQrCounterVisibility(txtCounter_07, enable);
                break;
            case 8:
                View txtCounter_08 = medicineQrCounterLayout.findViewById(R.id.qrCounter_08);
                setQrCounterVisibility(txtCounter_08, enable);
                break;
            case 9:
                View txtCounter_09 = medicineQrCounterLayout.findViewById(R.id.qrCounter_09);
                setQrCounterVisibility(txtCounter_09, enable);
                break;
            case 10:
                View txtCounter_10 = medicineQrCounterLayout.findViewById(R.id.qrCounter_10);
                setQrCounterVisibility(txtCounter_10, enable);
                break;

            case 11:
                View txtCounter_11 = medicineQrCounterLayout.findViewById(R.id.qrCounter_11);
                setQrCounterVisibility(txtCounter_11, enable);
                break;
            case 12:
                View txtCounter_12 = medicineQrCounterLayout.findViewById(R.id.qrCounter_12);
                setQrCounterVisibility(txtCounter_12, enable);
                break;
            case 13:
                View txtCounter_13 = medicineQrCounterLayout.findViewById(R.id.qrCounter_13);
                setQrCounterVisibility(txtCounter_13, enable);
                break;
            case 14:
                View txtCounter_14 = medicineQrCounterLayout.findViewById(R.id.qrCounter_14);
                setQrCounterVisibility(txtCounter_14, enable);
                break;
            case 15:
                View txtCounter_15 = medicineQrCounterLayout.findViewById(R.id.qrCounter_15);
                setQrCounterVisibility(txtCounter_15, enable);
                break;

            case 16:
                View txtCounter_16 = medicineQrCounterLayout.findViewById(R.id.qrCounter_16);
                setQrCounterVisibility(txtCounter_16, enable);
                break;
            default:
                break;
        }
    }

    /**
     * Hides with INVISIBLE, not GONE, for the reason given in clearQrCounterView.
     */
    private void setQrCounterVisibility(View v, boolean enable) {
        if (v instanceof TextView) {
            v.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Handles three input forms: structured-append parts described by scanner metadata, codes
     * whose text carries a "911" split line, and single codes with no split line. Metadata that
     * has neither STRUCTURED_APPEND_PARITY nor BYTE_SEGMENTS is ignored and scanning goes on.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(final BarcodeResult result) {
            // 多重読み込み防止
            if (!qrReadSw) {
                return;
            }

            if (result == null) {
                return;
            }

            try {
                Map<ResultMetadataType, Object> resultMetadata = result.getResultMetadata();
                if (resultMetadata != null) {
                    if (resultMetadata.containsKey(ResultMetadataType.STRUCTURED_APPEND_PARITY)) {
                        // The first part fixes the parity. A part with another parity shows the
                        // read error and is dropped, and the parts already stored stay.
                        if (currentParity == -1) {
                            currentParity = (int) resultMetadata.get(ResultMetadataType.STRUCTURED_APPEND_PARITY);
                        } else {
                            int nowParity = (int) resultMetadata.get(ResultMetadataType.STRUCTURED_APPEND_PARITY);
                            if (currentParity != nowParity) {
                                showQrReaderDialog(KEY_QR_READ,getString(R.string.ImageReceiveMessage002));
                                return;
                            }
                        }
                        if (resultMetadata.containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {

                            Integer metadata = (Integer) resultMetadata
                                    .get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE);

                            // 上位4bitが連番、下位4bitが総数（いずれも0始まり）
                            int sequence = metadata >> 4 & 0x0F;
                            // Example: metadata 0x23 gives sequence (0x23 >> 4 & 0x0F) + 1 = 3 and
                            // totalCount (0x23 & 0x0F) + 1 = 4, meaning part three of four.
                            sequence += 1;
                            totalCount = metadata & 0x0F;
                            totalCount += 1;
                            setTotalQrCounter();

                            if (qrCodeDataMap != null) {
                                // A part already stored is skipped, so a repeated frame neither
                                // overwrites it nor advances completion.
                                if (!qrCodeDataMap.containsKey(sequence)) {
                                    qrCodeStr = result.getText();
                                    qrCodeDataMap.put(sequence, qrCodeStr);
                                    switchQrCounterView(sequence, true);

                                    // The set is complete when the number of distinct parts equals
                                    // the stated count.
                                    if (qrCodeDataMap.size() == totalCount) {
                                        // 全分割読込完了
                                        updateBarcodeView(false);
                                        // Stops later frames from starting a second completion
                                        // while the parts are joined.
                                        qrReadSw = false;
                                        // 連番順に連結
                                        StringBuilder sb = new StringBuilder();
                                        List<Map.Entry<Integer, String>> entries =
                                                new ArrayList<Map.Entry<Integer, String>>(qrCodeDataMap
                                                        .entrySet());
                                        // Parts arrive in any order and HashMap iteration has no
                                        // order, so entries are sorted by part number before
                                        // joining.
                                        Collections.sort(entries,
                                                (o1, o2) -> (o1.getKey())
                                                        .compareTo(o2.getKey()));
                                        for (Map.Entry<Integer, String> e : entries) {
                                            sb.append(e.getValue());
                                        }
                                        String barcodeString = sb.toString();
                                        // This branch returns the joined text directly when it
                                        // contains JAHISTC and never starts the department lookup.
                                        if (!TextUtils.isEmpty(barcodeString)
                                                && barcodeString.contains(KEY_JAHISTC)) {
                                            setDataAndFinishActivity(barcodeString);
                                        } else {
                                            showQrReaderDialog(KEY_QR_READ,getString(R.string.ImageReceiveMessage002));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (resultMetadata.containsKey(ResultMetadataType.BYTE_SEGMENTS)) {
                        qrCodeStr = result.getText();

                        StringBuilder sb = new StringBuilder();
                        String[] strs = null;
                        String jahistcStr = null;

                        if(!TextUtils.isEmpty(qrCodeStr)) {
                            // Splits only on CRLF, so text separated by bare LF stays a single
                            // line and no split line is found.
                            String[] lines = qrCodeStr.split("\\r\\n");

                            for (String str : lines) {
                                // The JAHISTC line is kept out of the part body and saved.
                                // continue skips the split-line test for it.
                                if ((str.startsWith(KEY_JAHISTC))) {
                                    jahistcStr = str;
                                    continue;
                                }
                                else{
                                    sb.append(str).append("\r\n");
                                }

                                // The split line has already been appended, so it stays in the
                                // part text. Breaking here drops every line after it.
                                if (str.startsWith(KEY_QR_SPLIT)) {
                                    strs = str.split(",");
                                    break;
                                }
                            }
                        }

                        // strs is set only when a split line was found, so codes without one go to
                        // the single-code branch.
                        if (strs != null && strs.length > 0) {
                            if(strs.length == 4) {
                                qrCodeStr = sb.toString();
                                // Third field is the part count and fourth the part number.
                                // Example: "911,A,3,2" gives part 2 of 3. Non-numeric fields make
                                // parseInt throw, and the catch below re-enables reading.
                                totalCount = Integer.parseInt(strs[2]);
                                int sequence = Integer.parseInt(strs[3]);
                                setTotalQrCounter();

                                if (qrCodeDataMap != null) {
                                    if (!qrCodeDataMap.containsKey(sequence)) {
                                        // A JAHISTC line found in any part is kept for the whole
                                        // set. A later part without one leaves it unchanged.
                                        if (jahistcStr != null) {
                                            qrJahistcStr = jahistcStr;
                                        }
                                        qrCodeDataMap.put(sequence, qrCodeStr);
                                        switchQrCounterView(sequence, true);

                                        if (qrCodeDataMap.size() == totalCount) {
                                            // 全分割読込完了
                                            updateBarcodeView(false);
                                            qrReadSw = false;
                                            // 連番順に連結
                                            StringBuilder sb2 = new StringBuilder();
                                            List<Map.Entry<Integer, String>> entries =
                                                    new ArrayList<Map.Entry<Integer, String>>(qrCodeDataMap
                                                            .entrySet());
                                            Collections.sort(entries,
                                                    (o1, o2) -> (o1.getKey())
                                                            .compareTo(o2.getKey()));
                                            for (Map.Entry<Integer, String> e : entries) {
                                                sb2.append(e.getValue());
                                            }
                                            // Joined text is the parts in part-number order, each
                                            // ending with its own split line.
                                            qrCodeStr = sb2.toString();

                                            if(qrJahistcStr != null){
                                                // Puts the saved JAHISTC line back at the front,
                                                // separated by CRLF.
                                                qrCodeStr = qrJahistcStr + "\r\n" + qrCodeStr;
                                            }
                                            String barcodeString = qrCodeStr;

                                            if (!TextUtils.isEmpty(barcodeString) && barcodeString.contains(KEY_JAHISTC)) {

                                                // A non-empty hospital id starts the department
                                                // lookup. The result continues in the GetDeptApi
                                                // callbacks, and the return keeps the activity open
                                                // meanwhile.
                                                String hospId = getHospId(barcodeString);
                                                if (!android.text.TextUtils.isEmpty(hospId)){
                                                    //QRコードから病院idを取得
                                                    execGetDeptApi(hospId);
                                                    return;
                                                }
                                            }
                                            //病院idが取得できなかった場合
                                            if (!TextUtils.isEmpty(barcodeString) && barcodeString.contains(KEY_JAHISTC)) {
                                                setDataAndFinishActivity(barcodeString);
                                                return;
                                            }
                                            // Text without the JAHISTC marker shows the read
                                            // error. Its button runs init, as commented there.
                                            DialogData dialogData = new DialogData();
                                            dialogData.setMessage(getString(R.string.ImageReceiveMessage002));
                                            dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> {
                                                // Dismissing the error resets the set through
                                                // init(), so every part can be read again.
                                                init();
                                            });
                                            dialogData.setCanceled(true);

                                            MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
                                            dialog.setCancelable(false);

                                            FragmentManager fragmentManager = getSupportFragmentManager();
                                            FragmentTransaction transaction = fragmentManager.beginTransaction();

                                            transaction.add(dialog, null);

                                            transaction.commitAllowingStateLoss();
                                        }
                                    }
                                }
                            }else{//分割情報の形式が異なるQRコードの場合
                                updateBarcodeView(false);
                                qrReadSw = false;

                                qrCodeStr = result.getText();
                                String barcodeString = qrCodeStr;
                                if (!TextUtils.isEmpty(barcodeString) && barcodeString.contains(KEY_JAHISTC)) {
                                    String hospId = getHospId(barcodeString);
                                    if (!android.text.TextUtils.isEmpty(hospId)){
                                        //QRコードから病院idを取得
                                        execGetDeptApi(hospId);
                                        return;
                                    }
                                }
                                //病院idが取得できなかった場合
                                if (!TextUtils.isEmpty(barcodeString) && barcodeString.contains(KEY_JAHISTC)) {
                                    setDataAndFinishActivity(barcodeString);
                                    return;
                                }
                                DialogData dialogData = new DialogData();
                                dialogData.setMessage(getString(R.string.ImageReceiveMessage002));
                                dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> {
                                    // This retry re-enables reading and resumes the scanner
                                    // without calling init, so stored parts, count and parity are
                                    // kept.
                                    qrReadSw = true;
                                    updateBarcodeView(true);
                                });
                                dialogData.setCanceled(true);

                                MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
                                dialog.setCancelable(false);

                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();

                                transaction.add(dialog, null);

                                transaction.commitAllowingStateLoss();
                            }
                        } else {
                            // 分割情報がないQRコードの場合
                            updateBarcodeView(false);
                            qrReadSw = false;

                            qrCodeStr = result.getText();
                            String barcodeString = qrCodeStr;
                            if (!TextUtils.isEmpty(barcodeString) && barcodeString.contains(KEY_JAHISTC)) {
                                String hospId = getHospId(barcodeString);
                                if (!android.text.TextUtils.isEmpty(hospId)){
                                    //QRコードから病院idを取得
                                    execGetDeptApi(hospId);
                                    return;
                                }
                            }
                            //病院idが取得できなかった場合
                            if (!TextUtils.isEmpty(barcodeString) && barcodeString.contains(KEY_JAHISTC)) {
                                setDataAndFinishActivity(barcodeString);
                                return;
                            }
                            DialogData dialogData = new DialogData();
                            dialogData.setMessage(getString(R.string.ImageReceiveMessage002));
                            dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> {
                                qrReadSw = true;
                                updateBarcodeView(true);
                            });
                            dialogData.setCanceled(true);

                            MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
                            dialog.setCancelable(false);

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();

                            transaction.add(dialog, null);

                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                qrReadSw = true;
            }

        }

        // Returns "" when any line starts with "55", so no lookup is made for text that already
        // names a department. Otherwise it joins fields 2, 3 and 4 of the first "51" line.
        // Example: "51,x,AB,CD,EF" gives "ABCDEF". It returns "" when no such line exists.
        private String getHospId(String barcodeStr){
            if(android.text.TextUtils.isEmpty(barcodeStr)){
                return "";
            }

            boolean isDoctor = false;

            // 診療科の行が既にあるか
            String[] lines = barcodeStr.split("\\r\\n");
            for (String str : lines) {
                if ((str.startsWith(KEY_QR_DOCTOR))) {
                    isDoctor = true;
                    break;
                }
            }

            String dept;
            if(!isDoctor) {
                dept = "";
                for (String str : lines) {
                    if ((str.startsWith(KEY_QR_DEPT))) {
                        dept = str;
                        break;
                    }
                }
                StringBuilder sb = new StringBuilder();

                if (!android.text.TextUtils.isEmpty(dept)) {
                    String[] strs = dept.split(",");
                    // Indexes fields 2 to 4 directly, so the "51" line is expected to have at
                    // least five comma fields.
                    sb.append(strs[2]).append(strs[3]).append(strs[4]);
                }

                return sb.length() > 0 ? sb.toString() : "";
            }

            return "";
        }

        // Candidate points are not used for drawing or decoding here.
        @Override
        public void possibleResultPoints(List<ResultPoint> list) {
            // ignore
        }

    };

    /**
     * Webサービスより施設の診療科を取得
     **/
    public void execGetDeptApi(String hospId) {
        // A new request object is created on each call. Success, response error, communication
        // error and cancel each come back to one of the four callbacks below.
        getDeptApi = new GetDeptApi(this,this, true);
        getDeptApi.execGetDeptApi(hospId, true);
    }

    /**
     * コールバック。診療科取得成功時
     * */
    @Override
    public void getDeptApiSuccessful(ArrayList<String> list) {
        // An empty or null list returns the code text as read, with no inserted department.
        if(list == null || list.size() == 0) {
            // With no departments, the full text held in qrCodeStr is returned as read.
            setDataAndFinishActivity(qrCodeStr);
        } else {
            if (list.size() == 1) {
                // One department is inserted directly. When insertQrCodeDeptName returns an empty
                // string, nothing is returned and the activity stays open.
                String barcodeString = insertQrCodeDeptName(list.get(0));
                if(!TextUtils.isEmpty(barcodeString)){
                    setDataAndFinishActivity(barcodeString);
                }
            } else {
                // For more than one department, a prompt is shown first. Its OK button turns each
                // name into a SingleSelectItem of view type 1 and opens the selection screen.
                DialogData dialogData = new DialogData();
                dialogData.setMessage(getString(R.string.SelectDepartmentYouConsulted));
                dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
                    ArrayList<SingleSelectItem> singleSelectItems = new ArrayList<>();
                    for(String str : list){
                        SingleSelectItem singleSelectItem = new SingleSelectItem();
                        singleSelectItem.setViewType(1);
                        singleSelectItem.setItem(str);
                        singleSelectItems.add(singleSelectItem);
                    }
                    exeSelectItemActivity(singleSelectItems);
                });

                MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
                dialog.setCancelable(false);

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.add(dialog, null);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    //診療科の選択画面へ
    private void exeSelectItemActivity(ArrayList<SingleSelectItem> singleSelectItemArrayList) {
        // Passes the title and items under "key_intent_title" and "key_intent_param". The choice
        // comes back to onActivityResult with REQUEST_SELECT_ITEM.
        Intent intent = new Intent(this, SingleSelectItemActivity.class);
        intent.putExtra("key_intent_title", getString(R.string.DepartmentSelect));
        intent.putExtra("key_intent_param", singleSelectItemArrayList);
        startActivityForResult(intent, REQUEST_SELECT_ITEM);
    }

    /**
     * コールバック。API通信失敗時
     */
    @Override
    public void getDeptApiResponseError(JSONObject jsonObject) {
        // A response error discards the whole set through init and resumes scanning.
        init();
    }

    /**
     * コールバック。API通信エラー時
     */
    @Override
    public void getDeptApiError(ErrorResponse response) {
        // A communication error only shows the server error through showQrReaderDialog. Nothing is
        // reset here.
        showQrReaderDialog(KEY_QR_READ,getString(R.string.SysServerErr));
    }

    /**
     * コールバック。API結果をキャンセル
     */
    @Override
    public void getDeptApiCancel(JSONObject jsonObject) {
    }

    /**
     * Copies qrCodeStr line by line with CRLF and adds a "55" line after each line that starts
     * with "51". Example: "51,..." followed by "61,..." with "Internal" becomes "51,...",
     * "55,,Internal,8", "61,...", and every line ends with CRLF. An empty qrCodeStr gives "".
     */
    private String insertQrCodeDeptName(String deptName){
        StringBuilder sb = new StringBuilder();

        if(!android.text.TextUtils.isEmpty(qrCodeStr)) {
            String[] lines = qrCodeStr.split("\\r\\n");

            for (String str : lines) {
                sb.append(str).append("\r\n");

                if (str.startsWith(KEY_QR_DEPT)) {
                    // 診療科情報を追加
                    sb.append(String.format(QR_DOCTOR_RECORD_FORMAT, KEY_QR_DOCTOR, deptName)).append("\r\n");
                }
            }
            return sb.toString();
        }else{
            return sb.toString();
        }
    }

    /**
     * QRコード文字列返し
     * @param strCode QRコードの値
     */
    private void setDataAndFinishActivity(String strCode) {
        // The caller gets the final text from the KEY_QR_CODE_STRING extra of the RESULT_OK
        // result.
        Intent intent = new Intent();
        intent.putExtra(KEY_QR_CODE_STRING, strCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onResume(){
        super.onResume();

        // When the app returns from the background, network access is checked first, and the check
        // can finish the activity.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            checkConnected();
        }

        // Reading follows the app's foreground state, but is forced on whenever the scanner was
        // paused and has to be restarted.
        qrReadSw = MySosLifecycleHandler.isApplicationInForeground();
        if (!isBarcodeResult) {
            updateBarcodeView(true);
            qrReadSw = true;
        }

        // The camera dialog is shown once per denial, because the flag is cleared right after.
        if (mCameraRequired) {
            showCameraRequiredDialog();
            mCameraRequired = false;
        }
    }

    /**
     * With no connection, shows an alert that cannot be cancelled and whose OK button finishes the
     * activity, then returns false. Otherwise returns true.
     */
    private boolean checkConnected() {
        // ネットワーク接続確認
        if (!Util.isConnected(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
            builder.setPositiveButton(R.string.OK, (dialog, which) -> {
                finish();
            });
            builder.setCancelable(false);
            builder.show();

            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also clears isBarcodeResult, so the next onResume restarts the scanner.
        updateBarcodeView(false);
    }

    @Override
    public void onPositive() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPositive(Bundle bundle) {
        // The confirm-dialog callbacks with a Bundle each restart reading from an empty set.
        init();
    }

    @Override
    public void onNegative(Bundle bundle) {
        init();
    }

    @Override
    public void onCancel(Bundle bundle) {
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from app settings rechecks the permission. If it is still missing,
        // checkCameraPermission asks again.
        if(requestCode == FOR_APPLICATION_SETTING) {
            //アプリの設定より許可されたかどうかチェックする。
            if (checkCameraPermission()) {
                init();
            }
        }else{
            switch (requestCode){
                case REQUEST_SELECT_ITEM:
                    if (resultCode == Activity.RESULT_OK) {
                        if(data.getExtras() != null) {
                            // Takes the first checked item. If none is checked, deptName stays ""
                            // and the inserted line becomes "55,,,8".
                            ArrayList<SingleSelectItem> list = (ArrayList<SingleSelectItem>)data.getExtras().getSerializable("key_intent_param");
                            //取得した選択診療科を返す
                            String deptName = "";
                            if (list != null && list.size() > 0) {
                                for(SingleSelectItem singleSelectItem : list){
                                    if(singleSelectItem.isChecked()){
                                        deptName = singleSelectItem.getItem();
                                        break;
                                    }
                                }
                            }
                            String barcodeString = insertQrCodeDeptName(deptName);
                            if(!android.text.TextUtils.isEmpty(barcodeString)){
                                setDataAndFinishActivity(barcodeString);
                            }
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        //再読み込み
                        init();
                    }
                    break;
            }
        }
    }

    /**
     * Pairs each pause or resume of the scanner with the isBarcodeResult flag, so the two stay in
     * step.
     */
    private void updateBarcodeView(boolean flag){
        if(flag){
            barcodeView.resume();
            isBarcodeResult = true;
        }else{
            barcodeView.pause();
            isBarcodeResult = false;
        }
    }

    /**
     * Chooses the message in this order: SysServerErr by default, then a string resource named by
     * status.code when one exists, then a top-level "message" field, which wins whenever present.
     */
    private void showErrorDialog(JSONObject jsonObject) {
        String str = getString(R.string.SysServerErr);
        try {
            if (jsonObject != null && jsonObject.has("status")) {
                JSONObject status = jsonObject.getJSONObject("status");
                if(status.has("code")) {
                    String code = status.getString("code");
                    // getIdentifier returns 0 when no resource has that name, so the default
                    // message is kept.
                    int messageId = getResources().getIdentifier(code, "string", getPackageName());
                    if(messageId > 0) {
                        str = getString(messageId);
                    }
                }
            } else if (jsonObject != null && jsonObject.has("message")) {
                str = jsonObject.getString("message");
            }

            if (jsonObject != null && jsonObject.has("message")) {
                str = jsonObject.getString("message");
            }

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        showQrReaderDialog(KEY_QR_READ,str);
    }
}
