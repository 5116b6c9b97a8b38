/*
 * Collects a new password twice, validates it, and sends it by one of two routes chosen by the
 * FAMILY_DATA_TRANSFER_KEY intent extra: the family team-ID API with the one-time key, or
 * WebAPI.UpdateTeamId. On success isApiSuccess is set and a confirmation dialog appears. Pressing
 * OK there starts TeamAuthenticationActivity with the shown ID and the password, and that
 * activity's result decides whether this screen finishes with RESULT_OK. Validation error dialogs
 * use the same tag and callback, but their OK does nothing because isApiSuccess is still false.
 * The stored mail address is read for display first, then cleared unless a family transfer is
 * underway.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.inputfilter.TeamIdPasswordInputFilter;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.UpdateFamilyTeamIdApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, dialog callback and family API callback, so user taps, dialog
 * buttons and API results all come back to this instance.
 */
public class PasswordInputActivity extends BaseFragmentActivity implements View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback, UpdateFamilyTeamIdApi.UpdateFamilyTeamIdApiCallback {
    private final static String TAG = PasswordInputActivity.class.getSimpleName();

    private TextView loggedInMySosIdText;
    private EditText passwordEditText;
    private EditText passwordConfEditText;
    private TextView passwordDescLayout;
    private Button submitButton;
    private TextView passwordEditTextCap = null;
    private TextView passwordConfEditTextCap = null;
    /**
     * Request code for TeamAuthenticationActivity, and onActivityResult matches it as the literal
     * 103.
     */
    private static int CALL_AUTH_FROM_SMS_VERIFICATION = 103;

    /**
     * Picks the submit route in inputCheck; it stays false unless the intent carries
     * FAMILY_DATA_TRANSFER_KEY.
     */
    private boolean isFamilyDataTransferFlag;
    /**
     * One-time key sent with the family team-ID update; it stays null when the extra is absent.
     */
    private String onTimeKey;

    private static final String TAG_INFORMATION_DIALOG = "TAG_INFORMATION_DIALOG";
    /**
     * Set only after a successful update, and onInformationPositive uses it to tell the success
     * dialog apart from error dialogs that share TAG_INFORMATION_DIALOG.
     */
    private boolean isApiSuccess = false;

    private UpdateFamilyTeamIdApi updateFamilyTeamIdApi;
    private WebAPI webApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_input);

        findViewById(R.id.img_back).setOnClickListener(this);

        Intent intent = getIntent();
        if (null != intent) {
            if (intent.hasExtra("FAMILY_DATA_TRANSFER_KEY")) {
                isFamilyDataTransferFlag = intent.getBooleanExtra("FAMILY_DATA_TRANSFER_KEY", false);
            }
            if (intent.hasExtra("FAMILY_DATA_ONE_TIME_KEY")) {
                onTimeKey = intent.getStringExtra("FAMILY_DATA_ONE_TIME_KEY");
            }
        }

        //ヘッダー部分のセットアップ
        final TextView v = findViewById(R.id.title);
        v.setText(R.string.PwRegScreen);

        loggedInMySosIdText = findViewById(R.id.mysos_id_text);
        String cuid = PreferenceUtil.getMailAddr(getApplicationContext());
        // The address is shown before the stored value may be cleared below, so the text view
        // keeps it and registered() later reads the ID from this view.
        loggedInMySosIdText.setText(cuid);

        submitButton = findViewById(R.id.btn_true);
        submitButton.setText(R.string.Common_Send);
        submitButton.setOnClickListener(this);

        passwordEditText     = findViewById(R.id.passwordEditText);
        passwordConfEditText = findViewById(R.id.passwordConfEditText);
        passwordDescLayout   = findViewById(R.id.passwordDescLayout);
        passwordEditTextCap  = findViewById(R.id.passwordEditTextCap);
        passwordConfEditTextCap = findViewById(R.id.passwordConfEditTextCap);
        // 説明文に"(" と ")"を付与
        passwordDescLayout.setText("(" + passwordDescLayout.getText() + ")");
        //InputFilter追加
        InputFilter[] inputFilterArray = passwordEditText.getFilters();
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(inputFilterArray));
        inputFilterList.add(new TeamIdPasswordInputFilter());
        // The original array serves only as a type hint: the list holds one more element, so
        // toArray allocates a new array, and both fields get the existing filters plus
        // TeamIdPasswordInputFilter.
        passwordEditText.setFilters(inputFilterList.toArray(inputFilterArray));
        passwordConfEditText.setFilters(inputFilterList.toArray(inputFilterArray));

        isApiSuccess = false;
        findViewById(R.id.info_Button).setVisibility(View.INVISIBLE);

        // Outside a family transfer the stored address is cleared here; the family route keeps it
        // because execUpdateFamilyTeamIdApi reads it from preferences.
        if(!isFamilyDataTransferFlag) {
            PreferenceUtil.setMailAddr(PasswordInputActivity.this, "");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btn_true) {
            Util.delayAlfaBack(submitButton);
            // While a fragment tagged TAG_API_PROGRESS is present, the tap is ignored, so no
            // second check or request starts over a running one.
            if(fm.findFragmentByTag("TAG_API_PROGRESS") == null) {

                inputCheck();
            }
        }
    }

    enum CaptionPosition {
        PASS1, PASS2
    }

    /**
     * 入力チェック
     */
    void inputCheck() {
        // Both captions are reset to black first, so only the fields that fail this pass end up
        // red.
        changeCaptionColor(CaptionPosition.PASS1, true);
        changeCaptionColor(CaptionPosition.PASS2, true);

        StringBuilder msg = new StringBuilder();
        // Index 0 stands for the password field and index 1 for the confirmation field; the focus
        // loop below maps them back to views.
        boolean[] errFlag = new boolean[2];

        String pass1 = passwordEditText.getText().toString();
        String pass2 = passwordConfEditText.getText().toString();

        if (pass1.isEmpty()) {
            changeCaptionColor(CaptionPosition.PASS1, false);
            TextUtil.addMissingMsg(msg, getString(R.string.EnterPassword));
            errFlag[0] = true;
        }
        if (pass2.isEmpty()) {
            changeCaptionColor(CaptionPosition.PASS2, false);
            TextUtil.addMissingMsg(msg, getString(R.string.EnterPassword));
            errFlag[1] = true;
        }

        // Checks run in stages: format is checked only when both fields are filled, and the match
        // only when both formats pass. For example, an empty password with text in the
        // confirmation yields only the missing-entry message.
        if(msg.length() == 0){
            if (!ValidationUtil.teamIdPasswordFormatCheck(pass1)) {
                changeCaptionColor(CaptionPosition.PASS1, false);
                TextUtil.addMissingMsg(msg, getString(R.string.PasswordFormatError));
                errFlag[0] = true;
            }
            if (!ValidationUtil.teamIdPasswordFormatCheck(pass2)) {
                changeCaptionColor(CaptionPosition.PASS2, false);
                TextUtil.addMissingMsg(msg, getString(R.string.PasswordFormatError));
                errFlag[1] = true;
            }

            if (msg.length() == 0) {
                if (!pass1.isEmpty() && !pass1.equals(pass2)) {
                    changeCaptionColor(CaptionPosition.PASS1, false);
                    changeCaptionColor(CaptionPosition.PASS2, false);
                    TextUtil.addMissingMsg(msg, getString(R.string.PasswordMismatchError));
                    errFlag[0] = true;
                    errFlag[1] = true;
                }
            }
        }

        if (msg.length() != 0) {
            for (boolean bFlicker : errFlag){
                bFlicker = false;
            }
        }

        final int size = errFlag.length;
        int i = size -1;
        //いずれかのItemのエラーの場合フォーカスを当てる
        for (; i >= 0 ; i--) {
            if(errFlag[i]) {
                EditText editText = null;
                switch (i) {
                    case 0:
                        editText = passwordEditText;
                        break;
                    case 1:
                        editText = passwordConfEditText;
                        break;
                    default:
                        break;
                }
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }

        if (msg.length() != 0) {
            //エラーがある場合、alertDialogをだす
            final InformationDialogFragment fragment = InformationDialogFragment.getInstance(msg.toString(), R.string.OK, 0, null);
            fragment.setCancelable(false);
            showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
            return;
        }

        // Only input that passed every check reaches here; the flag read in onCreate picks the
        // family API or the plain team-ID update.
        if(isFamilyDataTransferFlag){
            execUpdateFamilyTeamIdApi();
        }
        else {
            callUpdateTeamId();
        }
    }

    /**
     * Black marks a caption as valid and red as failing; the two enum values map to the two field
     * captions.
     */
    void changeCaptionColor(CaptionPosition position, boolean ok) {
        TextView caption = null;
        switch (position) {
            case PASS1:
                caption = passwordEditTextCap;
                break;
            case PASS2:
                caption = passwordConfEditTextCap;
                break;
        }
        if (ok) {
            caption.setTextColor(Color.BLACK);
        }
        else {
            caption.setTextColor(Color.RED);
        }
    }

    /**
     * Sends the one-time key, the stored mail address and the password; results arrive in the
     * updateFamilyTeamIdApi callbacks on this activity.
     */
    public void execUpdateFamilyTeamIdApi() {
        updateFamilyTeamIdApi = new UpdateFamilyTeamIdApi(this, this, false);
        updateFamilyTeamIdApi.execUpdateFamilyTeamIdApi(onTimeKey
                , PreferenceUtil.getMailAddr(getApplicationContext())
                , passwordEditText.getText().toString()
                , false);

    }

    @Override
    public void updateFamilyTeamIdApiSuccessful() {
        //一旦empty形に初期化
        PreferenceUtil.setTeamId(PasswordInputActivity.this, "");
        // The displayed ID in loggedInMySosIdText is left as is, so registered() can still pass it
        // on after the stored values are cleared.
        PreferenceUtil.setMailAddr(PasswordInputActivity.this, "");
        isApiSuccess=true;
        showConfEmailSentDialog();
    }

    private void callUpdateTeamId() {
        webApi = new WebAPI(PasswordInputActivity.this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs process, JSONObject json) {
                try {
                    if (webApi == null) return;

                    webApi.EndCalls();

                    // errMsg stays null on success. It becomes empty when the status check fails
                    // with a code containing ERR, so nothing is shown here. Otherwise it holds a
                    // message looked up from the code.
                    String errMsg = null;
                    if (!webApi.CheckStatus(json)) { //ステータス
                        errMsg = "";
                        String errCode = json.getJSONObject("status").getString("code");
                        if (!errCode.contains("ERR")) {
                            errMsg = getCallDataRestoreErr(json);
                        }
                    }

                    if (errMsg == null) {
                        isApiSuccess = true;
                        showConfEmailSentDialog();
                    } else if (!errMsg.isEmpty()) {
                        webApi.ShowError(errMsg);
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }

            }

            @Override
            public void onError(WebAPI.WebAPIs process, ErrorResponse error) {
                webApi.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject json) {

            }
        };
        final String sendPassword = passwordEditText.getText().toString();
        // On a token refresh the request is repeated with the password captured before the first
        // call, not read again from the field.
        webApi.refreshTokenListener = (errCode) -> { webApi.UpdateTeamId(sendPassword); };
        webApi.UpdateTeamId(passwordEditText.getText().toString());
    }

    private void showConfEmailSentDialog(){
        final InformationDialogFragment fragment = InformationDialogFragment.getInstance(
                getString(R.string.TeamID_Title_Regist_SendConfirmationEmail), R.string.OK, 0, null);
        fragment.setCancelable(false);
        showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
    }

    /**
     * Hands the displayed ID and the entered password to TeamAuthenticationActivity; its outcome
     * comes back in onActivityResult under request code 103.
     */
    private void registered() {

        final Intent intent = new Intent(getApplicationContext(), TeamAuthenticationActivity.class);
        intent.putExtra("CALL_NEW_REGIST", "AA");
        intent.putExtra("CALL_NEW_REGIST_ID", loggedInMySosIdText.getText().toString());
        intent.putExtra("CALL_NEW_REGIST_PASS", passwordEditText.getText().toString());
        startActivityForResult(intent, CALL_AUTH_FROM_SMS_VERIFICATION);
    }

    /**
     * api異常時のエラーメッセージの取得
     */
    String getCallDataRestoreErr(JSONObject json) {
        String errMsg = "";
        try {
            String errCode = json.getJSONObject("status").getString("code");
            // ERR600??　があるならそのまま表示
            errMsg = Common.getString("ERR60" + errCode, this);
            if (TextUtils.isEmpty(errMsg)) {
                // 定義なければ共通エラー
                errMsg = Common.getString(R.string.ERR00001, this);
            }

        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return errMsg;
    }

    @Override
    public void onInformationPositive(Bundle data) {
        // Error dialogs also reach this method; only after a successful update does OK record the
        // tracking event and move on to authentication.
        if (isApiSuccess) {
            Common.sendTrackingEvent(this, Constants.TRACKING_NAME.TEAM_UPDATE_SETTING_CAT_STR,"",Constants.TRACKING_NAME.UPDATE_LAB_STR);
            registered();
        }
    }


    /**
     * Takes no action on family API errors: isApiSuccess stays false and no dialog is shown from
     * here.
     */
    @Override
    public void updateFamilyTeamIdApiError(ErrorResponse errorResponse) {

    }

    @Override
    public void updateFamilyTeamIdApiResponseError(JSONObject jsonObject) {

    }

    @Override
    public void updateFamilyTeamIdApiCancel(JSONObject jsonObject) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request 103 is handled. RESULT_OK is passed up to this screen's caller before
        // finishing, RESULT_CANCELED just finishes, and any other result code leaves the screen
        // open.
        switch(requestCode) {
            case 103:
            switch (resultCode) {
                case RESULT_OK:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case RESULT_CANCELED:
                    finish();
                    break;
            }
            break;
        }
    }
}
