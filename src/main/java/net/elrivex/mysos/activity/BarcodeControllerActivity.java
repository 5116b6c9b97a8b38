/*
 * Classifies scanned QR or barcode strings and routes some of them to follow-up screens. Each
 * check parses the raw string, either with Gson into one of the public model fields or with
 * JSONObject, and returns whether it matches one kind of code. The Gson checks overwrite the
 * shared model they parse into, so checkTeamIdMatches and showJointTeamSuccessfulDialog act on
 * whatever the latest team check parsed. checkQrJoinCooperation fills qrCodeJoinModel.list, which
 * showDicomView then reads by fixed positions to launch JoinQrOverLayActivity. The lifecycle
 * overrides only delegate to the superclass.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.barcode.QrCodeClinicModel;
import net.elrivex.mysos.barcode.QrCodeJoinModel;
import net.elrivex.mysos.barcode.QrCodeModel;
import net.elrivex.mysos.barcode.QrCodeTeamModel;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeControllerActivity extends BaseFragmentActivity {

    private static final String TAG = BarcodeControllerActivity.class.getSimpleName();

    protected static final String AGREE_FLG_NO = "0";
    protected static final String AGREE_FLG_YES = "1";

    protected static final String KEY_JOINT_TEAM_PATTERN_2 = "KEY_JOINT_TEAM_PATTERN_2";
    protected static final String KEY_JOINT_TEAM_PATTERN_3 = "KEY_JOINT_TEAM_PATTERN_3";
    protected static final String KEY_JOINT_TEAM_PATTERN_4 = "KEY_JOINT_TEAM_PATTERN_4";
    protected static final String KEY_JOINT_TEAM_PATTERN_5 = "KEY_JOINT_TEAM_PATTERN_5";

    /**
     * Shared parse results: each check method replaces the model it parses into, so the order of
     * calls decides what later methods read.
     */
    public QrCodeJoinModel qrCodeJoinModel = new QrCodeJoinModel();
    public QrCodeClinicModel qrCodeClinicModel = new QrCodeClinicModel();
    public QrCodeModel qrCodeModel = new QrCodeModel();
    public QrCodeTeamModel qrCodeTeamModel = new QrCodeTeamModel();

    /**
     * 連携用QRコード内の各値の位置
     */
    private static final int QR_JOIN_TENANT_NAME_POS  = 1;                                                       // QRコードのテナント名のposition
    /**
     * Positions inside the three-element JSON array of a join code, for example ["tok", "tenant",
     * "ja"] gives token "tok", tenant "tenant" and locale "ja".
     */
    private static final int QR_JOIN_TOKEN_POS        = 0;                                                       // QRコードのTokenのposition
    private static final int QR_JOIN_LOCALE_POS       = 2;                                                       // QRコードのLocaleのposition

    static final String FAMILY_DATA_TRANSFER_KEY = "FAMILY_DATA_TRANSFER_KEY";                           // 家族データ移行
    static final String FAMILY_DATA_ONE_TIME_KEY = "FAMILY_DATA_ONE_TIME_KEY";                           // 家族データ移行
    static final String CALL_FROM_SMS_VERIFICATION = "CALL_FROM_SMS_VERIFICATION";                       // SMSVerification画面から呼ばれた

    private static final String TAG_CONFIRM_DIALOG = "TAG_CONFIRM_DIALOG";

    /**
     * Request code passed to startActivityForResult by showDicomView, so the overlay's result
     * comes back tagged with 100.
     */
    public static final int FOR_QR_CODE_JOIN                   = 100;                                      //  リクエストコード

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    // 画面表示
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * QRコードが施設登録情報か検査する
     * 医療機関ID、医療機関名、キーコードのいずれかに値があれば問題なし
     *
     * @param barcode : バーコード読み取り情報のＪＳＯＮフォーマット文字列
     */
    public boolean checkClinicRegistration(String barcode) {
        try {
            // Gson returns null for empty input, hence the null check; malformed JSON throws
            // JsonSyntaxException and counts as not a clinic code.
            qrCodeClinicModel = (new Gson().fromJson(barcode, QrCodeClinicModel.class));
            if(qrCodeClinicModel == null) {
                return false;
            }
        } catch (JsonSyntaxException e) {
            return false;
        }

        // A missing clinicid stays at the int default 0, so {"clinicid":12} passes while {"foo":1}
        // fails, because the id stays 0 and both strings stay null.
        return qrCodeClinicModel != null &&
                (qrCodeClinicModel.clinicid != 0 ||
                        !TextUtils.isEmpty(qrCodeClinicModel.clinicname) ||
                        !TextUtils.isEmpty(qrCodeClinicModel.keycode)
                );
    }


    /**
     * QRコードが指定の外部サービス用か検査する
     *
     * @param barcode : バーコード読み取り情報
     * @param serviceType : サービスタイプ
     */
    public boolean checkQrExternalService(String barcode, String serviceType) {
        try {
            qrCodeModel = (new Gson().fromJson(barcode, QrCodeModel.class));
            if(qrCodeModel == null) {
                return false;
            }
        } catch (JsonSyntaxException e) {
            return false;
        }

        // Called on the argument rather than the parsed field, so a code without serviceType
        // simply yields false; serviceType itself must not be null.
        return serviceType.equals(qrCodeModel.serviceType);
    }

    /**
     * QRコードにチームIDの項目が含まれているか検査する
     *
     * @param barcode : バーコード読み取り情報
     */
    public boolean checkQrRegisteredInTeam(String barcode) {
        try {
            qrCodeTeamModel = (new Gson().fromJson(barcode, QrCodeTeamModel.class));
            if(qrCodeTeamModel == null) {
                return false;
            }
        } catch (JsonSyntaxException e) {
            return false;
        }

        // Only presence is tested here, so {"teamId":""} passes, unlike checkQrHasTeamId, which
        // also rejects an empty id.
        return qrCodeTeamModel.teamId != null;
    }
    
    /**
     * QRコードがチームに紐づいているか検査する
     *
     * @param barcode : バーコード読み取り情報
     */
    public boolean checkQrHasTeamId(String barcode) {
        try {
            qrCodeTeamModel = (new Gson().fromJson(barcode, QrCodeTeamModel.class));
            if(qrCodeTeamModel == null) {
                return false;
            }
        } catch (JsonSyntaxException e) {
            return false;
        }

        return !TextUtils.isEmpty(qrCodeTeamModel.teamId);
    }

    /**
     * QRコードがDynamicLinkで生成されたものか判断する
     *
     * @param barcode : バーコード読み取り情報
     */
    public boolean checkQrContainsDynamicLink(String barcode) {
        // Plain substring test against the configured link URI resource; no JSON parsing is done.
        if (!barcode.contains(getString(R.string.dynamic_link_uri))) {
            return false;
        }
        return true;
    }
    
    /**
     * 家族のＱＲコードチェック
     *
     * @param barcode : バーコード読み取り情報
     */
    public boolean checkFamilyQrCode(String barcode) {
        try {
            // Non-object input such as a JSON array or plain text throws JSONException, which is
            // logged and gives false.
            JSONObject obj = new JSONObject(barcode);
            return obj.has("familyshare");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * 家族のＱＲコードからトークンを取り出す
     *
     * @param barcode バーコード
     * @return トークン
     */
    public String getFamilyQrCode(String barcode) {
        try {
            JSONObject obj = new JSONObject(barcode);
            // getString throws when the key is absent, so a code without "familyshare" returns the
            // empty string instead.
            return obj.getString("familyshare");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * 独立のＱＲコードチェック
     *
     * @param barcode : バーコード読み取り情報
     */
    public boolean checkIndependentQrCode(String barcode) {
        try {
            JSONObject obj = new JSONObject(barcode);
            return obj.has("independent");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * 独立のＱＲコードからトークンを取り出す
     *
     * @param barcode バーコード
     * @return トークン
     */
    public String getIndependentQrCode(String barcode) {
        try {
            JSONObject obj = new JSONObject(barcode);
            // Same pattern as getFamilyQrCode: a missing "independent" key is logged and turns
            // into "".
            return obj.getString("independent");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * 連携に必要なＱＲコードか検査する。
     */
    public boolean checkQrJoinCooperation(Activity activity, String barcode) {
        try {
            // Parsed as a raw List, so Gson turns JSON numbers into Double: an element 5 later
            // reads as "5.0" through toString.
            qrCodeJoinModel.list = (new Gson().fromJson(barcode, List.class));
        } catch (JsonSyntaxException e) {
            qrCodeJoinModel.clear();
        }
        qrCodeJoinModel.nullConv();
        // Exactly three elements are required: ["", "", "ja"] qualifies because the locale is
        // non-empty, while a two-element array never does.
        if ( qrCodeJoinModel.list != null && qrCodeJoinModel.list.size() == 3 ) {         // 要素数が３の場合のみ対象
            List lst = qrCodeJoinModel.list;
            if (  !(lst.get(QR_JOIN_TOKEN_POS).toString().isEmpty())
                    || !(lst.get(QR_JOIN_TENANT_NAME_POS).toString().isEmpty())
                    || !(lst.get(QR_JOIN_LOCALE_POS).toString().isEmpty())) {        // いずれかに値があれば連携用
                return true;
            }
        }
        return false;
    }
    /**
     * 検体用のＱＲコードチェック
     *
     * @param barcode : バーコード読み取り情報
     */
    public boolean checkBloodTestQrCode(String barcode ) {
        // Case-insensitive prefix test: "VER1-..." and "ver" pass; "ve" fails the length check
        // before substring is reached.
        if (!TextUtils.isEmpty(barcode) && barcode.length() >=3 &&
                barcode.substring(0, 3).toLowerCase().equals( "ver")) {     // 先頭の３文字チェック
            return true;
        }
        return false;
    }
    /**
     * 連携用のオーバーレイ画面を表示する。
     */
    public boolean showDicomView(Activity activity, QrCodeJoinModel qrCodeJoinModel ) {
        // The list must already hold three elements, as ensured by a true result from
        // checkQrJoinCooperation, because positions 0 to 2 are read without bounds checks.
        if ( activity != null && qrCodeJoinModel != null) {
            // The Intent is built from the application context, but it is started from the passed
            // activity so that activity receives the result.
            Intent intent = new Intent(getApplicationContext(), JoinQrOverLayActivity.class);
            intent.putExtra("KEY_SEND_TOKEN", qrCodeJoinModel.list.get(QR_JOIN_TOKEN_POS).toString());
            intent.putExtra("KEY_SEND_TENANT_NAME", qrCodeJoinModel.list.get(QR_JOIN_TENANT_NAME_POS).toString());
            intent.putExtra("KEY_SEND_LOCALE", qrCodeJoinModel.list.get(QR_JOIN_LOCALE_POS).toString());
            activity.startActivityForResult(intent, FOR_QR_CODE_JOIN);
            return true;
        }
        return false;
    }



    /**
     * qrcodeにあるteamIdが選択中のteam idと一致するかチェック
     *
     * @param code qrcode
     * @return teamIdが一致？
     */
    protected boolean checkTeamIdMatches(String code) {

        try {
            qrCodeTeamModel = (new Gson().fromJson(code, QrCodeTeamModel.class));
            if(qrCodeTeamModel == null) {
                return false;
            }
        } catch (JsonSyntaxException e) {
            return false;
        }

        // The parsed code must carry a teamId, as a true checkQrRegisteredInTeam guarantees; the
        // id is compared with the team currently selected through Common.
        return qrCodeTeamModel.teamId.equals(Common.getSelectedTeamId(this));
    }

    /**
     * 医療機関と連携が行われた場合のダイアログ表示
     *
     * @param tag QRコードのパース状態
     */
    protected void showJointTeamSuccessfulDialog(String tag) {

        // Stores the teamId from the latest team parse: always for pattern 3, and for pattern 4
        // only while Common reports a selected user.
        if (KEY_JOINT_TEAM_PATTERN_3.equals(tag) ||
                (KEY_JOINT_TEAM_PATTERN_4.equals(tag) && Common.isSelectingUser(this))) {
            PreferenceUtil.setTeamId(getApplicationContext(), qrCodeTeamModel.teamId);
        }

        Bundle bundle = new Bundle();
        // The tag travels in the dialog bundle as a true flag, so the dialog's result can be
        // matched to the pattern that opened it.
        bundle.putBoolean(tag, true);

        ConfirmDialogFragment fragment;

        // メールアドレス登録を促すダイアログ
        if (KEY_JOINT_TEAM_PATTERN_3.equals(tag)
                || (KEY_JOINT_TEAM_PATTERN_5.equals(tag)
                && TextUtils.isEmpty(PreferenceUtil.getMailAddr(getApplicationContext()))
                && Common.isSelectingUser(this))) {
            fragment = ConfirmDialogFragment.getInstance(getString(R.string.LinkingMedInstComplete)
                    + "\n\n" + getString(R.string.QuestionRegisterEmailAddress),
                    R.string.Perform_Regist, R.string.Perform_NotRegist, 0, bundle);
        } else {
            fragment = ConfirmDialogFragment.getInstance(getString(R.string.LinkingMedInstComplete),
                    R.string.ResultsImageDeleteConfirmOk, -1, 0, bundle);
        }
        fragment.setCancelableForce(true);
        // Shown under TAG_CONFIRM_DIALOG, the tag by which this confirmation dialog fragment is
        // registered.
        showDialogFragment(fragment, TAG_CONFIRM_DIALOG);
    }

}
