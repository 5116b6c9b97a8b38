/*
 * Screen for changing the password: the user enters the current password, a new password and its
 * confirmation. Input is checked in three stages: empty fields first, then format, then whether
 * the new password repeats the old one or differs from its confirmation. Failing captions turn
 * red, focus moves to a failing field, and the messages appear in an information dialog. Valid
 * input is sent through WebAPI, which stores any returned tokens and shows a success dialog. The
 * isEnd flag makes that dialog's OK button close the screen.
 */
package net.elrivex.mysos.activity;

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
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * パスワード変更
 */
public class ChangePasswordActivity extends BaseFragmentActivity implements View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback {
    /**
     * The validation dialog and the server-result dialog both use this one tag.
     */
    private static final String TAG_INFORMATION_DIALOG = "TAG_INFORMATION_DIALOG";
    private EditText oldPasswordText = null;    // 旧パスワード　
    private TextView oldPasswordTextCap = null; // 旧パスワード表記
    private EditText passwordEditText = null;   // 新しいパスワード
    private TextView passwordEditTextCap = null;// 新しいパスワード表記
    private EditText passwordConfEditText = null;   // 確認用パスワード
    private TextView passwordConfEditTextCap = null;// 確認用パスワード表記
    private TextView passwordDescLayout;
    private static final String TAG = "ChangePasswordActivity";
    private Button trueButton;
    private WebAPI webApi;
    /**
     * Set true only after a successful change; onInformationPositive reads it to decide whether OK
     * also finishes the activity.
     */
    private boolean isEnd = false;  // ダイアログを閉じたら画面を終了するか否か

    /**
     * 画面の表示
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        findViewById(R.id.img_back).setOnClickListener(this);

        ((TextView) findViewById(R.id.title)).setText(R.string.TeamID_Title_PassChange);

        // 旧パスワード
        oldPasswordText = (EditText) findViewById(R.id.oldPassword);
        oldPasswordTextCap = (TextView) findViewById(R.id.oldPasswordCap);
        // 新しいパスワード
        passwordEditText = (EditText) findViewById(R.id.passwordEditText);
        passwordEditTextCap = (TextView) findViewById(R.id.passwordEditTextCap);
        passwordConfEditText = (EditText) findViewById(R.id.passwordConfEditText);
        passwordConfEditTextCap = (TextView) findViewById(R.id.passwordConfEditTextCap);

        // パスワードのルール表記
        passwordDescLayout = (TextView) findViewById(R.id.passwordDescLayout);
        // Wraps the rule text from the layout in parentheses, so "abc" is shown as "(abc)".
        passwordDescLayout.setText("(" + passwordDescLayout.getText() + ")");

        // 実行ボタン
        trueButton = (Button) findViewById(R.id.btn_true);
        trueButton.setOnClickListener(this);
        trueButton.setText(R.string.Perform_Change);       // 変更実行

        findViewById(R.id.btn_false).setOnClickListener(this);

        // The filter list starts from the new-password field's current filters, adds the TeamID
        // password filter, and is applied to all three fields.
        InputFilter[] existingFilters = passwordEditText.getFilters();
        List<InputFilter> inputFilters = new ArrayList<>(Arrays.asList(existingFilters));
        inputFilters.add(new TeamIdPasswordInputFilter());
        // The list is always one longer than existingFilters, so each toArray call allocates a new
        // array and no two fields share an array.
        oldPasswordText.setFilters(inputFilters.toArray(existingFilters));
        passwordEditText.setFilters(inputFilters.toArray(existingFilters));
        passwordConfEditText.setFilters(inputFilters.toArray(existingFilters));

        // Cleared on creation so that a dialog shown before any successful change never closes the
        // screen.
        isEnd = false;
    }

    /**
     * クリックイベントの取得
     *
     * @param v クリックされたView
     */
    @Override
    public void onClick(View v) {
        // The back icon and the cancel button both leave without sending anything.
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btn_true) {
            inputCheck();

        } else if (v.getId() == R.id.btn_false) {
            finish();
        }
    }

    /**
     * Selects which caption label changeCaptionColor recolors.
     */
    enum capPos {
        OLD_PASS,
        NEW_PASS1,
        NEW_PASS2
    }

    // 入力項目ミスチェック
    void inputCheck() {
        // All captions are reset to black first, so red marks left from an earlier attempt
        // disappear before the new checks run.
        changeCaptionColor(capPos.OLD_PASS, true);
        changeCaptionColor(capPos.NEW_PASS1, true);
        changeCaptionColor(capPos.NEW_PASS2, true);

        StringBuilder message = new StringBuilder();
        // Index 0 is the current password, 1 the new one and 2 the confirmation, matching the
        // switch that picks the field to focus.
        boolean[] iserr = {false, false, false};    // エラーがあったらtrue
        String oldpass = oldPasswordText.getText().toString();
        String newpass1 = passwordEditText.getText().toString();
        String newpass2 = passwordConfEditText.getText().toString();
        if (oldpass.isEmpty()) {
            changeCaptionColor(capPos.OLD_PASS, false);
            TextUtil.addMissingMsg(message, getString(R.string.EnterPassword));
            iserr[0] = true;
        }

        if (newpass1.isEmpty()) {
            changeCaptionColor(capPos.NEW_PASS1, false);
            TextUtil.addMissingMsg(message, getString(R.string.EnterPassword));
            iserr[1] = true;
        }

        if (newpass2.isEmpty()) {
            changeCaptionColor(capPos.NEW_PASS2, false);
            TextUtil.addMissingMsg(message, getString(R.string.EnterPassword));
            iserr[2] = true;
        }

        // Format checks run only when no field was empty, so one dialog holds either missing-field
        // messages or format messages, never both.
        if (message.length() == 0) {
            // パスワードのフォーマットチェック
            if (!ValidationUtil.teamIdOldPasswordFormatCheck(oldpass)) {
                changeCaptionColor(capPos.OLD_PASS, false);
                TextUtil.addMissingMsg(message, getString(R.string.PasswordFormatError));
                iserr[0] = true;
            }
            if (!ValidationUtil.teamIdPasswordFormatCheck(newpass1)) {
                changeCaptionColor(capPos.NEW_PASS1, false);
                TextUtil.addMissingMsg(message, getString(R.string.PasswordFormatError));
                iserr[1] = true;
            }
            if (!ValidationUtil.teamIdPasswordFormatCheck(newpass2)) {
                changeCaptionColor(capPos.NEW_PASS2, false);
                TextUtil.addMissingMsg(message, getString(R.string.PasswordFormatError));
                iserr[2] = true;
            }

            // The comparison checks run only when every format check passed.
            if (message.length() == 0) {
                // The same-as-old case is tested before the mismatch case. For example, old
                // "abc123", new "abc123" and confirmation "xyz" show only the SameCharacterString
                // message.
                if (!newpass1.isEmpty() && !oldpass.isEmpty() && (newpass1.equals(oldpass))) {
                    // 新しいパスワードと現在のパスワードが同じ
                    changeCaptionColor(capPos.NEW_PASS1, false);
                    changeCaptionColor(capPos.NEW_PASS2, false);

                    TextUtil.addMissingMsg(message, getString(R.string.SameCharacterString));
                    iserr[1] = true;
                    iserr[2] = true;
                } else if (!newpass1.isEmpty() && !newpass1.equals(newpass2)) {
                    // 新規パスワードと確認パスワードが異なる
                    changeCaptionColor(capPos.NEW_PASS1, false);
                    changeCaptionColor(capPos.NEW_PASS2, false);

                    TextUtil.addMissingMsg(message, getString(R.string.PasswordMismatchError));
                    iserr[1] = true;
                    iserr[2] = true;
                }
            }
        }
        if (message.length() != 0) {
            // The loop walks from the last field to the first, and each failing field requests
            // focus, so focus ends on the topmost one. With iserr {false, true, true}, the
            // confirmation field gets focus first and the new-password field keeps it.
            for (int i = iserr.length - 1; i >= 0; i--) {
                if (iserr[i]) {
                    TextView editText = null;
                    switch (i) {
                        case 0:
                            editText = oldPasswordText;
                            break;
                        case 1:
                            editText = passwordEditText;
                            break;
                        case 2:
                            editText = passwordConfEditText;
                            break;
                    }
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                }
            }
            // The dialog cannot be cancelled, so only OK closes it. isEnd is still false here, so
            // the screen stays open for corrections.
            InformationDialogFragment fragment = InformationDialogFragment.getInstance(message.toString(), R.string.OK, 0, null);
            fragment.setCancelable(false);
            showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
        } else {
            // パスワード変更通信
            callChangePass();
        }
    }

    // 表記の色変更
    void changeCaptionColor(capPos pos, boolean isMonoChrome) {
        TextView view = null;
        switch (pos) {
            case OLD_PASS:
                view = oldPasswordTextCap;
                break;
            case NEW_PASS1:
                view = passwordEditTextCap;
                break;
            case NEW_PASS2:
                view = passwordConfEditTextCap;
                break;
        }

        // true restores the normal black caption; false marks the field in red as an error.
        if (isMonoChrome)
            view.setTextColor(Color.BLACK);
        else
            view.setTextColor(Color.RED);
    }

    // ダイアログ終了信号
    @Override
    public void onInformationPositive(Bundle bundle) {
        // Only the success path sets isEnd, so OK closes the screen after a change but not after
        // an error message.
        if (isEnd)
            finish();
    }

    /**
     * パスワード変更通信
     */
    private void callChangePass() {
        // A new WebAPI is created for each call. The listener reads the field, so after a retry it
        // refers to the newest instance.
        webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject json) {
                try {
                    // Drops the response if the field has already been cleared.
                    if (webApi == null)
                        return;

                    webApi.EndCalls();
                    String msg = "";
                    // On success, a tracking event is sent. Each token is saved only when the
                    // response holds it with a non-empty value; otherwise the stored one is kept.
                    if (webApi.CheckStatus(json)) {
                        Common.sendTrackingEvent(
                                ChangePasswordActivity.this,
                                Constants.TRACKING_NAME.CHANGE_PASSWORD_CAT_STR,
                                "",
                                Constants.TRACKING_NAME.SAVE_LAB_STR);
                        if (json.has("access_token") && !TextUtils.isEmpty(json.getString("access_token"))) {
                            PreferenceUtil.setAccessToken(ChangePasswordActivity.this, json.getString("access_token"));
                        }
                        if (json.has("refresh_token") && !TextUtils.isEmpty(json.getString("refresh_token"))) {
                            PreferenceUtil.setRefreshToken(ChangePasswordActivity.this, json.getString("refresh_token"));
                        }

                        msg = getString(R.string.Passwordupdated);
                        isEnd = true;
                    } else {
                        // On failure, a message is built only when the status code does not
                        // contain "ERR". For other codes msg stays empty and no dialog is shown
                        // here.
                        if (!json.getJSONObject("status").getString("code").contains("ERR"))
                            msg = getCallDataRestoreErr(json);
                    }

                    // An empty message means no dialog, so isEnd can only become true together
                    // with the success dialog.
                    if (!msg.isEmpty()) {
                        InformationDialogFragment fragment = InformationDialogFragment.getInstance(msg, R.string.OK, 0, null);
                        fragment.setCancelable(false);
                        showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
                    }
                } catch (Exception ex) {
                    // Any exception, such as a missing "status" object, is only logged; no dialog
                    // appears and isEnd keeps its value.
                    LogEx.d("MySOS", Log.getStackTraceString(ex));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
                // Transport-level errors are passed to WebAPI for display rather than shown
                // through this screen's dialog.
                webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject json) {

            }
        };
        // When WebAPI invokes this listener, the whole request is rebuilt and resent, reading the
        // text fields again.
        webApi.refreshTokenListener = errorCode -> callChangePass();

        // Only the current and new passwords are sent; the confirmation is used only for the local
        // check.
        String oldpass = oldPasswordText.getText().toString();
        String newpass1 = passwordEditText.getText().toString();

        webApi.PasswordChange(oldpass, newpass1);
    }

    /**
     * エラーのエラーパーサ
     *
     * @param json コール結果Json
     * @return エラー文字列
     */
    String getCallDataRestoreErr(JSONObject json) {
        // Stays empty if the response lacks "status" or its "code", and the caller then shows no
        // dialog.
        String err = "";
        try {
            // 詳細エラー部分
            JSONObject status = json.getJSONObject("status");
            String errcode = status.getString("code");

            // お知らせダイアログ表示
            err = Common.getString("ERR60" + errcode, getApplicationContext());
            if (TextUtils.isEmpty(err)) {
                err = Common.getString(R.string.ERR00001, getApplicationContext());
            }
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return err;
    }

}
