/*
 * Registers or links an account with an email and password, or, in the phone-number modes,
 * registers a profile through the HCW joint APIs. onCreate reads intent extras and preferences to
 * pick a mode through the fields updateTeamId, linkEmailImmigration, isFamilyDataTransferFlag,
 * outServiceIdCov and isCoronaFamily. It also prefills the profile and hides the sections that
 * mode does not use. The register button validates input and then sends one of five requests.
 * Their callbacks either save the response and finish with RESULT_OK, or show a confirmation
 * dialog whose OK opens TeamAuthenticationActivity with the typed credentials. The name, kana,
 * birthday and sex dialogs write into shared fields that validation and the request builders read
 * later.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.ScreenStateService;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.inputfilter.TeamIdPasswordInputFilter;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.HCWJointCovFamilyApi;
import net.elrivex.mysos.network.api.HCWJointDlCovApi;
import net.elrivex.mysos.network.api.UpdateFamilyTeamIdApi;
import net.elrivex.mysos.network.api.UserApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.HCWJointDlCovInputData;
import net.elrivex.mysos.network.data.HCWJointDlCovOutputData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterTeamIdActivity extends BaseFragmentActivity
        implements View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback,
        TextWatcher, UserApi.UserCallback, UpdateFamilyTeamIdApi.UpdateFamilyTeamIdApiCallback,
        HCWJointDlCovApi.HCWJointDlCovApiCallback, HCWJointCovFamilyApi.HCWJointCovFamilyApiCallback{

    private static final String TAG = "RegisterTeamIdActivity";
    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell apart the
     * login-link screen, authentication after a new registration, and authentication after an
     * update.
     */
    private static int START_REGIST = 101;
    private static int CALL_AUTH = 102;
    private static int CALL_AUTH_FROM_SMS_VERIFICATION = 103;
    /**
     * Set true only by a successful registration, update or family-transfer request.
     * onInformationPositive ignores the dialog's OK while this is false.
     */
    private boolean isApiSuccess = false;
    /**
     * Chooses between updating and registering in userApiSuccessful, and picks the request code
     * used in onInformationPositive.
     */
    private boolean updateTeamId = false;
    /**
     * True only in CALL_NEW_EMAIL mode when preferences report an immigration link. It hides the
     * profile section and makes the register button call callUpdateTeamId directly.
     */
    private boolean linkEmailImmigration = false;
    /**
     * Filled from preferences in onCreate (empty strings for a corona family) and replaced by the
     * name dialogs. The kana pair is only assigned when the locale is Japanese, so it stays null
     * otherwise.
     */
    private String lastNameStr, firstNameStr, lastNameKanaStr, firstNameKanaStr;
    private Button registerButton;

    /**
     * One-time key from the intent, sent with the email and password by execUpdateFamilyTeamIdApi.
     */
    private String onTimeKey;
    private boolean isFamilyDataTransferFlag;

    /**
     * When true, the back arrow is hidden and onKeyDown swallows the back key, so the screen can
     * only be left by finishing.
     */
    private boolean isCorona;
    /**
     * Read from preferences in onCreate. A non-empty value switches to phone-number mode and the
     * HCWJointDlCov request, and hcwJointDlCovApiSuccessful removes it from preferences.
     */
    private String outServiceIdCov;
    private EditText phoneNumberEdit;
    /**
     * Taken from the dynamic-link extra. Its only use is to mark the registration status after a
     * successful callRegistApi.
     */
    private String outServiceId;
    private LinearLayout rootLayout;
    private boolean isCoronaFamily;

    private WebAPI webApi;
    private MySosDb mySosDb;
    /**
     * Holds the chosen birthday and seeds the date picker. showbirthday and parseDateString write
     * to it.
     */
    private Calendar mCalendar;
    /**
     * Birthday in API string form. An empty value means none was chosen, and both validators
     * reject it.
     */
    private String mBirthday;
    private EditText mailEditText;
    private ShowHidePasswordEditText passwordEditText;
    private ShowHidePasswordEditText passwordConfEditText;
    private TextView userName;
    private TextView userNameKana;
    private TextView sex;
    private TextView birthday;
    private UserApi userApi;
    private UpdateFamilyTeamIdApi updateFamilyTeamIdApi;
    private HCWJointDlCovApi hcwJointDlCovApi;
    private HCWJointCovFamilyApi hcwJointCovFamilyApi;

    public static final String CALL_NEW_EMAIL = "CALL_NEW_EMAIL";
    public static final String CALL_FROM_REGISTER_ACTIVITY_LINK = "CALL_FROM_REGISTER_ACTIVITY_LINK";
    public static final String CALL_FROM_OUTSERVICE_DYNAMIC_LINK = "CALL_FROM_OUTSERVICE_DYNAMIC_LINK";
    private static final String TAG_INFORMATION_DIALOG = "TAG_INFORMATION_DIALOG";
    /**
     * Delay in milliseconds before the register button is re-enabled after a tap.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mySosDb = getMySosDb();
        setContentView(R.layout.activity_register_team_id);
        rootLayout = findViewById(R.id.rootLayout);
        mCalendar = new GregorianCalendar();
        // Read before the mode checks, because the phone-number layout decision further down
        // depends on it.
        outServiceIdCov = PreferenceUtil.getOutServiceIdCov(this);

        // The hasExtra guards leave the flags false when the caller omits them.
        if (intent.hasExtra("key_corona")) {
            isCorona = intent.getBooleanExtra("key_corona", false);
        }

        if (intent.hasExtra("key_corona_family")) {
            isCoronaFamily = intent.getBooleanExtra("key_corona_family", false);
        }

        if (isCorona) {
            findViewById(R.id.img_back).setVisibility(View.INVISIBLE);
        } else  {
            findViewById(R.id.img_back).setOnClickListener(this);
        }

        ((TextView) findViewById(R.id.title)).setText(R.string.CommonTitle_AccountRegist);
        findViewById(R.id.info_Button).setVisibility(View.INVISIBLE);

        mailEditText = findViewById(R.id.mailEditText);
        passwordEditText = findViewById(R.id.passwordEditText);
        passwordConfEditText = findViewById(R.id.passwordConfEditText);

        // Appends TeamIdPasswordInputFilter to the password field's existing filters. With n
        // existing filters the list holds n+1, so each toArray call allocates a new array. The
        // confirmation field receives the same filter set built from the password field.
        InputFilter[] filters = passwordEditText.getFilters();
        List<InputFilter> filterList = new ArrayList<>(Arrays.asList(filters));

        filterList.add(new TeamIdPasswordInputFilter());
        passwordEditText.setFilters(filterList.toArray(filters));
        passwordConfEditText.setFilters(filterList.toArray(filters));

        TextView loginLinkButton = findViewById(R.id.loginLinkButton);
        String text = getString(R.string.TeamID004);
        SpannableString underlineText = new SpannableString(text);
        // Underlines the whole login-link text, from index 0 to its length.
        underlineText.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        loginLinkButton.setText(underlineText);

        // The first matching extra wins. An intent carrying both CALL_NEW_EMAIL and
        // CALL_FROM_SMS_VERIFICATION takes the CALL_NEW_EMAIL branch. Both "from link" extras hide
        // the login link and register a new account rather than update one.
        if (intent.hasExtra(CALL_FROM_REGISTER_ACTIVITY_LINK) || intent.hasExtra("CALL_FROM_AUTH_ACTIVITY_LINK")) {
            updateTeamId = false;
            loginLinkButton.setVisibility(View.GONE);
        } else if (intent.hasExtra(CALL_NEW_EMAIL)) {
            updateTeamId = true;
            // In this mode the immigration link decides the mail domain label, and later the
            // hidden profile and the relabelled register button.
            linkEmailImmigration = PreferenceUtil.isImmigrationLinked(this);
            loginLinkButton.setVisibility(View.VISIBLE);
            loginLinkButton.setOnClickListener(this);
            if (linkEmailImmigration) {
                ((TextView) findViewById(R.id.domain)).setText(R.string.immigration_email_domain);
            }
        } else if (intent.hasExtra("CALL_FROM_SMS_VERIFICATION")) {
            updateTeamId = true;
            loginLinkButton.setVisibility(View.GONE);
        } else if (intent.hasExtra(CALL_FROM_OUTSERVICE_DYNAMIC_LINK)) {
            outServiceId = intent.getStringExtra(CALL_FROM_OUTSERVICE_DYNAMIC_LINK);
            updateTeamId = false;
            loginLinkButton.setVisibility(View.VISIBLE);
            loginLinkButton.setOnClickListener(this);
        } else {
            updateTeamId = false;
            loginLinkButton.setVisibility(View.VISIBLE);
            loginLinkButton.setOnClickListener(this);
        }

        // Family transfer needs both extras. If only one is present the flag stays false and the
        // key stays null.
        if (intent.hasExtra("FAMILY_DATA_TRANSFER_KEY") && intent.hasExtra("FAMILY_DATA_ONE_TIME_KEY")) {
            this.isFamilyDataTransferFlag = intent.getBooleanExtra("FAMILY_DATA_TRANSFER_KEY", false);
            this.onTimeKey = intent.getStringExtra("FAMILY_DATA_ONE_TIME_KEY");
        }

        findViewById(R.id.userNameLayout).setOnClickListener(this);

        userName = findViewById(R.id.userNameTv);
        // A corona family member starts from a blank profile instead of the stored one.
        lastNameStr = isCoronaFamily ? "" : PreferenceUtil.getLastName(this);
        firstNameStr = isCoronaFamily ? "" : PreferenceUtil.getFirstName(this);

        // The stored name is shown only when both parts are non-empty.
        if (!TextUtils.isEmpty(lastNameStr) && !TextUtils.isEmpty(firstNameStr)) {
            String userNameStr = String.format("%s %s", lastNameStr, firstNameStr);
            userName.setText(userNameStr);
        }

        userName.setOnClickListener(this);

        // The kana row is shown only for a Japanese locale. Otherwise userNameKana stays null,
        // which is why every kana check is guarded by the same locale test.
        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
            LinearLayout userNameKanaLayout = findViewById(R.id.userNameKanaLayout);
            userNameKanaLayout.setVisibility(View.VISIBLE);
            userNameKanaLayout.setOnClickListener(this);

            userNameKana = findViewById(R.id.userNameKanaTv);
            lastNameKanaStr = isCoronaFamily ? "" : PreferenceUtil.getLastKana(this);
            firstNameKanaStr = isCoronaFamily ? "" : PreferenceUtil.getFirstKana(this);

            if (!TextUtils.isEmpty(lastNameKanaStr) && !TextUtils.isEmpty(firstNameKanaStr)) {
                String userNameKanaStr = String.format("%s %s", lastNameKanaStr, firstNameKanaStr);
                userNameKana.setText(userNameKanaStr);
            }

            userNameKana.setOnClickListener(this);
        }

        // The birthday row only becomes clickable when preferences report no immigration link.
        if (!PreferenceUtil.isImmigrationLinked(this)) {
            findViewById(R.id.birthdayLayout).setOnClickListener(this);
        }

        birthday = findViewById(R.id.birthdayTv);
        mBirthday = isCoronaFamily ? "" : PreferenceUtil.getBirthDay(this);

        // A stored birthday is parsed both to display it and to seed mCalendar. Without one, the
        // picker opens at 1970-01-01, since month 0 is January.
        if (!TextUtils.isEmpty(mBirthday)) {
            long val = parseDateString(mBirthday);
            birthday.setText(Util.getFormattedDateYMD2(this, val));
        } else {
            mCalendar.set(1970, 0, 1);
        }

        findViewById(R.id.sexLayout).setOnClickListener(this);
        sex = findViewById(R.id.sexTv);

        if (!isCoronaFamily) {
            String sexValue = PreferenceUtil.getSex(this);
            // The stored sex code is turned into display text through R.xml.sex. The code itself
            // is kept in the tag because the request builders read the tag, not the text.
            String sexStr = GetResourcesKeyValue.convCodeToChar(GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.sex), sexValue);
            sex.setText(sexStr);
            sex.setTag(sexValue);
        } else {
            // Blank text makes validation flag sex as missing. The empty tag keeps the request
            // builders from reading a null tag.
            sex.setText("");
            sex.setTag("");
        }

        registerButton = findViewById(R.id.registButton);
        registerButton.setOnClickListener(this);
        // The result defaults to CANCELED, so leaving before any success reports a cancel to the
        // caller.
        isApiSuccess = false;
        this.setResult(RESULT_CANCELED);

        // Family transfer shows only mail and password, matching onClick, which validates only
        // those two in this mode.
        if (isFamilyDataTransferFlag) {
            loginLinkButton.setVisibility(View.GONE);
            findViewById(R.id.registerTeamProfile).setVisibility(View.GONE);
        }

        if (linkEmailImmigration) {
            findViewById(R.id.registerTeamProfile).setVisibility(View.GONE);
            registerButton.setText(getString(R.string.TeamID_title_PasswordReissue_EmailSend));
        }

        // Phone-number mode swaps the mail and password section for a phone field. phoneNumberEdit
        // is assigned only here, under the same condition onClick tests before calling
        // checkCoronaInputData.
        if (!android.text.TextUtils.isEmpty(outServiceIdCov) || isCoronaFamily) {
            findViewById(R.id.registerTeamIdHader).setVisibility(View.GONE);
            findViewById(R.id.registerMailAndPassword).setVisibility(View.GONE);
            findViewById(R.id.phoneNumberLayout).setVisibility(View.VISIBLE);

            phoneNumberEdit = findViewById(R.id.phoneNumberEdit);
            // Replaces the input type with only the no-suggestions flag.
            phoneNumberEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

            String phoneNumber = isCoronaFamily ? "" : PreferenceUtil.getPhoneNumber(this);
            phoneNumberEdit.setText(phoneNumber);
        }
    }

    @Override
    public void onClick(View v) {
        // A text view and its surrounding layout both open the same dialog.
        switch (v.getId()) {
            case R.id.userNameTv:
            case R.id.userNameLayout:
                showUserNameDialog();
                break;
            case R.id.userNameKanaTv:
            case R.id.userNameKanaLayout:
                showUserNameKanaDialog();
                break;
            case R.id.birthdayTv:
            case R.id.birthdayLayout:
                showbirthday();
                break;
            case R.id.sexTv:
            case R.id.sexLayout:
                showSexDialog();
                break;
            case R.id.registButton:
                // Disabling the button at once blocks double taps. It is re-enabled after
                // EXECUTABLE_INTERVAL whether validation passed or failed.
                v.setEnabled(false);

                // Nothing is sent while a fragment tagged TAG_API_PROGRESS is in fm, so a request
                // already in progress is not repeated.
                if (fm.findFragmentByTag("TAG_API_PROGRESS") == null) {
                    // Dispatch order: corona family, then phone mode, then family transfer, then
                    // immigration link, and otherwise UserApi followed by registration or update.
                    if (isCoronaFamily) {
                        if (checkCoronaInputData()) {
                            execHCWJointCovFamilyApi();
                        }
                    } else if (!android.text.TextUtils.isEmpty(outServiceIdCov)) {
                        if (checkCoronaInputData()) {
                            execHCWJointDLCovApi();
                        }
                    } else {
                        if (isFamilyDataTransferFlag) {
                            // The && chain short-circuits. A bad email stops before the password
                            // check, so at most one error dialog appears.
                            if (checkMailAddress() && checkPassword()) {
                                execUpdateFamilyTeamIdApi();
                            }
                        } else {
                            if (linkEmailImmigration) {
                                if (checkMailAddress() && checkPassword()) {
                                    callUpdateTeamId();
                                }
                            } else {
                                // checkInput runs only after email and password pass, so its field
                                // error marks appear only then.
                                if (checkMailAddress() && checkPassword() && checkInput()) {
                                    execUserApi();
                                }
                            }
                        }
                    }
                }

                // Posts the re-enable to the current thread's looper, 500 ms later.
                new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
                v.setOnClickListener(this);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.loginLinkButton:
                // Opens the login screen. onActivityResult finishes this screen with OK only if
                // that one returns OK.
                Util.delayAlfaBack(v);
                Intent intent = new Intent(getApplicationContext(), TeamAuthenticationActivity.class);
                intent.putExtra(CALL_FROM_REGISTER_ACTIVITY_LINK, 0);
                startActivityForResult(intent, START_REGIST);
                break;
        }
    }

    /**
     * Sends the one-time key from the intent together with the typed email and password.
     */
    public void execUpdateFamilyTeamIdApi() {
        updateFamilyTeamIdApi = new UpdateFamilyTeamIdApi(this, this, false);
        updateFamilyTeamIdApi.execUpdateFamilyTeamIdApi(this.onTimeKey, mailEditText.getText().toString(),
                passwordEditText.getText().toString(), false);
    }

    @Override
    public void updateFamilyTeamIdApiSuccessful() {
        // Setting the flag before showing the dialog lets its OK reach registered() through
        // onInformationPositive.
        isApiSuccess = true;
        showConfEmailSentDialog();
    }

    @Override
    public void updateFamilyTeamIdApiError(ErrorResponse er) {
    }

    @Override
    public void updateFamilyTeamIdApiResponseError(JSONObject object) {
    }

    @Override
    public void updateFamilyTeamIdApiCancel(JSONObject object) {
    }

    private void showConfEmailSentDialog() {
        InformationDialogFragment fragment =
                InformationDialogFragment.getInstance(
                        getString(R.string.TeamID_Title_Regist_SendConfirmationEmail),
                        R.string.OK, 0, null);

        // A non-cancelable dialog can only be left through OK, which always calls
        // onInformationPositive.
        fragment.setCancelable(false);
        showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
    }

    /**
     * Validates the phone-mode fields. Every check runs so all missing fields are marked at once,
     * and earlier errors are cleared first. Names are read from the stored strings, so both the
     * last and first parts are required.
     */
    private boolean checkCoronaInputData() {
        userName.setError(null);

        boolean ret = true;
        if (android.text.TextUtils.isEmpty(lastNameStr.trim()) || android.text.TextUtils.isEmpty(firstNameStr.trim())) {
            userName.setError(getString(R.string.Common_PleaseEnter));
            ret = false;
        }

        // Kana is required only for a Japanese locale, the same condition under which the kana
        // fields were set up.
        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
            userNameKana.setError(null);

            if (android.text.TextUtils.isEmpty(lastNameKanaStr.trim()) || android.text.TextUtils.isEmpty(firstNameKanaStr.trim())) {
                userNameKana.setError(getString(R.string.Common_PleaseEnter));
                ret = false;
            }
        }

        sex.setError(null);

        if (android.text.TextUtils.isEmpty(sex.getText().toString())) {
            sex.setError(getString(R.string.Common_PleaseSelect));
            ret = false;
        }

        birthday.setError(null);

        if (android.text.TextUtils.isEmpty(mBirthday)) {
            birthday.setError(getString(R.string.Common_PleaseSelect));
            ret = false;
        }

        phoneNumberEdit.setError(null);

        if (android.text.TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
            phoneNumberEdit.setError((getString(R.string.Common_PleaseEnter)));
            ret = false;
        }

        return ret;
    }

    /**
     * Builds the request from the shared fields. Missing kana becomes an empty string, and sex is
     * sent as the tag code, not the display text.
     */
    public void execHCWJointDLCovApi() {
        HCWJointDlCovInputData inputData = new HCWJointDlCovInputData();
        inputData.setOutserviceid(outServiceIdCov);
        inputData.setLastname(lastNameStr);
        inputData.setFirstname(firstNameStr);
        inputData.setLastkana(android.text.TextUtils.isEmpty(lastNameKanaStr) ? "" : lastNameKanaStr);
        inputData.setFirstkana(android.text.TextUtils.isEmpty(firstNameKanaStr) ? "" : firstNameKanaStr);
        inputData.setBirthday(mBirthday);
        inputData.setSex(sex.getTag().toString());
        inputData.setMobile(phoneNumberEdit.getText().toString());

        hcwJointDlCovApi = new HCWJointDlCovApi(this, this, false);
        hcwJointDlCovApi.execHCWJointDlCovApi(inputData, false);
    }

    @Override
    public void hcwJointDlCovApiSuccessful(JSONObject object) {
        // Profile fields are saved before the response so saveLoginInfo works on an updated
        // profile. outServiceIdCov is then removed so the next launch does not reopen phone mode.
        saveUserInfo();
        saveLoginInfo(object);
        PreferenceUtil.removeOutServiceIdCov(this);
        SharedPreferences prefs = getSharedPreferences("pref_setting", MODE_PRIVATE);
        // If a screen lock is enabled, stops ScreenStateService, clears the lock flag and sets the
        // lock method key to "2".
        if(prefs.getBoolean("is_lockEnable", false)) {
            stopService(new Intent(this, ScreenStateService.class));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("is_lockEnable", false);

            editor.putString("KEY_LOCK_METHOD", "2");
            editor.apply();
        }
        initSosSetting();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hcwJointDlCovApiError(ErrorResponse er) {
    }

    @Override
    public void hcwJointDlCovApiResponseError(JSONObject object) {
    }

    @Override
    public void hcwJointDlCovApiCancel(JSONObject object) {
    }

    /**
     * Resets SOS settings to fixed values: receiving off, the default sound type, any custom music
     * removed, and volume 60. It then refreshes the geo-point and FCM services, resets the GPS
     * interval and logs a tracking event.
     */
    private void initSosSetting() {
        Common.putPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", this, false);
        Common.putPrefInt("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_TYPE", this, Common.TYPE_SOS_SETTING_SOUND_TYPE_DEFAULT);
        Common.delPref("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_MUSIC_URI", this);
        Common.delPref("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_MUSIC_FLAGS", this);
        Common.putPrefInt("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_SOUND_VOLUME", this, 60);
        Common.updateRescuerGeoPointService(this);
        Common.updateFcmService(this);
        PreferenceUtil.setGpsInterval(this, false, 0);
        Common.sendTrackingEvent(
                this,
                Constants.TRACKING_NAME.SOS_RECEIVE_SETTING_CAT_STR,
                "",
                Constants.TRACKING_NAME.SAVE_LAB_STR);

    }

    /**
     * Builds the profile record for the family account user. id and the unused health fields are
     * sent as empty strings, and null kana (outside a Japanese locale) becomes an empty string.
     */
    public void execUserApi() {
        FamilyData inputData = new FamilyData();

        inputData.id = "";
        inputData.user_id = Common.getFamilyAccountUserId(this);
        inputData.team_id = PreferenceUtil.getTeamId(this);
        inputData.lastname = lastNameStr;
        inputData.firstname = firstNameStr;
        inputData.lastkana = lastNameKanaStr == null ? "" : lastNameKanaStr;
        inputData.firstkana = firstNameKanaStr == null ? "" : firstNameKanaStr;
        inputData.sex = sex.getTag().toString();
        inputData.birthdate = mBirthday;
        inputData.bloodtype = "";
        inputData.height = "";
        inputData.weight = "";
        inputData.note = "";
        inputData.child_flg = "";

        userApi = new UserApi(this, this, false);
        userApi.execUserApi(inputData);
    }

    @Override
    public void userApiSuccessful() {
        saveUserInfo();

        // After the profile is stored, the mode decides whether the existing team ID is updated or
        // a new one is registered.
        if(updateTeamId) {
            callUpdateTeamId();
        } else {
            callRegistApi();
        }
    }

    /**
     * The email is saved only in mail mode and the phone number only in phone mode, matching which
     * section onCreate showed. The profile status is always set true.
     */
    private void saveUserInfo() {
        if (android.text.TextUtils.isEmpty(outServiceIdCov)) {
            PreferenceUtil.setMailAddr(this, mailEditText.getText().toString());
        }
        PreferenceUtil.putLastName(this, lastNameStr);
        PreferenceUtil.putFirstName(this, firstNameStr);
        PreferenceUtil.putLastKana(this, lastNameKanaStr);
        PreferenceUtil.putFirstKana(this, firstNameKanaStr);
        PreferenceUtil.putSex(this, sex.getTag().toString());
        PreferenceUtil.putBirthDay(this, mBirthday);

        if (!android.text.TextUtils.isEmpty(outServiceIdCov)) {
            PreferenceUtil.putPhoneNumber(this, phoneNumberEdit.getText().toString());
        }

        PreferenceUtil.setProfileStatus(this, true);
    }

    /**
     * Copies login data from the response into preferences. Tokens are written only when
     * non-empty, so an empty value never overwrites a stored token. groupchat_flg, group_code,
     * group_name and, with a country set, country_emergencynumber are read with getString. If one
     * of them is missing, the JSONException skips every later step, including the registration
     * status.
     */
    private void saveLoginInfo(JSONObject object) {
        try {
            // team_id
            if (object.has("team_id")) {
                PreferenceUtil.setTeamId(getApplicationContext(), object.getString("team_id"));
            }

            // Token
            if (object.has("access_token")) {
                if (!android.text.TextUtils.isEmpty(object.getString("access_token"))) {
                    PreferenceUtil.setAccessToken(this, object.getString("access_token"));
                }
            }
            if (object.has("refresh_token")) {
                if (!android.text.TextUtils.isEmpty(object.getString("refresh_token"))) {
                    PreferenceUtil.setRefreshToken(this, object.getString("refresh_token"));
                }
            }

            // dialysis
            if (object.has("dialysis_flg")) {
                PreferenceUtil.setDialysisFlag(this, object.getString("dialysis_flg"));
            }

            // When a user_id arrives, the stored family-info object is replaced with one built by
            // Common.createPersonalData.
            if (object.has("user_id")) {
                PreferenceUtil.saveUserId(this, object.optString("user_id"));
                PreferenceUtil.removeFamilyInfoObject(this);
                PreferenceUtil.saveFamilyInfoObject(this, Common.createPersonalData(this));
            }

            // Device types come from the response, with "0" as the default. Every cached reading
            // is reset to "0" or an empty string.
            if (object.has("healthdata")) {
                JSONObject healthdata = object.getJSONObject("healthdata");

                PreferenceUtil.setStepType(RegisterTeamIdActivity.this, healthdata.optString("step", "0"));
                PreferenceUtil.setBpType(RegisterTeamIdActivity.this, healthdata.optString("bp", "0"));
                PreferenceUtil.setWeightType(RegisterTeamIdActivity.this, healthdata.optString("weight", "0"));
                PreferenceUtil.setBtType(RegisterTeamIdActivity.this, healthdata.optString("bt", "0"));
                PreferenceUtil.setSpO2Type(RegisterTeamIdActivity.this, healthdata.optString("spo2", "0"));
                PreferenceUtil.setGluType(RegisterTeamIdActivity.this, healthdata.optString("glu", "0"));
                PreferenceUtil.setOmronUrl(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setStepValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setStepDate(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setBpLowValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setBpHighValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setBpDate(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setBpHrValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setWeightValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setBfValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setWeightDate(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setBtId(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setBtValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setBtDate(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setSpO2Id(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setSpO2(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setSpO2Date(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setPrbpm(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setGluId(RegisterTeamIdActivity.this, "");
                PreferenceUtil.setGluValue(RegisterTeamIdActivity.this, "0");
                PreferenceUtil.setGluDate(RegisterTeamIdActivity.this, "");

                // A missing or empty latest date falls back to the current time: yyyy-MM-dd for
                // steps, yyyy-MM-dd HH:mm for the other kinds.
                if(healthdata.has("lateststepdate") && !healthdata.getString("lateststepdate").equals("")) {
                    PreferenceUtil.setUserLatestStepDate(this, healthdata.getString("lateststepdate"));
                } else {
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date());
                    PreferenceUtil.setUserLatestStepDate(this, date);
                }
                if(healthdata.has("latestbpdate") && !healthdata.getString("latestbpdate").equals("")) {
                    PreferenceUtil.setUserLatestBpmDate(this, healthdata.getString("latestbpdate"));
                }else {
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(new Date());
                    PreferenceUtil.setUserLatestBpmDate(this, date);
                }
                if(healthdata.has("latestweightdate") && !healthdata.getString("latestweightdate").equals("")) {
                    PreferenceUtil.setUserLatestWeightDate(this, healthdata.getString("latestweightdate"));
                }else {
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(new Date());
                    PreferenceUtil.setUserLatestWeightDate(this, date);
                }
                if(healthdata.has("latestbtdate") && !healthdata.getString("latestbtdate").equals("")) {
                    PreferenceUtil.setUserLatestTemperatureDate(this, healthdata.getString("latestbtdate"));
                }else {
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(new Date());
                    PreferenceUtil.setUserLatestTemperatureDate(this, date);
                }
                if(healthdata.has("latestspo2date") && !healthdata.getString("latestspo2date").equals("")) {
                    PreferenceUtil.setUserLatestSpO2Date(this, healthdata.getString("latestspo2date"));
                }else {
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(new Date());
                    PreferenceUtil.setUserLatestSpO2Date(this, date);
                }
                if(healthdata.has("latestgludate") && !healthdata.getString("latestgludate").equals("")) {
                    PreferenceUtil.setUserLatestGlucoseDate(this, healthdata.getString("latestgludate"));
                }else {
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN).format(new Date());
                    PreferenceUtil.setUserLatestGlucoseDate(this, date);
                }

            }

            // init db
            mySosDb.deleteFamilyInfoAll();

            if (object.has("family")) {
                Gson gson = new Gson();
                // Gson turns the family array string into FamilyData. A null or empty list inserts
                // nothing.
                List<FamilyData> dataList = gson.fromJson(object.getString("family"), new TypeToken<List<FamilyData>>() {
                }.getType());

                if (dataList != null && dataList.size() > 0) {
                    List<FamilyInfoDto> familyInfoDtoList = Common.convertFamilyDataToFamilyInfoDto(dataList);
                    mySosDb.insertFamilyInfo(familyInfoDtoList);
                }
            }

            PreferenceUtil.saveGroupChatFlag(this, object.getString("groupchat_flg"));
            PreferenceUtil.setGroupCode(this, object.getString("group_code"));
            PreferenceUtil.setGroupName(this, object.getString("group_name"));

            // The emergency number is stored only when a country is already saved.
            if(!PreferenceUtil.getCountry(this).equals("")) {
                PreferenceUtil.setCountryEmNum(this, object.getString("country_emergencynumber"));
            }

            //HCWJoinDLCovApi
            Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJointDLCov, object);
            Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJointDLCov, object);

            if (object.has("outservicetop")) {
                Gson gson = new Gson();
                HCWJointDlCovOutputData hcwJointDlCovOutputData = gson.fromJson(
                        object.getString("outservicetop"), new TypeToken<HCWJointDlCovOutputData>(){}.getType());
                PreferenceUtil.saveHCWJointDLCovInfo(this, hcwJointDlCovOutputData);
            }

            // Reached only if no JSONException was thrown above, so a partial response leaves the
            // registration status unset.
            PreferenceUtil.setRegistrationStatus(this, true);
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Registers a new account with the typed email and password. It runs only from
     * userApiSuccessful when updateTeamId is false, so the success dialog's OK leads to
     * registered(CALL_AUTH).
     */
    private void callRegistApi() {

        webApi = new WebAPI(this);

        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs type, JSONObject json) {
                String err = null;
                try {
                    // Guards against webApi being cleared before the response arrives, and ends
                    // the call state before the status is inspected.
                    if (webApi == null) return;
                    webApi.EndCalls();

                    //Statusをチェック
                    if (!webApi.CheckStatus(json)) {
                        String code = json.getJSONObject("status").getString("code");
                        if (code.contains("ERR")) {
                            err = "";
                        } else {
                            err = getCallDataRestoreErr(json);
                        }
                    }

                    if (err == null) {
                        //特にエラーがなかった場合
                        isApiSuccess = true;

                        // A registration opened from the dynamic link is marked as completed right
                        // away.
                        if (!TextUtils.isEmpty(outServiceId)) {
                            PreferenceUtil.setRegistrationStatus(RegisterTeamIdActivity.this, true);
                        }

                        InformationDialogFragment fragment = InformationDialogFragment.getInstance(
                                getString(R.string.TeamID_Title_Regist_SendConfirmationEmail),
                                R.string.OK,
                                0,
                                null);
                        fragment.setCancelable(false);
                        showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
                    } else if (!err.isEmpty()) {
                        webApi.ShowError(err);
                    }
                } catch (Exception e) {
                    // Any exception, including JSON errors while reading the status, is only
                    // logged and no dialog is shown.
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs type, ErrorResponse er) {
                webApi.ShowError(er);
            }

            @Override
            public void onCancel(JSONObject json) {

            }
        };

        String username = this.mailEditText.getText().toString();
        String password = this.passwordEditText.getText().toString();

        webApi.Regist(username, password);
    }

    /**
     * Updates the team ID with the typed credentials. It is called from userApiSuccessful in
     * update mode, or directly in immigration-link mode. Status handling matches callRegistApi.
     */
    private void callUpdateTeamId() {

        webApi = new WebAPI(this);

        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs type, JSONObject json) {
                String err = null;
                try {
                    if (webApi == null) return;
                    webApi.EndCalls();

                    if (!webApi.CheckStatus(json)) {
                        String code = json.getJSONObject("status").getString("code");
                        if (code.contains("ERR")) {
                            err = "";
                        } else {
                            err = getCallDataRestoreErr(json);
                        }
                    }

                    if (err == null) {
                        //特にエラーがなかった場合
                        isApiSuccess = true;

                        InformationDialogFragment fragment = InformationDialogFragment.getInstance(
                                getString(R.string.TeamID_Title_Regist_SendConfirmationEmail),
                                R.string.OK,
                                0,
                                null);
                        fragment.setCancelable(false);
                        showDialogFragment(fragment, TAG_INFORMATION_DIALOG);
                    } else if (!err.isEmpty()) {
                        webApi.ShowError(err);
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs type, ErrorResponse er) {
                webApi.ShowError(er);
            }

            @Override
            public void onCancel(JSONObject json) {

            }
        };

        String username = this.mailEditText.getText().toString();
        String password = this.passwordEditText.getText().toString();

        // After a token refresh, the update is retried with the credentials captured here, even if
        // the fields have been edited since. The refresh code is ignored.
        webApi.refreshTokenListener = code -> webApi.UpdateTeamId(username, password);

        webApi.UpdateTeamId(username, password);
    }

    /**
     * Passes the email and password as they read when OK is pressed. The request code tells
     * onActivityResult how to treat the result.
     */
    private void registered(int callingActivityNumber) {
        Intent intent = new Intent(getApplicationContext(), TeamAuthenticationActivity.class);
        intent.putExtra("CALL_NEW_REGIST", "AA");

        if (linkEmailImmigration) {
            intent.putExtra("CALL_LINK_EMAIL_IMMIGRATION", "");
        }

        intent.putExtra("CALL_NEW_REGIST_ID", mailEditText.getText().toString());
        intent.putExtra("CALL_NEW_REGIST_PASS", passwordEditText.getText().toString());

        startActivityForResult(intent, callingActivityNumber);
    }

    @Override
    public void onInformationPositive(Bundle arg) {
        // Does nothing until a request has succeeded. The tracking category and request code
        // depend on whether this was a new registration or an update.
        if (isApiSuccess && !updateTeamId) {
            Common.sendTrackingEvent(
                    this,
                    Constants.TRACKING_NAME.TEAM_REGIST_SETTING_CAT_STR,
                    "",
                    Constants.TRACKING_NAME.REGIST_LAB_STR);
            registered(CALL_AUTH);
        } else if (isApiSuccess && updateTeamId){
            Common.sendTrackingEvent(
                    this,
                    Constants.TRACKING_NAME.TEAM_UPDATE_SETTING_CAT_STR,
                    "",
                    Constants.TRACKING_NAME.UPDATE_LAB_STR);
            registered(CALL_AUTH_FROM_SMS_VERIFICATION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
    }

    /**
     * Looks up a message under the key "ERR60" plus the status code, so code 123 gives "ERR60123".
     * An empty lookup falls back to ERR00001. A JSONException returns an empty string, which
     * callers show nothing for.
     */
    String getCallDataRestoreErr(JSONObject json) {
        String errmessage = "";
        try {
            //エラーメッセージ取得
            errmessage = Common.getString("ERR60" + json.getJSONObject("status").getString("code"), RegisterTeamIdActivity.this);
            if(android.text.TextUtils.isEmpty(errmessage)) {
                errmessage = Common.getString(R.string.ERR00001, RegisterTeamIdActivity.this);
            }
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        return errmessage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // From the login link, only an OK result finishes this screen. A cancel leaves the user
        // here to register instead.
        if (requestCode == START_REGIST) {
            if (resultCode == RESULT_OK) {
                this.setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == CALL_AUTH) {
            if (resultCode == RESULT_OK) {
                this.setResult(RESULT_OK);
            } else {
                this.setResult(RESULT_CANCELED);
            }
            finish();
        } else if (requestCode == CALL_AUTH_FROM_SMS_VERIFICATION){
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Opens with the current name. OK removes all whitespace, so " Ya ma da " becomes "Yamada".
     * Cancel leaves the stored names unchanged.
     */
    private void showUserNameDialog() {
        View view = LayoutInflater.from(RegisterTeamIdActivity.this).inflate(R.layout.view_name_input_dialog, null);
        final EditText lastNameEdit = view.findViewById(R.id.user_edit_name_1);
        final EditText firstNameEdit = view.findViewById(R.id.user_edit_name_2);

        if (!TextUtils.isEmpty(lastNameStr)) {
            lastNameEdit.setText(lastNameStr);
        }

        if (!TextUtils.isEmpty(firstNameStr)) {
            firstNameEdit.setText(firstNameStr);
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.FullName))
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    lastNameStr = lastNameEdit.getText().toString().trim().replaceAll("\\s+", "");
                    firstNameStr = firstNameEdit.getText().toString().trim().replaceAll("\\s+", "");
                    userName.setText("");
                    // The label is set when either part is non-empty. checkInput reads this label,
                    // so it accepts a one-part name, while checkCoronaInputData requires both
                    // parts.
                    if (!android.text.TextUtils.isEmpty(lastNameStr) || !android.text.TextUtils.isEmpty(firstNameStr)) {
                        String userNameStr = String.format("%s %s", lastNameStr, firstNameStr);
                        userName.setText(userNameStr);
                    }
                })
                .setNegativeButton(R.string.ComCancel, null)
                .show();
    }

    /**
     * Same flow as the name dialog, for the kana pair.
     */
    private void showUserNameKanaDialog() {
        View view = LayoutInflater.from(RegisterTeamIdActivity.this)
                .inflate(R.layout.view_kana_input_dialog, null);
        final EditText lastNameEdit = view.findViewById(R.id.user_edit_kana_1);
        final EditText firstNameEdit = view.findViewById(R.id.user_edit_kana_2);

        if (!TextUtils.isEmpty(lastNameKanaStr)) {
            lastNameEdit.setText(lastNameKanaStr);
        }

        if (!TextUtils.isEmpty(firstNameKanaStr)) {
            firstNameEdit.setText(firstNameKanaStr);
        }

        new AlertDialog.Builder(this)
                .setTitle(String.format("%s（%s）", getString(R.string.FullName), getString(R.string.Kana)))
                .setView(view)
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    lastNameKanaStr = lastNameEdit.getText().toString().trim().replaceAll("\\s+", "");
                    firstNameKanaStr = firstNameEdit.getText().toString().trim().replaceAll("\\s+", "");
                    userNameKana.setText("");
                    if (!android.text.TextUtils.isEmpty(lastNameKanaStr) || !android.text.TextUtils.isEmpty(firstNameKanaStr)) {
                        String userNameKanaStr = String.format("%s %s", lastNameKanaStr, firstNameKanaStr);
                        userNameKana.setText(userNameKanaStr);
                    }
                })
                .setNegativeButton(R.string.ComCancel, null)
                .show();
    }

    /**
     * The picker opens at mCalendar's date. Choosing a date stores the API string via
     * Common.toApiDateString and shows the formatted display text. The month passed in is
     * zero-based.
     */
    private void showbirthday() {
        new DatePickerDialog(this, R.style.SpinnerDatePickerStyle, (view, _year, _month, _dayOfMonth) -> {
            mCalendar.set(_year, _month, _dayOfMonth);
            mBirthday = Common.toApiDateString(mCalendar.getTime());
            long val = mCalendar.getTimeInMillis();
            birthday.setText(Util.getFormattedDateYMD2(RegisterTeamIdActivity.this, val));
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showSexDialog() {
        final String[] items = getResources().getStringArray(R.array.array_gender);

        new AlertDialog.Builder(this)
                .setTitle(R.string.Sex)
                .setPositiveButton(R.string.ComCancel, null)
                .setItems(items, (dialog, which) -> {
                    // The tag stores the one-based position, so the first item gives "1". The
                    // positive button is labelled cancel and only closes the dialog.
                    sex.setText(items[which]);
                    sex.setTag(String.valueOf(which + 1));
                })
                .show();
    }

    /**
     * A blank address or one that fails ValidationUtil shows ERR21009 and blocks sending.
     */
    private boolean checkMailAddress() {
        String emailAddress = mailEditText.getText().toString();

        // メールアドレスの入力及び書式チェック
        if (emailAddress.trim().isEmpty() || !ValidationUtil.mailAddressFormatCheck(emailAddress)) {
            showErrorDialog(getString(R.string.ERR21009));
            return false;
        }

        return true;
    }

    /**
     * The mismatch is checked first. For "abc" and "abd", the mismatch message appears even if the
     * format is also wrong. Empty values and format failures share one message.
     */
    private boolean checkPassword() {
        String password1 = passwordEditText.getText().toString();
        String password2 = passwordConfEditText.getText().toString();

        if (!password1.equals(password2)) {
            // パスワードと確認用は同じ文字列
            showErrorDialog(getString(R.string.PasswordMismatchError));
            return false;
        } else if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2) ||
                !ValidationUtil.teamIdPasswordFormatCheck(password1)) {
            // パスワード書式チェック
            showErrorDialog(getString(R.string.PasswordFormatError));
            return false;
        }

        return true;
    }

    /**
     * Checks the mail-mode profile using the displayed labels and mBirthday. All checks run so
     * every missing field is marked.
     */
    private boolean checkInput() {
        boolean ret = true;

        userName.setError(null);
        if (TextUtils.isEmpty(userName.getText().toString())) {
            userName.setError(getString(R.string.Common_PleaseEnter));
            ret = false;
        }

        if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
            userNameKana.setError(null);

            if (TextUtils.isEmpty(userNameKana.getText().toString())) {
                userNameKana.setError(getString(R.string.Common_PleaseEnter));
                ret = false;
            }
        }

        birthday.setError(null);
        if (TextUtils.isEmpty(mBirthday)) {
            birthday.setError(getString(R.string.Common_PleaseSelect));
            ret = false;
        }

        sex.setError(null);
        if (TextUtils.isEmpty(sex.getText().toString())) {
            sex.setError(getString(R.string.Common_PleaseSelect));
            ret = false;
        }

        return ret;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity state has been
     * saved. It is not cancelable, so only OK closes it.
     */
    private void showErrorDialog(String message) {

        DialogData data = new DialogData();
        data.setMessage(message);
        data.setPositiveLabel(getResources().getString(R.string.OK), null);

        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setCancelable(false);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(fragment, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In corona mode, returning false without calling super keeps the default back handling
        // from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCorona) {
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch hides the soft keyboard and moves focus to the root layout, then is still
        // dispatched as usual.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(rootLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        rootLayout.requestFocus();

        return super.dispatchTouchEvent(e);
    }

    @Override
    protected  void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Tries strict yyyy/MM/dd first, where lenient parsing is off so a month of 13 fails. On
     * failure it tries the locale's SHORT date format and also rewrites mBirthday to API form. If
     * both fail, mCalendar is unchanged and its current time is returned.
     */
    private long parseDateString(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(this));

        sdf.setLenient(false);

        try {
            Date birthdate = sdf.parse(dateStr);
            mCalendar.setTime(birthdate);
        } catch (ParseException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            try {
                DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Common.getLocale(this));
                Date birthdate = shortDateFormat.parse(dateStr);

                mCalendar.setTime(birthdate);
                mBirthday = Common.toApiDateString(mCalendar.getTime());
            } catch (ParseException p) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }

        return mCalendar.getTimeInMillis();
    }

    /**
     * API：HCW連携感染者情報登録
     */
    public void execHCWJointCovFamilyApi() {
        // Unlike execHCWJointDLCovApi, sets no out-service ID. sex and phoneNumberEdit are
        // null-guarded and fall back to empty strings.
        HCWJointDlCovInputData inputData = new HCWJointDlCovInputData();

        inputData.setLastname(this.lastNameStr);
        inputData.setFirstname(this.firstNameStr);
        inputData.setLastkana(android.text.TextUtils.isEmpty(this.lastNameKanaStr) ? "" : this.lastNameKanaStr);
        inputData.setFirstkana(android.text.TextUtils.isEmpty(this.firstNameKanaStr) ? "" : this.firstNameKanaStr);
        inputData.setBirthday(this.mBirthday);
        inputData.setSex(this.sex != null ? this.sex.getTag().toString() : "");
        inputData.setMobile(this.phoneNumberEdit != null ? this.phoneNumberEdit.getText().toString() : "");
        hcwJointCovFamilyApi = new HCWJointCovFamilyApi(this, this, false);
        hcwJointCovFamilyApi.execHCWJointCovFamilyApi(inputData, false);
    }

    /**
     * HCW連携感染者情報登録Successful
     */
    @Override
    public void hcwJointCovFamilyApiSuccessful(JSONObject jsonObject) {
        // A null response or a JSONException leaves the screen open with no result change. On
        // success the family member built from the response IDs and local fields, with child_flg
        // "1", is inserted, and the screen finishes with OK.
        if (jsonObject != null) {
            try {
                FamilyData familyData = new FamilyData();
                if (jsonObject.has("id")) {
                    familyData.id = jsonObject.getString("id");
                }
                if (jsonObject.has("user_id")) {
                    familyData.user_id = jsonObject.getString("user_id");
                }
                if (jsonObject.has("team_id")) {
                    familyData.team_id = jsonObject.getString("team_id");
                }
                familyData.lastname = lastNameStr;
                familyData.firstname = firstNameStr;
                familyData.lastkana = android.text.TextUtils.isEmpty(lastNameKanaStr) ? "" : lastNameKanaStr;
                familyData.firstkana = android.text.TextUtils.isEmpty(firstNameKanaStr) ? "" : firstNameKanaStr;
                familyData.sex = sex != null ? sex.getTag().toString() : "";
                familyData.birthdate = mBirthday;
                familyData.child_flg = "1";

                List<FamilyData> familyDataList = new ArrayList<>();
                familyDataList.add(familyData);
                Common.insertFamilyInfo(this, familyDataList);

                setResult(RESULT_OK);
                finish();
            } catch (JSONException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * HCW連携感染者情報登録Error
     */
    @Override
    public void hcwJointCovFamilyApiError(ErrorResponse er) {
    }

    /**
     * HCW連携感染者情報登録ResponseError
     */
    @Override
    public void hcwJointCovFamilyApiResponseError(JSONObject jsonObject) {
    }

    /**
     * HCW連携感染者情報登録Cancel
     */
    @Override
    public void hcwJointCovFamilyApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void userApiCancel(JSONObject object) {
    }

    @Override
    public void userApiError(ErrorResponse response) {
    }

    @Override
    public void userApiResponseError(JSONObject object) {
    }
}
