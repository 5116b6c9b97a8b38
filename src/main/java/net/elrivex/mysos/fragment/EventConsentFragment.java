/*
 * A registration screen for a user who is not logged in. They enter a mail address, a password
 * twice, a name, a kana name (only when the app locale is Japanese), a birthday and a sex, and the
 * name, birthday and sex are prefilled from saved preferences. The register button runs the mail,
 * password and field checks in that order. Only when all pass does it send the profile through
 * UserApi; on success the entries are saved to preferences and RegistApi is called with the mail
 * and password. When registration succeeds, a dialog that cannot be dismissed opens
 * TeamAuthenticationActivity, and a separate underlined link opens the same activity for login.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.TeamAuthenticationActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.RegistApi;
import net.elrivex.mysos.network.api.UserApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONObject;

/**
 * Implements both API callbacks so that the user API success can chain straight into the
 * registration call on the same instance.
 */
public class EventConsentFragment extends BaseFragment implements View.OnClickListener,
        UserApi.UserCallback,
        RegistApi.RegistCallback {

    // TeamAuthenticationActivityへ渡すエクストラのキー
    public static final String CALL_FROM_EVENT_CONSENT = "CALL_FROM_EVENT_CONSENT";

    // デバック用タグ
    private static final String TAG = "EventConsentFragment";

    // 選択されたユーザの生年月日
    private String mBirthday;
    /**
     * The text holds only the display label; the tag holds the sex code string that execUserApi
     * sends and saveUserInfo stores.
     */
    private TextView sex;
    /**
     * The name parts live in fields rather than views, because the dialogs edit them and
     * submission reads them back.
     */
    private String lastNameStr;
    private String firstNameStr;
    /**
     * The kana parts stay null unless preferences supply them or the kana dialog is confirmed;
     * execUserApi maps null to an empty string, but saveUserInfo passes them as they are.
     */
    private String lastNameKanaStr;
    private String firstNameKanaStr;

    private UserApi userApi;
    private RegistApi registApi;
    private EditText mailAddress;
    private ShowHidePasswordEditText password;
    private ShowHidePasswordEditText passwordConfirmation;
    private TextView userName;
    private TextView userNameKana;
    private TextView birthday;
    /**
     * Backs the date picker's initial date; parseDateString and the picker callback both overwrite
     * it.
     */
    private Calendar mCalendar;
    /**
     * Captured in onAttach and used as the Context for preferences, dialogs and intents, so
     * onCreateView relies on onAttach having run first.
     */
    private Activity activity;
    private Button registButton;

    /**
     * このフラグメントインスタンスの取得
     *
     * @param targetFragment 呼び出し元フラグメント
     * @return このフラグメントインスタンス
     */
    public static EventConsentFragment newInstance(final Fragment targetFragment) {
        EventConsentFragment fragment = new EventConsentFragment();
        // Request code 100 is the same value this fragment uses for its own dialogs and activity
        // launches.
        fragment.setTargetFragment(targetFragment, 100);
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
        System.gc();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.event_consent_view, container, false);
        // Starts at the current time; onCreateView then either moves it to the saved birthday via
        // parseDateString or sets it to 1970-01-01.
        mCalendar = new GregorianCalendar();

        // 未ログイン時メッセージ
        TextView messageTextView = view.findViewById(R.id.eventConsentMessageTv);
        messageTextView.setText(
                getString(R.string.EventConsent_NotLoginExplanation1)
                        + System.lineSeparator()
                        + getString(R.string.EventConsent_NotLoginExplanation1_1)
        );

        // ログインリンクボタン
        TextView loginLinkButton = view.findViewById(R.id.loginLinkButton);
        String loginButtonText = getString(R.string.TeamID004);
        SpannableString content = new SpannableString(loginButtonText);
        // Underlines the whole label, from index 0 to its length, so it reads as a link.
        content.setSpan(new UnderlineSpan(), 0, loginButtonText.length(), 0);
        loginLinkButton.setText(content);
        loginLinkButton.setOnClickListener(this);

        // メールアドレス
        mailAddress = view.findViewById(R.id.mailAddressEt);
        mailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // パスワード
        password = view.findViewById(R.id.passwordEt);
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 確認用パスワード
        passwordConfirmation = view.findViewById(R.id.passwordConfirmationEt);
        passwordConfirmation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // ユーザ名
        view.findViewById(R.id.userNameLayout).setOnClickListener(this);
        userName = view.findViewById(R.id.userNameTv);
        lastNameStr = PreferenceUtil.getLastName(activity);
        firstNameStr = PreferenceUtil.getFirstName(activity);
        // The name is shown only when both parts are non-empty; otherwise the view keeps its
        // layout text while the fields still hold whatever preferences returned.
        if (!TextUtils.isEmpty(lastNameStr) && !TextUtils.isEmpty(firstNameStr)) {
            String userNameStr = String.format("%s %s", lastNameStr, firstNameStr);
            userName.setText(userNameStr);
        }
        userName.setOnClickListener(this);

        // ユーザ名フリガナ
        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(activity).getLanguage())) {
            LinearLayout userNameKanaLayout = view.findViewById(R.id.userNameKanaLayout);
            userNameKanaLayout.setVisibility(View.VISIBLE);
            userNameKanaLayout.setOnClickListener(this);
            userNameKana = view.findViewById(R.id.userNameKanaTv);
            lastNameKanaStr = PreferenceUtil.getLastKana(activity);
            firstNameKanaStr = PreferenceUtil.getFirstKana(activity);
            if (!TextUtils.isEmpty(lastNameKanaStr) && !TextUtils.isEmpty(firstNameKanaStr)) {
                String userNameKanaStr = String.format("%s %s", lastNameKanaStr, firstNameKanaStr);
                userNameKana.setText(userNameKanaStr);
            }
            userNameKana.setOnClickListener(this);
        }

        // 生年月日
        view.findViewById(R.id.birthdayLayout).setOnClickListener(this);
        birthday = view.findViewById(R.id.birthdayTv);
        mBirthday = PreferenceUtil.getBirthDay(activity);
        if (!TextUtils.isEmpty(mBirthday)) {
            // Besides returning the time, parseDateString may rewrite mBirthday into the API
            // format when the stored value is not in yyyy/MM/dd form.
            long mCalendarTimeMillis = parseDateString(mBirthday);
            String strBirthday = Util.getFormattedDateYMD2(activity, mCalendarTimeMillis);
            birthday.setText(strBirthday);
        } else {
            birthday.setText(getString(R.string.Common_Unselected));
            // Month 0 is January. This only sets where the picker opens; mBirthday stays empty, so
            // checkInput still flags the birthday as missing.
            mCalendar.set(1970, 0, 1); // 1970年1月1日に初期化
        }

        // 性別
        view.findViewById(R.id.sexLayout).setOnClickListener(this);
        sex = view.findViewById(R.id.sexTv);

        // 保存済みの性別コードから表示名を設定
        String currentSexCode = PreferenceUtil.getSex(activity);
        // Builds a code-to-label map from the sex XML resource; the saved code is converted to its
        // label for display and kept as the tag.
        Bundle mMap = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.sex);
        String currentSex = GetResourcesKeyValue.convCodeToChar(mMap, currentSexCode);
        sex.setText(currentSex);
        sex.setTag(currentSexCode);

        // 登録ボタン
        registButton = view.findViewById(R.id.registButton);
        registButton.setOnClickListener(this);

        return view;
    }

    /**
     * Builds the profile from the fields held in memory, not from the views. The id and the unused
     * health fields go as empty strings, and the sex is read from the tag, so it is the code
     * rather than the label.
     */
    public void execUserApi() {
        FamilyData mFamilyData = new FamilyData();
        mFamilyData.id = "";
        mFamilyData.user_id = Common.getFamilyAccountUserId(activity);
        mFamilyData.team_id = PreferenceUtil.getTeamId(activity);
        mFamilyData.lastname = lastNameStr;
        mFamilyData.firstname = firstNameStr;
        mFamilyData.lastkana = lastNameKanaStr == null ? "" : lastNameKanaStr;
        mFamilyData.firstkana = firstNameKanaStr == null ? "" : firstNameKanaStr;
        mFamilyData.sex = sex.getTag().toString();
        mFamilyData.birthdate = mBirthday;
        mFamilyData.bloodtype = "";
        mFamilyData.height = "";
        mFamilyData.weight = "";
        mFamilyData.note = "";
        mFamilyData.child_flg = "";

        userApi = new UserApi(activity, this, false);
        userApi.execUserApi(mFamilyData);
    }

    @Override
    public void userApiCancel(JSONObject json) {

    }

    @Override
    public void userApiError(ErrorResponse errorResponse) {

    }

    @Override
    public void userApiResponseError(JSONObject json) {

    }

    /**
     * Order matters: saveUserInfo stores the mail address first, and
     * openTeamAuthenticationActivity later reads that address back from preferences after
     * registration succeeds.
     */
    @Override
    public void userApiSuccessful() {
        saveUserInfo();
        execRegistApi();
    }

    public void execRegistApi() {
        registApi = new RegistApi(activity, this, false);
        // The mail and password are read from the edit texts at call time, so edits made while the
        // user API was running would be the ones sent.
        registApi.execRegistApi(mailAddress.getText().toString(), password.getText().toString());
    }

    @Override
    public void registApiCancel(JSONObject json) {

    }

    @Override
    public void registApiError(ErrorResponse errorResponse) {

    }

    @Override
    public void registApiResponseError(JSONObject json) {

    }

    @Override
    public void registApiSuccessful() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.TeamID_Title_Regist_SendConfirmationEmail));

        dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            openTeamAuthenticationActivity();
        });

        // Together with setCancelable(false), this leaves OK as the only way out, so the user
        // always reaches the authentication screen.
        dialogData.setCanceled(false);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, 100);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even if this API callback arrives after
        // the fragment's state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Persists the profile the server has just accepted and marks the profile status as set.
     */
    private void saveUserInfo() {
        PreferenceUtil.setMailAddr(activity, mailAddress.getText().toString());
        PreferenceUtil.putLastName(activity, lastNameStr);
        PreferenceUtil.putFirstName(activity, firstNameStr);
        PreferenceUtil.putLastKana(activity, lastNameKanaStr);
        PreferenceUtil.putFirstKana(activity, firstNameKanaStr);
        PreferenceUtil.putSex(activity, sex.getTag().toString());
        PreferenceUtil.putBirthDay(activity, mBirthday);
        PreferenceUtil.setProfileStatus(activity, true);
    }

    /**
     * The mail address comes from preferences (written by saveUserInfo) and the password straight
     * from the field; onActivityResult only defers to the superclass, so the result is not handled
     * here.
     */
    private void openTeamAuthenticationActivity() {
        Intent intent = new Intent(activity, TeamAuthenticationActivity.class);
        intent.putExtra("CALL_NEW_REGIST", "AA");
        intent.putExtra("CALL_NEW_REGIST_ID", PreferenceUtil.getMailAddr(activity));
        intent.putExtra("CALL_NEW_REGIST_PASS", password.getText().toString());
        startActivityForResult(intent, 100);
    }

    /**
     * ユーザ名入力ダイアログの表示
     */
    private void showUserNameDialog() {
        // Inflated with a null parent because the AlertDialog hosts the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_name_input_dialog, null);
        EditText nameEditText1 = view.findViewById(R.id.user_edit_name_1);
        EditText nameEditText2 = view.findViewById(R.id.user_edit_name_2);

        // Prefills each box only when its stored part is non-empty.
        if (!TextUtils.isEmpty(lastNameStr)) {
            nameEditText1.setText(lastNameStr);
        }
        if (!TextUtils.isEmpty(firstNameStr)) {
            nameEditText2.setText(firstNameStr);
        }
        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.FullName))
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    // OK overwrites both parts with whatever was typed, and the display joins them
                    // with one space, for example "Yamada" and "Taro" become "Yamada Taro". Cancel
                    // leaves the fields unchanged.
                    lastNameStr = nameEditText1.getText().toString();
                    firstNameStr = nameEditText2.getText().toString();
                    String userNameStr = String.format("%s %s", lastNameStr, firstNameStr);
                    this.userName.setText(userNameStr);
                })
                .setNegativeButton(R.string.ComCancel, null)
                .show();
    }

    /**
     * ユーザ名フリガナ入力ダイアログの表示
     */
    private void showUserNameKanaDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_kana_input_dialog, null);
        EditText lastNameKanaEditText = view.findViewById(R.id.user_edit_kana_1);
        EditText firstNameKanaEditText = view.findViewById(R.id.user_edit_kana_2);
        if (!TextUtils.isEmpty(lastNameKanaStr)) {
            lastNameKanaEditText.setText(lastNameKanaStr);
        }
        if (!TextUtils.isEmpty(firstNameKanaStr)) {
            firstNameKanaEditText.setText(firstNameKanaStr);
        }
        // The title combines the full-name and kana labels in full-width parentheses.
        new AlertDialog.Builder(activity)
                .setTitle(String.format("%s（%s）", getString(R.string.FullName), getString(R.string.Kana)))
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    // Same overwrite rule as the name dialog, applied to the kana fields and the
                    // kana view.
                    lastNameKanaStr = lastNameKanaEditText.getText().toString();
                    firstNameKanaStr = firstNameKanaEditText.getText().toString();
                    String userNameKanaStr = String.format("%s %s", lastNameKanaStr, firstNameKanaStr);
                    userNameKana.setText(userNameKanaStr);
                })
                .setNegativeButton(R.string.ComCancel, null)
                .show();
    }

    private void showbirthday() {
        // The picker opens on mCalendar's date, either the saved birthday or 1970-01-01 when none
        // was saved.
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.SpinnerDatePickerStyle, (datePicker, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is 0-based like Calendar's, so it is passed through unchanged.
            mCalendar.set(year, monthOfYear, dayOfMonth);
            // mBirthday keeps the API string that is sent and saved, while the view shows a
            // locale-formatted date built from the same millis.
            mBirthday = Common.toApiDateString(mCalendar.getTime());
            long mCalendarTimeMillis = mCalendar.getTimeInMillis();
            String strBirthDay = Util.getFormattedDateYMD2(activity, mCalendarTimeMillis);
            birthday.setText(strBirthDay);

        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void showSexDialog() {
        // The sex choices come from a string array, and the tapped index becomes the code.
        String[] items = getResources().getStringArray(R.array.array_gender);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.Sex)
                .setPositiveButton(R.string.ComCancel, null)
                .setItems(items, (dialog, which) -> {
                    sex.setText(items[which]);
                    // The code is the 1-based index as a string: the first item gives "1" and the
                    // second gives "2".
                    sex.setTag(String.valueOf(which + 1));
                })
                .show();
    }

    /**
     * メールアドレスの形式チェック
     *
     * @return true～正しい、false～不正
     */
    private boolean checkMailAddress() {
        String inputMailText = mailAddress.getText().toString();
        // A blank or whitespace-only address fails before the format check runs; either failure
        // shows the same error dialog.
        if ((inputMailText.trim().isEmpty()) || !ValidationUtil.mailAddressFormatCheck(inputMailText)) {
            showErrorDialog(getString(R.string.ERR21009));
            return false;
        }
        return true;
    }

    /**
     * パスワードの形式チェック
     *
     * @return true～正しい、false～不正
     */
    private boolean checkPassword() {
        String password1 = password.getText().toString();
        String password2 = passwordConfirmation.getText().toString();
        // Equality is checked before format, so mismatched inputs get only the mismatch message.
        // Two empty inputs pass equality and then fail here on the emptiness check.
        if (!password1.equals(password2)) {
            showErrorDialog(getString(R.string.PasswordMismatchError));
            return false;
        }
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2) || !ValidationUtil.teamIdPasswordFormatCheck(password1)) {
            showErrorDialog(getString(R.string.PasswordFormatError));
            return false;
        }
        return true;
    }

    /**
     * A shared one-button error dialog with no action on OK, added the same way as the success
     * dialog.
     */
    private void showErrorDialog(String message) {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(message);
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, 100);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * ユーザ入力チェック
     *
     * @return true～正しい、false～不正
     */
    private boolean checkInput() {
        // Runs every check without stopping early, so each empty field gets its own error marker;
        // the result is false if any check fails.
        boolean isCheckOk = true;

        // Clears the previous marker first, so a corrected field no longer shows its old error.
        userName.setError(null);
        if (TextUtils.isEmpty(userName.getText().toString())) {
            userName.setError(getString(R.string.Common_PleaseEnter));
            isCheckOk = false;
        }
        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(activity).getLanguage())) {
            userNameKana.setError(null);
            if (TextUtils.isEmpty(userNameKana.getText().toString())) {
                userNameKana.setError(getString(R.string.Common_PleaseEnter));
                isCheckOk = false;
            }
        }

        birthday.setError(null);
        // Checks mBirthday rather than the view, because the view shows the "Unselected" label
        // when no date is set.
        if (TextUtils.isEmpty(mBirthday)) {
            birthday.setError(getString(R.string.Common_PleaseEnter));
            isCheckOk = false;
        }

        sex.setError(null);
        // The sex check uses the label text shown, not the tag.
        if (TextUtils.isEmpty(sex.getText().toString())) {
            sex.setError(getString(R.string.Common_PleaseEnter));
            isCheckOk = false;
        }

        return isCheckOk;
    }

    @Override
    public void onClick(View view) {
        // Each row's layout and its inner text view share the same case, so tapping either opens
        // the same dialog.
        switch (view.getId()) {
            case R.id.birthdayLayout:
            case R.id.birthdayTv:
                showbirthday();
                break;
            case R.id.loginLinkButton:
                Intent intent = new Intent(activity, TeamAuthenticationActivity.class);
                // Only the presence of this key signals the call source; the value 0 is what gets
                // attached.
                intent.putExtra(CALL_FROM_EVENT_CONSENT, 0);
                startActivityForResult(intent, 100);

                break;
            case R.id.registButton:
                // メールアドレスチェック
                if (checkMailAddress()) {
                    // パスワードチェック
                    if (checkPassword()) {
                        // ユーザ入力チェック
                        if (checkInput()) {
                            execUserApi();
                        }
                    }
                }
                break;

            case R.id.sexLayout:
            case R.id.sexTv:
                showSexDialog();
                break;
            case R.id.userNameKanaLayout:
            case R.id.userNameKanaTv:
                showUserNameKanaDialog();
                break;
            case R.id.userNameLayout:
            case R.id.userNameTv:
                showUserNameDialog();
                break;
            default:
        }
    }

    /**
     * 生年月日文字列を時刻に変換
     *
     * @param msg 日付文字列
     * @return 変換された時刻
     */
    private long parseDateString(String msg) {
        // Parses strictly in yyyy/MM/dd; with leniency off, a date such as "1990/02/30" throws
        // instead of rolling over to March.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(activity));

        // 厳格な日付チェックをかける
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(msg);
            // Also moves mCalendar, so the date picker later opens on the saved birthday.
            mCalendar.setTime(date);
        } catch (ParseException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));

            try {
                // ロケールの短い日付形式で再解析し、API形式に変換
                Date date = DateFormat.getDateInstance(DateFormat.SHORT, Common.getLocale(activity)).parse(msg);
                mCalendar.setTime(date);
                mBirthday = Common.toApiDateString(mCalendar.getTime());
            } catch (ParseException e2) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
        // If both parses fail, mCalendar is unchanged and this returns the current time it was
        // created with in onCreateView.
        return mCalendar.getTimeInMillis();
    }
}
