/*
 * Shows a registration form that combines a profile (name, a kana name row shown only when the app
 * locale is Japanese, birthday and sex, all prefilled from preferences) with a mail address and a
 * password for a new login ID. The profile values live in fields that the edit dialogs update. The
 * register button validates the mail address, then the password, then the profile. After that it
 * sends the profile through UserApi. Only when that call succeeds are the values written back to
 * preferences and the account created through RegistApi with the mail and password. Success of
 * that second call shows a confirmation dialog whose OK opens TeamAuthenticationActivity with
 * those credentials.
 */
package net.elrivex.mysos.fragment;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONObject;

/**
 * Acts as its own click handler and as the callback for both network APIs, so the UserApi result
 * drives the RegistApi call without another object in between.
 */
public class CampaignRegisterTeamIdFragment extends BaseFragment implements
        View.OnClickListener,
        UserApi.UserCallback,
        RegistApi.RegistCallback{

    /**
     * Intent extra key used when the login link opens TeamAuthenticationActivity; the value sent
     * with it is always 0.
     */
    public static final String CALL_FROM_EVENT_CONSENT = "CALL_FROM_EVENT_CONSENT";

    private static final String TAG = "CampaignRegisterTeamIdFragment";

    /**
     * Recreated on each execUserApi call; its results come back through the UserApi.UserCallback
     * methods below.
     */
    private UserApi userApi;

    private TextView userName;
    private TextView userNameKana;
    private TextView birthday;
    private TextView sex;
    private RegistApi registApi;

    private EditText   mailAddress;                   // メール
    private ShowHidePasswordEditText password;                        // パスワード
    private ShowHidePasswordEditText passwordConfirmation;            // パスワード（確認用）

    private Button registButton;

    /**
     * Profile values edited through the dialogs and sent to the API; each starts from preferences
     * in onCreateView and the kana pair stays null unless the kana row is shown.
     */
    private String lastNameStr;
    private String firstNameStr;
    private String lastNameKanaStr;
    private String firstNameKanaStr;
    /**
     * Birthday in the API date string format; stays empty until a stored value exists or a date is
     * picked, and checkInput tests this rather than the label text.
     */
    private String mBirthday;

    /**
     * Date shown when the picker opens; positioned by parseDateString, by the 1970 default, or by
     * the last picked date.
     */
    private Calendar mCalendar;

    /**
     * Captured in onAttach and used as the Context for preferences, dialogs and intents, so it
     * must be set before onCreateView runs.
     */
    private Activity activity;

    /**
     * コンストラクタ
     */
    public CampaignRegisterTeamIdFragment() {

    }

    /**
     * Uses request code 100 for the target fragment and attaches an empty argument bundle.
     */
    public static CampaignRegisterTeamIdFragment newInstance(Fragment targetFragment) {
        CampaignRegisterTeamIdFragment fragment = new CampaignRegisterTeamIdFragment();

        fragment.setTargetFragment(targetFragment, 100);

        // Bundle設定
        final Bundle bindle = new Bundle();
        fragment.setArguments(bindle);

        return fragment;
    }

    /** このフラグメントが始めてアクティビティに関連付けられた時に呼び出されます */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        activity = getActivity();
    }

    /** アクティビティのonCreateが完了した時に呼び出されます */
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }

    /** 起動したアクティビティから結果が返された時に呼び出されます */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** このフラグメントが表示された時に呼び出されます */
    @Override
    public void onStart(){
        super.onStart();
    }

    /** フラグメントが再開される時に実行されます。*/
    @Override
    public void onResume(){
        super.onResume();
    }

    /** フラグメントが破棄される時に呼び出されます */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }


    /** メモリーが低下している時に呼び出されます */
    @Override
    public void onLowMemory(){
        super.onLowMemory();
        System.gc();
        System.gc();
    }


    /** Fragment画面の生成を行う.  */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // ルートレイアウト
        View rootView = inflater.inflate(R.layout.campaign_register_view, container, false);

        // A fresh calendar on every view creation, so the picker's start date comes only from
        // preferences or the 1970 fallback below.
        mCalendar = new GregorianCalendar();

        // Title and text above the form come from banner data kept in preferences.
        TopBannerData topBannerData =  PreferenceUtil.getTopBannerData(activity);
        TextView accountTitle = rootView.findViewById(R.id.accountTitle);
        accountTitle.setText(topBannerData.accountTitle);

        TextView accountText = rootView.findViewById(R.id.accountText);
        accountText.setText(topBannerData.accountText);

        // ログインボタン
        TextView loginLinkButton = rootView.findViewById(R.id.loginLinkButton);
        String htmlStr = getString(R.string.TeamID004);
        SpannableString spannable = new SpannableString(htmlStr);
        // Underlines the whole string so the login text reads as a link; the tap itself is handled
        // in onClick.
        spannable.setSpan(new UnderlineSpan(), 0, htmlStr.length(), 0);
        loginLinkButton.setText(spannable);
        loginLinkButton.setOnClickListener(this);

        // ログインＩＤ発行コンポーネント
        // メールアドレス
        mailAddress = rootView.findViewById(R.id.mailAddressEt);
        mailAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edt) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        password = rootView.findViewById(R.id.passwordEt);
        password.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edt) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // パスワード（確認用）
        passwordConfirmation = rootView.findViewById(R.id.passwordConfirmationEt);
        passwordConfirmation.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edt) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // 名前
        View userNameLayout = rootView.findViewById(R.id.userNameLayout);
        userNameLayout.setOnClickListener(this);
        userName = rootView.findViewById(R.id.userNameTv);
        lastNameStr = PreferenceUtil.getLastName(activity);
        firstNameStr = PreferenceUtil.getFirstName(activity);
        // The name label is filled only when both parts are non-empty; otherwise it keeps its
        // layout text, and checkInput reports an empty label as missing.
        if (!TextUtils.isEmpty(lastNameStr) && !TextUtils.isEmpty(firstNameStr)) {
            String userNameTvText = String.format("%s %s", lastNameStr, firstNameStr);
            userName.setText(userNameTvText);
        }
        userName.setOnClickListener(this);

        // 名前（カナ）
        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(activity).getLanguage())) {
            LinearLayout userNameKanaLayout = rootView.findViewById(R.id.userNameKanaLayout);
            userNameKanaLayout.setVisibility(View.VISIBLE);
            userNameKanaLayout.setOnClickListener(this);
            userNameKana = rootView.findViewById(R.id.userNameKanaTv);
            lastNameKanaStr = PreferenceUtil.getLastKana(activity);
            firstNameKanaStr = PreferenceUtil.getFirstKana(activity);
            if (!TextUtils.isEmpty(lastNameKanaStr) && !TextUtils.isEmpty(firstNameKanaStr)) {
                String userNameKanaTvText = String.format("%s %s", lastNameKanaStr, firstNameKanaStr);
                userNameKana.setText(userNameKanaTvText);
            }
            userNameKana.setOnClickListener(this);
        }

        // 生年月日
        View birthdayLayout = rootView.findViewById(R.id.birthdayLayout);
        birthdayLayout.setOnClickListener(this);
        birthday = rootView.findViewById(R.id.birthdayTv);
        mBirthday = PreferenceUtil.getBirthDay(activity);
        if (!TextUtils.isEmpty(mBirthday)) {
            // parseDateString also moves mCalendar to the stored date so the picker opens on it,
            // and may rewrite mBirthday into API format.
            long dateMilli = parseDateString(mBirthday);
            birthday.setText(Util.getFormattedDateYMD2(activity, dateMilli));
        } else {
            birthday.setText(getString(R.string.Common_Unselected));
            // Calendar months are zero-based, so month 0 with day 1 opens the picker at 1 January
            // 1970; mBirthday stays empty, so the label shows the unselected text and validation
            // still fails until a date is picked.
            mCalendar.set(Calendar.YEAR, 1970);
            mCalendar.set(Calendar.MONTH, 0);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        // 性別
        View sexLayout = rootView.findViewById(R.id.sexLayout);
        sexLayout.setOnClickListener(this);
        sex = rootView.findViewById(R.id.sexTv);
        String sexStr = PreferenceUtil.getSex(activity);
        // The stored code is mapped to a display label through the sex XML resource, while the raw
        // code goes into the view's tag; execUserApi and saveUserInfo both read the tag, not the
        // label.
        String convStr = GetResourcesKeyValue.convCodeToChar(
                GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.sex), sexStr);
        sex.setText(convStr);
        sex.setTag(sexStr);

        // 決定ボタン
        registButton = rootView.findViewById(R.id.registButton);
        registButton.setOnClickListener(this);

        return rootView;
    }

    /**
     * Builds the profile request from the form state; the id and the health fields are sent empty.
     * The outcome arrives later on one of the UserApi callbacks.
     */
    public void execUserApi() {
        FamilyData familyData = new FamilyData();
        familyData.id = "";
        familyData.user_id = Common.getFamilyAccountUserId(activity);
        familyData.team_id = PreferenceUtil.getTeamId(activity);
        familyData.lastname = lastNameStr;
        familyData.firstname = firstNameStr;
        // Kana is null when the kana row was never shown, so it is sent as an empty string
        // instead.
        familyData.lastkana = lastNameKanaStr == null ? "" : lastNameKanaStr;
        familyData.firstkana = firstNameKanaStr == null ? "" : firstNameKanaStr;
        familyData.sex = sex.getTag().toString();
        familyData.birthdate = mBirthday;
        familyData.bloodtype = "";
        familyData.height = "";
        familyData.weight = "";
        familyData.note = "";
        familyData.child_flg = "";

        userApi = new UserApi(activity, this, false);
        userApi.execUserApi(familyData);
    }

    /**
     * Profile values are stored locally before the account request starts, so they remain saved
     * even if registration then fails.
     */
    @Override
    public void userApiSuccessful() {
        saveUserInfo();
        execRegistApi();
    }

    @Override
    public void userApiCancel(JSONObject json) {

    }

    @Override
    public void userApiError(ErrorResponse error) {

    }

    @Override
    public void userApiResponseError(JSONObject json) {

    }

    public void execRegistApi() {
        registApi = new RegistApi(activity, this, false);
        // Mail and password are read from the fields at call time, after validation has already
        // passed on the same values.
        registApi.execRegistApi(mailAddress.getText().toString(), password.getText().toString());
    }

    @Override
    public void registApiSuccessful() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.TeamID_Title_Regist_SendConfirmationEmail));
        // Pressing OK is the only way forward from here, since both the dialog data and the
        // fragment are marked non-cancelable.
        dialogData.setPositiveLabel(getResources().getString(R.string.OK),(dialog, which) -> {
            openTeamAuthenticationActivity();
        });
        dialogData.setCanceled(false);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, 100);

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, null);
        // Allowing state loss keeps the commit from throwing when the network callback arrives
        // after the fragment state has been saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void registApiError(ErrorResponse error) {

    }

    @Override
    public void registApiResponseError(JSONObject json) {

    }

    @Override
    public void registApiCancel(JSONObject json) {

    }

    /**
     * Writes the validated form values back to preferences and marks the profile as complete; the
     * kana values may be null when the kana row is hidden.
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
     * The mail address is read back from preferences, where saveUserInfo stored it, and the
     * password comes from the field; both go to the authentication screen with the "AA" marker and
     * request code 100.
     */
    private void openTeamAuthenticationActivity() {
        Intent mIntent = new Intent(activity, TeamAuthenticationActivity.class);
        mIntent.putExtra("CALL_NEW_REGIST", "AA");
        mIntent.putExtra("CALL_NEW_REGIST_ID", PreferenceUtil.getMailAddr(activity));
        mIntent.putExtra("CALL_NEW_REGIST_PASS", password.getText().toString());
        startActivityForResult(mIntent, 100);
    }

    /**
     * Prefills the two boxes from the current values; OK overwrites both fields with whatever is
     * typed and redraws the label as "last first", and Cancel leaves everything unchanged.
     */
    private void showUserNameDialog() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.view_name_input_dialog, null);
        final EditText lastNameEditText = view.findViewById(R.id.user_edit_name_1);
        final EditText firstNameEditText = view.findViewById(R.id.user_edit_name_2);
        if (!TextUtils.isEmpty(lastNameStr)) {
            lastNameEditText.setText(lastNameStr);
        }
        if (!TextUtils.isEmpty(firstNameStr)) {
            firstNameEditText.setText(firstNameStr);
        }
        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.FullName))
                .setView(view)
                .setPositiveButton(R.string.OK,
                        (dialog, which) -> {
                            // 入力値を保持して表示に反映
                            lastNameStr = lastNameEditText.getText().toString();
                            firstNameStr = firstNameEditText.getText().toString();
                            userName.setText(String.format("%s %s", lastNameStr, firstNameStr));
                        })
                .setNegativeButton(R.string.ComCancel, null)
                .show();
    }

    /**
     * Same flow as the name dialog but for kana; it can only open from the kana row, which exists
     * only under the Japanese locale.
     */
    private void showUserNameKanaDialog() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.view_kana_input_dialog, null);
        final EditText lastNameEditText = view.findViewById(R.id.user_edit_kana_1);
        final EditText firstNameEditText = view.findViewById(R.id.user_edit_kana_2);
        if (!TextUtils.isEmpty(lastNameKanaStr)) {
            lastNameEditText.setText(lastNameKanaStr);
        }
        if (!TextUtils.isEmpty(firstNameKanaStr)) {
            firstNameEditText.setText(firstNameKanaStr);
        }
        new AlertDialog.Builder(activity)
                .setTitle(String.format("%s（%s）", getString(R.string.FullName), getString(R.string.Kana)))
                .setView(view)
                .setPositiveButton(R.string.OK,
                        (dialog, which) -> {
                            // 入力値を保持して表示に反映
                            lastNameKanaStr = lastNameEditText.getText().toString();
                            firstNameKanaStr = firstNameEditText.getText().toString();
                            userNameKana.setText(String.format("%s %s", lastNameKanaStr, firstNameKanaStr));
                        })
                .setNegativeButton(R.string.ComCancel, null)
                .show();
    }

    /**
     * Opens on mCalendar's date; a pick updates the calendar (month zero-based, as
     * DatePickerDialog supplies it), stores the API string in mBirthday and shows the date in the
     * display format.
     */
    private void showbirthday() {
        DatePickerDialog dialog = new DatePickerDialog(
                activity,
                R.style.SpinnerDatePickerStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    mCalendar.set(year, monthOfYear, dayOfMonth);
                    mBirthday = Common.toApiDateString(mCalendar.getTime());
                    long dateMilli = mCalendar.getTimeInMillis();
                    birthday.setText(Util.getFormattedDateYMD2(activity, dateMilli));
                },
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    private void showSexDialog() {
        // Item positions map to one-based codes: picking the first entry stores tag "1", the
        // second "2", so array_gender's order must match the code table.
        final String[] array = getResources().getStringArray(R.array.array_gender);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.Sex)
                .setPositiveButton(R.string.ComCancel, null)
                .setItems(array, (dialog, which) -> {
                    sex.setText(array[which]);
                    int index = which + 1;
                    sex.setTag(String.valueOf(index));
                })
                .show();
    }

    /**
     * A blank or whitespace-only address fails before the format check runs; either failure shows
     * the same error dialog and returns false.
     */
    private boolean checkMailAddress() {
        // メールアドレス
        String mailAddr = mailAddress.getText().toString();
        if (mailAddr.trim().isEmpty() || !ValidationUtil.mailAddressFormatCheck(mailAddr)) {
            showErrorDialog(getString(R.string.ERR21009));
            return false;
        }

        return true;
    }

    private boolean checkPassword() {
        String passwordText = password.getText().toString();
        String passwordText2 = passwordConfirmation.getText().toString();

        // Mismatch is checked first, so "abc" against "abd" shows the mismatch message even if
        // "abc" would also fail the format rule.
        if(!passwordText.equals(passwordText2)) {
            // エラー「パスワードが一致しません。」
            showErrorDialog(getString(R.string.PasswordMismatchError));
            return false;
        }

        // パスワードの形式が満たない場合
        if(TextUtils.isEmpty(passwordText) || TextUtils.isEmpty(passwordText2) || !ValidationUtil.teamIdPasswordFormatCheck(passwordText)){
            // パスワード形式エラー
            showErrorDialog(getString(R.string.PasswordFormatError));
            return false;
        }
        return true;
    }

    /**
     * Shared error dialog; OK has no action and only dismisses it.
     */
    private void showErrorDialog(String msg) {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(msg);
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        dialog.setTargetFragment(this, 100);

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Checks every profile item instead of stopping at the first failure, so all missing fields
     * get an error marker at once; each marker is cleared first so corrected fields lose their old
     * error.
     */
    private boolean checkInput() {
        boolean result = true;

        // 名前（漢字）
        userName.setError(null);
        if (TextUtils.isEmpty(userName.getText().toString())) {
            userName.setError(getString(R.string.Common_PleaseEnter));
            result = false;
        }

        // 名前（カナ）
        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(activity).getLanguage())) {
            userNameKana.setError(null);
            if (TextUtils.isEmpty(userNameKana.getText().toString())) {
                userNameKana.setError(getString(R.string.Common_PleaseEnter));
                result = false;
            }
        }

        // 生年月日
        birthday.setError(null);
        // The birthday label always holds text (a date or the unselected text), so the stored API
        // string is the value checked.
        if (TextUtils.isEmpty(mBirthday)) {
            birthday.setError(getString(R.string.Common_PleaseEnter));
            result = false;
        }

        // 性別
        sex.setError(null);
        if (TextUtils.isEmpty(sex.getText().toString())) {
            sex.setError(getString(R.string.Common_PleaseEnter));
            result = false;
        }

        return result;
    }

    /** 画面上の項目がクリックされた時に呼ばれます */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            // --------------------------
            // 登録ボタン押下
            // --------------------------
            case R.id.registButton:
                // Short-circuit order means only the first failing group (mail, then password,
                // then profile) reports an error on a given tap.
                if (!checkMailAddress()
                        || !checkPassword()
                        || !checkInput()) {
                    break;
                }
                // The analytics event is sent only once all checks pass, just before the profile
                // request starts.
                Common.sendAnalyticsSingularData("banner_account_regist");
                execUserApi();
                break;
            case R.id.userNameKanaLayout:
            case R.id.userNameKanaTv:
                showUserNameKanaDialog();
                break;
            case R.id.userNameLayout:
            case R.id.userNameTv:
                showUserNameDialog();
                break;
            case R.id.birthdayLayout:
            case R.id.birthdayTv:
                showbirthday();
                break;
            case R.id.sexLayout:
            case R.id.sexTv:
                showSexDialog();
                break;
            case R.id.loginLinkButton:
                Intent mIntent = new Intent(activity, TeamAuthenticationActivity.class);
                // Opens the authentication screen for an existing account, flagged by the extra,
                // with the same request code 100.
                mIntent.putExtra(CALL_FROM_EVENT_CONSENT, 0);
                startActivityForResult(mIntent, 100);
                break;

            default:
                break;
        }
    }

    /**
     * Tries a strict yyyy/MM/dd parse first; non-lenient mode rejects dates such as 2001/02/30
     * instead of rolling them over.
     */
    private long parseDateString(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(activity));
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(strDate);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            try {
                // ロケールの短い日付形式で再解析する
                Date date = DateFormat.getDateInstance(DateFormat.SHORT, Common.getLocale(activity)).parse(strDate);
                mCalendar.setTime(date);
                mBirthday = Common.toApiDateString(mCalendar.getTime());
            } catch (ParseException ex) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }

        }
        // Returns mCalendar's time whichever branch ran; if neither parse succeeds, the calendar
        // keeps its earlier value, which in onCreateView is the current time.
        return mCalendar.getTimeInMillis();
    }
}
