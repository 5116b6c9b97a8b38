/*
 * Asks for a mail address and requests a password reissue for it through WebAPI.PasswordReset. The
 * address is trimmed and rejected with a dialog if it is empty, badly formed, or equal to the
 * stored login address; only then is it sent. A token refresh repeats the same request. The
 * response becomes a completion dialog, a looked-up error message, or nothing, depending on the
 * status code.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordReissue extends BaseFragmentActivity implements View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback {

    private final static String TAG = PasswordReissue.class.getSimpleName();

    private Button trueButton;

    private TextView titleView = null;
    private ImageButton backButton = null;
    private ImageButton closeButton = null;
    private EditText mailEditText;
    private static final String TAG_INFORMATION_DIALOG = "TAG_INFORMATION_DIALOG";

    private WebAPI webApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reissue);

        //ボタンの設定
        backButton    = findViewById(R.id.img_back);
        closeButton   = findViewById(R.id.close_button);
        titleView = findViewById(R.id.title);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        titleView.setText(R.string.TeamID_title_PasswordReissue);

        mailEditText = findViewById(R.id.mailEditText);

        trueButton = findViewById(R.id.btn_true);
        trueButton.setOnClickListener(this);

        findViewById(R.id.btn_false).setOnClickListener(this);

        setup();
    }

    /**
     * Makes the mail field editable and focusable, and labels the submit button as sending the
     * mail.
     */
    private void setup() {
        mailEditText.setEnabled(true);
        mailEditText.setFocusable(true);
        trueButton.setText(R.string.TeamID_title_PasswordReissue_EmailSend);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btn_true) {
            // Hides the soft keyboard from the tapped button's window before validating and
            // sending.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            callMailSendApi();
        } else if (v.getId() == R.id.btn_false || v.getId() == R.id.close_button) {
            finish();
        }
    }


    void callMailSendApi() {
        String email1 = mailEditText.getText().toString().trim();
        //Peferenceからメールアドレスを取得
        String prefsMailAddr = PreferenceUtil.getMailAddr(PasswordReissue.this.getApplicationContext());

        // Whitespace-only input trims to empty and gets ERR21009 without reaching the format
        // check.
        if (email1.isEmpty()||!ValidationUtil.mailAddressFormatCheck(email1)) {
            //エラーメッセージ
            easyDialogShow(R.string.ERR21009, TAG_INFORMATION_DIALOG);
        } else {
            //入力されたアドレスがPreferenceに保持しているアドレスと同じであればエラーメッセージ
            if (email1.equals(prefsMailAddr)) {
                easyDialogShow(R.string.SameLoginEmailAddress, TAG_INFORMATION_DIALOG);
                return;
            }

            webApi = new WebAPI(PasswordReissue.this);
            webApi.responseListener = new WebAPI.ResponseListener() {
                @Override
                public void onResponse(WebAPI.WebAPIs process, JSONObject json) {
                    try {
                        if (webApi == null) return;

                        webApi.EndCalls();

                        // errMsg stays null on success. It becomes empty when the status check
                        // fails with a code containing ERR, so nothing is shown here. Otherwise it
                        // holds a message looked up from the code.
                        String errMsg = null;
                        if (!webApi.CheckStatus(json)) { //ステータス
                            errMsg = "";
                            String errCode = json.getJSONObject("status").getString("code");
                            if (!errCode.contains("ERR")) {
                                errMsg = getCallDataRestoreErr(json);
                            }
                        }

                        if (errMsg == null) {
                            // Tracking is sent only on success, before the completion dialog is
                            // shown.
                            Common.sendTrackingEvent(PasswordReissue.this, Constants.TRACKING_NAME.PASSWORD_REISSUE_CAT_STR,"",Constants.TRACKING_NAME.PASSWORD_REISSUE_LAB_STR);
                            //仮パスワード発行OKが出たらダイアログを出す
                            easyDialogShow(R.string.TeamID_PasswordResetComplete, TAG_INFORMATION_DIALOG);
                        } else if (!errMsg.isEmpty()) {
                            webApi.ShowError(errMsg);
                        }
                    } catch (Exception e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }

                }

                @Override
                public void onError(WebAPI.WebAPIs process, ErrorResponse error) {
                    // Request-level errors are handed to WebAPI as the ErrorResponse itself rather
                    // than as a message string.
                    webApi.ShowError(error);
                }

                @Override
                public void onCancel(JSONObject json) {

                }
            };
            // The address is read from the field and trimmed, matching the validated text. The
            // same trimmed value is reused on a token refresh retry.
            final String sendMailAddress = mailEditText.getText().toString().trim();
            webApi.refreshTokenListener = (errCode) -> { webApi.PasswordReset(sendMailAddress); };
            webApi.PasswordReset(sendMailAddress);
        }
    }

    /**
     * Builds the key ERR60 plus the status code, so code 12 looks up ERR6012. An empty or null
     * result falls back to ERR00001, and a JSON error returns an empty string, which the caller
     * does not show.
     */
    String getCallDataRestoreErr(JSONObject json) {
        String errMsg = "";
        try {
            String errCode = json.getJSONObject("status").getString("code");
            // ERR600??　があるならそのまま表示
            errMsg = Common.getString("ERR60" + errCode, getApplicationContext());
            if (TextUtils.isEmpty(errMsg)) {
                // 定義なければ共通エラー
                errMsg = Common.getString(R.string.ERR00001, getApplicationContext());
            }

        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return errMsg;
    }

}
