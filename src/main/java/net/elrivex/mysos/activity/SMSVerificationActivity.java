/*
 * Finishes joining a team from a scanned QR code once an SMS verification code has been entered.
 * The QR JSON from the intent is parsed into the inherited qrCodeTeamModel, together with an agree
 * flag of "1" or "0". Send checks the code length, calls CheckSMSApi, and on success calls
 * HCWJointTeamApi with the model. That API's success saves out-service and alarm data and may show
 * a dialog whose pattern key decides the next screen. The follow-up screens, started with request
 * codes 0 and 5, close this one when they return.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.barcode.QrCodeTeamModel;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.CheckSMSApi;
import net.elrivex.mysos.network.api.HCWJointTeamApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

public class SMSVerificationActivity extends BarcodeControllerActivity implements View.OnClickListener,ConfirmDialogFragment.ConfirmDialogFragmentCallback,
        CheckSMSApi.CheckSMSApiCallback,HCWJointTeamApi.HCWJointTeamApiCallback{
    private static final String TAG = SMSVerificationActivity.class.getSimpleName();
    /**
     * Intent extra holding the raw QR JSON; it is also kept as qrCodeString for the team id
     * comparison after joining.
     */
    public static final String KEY_QR_CODE_STRING = "KEY_QR_CODE_STRING";
    public static final String KEY_AGREE_FLG = "KEY_AGREE_FLG";

    private HCWJointTeamApi hcwJointTeamApi;
    private CheckSMSApi checkSMSApi;

    EditText verificationCode;

    private String qrCodeString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verification);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.SmsVerification);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.send_btn).setOnClickListener(this);
        verificationCode = (EditText) findViewById(R.id.verification_code);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //QRコードの内容と同意フラグを受け取る
            qrCodeString = extras.getString(KEY_QR_CODE_STRING);
            qrCodeTeamModel = new Gson().fromJson(qrCodeString, QrCodeTeamModel.class);
            // Stored as the string "1" or "0"; a missing extra reads as false and gives "0".
            qrCodeTeamModel.agreeFlg = extras.getBoolean(KEY_AGREE_FLG) ? "1" : "0";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.send_btn:
                //認証コードのチェック
                v.setEnabled(false);
                if (!validateVerificationCode()) {
                    showVerificationCodeErrorDialog();
                } else {
                    execCheckSMSApi();
                }
                new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), 500);
                v.setOnClickListener(this);
                break;
            default:
                break;
        }
    }

    /**
     * A code counts as valid when it has at least 4 characters; the content is not checked, so
     * "12ab" passes. A missing field gives false.
     */
    private boolean validateVerificationCode() {
        if (verificationCode == null) {
            return false;
        }
        return verificationCode.getText().toString().length() >= 4;
    }

    private void showVerificationCodeErrorDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.InvalidVerificationCode));
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * When offline, shows a dialog that cannot be cancelled and whose OK closes the screen, and
     * returns false so no API call is made.
     */
    private boolean checkConnected() {
        if (!Util.isConnected(this)) {
            StringBuilder message = new StringBuilder();
            message.append(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message.toString());
            builder.setPositiveButton(R.string.OK, (dialog, id) -> this.finish());
            builder.setCancelable(false);
            builder.show();
            return false;
        }
        return true;
    }

    @Override
    public void onPositive(Bundle args) {
        if (args != null) {
            if (args.containsKey("KEY_JOINT_TEAM_PATTERN_3")) {
                Intent intent = new Intent(this, RegisterTeamIdActivity.class);
                intent.putExtra("CALL_FROM_SMS_VERIFICATION", 0);
                startActivityForResult(intent, 0);
            } else if (args.containsKey("KEY_JOINT_TEAM_PATTERN_4") && Common.isSelectingUser(this)) {
                Intent intent = new Intent(this, PasswordInputActivity.class);
                intent.putExtra("CALL_FROM_SMS_VERIFICATION", 0);
                startActivityForResult(intent, 5);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onNegative(Bundle args) {
        if (args != null) {
            if (args.containsKey("KEY_JOINT_TEAM_PATTERN_3")) {
                finish();
            }
        }
    }

    @Override
    public void onCancel(Bundle args) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 0 || requestCode == 5) &&
            (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void execCheckSMSApi() {
        if (checkConnected()) {
            checkSMSApi = new CheckSMSApi(this, this, false);
            // The entered text is sent as is; a successful check leads to checkSMSApiSuccessful,
            // which starts the team join.
            checkSMSApi.execCheckSMSApi(verificationCode.getText().toString(), false);
        }
    }

    @Override
    public void checkSMSApiSuccessful(JSONObject object) {
        execHCWJointTeamApi();
    }

    @Override
    public void checkSMSApiCancel(JSONObject object) {

    }

    @Override
    public void checkSMSApiResponseError(JSONObject object) {

    }

    @Override
    public void checkSMSApiError(ErrorResponse errorResponse) {
        // Turns on the API object's error-display flag before showing the server error message
        // through it.
        checkSMSApi.webApi.setErrDspCaller(true);
        checkSMSApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    private void execHCWJointTeamApi() {
        if (checkConnected()) {
            //通知確認フラグを立てる
            PreferenceUtil.setNotificationConfirmFlg(this, true);
            // The notification confirmation flag set just above is already stored before this
            // call, so it stays set even when the join fails.
            hcwJointTeamApi = new HCWJointTeamApi(this, this, false);
            hcwJointTeamApi.execHCWJointTeamApi(qrCodeTeamModel, false);
        }
    }

    @Override
    public void hcwJointTeamApiSuccessful(JSONObject jsonObject) {
        //保有していなかったアクセス許可情報(team_id)を受け取った場合
        if (Common.isTeamIdAuth(this) && TextUtils.isEmpty(qrCodeTeamModel.teamId)) {
            showJointTeamSuccessfulDialog("KEY_JOINT_TEAM_PATTERN_2");
        }
        //保有していたアクセス許可情報(team_id)を受け取ってない場合
        else if (!Common.isTeamIdAuth(this) && !TextUtils.isEmpty(qrCodeTeamModel.teamId)) {
            showJointTeamSuccessfulDialog("KEY_JOINT_TEAM_PATTERN_3");
        }
        //保有していたアクセス許可情報(team_id)が異なる場合で、APIが正常終了した場合
        else if (Common.isTeamIdAuth(this) && !TextUtils.isEmpty(qrCodeTeamModel.teamId) && !checkTeamIdMatches(qrCodeString)) {
            showJointTeamSuccessfulDialog("KEY_JOINT_TEAM_PATTERN_4");
        }
        // The saves run in every success case, after any dialog has been queued.
        Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJointTeam, jsonObject);
        Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJointTeam, jsonObject);
    }

    @Override
    public void hcwJointTeamApiCancel(JSONObject object) {

    }

    @Override
    public void hcwJointTeamApiResponseError(JSONObject object) {

    }

    @Override
    public void hcwJointTeamApiError(ErrorResponse errorResponse) {
        // Same error display as checkSMSApiError, this time through the join API's WebAPI object.
        hcwJointTeamApi.webApi.setErrDspCaller(true);
        hcwJointTeamApi.webApi.ShowError(getString(R.string.SysServerErr));
    }
}
