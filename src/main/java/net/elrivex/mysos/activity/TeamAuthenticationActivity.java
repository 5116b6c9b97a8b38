/*
 * Runs the login screen: it validates a mail address and password, sends them through
 * WebAPI.Login, and on success copies the response (tokens, profile, health settings, family list,
 * group and immigration data) into PreferenceUtil and the local database before callLoginOk marks
 * the user as authenticated. onCreate adjusts the layout according to intent extras; right after a
 * new registration, for example, the credentials arrive prefilled and locked. Once the success
 * dialog is confirmed, a pending QR out-service id starts a further chain: profile entry, family
 * selection, the agreement-text check, a consent screen, and then the HCW or console joint-DL API,
 * with results returned through onActivityResult and the API callbacks. The authEndSw flag ties
 * these steps together, because the information dialog's positive callback acts only after a
 * successful login. The screen starts with RESULT_CANCELED and reports RESULT_OK only on its
 * success paths.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.inputfilter.TeamIdPasswordInputFilter;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.AgreeTextCheckDLApi;
import net.elrivex.mysos.network.api.ConsoleJointDLApi;
import net.elrivex.mysos.network.api.HCWJointDLApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.HCWJointDlCovOutputData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.util.ValidationUtil;
import net.elrivex.mysos.view.EyesEditText;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * チームID認証画面
 */
public class TeamAuthenticationActivity extends BaseFragmentActivity implements View.OnClickListener,
    InformationDialogFragment.InformationDialogFragmentCallback, AgreeTextCheckDLApi.AgreeTextCheckDLApiCallback,
    HCWJointDLApi.HCWJointDLApiCallback, ConsoleJointDLApi.ConsoleJointDLApiCallback,
    ConfirmDialogFragment.ConfirmDialogFragmentCallback {

    /**
     * Log tag passed to LogEx for every stack trace caught in this class, including the background
     * thumbnail task.
     */
    private static final String TAG = "TeamAuthenticationActivity";

    /* データを渡すためのキー */
    public static final String KEY_TEAM_ID = "KEY_TEAM_ID";

    /**
     * One tag is shared by the validation error dialog and the login success dialog; both answer
     * through onInformationPositive, which tells them apart only by authEndSw.
     */
    private static final String TAG_INFORMATION_DIALOG = "TAG_INFORMATION_DIALOG";

    /*
     ------------------------------------------------
      Private Member Variables
     ------------------------------------------------
     */
    // チームID
    private String teamId;
    /**
     * Submit button; onCreate first labels it Perform_Authenticate and setup then replaces that
     * with the login label.
     */
    private Button trueButton;
    private EditText mailEditText;
    private EyesEditText passwordEditText;
    /**
     * Built anew by every callLoginApi call and null until the first submit; callLoginOk uses the
     * latest instance to end its calls.
     */
    private WebAPI webApi = null;
    /**
     * Kept in a field so agreeTextCheckDLApiError can reach its webApi to show the server error;
     * replaced on every execAgreeTextCheckDLApi call.
     */
    private AgreeTextCheckDLApi agreeTextCheckDLApi;
    /**
     * Replaced on every execHCWJointDLApi call.
     */
    private HCWJointDLApi hcwJointDLApi;
    /**
     * Replaced on every execConsoleJointDLApi call.
     */
    private ConsoleJointDLApi consoleJointDLApi;
    private TextView registHearBtn = null;
    private TextView forgetHearBtn = null;
    private LinearLayout forgetHearArea = null;
    private LinearLayout authedMailDspArea = null;
    private TextView authedMail = null;
    private TextView passwordForgetGuideText;
    private MySosDb mySosDb;
    /**
     * Request codes for onActivityResult: START_AUTH for RegisterTeamIdActivity opened from the
     * register link, START_PROFILE for UserInfoActivity opened after login.
     */
    private static final int START_AUTH = 100;
    private static final int START_PROFILE = 101;
    /**
     * True only when opened with CALL_NEW_REGIST; it keeps the prefilled fields locked through
     * setup and makes back and cancel set RESULT_CANCELED explicitly.
     */
    private boolean isNewRegist = false;
    /**
     * Set from the CALL_LOGIN_WEB_ACCOUNT extra; it makes the forgotten-password link open the
     * admin reissue page in a browser instead of PasswordReissue.
     */
    boolean loginWebAccount = false;
    /**
     * Becomes true only in callLoginOk, so onInformationPositive ignores OK on validation or error
     * dialogs and continues only after a successful login.
     */
    boolean authEndSw = false;

    /* 本画面からの遷移の場合 */
    public static final String CALL_FROM_AUTH_ACTIVITY_LINK = "CALL_FROM_AUTH_ACTIVITY_LINK";
    /* 新規登録完了後の遷移の場合 */
    public static final String CALL_NEW_REGIST = "CALL_NEW_REGIST";
    /**
     * Extras holding the login id and password that are prefilled into the locked fields when
     * CALL_NEW_REGIST is present.
     */
    public static final String CALL_NEW_REGIST_ID = "CALL_NEW_REGIST_ID";
    public static final String CALL_NEW_REGIST_PASS = "CALL_NEW_REGIST_PASS";
    /**
     * Its value equals the literal that onCreate tests with hasExtra, so both spellings refer to
     * the same extra.
     */
    public static final String CALL_LOGIN_WEB_ACCOUNT = "CALL_LOGIN_WEB_ACCOUNT";
    /* 出入国在留管理庁用のログイン画面か */
    public static final String CALL_LINK_EMAIL_IMMIGRATION = "CALL_LINK_EMAIL_IMMIGRATION";
    /*
     ------------------------------------------------
      Activity Callback Method
     ------------------------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the views, then applies the intent-driven variants, and finally calls setup,
        // which depends on isNewRegist being decided first.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mySosDb = getMySosDb();

        setContentView(R.layout.activity_team_authentication);

        findViewById(R.id.img_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.Common_Login);

        mailEditText = findViewById(R.id.mailEditText);
        passwordEditText = findViewById(R.id.passwordEditText);

        // 認証ボタン
        trueButton = findViewById(R.id.btn_true);
        trueButton.setText(R.string.Perform_Authenticate);
        trueButton.setOnClickListener(this);
        // キャンセルボタン
        findViewById(R.id.btn_false).setOnClickListener(this);

        //パスワードの入力フィルタをEditTextに設定する。
        InputFilter[] inputFilters = passwordEditText.getFilters();
        // The existing filters are copied into a mutable list so the password filter is appended
        // after them rather than replacing filters already set on the view.
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(inputFilters));
        inputFilterList.add(new TeamIdPasswordInputFilter());
        // The passed array is one slot too short for the list, so toArray allocates a new one:
        // with 2 existing filters the result holds 3, TeamIdPasswordInputFilter last.
        InputFilter[] newInputFilters = inputFilterList.toArray(inputFilters);
        passwordEditText.setFilters(newInputFilters);

        //新規登録
        registHearBtn = findViewById(R.id.regist_hear_button);
        // The button text is rebuilt with an underline so it reads as a link.
        registHearBtn.setText(TextUtil.setUnderLine(registHearBtn.getText().toString()));

        //新規登録での遷移時は新規登録ボタンは非表示
        if (intent != null && (intent.hasExtra("CALL_FROM_REGISTER_ACTIVITY_LINK")
                || intent.hasExtra("CALL_FROM_TEAM_AUTH_INFO_LINK")
                || intent.hasExtra("CALL_FROM_EVENT_CONSENT")
                || intent.hasExtra("CALL_LOGIN_WEB_ACCOUNT"))) {
            ((View) registHearBtn.getParent()).setVisibility(View.GONE);
            // Of the four extras, only the web-account one changes behaviour beyond hiding the
            // register row.
            if(intent.hasExtra("CALL_LOGIN_WEB_ACCOUNT")){
                loginWebAccount = true;
            }
        }
        // Opens registration with START_AUTH; if that screen returns RESULT_OK, onActivityResult
        // passes RESULT_OK up and closes this screen too.
        registHearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 誤操作防止の為ボタンをロック
                try {
                    // An exception from the button lock is logged and sent to Crashlytics, but
                    // navigation still proceeds.
                    Util.delayAlfaBack(v);
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                Intent intent = new Intent(getApplicationContext(), RegisterTeamIdActivity.class);
                intent.putExtra(CALL_FROM_AUTH_ACTIVITY_LINK, 0);
                startActivityForResult(intent, START_AUTH);
            }
        });
        //参照済みのメールアドレス
        forgetHearArea = findViewById(R.id.password_forget_hear);
        authedMailDspArea = findViewById(R.id.authed_mail_disp_area);
        authedMail = findViewById(R.id.authed_mail);
        // This local teamId, read from preferences, shadows the field of the same name; the field
        // is set only from saved state below or from a login response.
        String teamId = PreferenceUtil.getTeamId(getApplicationContext());
        // Both branches hide the stored-mail area; when a team id exists, the saved address is
        // still written into authedMail.
        if(teamId != null && !teamId.isEmpty()) {
            String mailAddr = PreferenceUtil.getMailAddr(getApplicationContext());
            authedMail.setText(mailAddr);
            authedMailDspArea.setVisibility(View.GONE);
        } else {
        /* 初回の場合、参照情報を非表示にする */
            authedMailDspArea.setVisibility(View.GONE);
        }

        passwordForgetGuideText = findViewById(R.id.password_forget_guide_text);

        //パスワードお忘れの方
        forgetHearBtn = findViewById(R.id.forget_hear_button);
        forgetHearBtn.setText(TextUtil.setUnderLine(forgetHearBtn.getText().toString()));
        forgetHearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 誤操作防止の為ボタンをロック
                try {
                    Util.delayAlfaBack(v);
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Web-account logins reset their password through the admin page in a browser;
                // other logins use the in-app PasswordReissue screen.
                if(loginWebAccount) {
                    Util.openBrowser(TeamAuthenticationActivity.this,getString(R.string.password_reissue_uri,getString(R.string.admin_uri)));
                }else {
                    Intent intent = new Intent(getApplicationContext(), PasswordReissue.class);
                    startActivity(intent);
                }
            }
        });

        // 復帰
        if (savedInstanceState != null) {
            // チームID
            this.teamId = savedInstanceState.getString(KEY_TEAM_ID);
        }

        // Reset before the extras test, so only a CALL_NEW_REGIST intent turns it on.
        isNewRegist = false;

        /**
         * 新規登録完了時、ログイン時のみ以下の変更を行う
         * 以下以外は通常のログインと同じ
         * ※認証案内、新規登録ボタンを非表示
         * 入力済みIDとパスワードを設定
         * 入力項目の変更禁止、文字色／背景色を変更（グレーアウト文字色を参考に）
         * パスワード忘れの方を非表示マーク
         * パスワード忘れ文言を非表示マーク
         */

        if(intent.hasExtra(CALL_NEW_REGIST)) {
            // Post-registration variant: it swaps the layouts, fills in the new credentials and
            // locks both fields, so the user can only confirm the login.
            isNewRegist = true;
            findViewById(R.id.loginDefaultLayout).setVisibility(View.GONE);
            findViewById(R.id.afterSendingLayout).setVisibility(View.VISIBLE);
            // Must run after afterSendingLayout is shown, since it styles the text view inside
            // that layout.
            changeDescription();
            String newRegistId = intent.getStringExtra(CALL_NEW_REGIST_ID);
            String newRegistPass = intent.getStringExtra(CALL_NEW_REGIST_PASS);

            // ログインIDにセット
            mailEditText.setText(newRegistId);
            // パスワードにセット
            passwordEditText.setText(newRegistPass);

            // Disabled here; setup re-enables the fields only when isNewRegist is false, so this
            // lock stays.
            mailEditText.setEnabled(false);
            passwordEditText.setEnabled(false);

            mailEditText.setBackgroundColor(Util.getColorEx(getApplicationContext(), R.color.ltgray));
            passwordEditText.setBackgroundColor(Util.getColorEx(getApplicationContext(), R.color.ltgray));

            mailEditText.setTextColor(Util.getColorEx(getApplicationContext(), R.color.clinic_dialog_bg));
            passwordEditText.setTextColor(Util.getColorEx(getApplicationContext(), R.color.clinic_dialog_bg));

            ((View) registHearBtn.getParent()).setVisibility(View.GONE); //新規登録を非表示にする
            // INVISIBLE rather than GONE keeps the space these views take in the layout.
            passwordForgetGuideText.setVisibility(View.INVISIBLE);
            forgetHearBtn.setVisibility(View.INVISIBLE);
            // The immigration variant replaces the domain label with the immigration mail domain.
            if(intent.hasExtra(CALL_LINK_EMAIL_IMMIGRATION)) {
                TextView domain = findViewById(R.id.domain);
                domain.setText(R.string.immigration_email_domain);
            }
        }

        // Runs after isNewRegist is known, because setup skips re-enabling fields for a new
        // registration.
        setup();
        authEndSw = false;
        // Any exit that does not later set RESULT_OK reports cancellation to the caller.
        setResult(RESULT_CANCELED);
    }

    /**
     * 受信メールアドレスの確認用メールを説明文を編集
     */
    private void changeDescription() {
        // 強調対象を含む説明文を取得。
        String sendEmailText = getString(R.string.TeamID_Title_Regist_SendConfirmationEmailAndLogin);

        // 強調するテキストとURLを保存するためのMapを作成。
        final Map<String, String> sendEmailUrl = new HashMap<>();
        // The map holds one entry; the loop reads each key to locate the phrase to style in the
        // description text.
        sendEmailUrl.put(
                getString(R.string.TeamID_Title_Regist_SendConfirmationEmailAndLogin_Emphasis),
                "//android_asset/help/mysos-help.html"
        );

        // テキストを強調します。
        SpannableString spannableString = new SpannableString(sendEmailText);
        for (Map.Entry<String, String> set: sendEmailUrl.entrySet()) {
            String textForEmphasis = set.getKey();

            // 正規表現を保存したオブジェクトを取得。
            Pattern pattern = Pattern.compile(textForEmphasis);
            // The emphasis text is compiled as a regular expression, so it matches itself
            // literally only when it contains no regex metacharacters.
            Matcher matcher = pattern.matcher(sendEmailText);

            // テキストに強調対象が含まれている場合のみ、その範囲を強調。
            int start = 0, end = 0;
            // Only the first match is styled; with no match, start and end both stay 0 and the
            // span covers no characters.
            if (matcher.find()) {
                // Matcherオブジェクトから単語の範囲を取得。
                start = matcher.start();
                end = matcher.end();
            }
            // The span only changes the drawing to bold red text without an underline; its onClick
            // does nothing.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // アンダーラインを非表示。
                    ds.setTypeface(Typeface.DEFAULT_BOLD); // フォント:太字。
                    ds.setColor(TeamAuthenticationActivity.this.getColor(android.R.color.holo_red_light)); // フォント色:赤。
                }

                @Override
                public void onClick(View view) {
                }
            };
            // テキストの部分指定で強調する。
            if (start > -1 && end > -1) {
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        TextView sendConfirmationEmailTextView = findViewById(R.id.s_auth_info_text);
        sendConfirmationEmailTextView.setText(spannableString);
        // LinkMovementMethod lets the TextView pass touches to the ClickableSpan.
        sendConfirmationEmailTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {

        // The back arrow closes the screen; unless isNewRegist, the result stays as set in
        // onCreate.
        if (view.getId() == R.id.img_back) {

            if(isNewRegist) {
                setResult(RESULT_CANCELED);
            }
            finish();

        } else if (view.getId() == R.id.btn_true) {

            // 誤操作防止の為ボタンをロック
            Util.delayAlfaBack(trueButton);

            // Continues only when fm finds no fragment tagged TAG_API_PROGRESS, so a tap while
            // that fragment is showing does nothing.
            if (fm.findFragmentByTag("TAG_API_PROGRESS") == null) {

                String mailAddress = mailEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                int errFlg = 0;
                String errorMessage = "";

                // Blank and badly formatted addresses produce the same ERR21009 message.
                if (mailAddress.trim().isEmpty()) {
                    errFlg += 1;
                    errorMessage = Common.getString(R.string.ERR21009, this);
                } else if (!ValidationUtil.mailAddressFormatCheck(mailAddress)) {
                    errFlg += 1;
                    errorMessage = Common.getString(R.string.ERR21009, this);
                }

                // After a mail error, a password error is appended after two newlines; without a
                // mail error, the password error becomes the whole message.
                if (errFlg != 0) {

                    if (!ValidationUtil.teamIdPasswordFormatCheck(password)) {
                        errorMessage += "\n\n" + Common.getString(R.string.PasswordFormatError, this);
                    }

                } else {

                    if (!ValidationUtil.teamIdPasswordFormatCheck(password)) {
                        errorMessage = Common.getString(R.string.PasswordFormatError, this);
                    }
                }

                // An empty message means both checks passed, and only then is the login request
                // sent.
                if ("".equals(errorMessage)) {

                    callLoginApi(mailAddress, password);

                } else {

                    // Only the first line reaches the dialog, so when both fields fail, the
                    // message splits at its first newline and only the mail error is shown.
                    String subMessage = errorMessage.split("\n")[0];
                    final InformationDialogFragment fragment = InformationDialogFragment.getInstance(
                            subMessage, R.string.OK, 0, null);
                    fragment.setCancelable(false);
                    showDialogFragment(fragment, TAG_INFORMATION_DIALOG);

                }
            }
        } else if(view.getId() == R.id.btn_false) {
            // Cancel behaves like the back arrow.
            if(isNewRegist){
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void callLoginApi(String mailAddress, String password) {
        // Each submit creates a new WebAPI with its own listener; everything after the login
        // request happens in the listener callbacks.
        webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject result) {
                // A false CheckStatus is a failed login. An error is shown only for calls other
                // than AppForeground and only when status.code lacks ERR; an exception while
                // reading the status is ignored.
                if (!webApi.CheckStatus(result)) {

                    if (!api.equals(WebAPI.WebAPIs.AppForeground)) {
                        try {
                            if (!result.getJSONObject("status").get("code").toString().contains("ERR")) {
                                webApi.ShowError(result);
                            }
                        } catch (Exception ignore) {}
                    }
                } else {

                    try {

                        // Any getString on a missing key throws JSONException and jumps to the
                        // catch at the end: values stored up to that point remain and callLoginOk
                        // is not reached. Such keys include team_id, access_token, refresh_token,
                        // dialysis_flg, healthdata, groupchat_flg, group_code and group_name.
                        TeamAuthenticationActivity.this.teamId = result.getString("team_id");
                        PreferenceUtil.setAccessToken(TeamAuthenticationActivity.this,
                                result.getString("access_token"));
                        PreferenceUtil.setRefreshToken(TeamAuthenticationActivity.this,
                                result.getString("refresh_token"));
                        // Browser cookies are cleared right after the new tokens are stored.
                        CookieManager.getInstance().removeAllCookies(null);

                        PreferenceUtil.setDialysisFlag(TeamAuthenticationActivity.this, result.getString("dialysis_flg"));

                        // user情報の保存
                        if (result.has("user_id"))
                            PreferenceUtil.saveUserId(TeamAuthenticationActivity.this,result.optString("user_id"));

                        // Profile fields use optString, so a missing field is stored as an empty
                        // string instead of aborting.
                        if (result.has("user")) {
                            JSONObject user=result.getJSONObject("user");
                                PreferenceUtil.putLastName(TeamAuthenticationActivity.this,user.optString("lastname"));
                                PreferenceUtil.putFirstName(TeamAuthenticationActivity.this,user.optString("firstname"));
                                PreferenceUtil.putLastKana(TeamAuthenticationActivity.this,user.optString("lastkana"));
                                PreferenceUtil.putFirstKana(TeamAuthenticationActivity.this,user.optString("firstkana"));
                                PreferenceUtil.putSex(TeamAuthenticationActivity.this,user.optString("sex"));
                                PreferenceUtil.putBirthDay(TeamAuthenticationActivity.this,user.optString("birthdate"));
                                PreferenceUtil.putBloodType(TeamAuthenticationActivity.this,user.optString("bloodtype"));
                                PreferenceUtil.putHeight(TeamAuthenticationActivity.this,user.optString("height"));
                                PreferenceUtil.putWeight(TeamAuthenticationActivity.this,user.optString("weight"));
                                PreferenceUtil.putComment(TeamAuthenticationActivity.this,user.optString("note"));

                                    // getString on url throws if the key is absent and aborts the
                                    // rest of the handler. With a url and a user_id the thumbnail
                                    // is fetched on the thread pool; otherwise the stored
                                    // own-image path is cleared.
                                    if(!TextUtils.isEmpty(user.getString("url"))&&result.has("user_id")){
                                        FamilyData familyData = new FamilyData();
                                        familyData.id = result.getString("user_id");
                                        familyData.url = user.getString("url");
                                        ThumbnailDownloadTask task = new ThumbnailDownloadTask();
                                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, familyData);
                                    } else {
                                        PreferenceUtil.setMyImageFilePath(TeamAuthenticationActivity.this, null);
                                    }

                            // Profile status is computed from the values just stored, so this must
                            // follow the puts above.
                            PreferenceUtil.setProfileStatus(getApplicationContext(), Common.checkProfileStatus(TeamAuthenticationActivity.this));

                            // The stored family-info object is removed and rebuilt from the
                            // freshly saved personal data rather than merged.
                            PreferenceUtil.removeFamilyInfoObject(TeamAuthenticationActivity.this);
                            FamilyInfoDto familyInfo = Common.createPersonalData(TeamAuthenticationActivity.this);
                            PreferenceUtil.saveFamilyInfoObject(TeamAuthenticationActivity.this,familyInfo);
                        }

                        // healthdata itself is required; each device type inside it falls back to
                        // "0" when absent.
                        JSONObject healthdata = result.getJSONObject("healthdata");
                        PreferenceUtil.setStepType(TeamAuthenticationActivity.this, healthdata.optString("step", "0")); //活動量
                        PreferenceUtil.setBpType(TeamAuthenticationActivity.this, healthdata.optString("bp", "0")); //血圧
                        PreferenceUtil.setWeightType(TeamAuthenticationActivity.this, healthdata.optString("weight", "0")); //体重体組成
                        PreferenceUtil.setBtType(TeamAuthenticationActivity.this, healthdata.optString("bt", "0")); //体温
                        PreferenceUtil.setSpO2Type(TeamAuthenticationActivity.this, healthdata.optString("spo2", "0")); //SpO2
                        PreferenceUtil.setGluType(TeamAuthenticationActivity.this, healthdata.optString("glu", "0")); //血糖

                        PreferenceUtil.setOmronUrl(TeamAuthenticationActivity.this,""); //OMRON URL

                        // 活動量
                        PreferenceUtil.setStepValue(TeamAuthenticationActivity.this, "0"); //最新の歩数
                        // From the step block through the glucose block, each cached latest
                        // reading is reset to "0" and each id or measurement date to an empty
                        // string.
                        PreferenceUtil.setStepDate(TeamAuthenticationActivity.this, "");     //最新の歩数計測日

                        // 血圧
                        PreferenceUtil.setBpLowValue(TeamAuthenticationActivity.this, "0");  //最小値
                        PreferenceUtil.setBpHighValue(TeamAuthenticationActivity.this, "0"); //最大値
                        PreferenceUtil.setBpDate(TeamAuthenticationActivity.this, "");      //最新計測日
                        PreferenceUtil.setBpHrValue(TeamAuthenticationActivity.this, "0");   //最新の脈拍数

                        // 体重
                        PreferenceUtil.setWeightValue(TeamAuthenticationActivity.this, "0");  //最新の体重値
                        PreferenceUtil.setBfValue(TeamAuthenticationActivity.this, "0");      //最新の体脂肪値
                        PreferenceUtil.setWeightDate(TeamAuthenticationActivity.this, "");    //最新の体重計測日

                        // 体温
                        PreferenceUtil.setBtId(TeamAuthenticationActivity.this, "");
                        PreferenceUtil.setBtValue(TeamAuthenticationActivity.this, "0");  //最新の体温値
                        PreferenceUtil.setBtDate(TeamAuthenticationActivity.this, "");    //最新の体温計測日

                        // SpO2
                        PreferenceUtil.setSpO2Id(TeamAuthenticationActivity.this, "");
                        PreferenceUtil.setSpO2(TeamAuthenticationActivity.this, "0");    //最新のSpO2値
                        PreferenceUtil.setSpO2Date(TeamAuthenticationActivity.this, ""); //最新のSpO2計測日
                        PreferenceUtil.setPrbpm(TeamAuthenticationActivity.this, "0");   //最新の脈拍数

                        // 血糖
                        PreferenceUtil.setGluId(TeamAuthenticationActivity.this, "");
                        PreferenceUtil.setGluValue(TeamAuthenticationActivity.this, "0"); //最新の血糖値
                        PreferenceUtil.setGluDate(TeamAuthenticationActivity.this, "");   //最新の血糖計測日

                        // 最新の計測日を保存（無い場合は現在日時）
                        if(healthdata.has("lateststepdate") && !healthdata.getString("lateststepdate").equals("")){
                            // A missing or empty lateststepdate falls back to today's date
                            // formatted yyyy-MM-dd; the five later dates fall back to the current
                            // time formatted yyyy-MM-dd HH:mm.
                            PreferenceUtil.setUserLatestStepDate(TeamAuthenticationActivity.this,healthdata.getString("lateststepdate"));
                        }else{
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
                            PreferenceUtil.setUserLatestStepDate(TeamAuthenticationActivity.this,sdf.format(new Date()));
                        }
                        if(healthdata.has("latestbpdate") && !healthdata.getString("latestbpdate").equals("")){
                            PreferenceUtil.setUserLatestBpmDate(TeamAuthenticationActivity.this,healthdata.getString("latestbpdate"));
                        }else{
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                            PreferenceUtil.setUserLatestBpmDate(TeamAuthenticationActivity.this,sdf.format(new Date()));
                        }
                        if(healthdata.has("latestweightdate") && !healthdata.getString("latestweightdate").equals("")){
                            PreferenceUtil.setUserLatestWeightDate(TeamAuthenticationActivity.this,healthdata.getString("latestweightdate"));
                        }else{
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                            PreferenceUtil.setUserLatestWeightDate(TeamAuthenticationActivity.this,sdf.format(new Date()));
                        }
                        if(healthdata.has("latestbtdate") && !healthdata.getString("latestbtdate").equals("")){
                            PreferenceUtil.setUserLatestTemperatureDate(TeamAuthenticationActivity.this,healthdata.getString("latestbtdate"));
                        }else{
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                            PreferenceUtil.setUserLatestTemperatureDate(TeamAuthenticationActivity.this,sdf.format(new Date()));
                        }
                        if(healthdata.has("latestspo2date") && !healthdata.getString("latestspo2date").equals("")){
                            PreferenceUtil.setUserLatestSpO2Date(TeamAuthenticationActivity.this,healthdata.getString("latestspo2date"));
                        }else{
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                            PreferenceUtil.setUserLatestSpO2Date(TeamAuthenticationActivity.this,sdf.format(new Date()));
                        }
                        if(healthdata.has("latestgludate") && !healthdata.getString("latestgludate").equals("")){
                            PreferenceUtil.setUserLatestGlucoseDate(TeamAuthenticationActivity.this,healthdata.getString("latestgludate"));
                        }else{
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                            PreferenceUtil.setUserLatestGlucoseDate(TeamAuthenticationActivity.this,sdf.format(new Date()));
                        }

                        //家族一覧をレスポンスから取得してセットする
                        mySosDb.deleteFamilyInfoAll();
                        // The family table was emptied just above, so a response with no family,
                        // or with an empty list, leaves no family rows.
                        if(result.has("family")){
                            String familyList = result.getString("family");
                            Gson gson = new Gson();
                            // The family value is read as a JSON string and parsed by Gson into a
                            // FamilyData list before conversion to FamilyInfoDto.
                            List<FamilyData> familyDataList = gson.fromJson(familyList, new TypeToken<List<FamilyData>>(){}.getType());

                            if(familyDataList!=null&&familyDataList.size()>0){
                                List<FamilyInfoDto> familyInfoDtoList = Common.convertFamilyDataToFamilyInfoDto(familyDataList);
                                mySosDb.insertFamilyInfo(familyInfoDtoList);
                            }
                        }

                        // グループチャットの設定
                        PreferenceUtil.saveGroupChatFlag(TeamAuthenticationActivity.this,
                                result.getString("groupchat_flg"));

                        // グループコードの設定
                        PreferenceUtil.setGroupCode(TeamAuthenticationActivity.this, result.getString("group_code"));

                        // グループ名の設定
                        PreferenceUtil.setGroupName(TeamAuthenticationActivity.this, result.getString("group_name"));

                        // 国が保存されていれば緊急通報番号を保存する
                        if (!PreferenceUtil.getCountry(TeamAuthenticationActivity.this).equals("")) {
                            // The emergency number is read only when a country is stored; in that
                            // case a missing key throws and ends the handler.
                            PreferenceUtil.setCountryEmNum(TeamAuthenticationActivity.this, result.getString("country_emergencynumber"));
                        }

                        // 外部サービス連携可否を保存
                        Common.saveOutServiceData(TeamAuthenticationActivity.this, WebAPI.WebAPIs.Login, result);

                        // 出入国在留管理庁アプリ用の遷移の場合は連携済みかどうかのフラグを取得する
                        if (Common.checkImmigrationLinked(TeamAuthenticationActivity.this)) {
                            // For immigration-linked use, the registered state is recorded, the
                            // guidance is marked as seen, and the linked flag is set.
                            PreferenceUtil.setAlreadyRegistered(TeamAuthenticationActivity.this,
                                    Common.isAlreadyRegisteredUser(TeamAuthenticationActivity.this));
                            // 出入国在留管理庁アプリ用の遷移の場合は出入国在留管理庁ガイダンスを表示しない
                            PreferenceUtil.setImmigrationGuidanceChecked(TeamAuthenticationActivity.this, true);
                            // 出入国在留管理庁アプリ用の遷移の場合は連携済みのフラグに保存
                            PreferenceUtil.setImmigrationAfmFlag(TeamAuthenticationActivity.this, true);
                        }

                        // アラーム情報があれば保存
                        Common.saveAlarmData(TeamAuthenticationActivity.this, WebAPI.WebAPIs.Login, result);

                        // 出入国在留管理庁用のQR IDをクリア
                        PreferenceUtil.setQRImmigrationId(TeamAuthenticationActivity.this, "");

                        // Parsed in its own try, so a malformed outservicetop is only logged and
                        // the login continues.
                        if(result.has("outservicetop")){
                            try{
                                String outservicetop = result.getString("outservicetop");     //マイナポータル更新日時・COVID-19
                                Gson gson = new Gson();
                                HCWJointDlCovOutputData covData = gson.fromJson(outservicetop, new TypeToken<HCWJointDlCovOutputData>(){}.getType());
                                PreferenceUtil.saveHCWJointDLCovInfo(TeamAuthenticationActivity.this, covData);
                            }catch (Exception e){
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                        }

                        // 出入国在留管理庁アプリ用のトークンの有効期限
                        if(result.has("immigration_endday")) {

                            // A changed end day raises refreshLayoutFlag on TopMenuActivity and
                            // SettingActivity before the new value is stored.
                            if(!result.getString("immigration_endday").equals(PreferenceUtil.getImmigrationEndDay(getApplicationContext()))) {
                                TopMenuActivity.refreshLayoutFlag = true;
                                SettingActivity.refreshLayoutFlag = true;
                            }
                            PreferenceUtil.setImmigrationEndDay(getApplicationContext(), result.getString("immigration_endday"));
                        }

                        // 出入国在留管理庁アプリ用の高速化レーン審査ステータス
                        if(result.has("immigration_review_status")) {

                            final String before = PreferenceUtil.getImmigrationReviewStatus(getApplicationContext());
                            // When nothing is stored, the new status is compared with the literal
                            // "null", so a server value of "null" counts as unchanged and raises
                            // no flags.
                            if(!result.getString("immigration_review_status").equals(TextUtils.isEmpty(before) ? "null" : PreferenceUtil.getImmigrationReviewStatus(getApplicationContext()))) {
                                TopMenuActivity.refreshLayoutFlag = true;
                                SettingActivity.refreshLayoutFlag = true;
                            }
                            PreferenceUtil.setImmigrationReviewStatus(getApplicationContext(), result.getString("immigration_review_status"));

                            // In fast-track mode the handler returns early: callLoginOk runs only
                            // from the ERFS success callback, responseError does nothing, and
                            // credit_regist_flg below is not read on this path.
                            if (Common.isFastTrackMode(TeamAuthenticationActivity.this)) {

                                // All-pass selects PASSPORT_INFO_REGISTERED; otherwise
                                // PASSENGER_SUMMARY.
                                Common.ERFS_CALL_TYPE callType = Common.isFastTrackAllPass(TeamAuthenticationActivity.this) ?
                                        Common.ERFS_CALL_TYPE.PASSPORT_INFO_REGISTERED : Common.ERFS_CALL_TYPE.PASSENGER_SUMMARY;

                                Common.callErfsAccessToken(TeamAuthenticationActivity.this, callType, new Common.ErfsResponse() {
                                    @Override
                                    public void responseSuccess() {
                                        callLoginOk();
                                    }

                                    @Override
                                    public void responseError() {

                                    }
                                });
                                return;
                            }
                        }

                        // クレジット登録フラグ
                        if(result.has("credit_regist_flg")){
                            PreferenceUtil.setCreditRegistrationFlag(TeamAuthenticationActivity.this,result.getString("credit_regist_flg"));
                        }

                        // Reached on the normal path once every response field above has been
                        // stored.
                        callLoginOk();

                    } catch (JSONException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
                // Transport errors are shown the same way as failed statuses, except for
                // AppForeground calls.
                if (!api.equals(WebAPI.WebAPIs.AppForeground)) webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject errRes){
            }
        };
        // When a token refresh is requested, the same credentials are sent again through Login.
        webApi.refreshTokenListener = errRes -> webApi.Login(mailAddress, password);
        webApi.Login(mailAddress, password);
    }

    void callLoginOk() {
        // The teamId field set from the response is persisted together with the address currently
        // typed in the mail field.
        String okMessage = getString(R.string.TeamIDAuthenticationOK);
        // Set before the dialog appears, so its OK button reaches the follow-up steps in
        // onInformationPositive.
        authEndSw = true;

        // ログインに成功したのでデータを保存
        PreferenceUtil.setTeamId(getApplicationContext(), teamId);
        PreferenceUtil.setMailAddr(getApplicationContext(), mailEditText.getText().toString());
        PreferenceUtil.setTeamIdAuthed(getApplicationContext(),true);

        // 検査データを全削除
        ExaminationDao examinationDao = new ExaminationDao(this.getContentResolver());
        // Every examination table is emptied on each successful login.
        examinationDao.removeAllTable();

        // If the resource string is empty, no dialog is shown and onInformationPositive is never
        // triggered from here.
        if (!okMessage.isEmpty()) {
            InformationDialogFragment dialogFragment = InformationDialogFragment.getInstance(okMessage,
                    R.string.OK, 0, null);
            dialogFragment.setCancelable(false);
            showDialogFragment(dialogFragment, TAG_INFORMATION_DIALOG);
        }
        Common.sendTrackingEvent(this,
                Constants.TRACKING_NAME.TEAM_AUTH_SETTING_CAT_STR,
                "",
                Constants.TRACKING_NAME.TEAM_AUTH_CONFIRM_LAB_STR);
        // api完了
        if (webApi != null) {
            // Closes the request session of the WebAPI built by the latest callLoginApi.
            webApi.EndCalls();
        }
    }

    @Override
    public void onInformationPositive(Bundle callBundle) {
        // Acts only after a successful login; OK on validation or error dialogs leaves the screen
        // as it is.
        if(authEndSw){
            // A stored QR out-service id means a linking request is pending; without one, the
            // screen closes with RESULT_OK.
            if (!TextUtils.isEmpty(PreferenceUtil.getQROutServiceId(this))){
                // An incomplete profile goes first to UserInfoActivity; START_PROFILE then closes
                // this screen with RESULT_OK whatever that screen returns.
                if (!PreferenceUtil.isProfileStatus(this)) {
                    Intent intent = new Intent(getApplicationContext(), UserInfoActivity.class);
                    startActivityForResult(intent, START_PROFILE);
                } else if(PreferenceUtil.isOutServiceConsoleFlag(this) && hasChild()){
                    startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType.CONSOLE);
                } else {
                    execAgreeTextCheckDLApi();
                }
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }



    /*
     ------------------------------------------------
      Private methods
     ------------------------------------------------
     */

    private void setup() {
        // 編集不可を解除
        if (!isNewRegist) {
            // Fields are made editable again only for a normal login; in the new-registration
            // variant they stay locked.
            mailEditText.setEnabled(true);
            mailEditText.setFocusable(true);
            passwordEditText.setEnabled(true);
            passwordEditText.setFocusable(true);
        }

        // Replaces the Perform_Authenticate label that onCreate set.
        trueButton.setText(R.string.Common_Login);
    }

    /**
     * 同意文チェックAPIを呼び出します。
     */
    public void execAgreeTextCheckDLApi() {
        // The check is sent for the pending QR out-service id and answers through the
        // agreeTextCheckDLApi callbacks below.
        agreeTextCheckDLApi = new AgreeTextCheckDLApi(TeamAuthenticationActivity.this, this, false);
        agreeTextCheckDLApi.execAgreeTextCheckDLApi(PreferenceUtil.getQROutServiceId(this), false);
    }

    @Override
    public void agreeTextCheckDLApiSuccessful(String contentAgreement) {
        // A non-empty agreement must first be accepted in ConsentStatementWebActivity; an empty
        // one sends the link request directly with consent false.
        if (!TextUtils.isEmpty(contentAgreement)) {

            ConnectServiceDataItem consentDataItem = new ConnectServiceDataItem();
            consentDataItem.setContentAgreement(contentAgreement);
            consentDataItem.setConsentEnable(true);

            Intent consentActivityIntent = new Intent(this, ConsentStatementWebActivity.class);
            consentActivityIntent.putExtra("key_consent_history_item", consentDataItem);
            // 同意文画面
            startActivityForResult(consentActivityIntent, FOR_CONSENT_STATEMENT_FROM_DL);

        } else {
            // The console flag chooses between the HCW and console link APIs, both here and after
            // the consent screen.
            if(!PreferenceUtil.isOutServiceConsoleFlag(this)) {
                execHCWJointDLApi(false);
            } else {
                execConsoleJointDLApi(false);
            }
        }
    }

    @Override
    public void agreeTextCheckDLApiError(ErrorResponse errorResponse) {
        // Any error from the agreement check is shown as the generic server-error message.
        agreeTextCheckDLApi.webApi.setErrDspCaller(true);
        agreeTextCheckDLApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void agreeTextCheckDLApiCancel(JSONObject errRes) {
    }

    @Override
    public void agreeTextCheckDLApiResponseError(JSONObject errRes) {
    }

    /**
     * HCW連携APIを呼び出します。
     */
    public void execHCWJointDLApi(boolean consentRes) {
        hcwJointDLApi = new HCWJointDLApi(TeamAuthenticationActivity.this, this, false);
        // consentRes is sent as "1" when true and "0" when false.
        hcwJointDLApi.execHCWJointDLApi(PreferenceUtil.getQROutServiceId(this), consentRes ? "1" : "0",  true);
    }

    @Override
    public void HCWJointDLApiSuccessful(JSONObject jsonObject) {
        String serviceName = null;
        try {
            // A missing servicename leaves serviceName null, which takes the closing branch.
            serviceName = jsonObject.getString("servicename");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        if (!TextUtils.isEmpty(serviceName)) {
            // With a service name, the completion dialog is shown and the screen closes only when
            // onPositive runs; the QR id is cleared in both branches.
            showJointDLSuccessfulDialog();
            Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJointDL, jsonObject);
            Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJointDL, jsonObject);
            PreferenceUtil.setQROutServiceId(this, null);
        } else {
            PreferenceUtil.setQROutServiceId(this, null);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void HCWJointDLApiCancel(JSONObject errRes) {
    }

    @Override
    public void HCWJointDLApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void HCWJointDLApiResponseError(JSONObject errRes) {
    }

    /**
     * コンソール連携APIを呼び出します。
     */
    public void execConsoleJointDLApi(boolean isAgree) {
        consoleJointDLApi = new ConsoleJointDLApi(TeamAuthenticationActivity.this, this, false);
        // isAgree is sent as "1" when true and "0" when false.
        consoleJointDLApi.execConsoleJointDLApi(PreferenceUtil.getQROutServiceId(this), isAgree ? "1" : "0",true);
    }

    @Override
    public void consoleJointDLApiSuccessful(JSONObject jsonObject) {
        String serviceName = null;
        try {
            serviceName = jsonObject.getString("servicename");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        if (!TextUtils.isEmpty(serviceName)) {
            showJointDLSuccessfulDialog();
            Common.saveOutServiceData(this, WebAPI.WebAPIs.ConsoleJointDL, jsonObject);
            Common.saveAlarmData(this, WebAPI.WebAPIs.ConsoleJointDL, jsonObject);
            PreferenceUtil.setQROutServiceId(this, null);
            // Unlike the HCW path, this also clears the console flag and stores credit_regist_flg
            // when present.
            PreferenceUtil.setOutServiceConsoleFlag(this, false);

            // クレジット登録フラグ
            if(jsonObject.has("credit_regist_flg")){
                try {
                    PreferenceUtil.setCreditRegistrationFlag(this,jsonObject.getString("credit_regist_flg"));
                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
        } else {
            PreferenceUtil.setQROutServiceId(this, null);
            PreferenceUtil.setOutServiceConsoleFlag(this, false);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void consoleJointDLApiCancel(JSONObject errRes) {

    }

    @Override
    public void consoleJointDLApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void consoleJointDLApiResponseError(JSONObject errRes) {
    }

    private void showJointDLSuccessfulDialog() {
        // The dialog has only a positive button and is forced cancelable; onPositive finishes with
        // RESULT_OK, while onCancel and onNegative here do nothing.
        String message = getString(R.string.LinkingMedInstComplete);
        final ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(message,
                R.string.ResultsImageDeleteConfirmOk, -1, 0/*no negative*/, new Bundle());
        fragment.setCancelableForce(true);
        showDialogFragment(fragment, "TAG_CONFIRM_DIALOG");
    }

    @Override
    public void onPositive(Bundle callBundle) {
        // The only ConfirmDialogFragment shown by this class is the link-completion dialog, so a
        // positive answer always ends the flow with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNegative(Bundle callBundle) {

    }

    @Override
    public void onCancel(Bundle callBundle) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Only a known team id is saved; onCreate restores it into the field when
        // savedInstanceState is present.
        if (teamId != null) {
            // チームIDを保存
            outState.putString(KEY_TEAM_ID, teamId);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case either closes the screen with a result or continues the linking chain.
        switch (requestCode) {
            case START_AUTH:
                // If registration is not completed, the login screen stays open.
                if(resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case START_PROFILE:
                // Closes with RESULT_OK regardless of the profile screen's result, without
                // continuing any pending link.
                setResult(RESULT_OK);
                finish();
                break;
            case FOR_CONSENT_STATEMENT_FROM_DL: // 同意文画面
                if (resultCode == RESULT_OK) {
                    // Accepted consent sends the link request through callHCWJointDLApi or
                    // callConsoleJointDLApi and keeps the screen open; declined consent, a non-OK
                    // result or missing extras close it with RESULT_OK.
                    Bundle resBundle = data.getExtras();
                    if (resBundle != null) {
                        boolean consentRes = resBundle.getBoolean("key_consent_result", false);
                        if (consentRes) {
                            if(!PreferenceUtil.isOutServiceConsoleFlag(this)) {
                                callHCWJointDLApi(this, consentRes);
                            } else {
                                callConsoleJointDLApi(this, consentRes);
                            }
                            // This break skips the closing lines that follow, so the screen waits
                            // for the link callback.
                            break;
                        }
                    }
                }
                setResult(RESULT_OK);
                finish();
                break;

            case FOR_FAMILY_SELECT_CONSOLE: // 家族選択画面
                // Any result other than RESULT_OK from family selection leaves the screen open
                // with nothing pending.
                if(resultCode == RESULT_OK){
                    execAgreeTextCheckDLApi();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Hardware back always closes with RESULT_CANCELED, even after a successful login;
            // other keys return false without calling super.
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }

        return false;
    }

    /**
     * Downloads the profile image from FamilyData.url, encrypts its bytes with Util.encryptByte,
     * Base64-encodes them and writes them to a file named after the user id. The file path becomes
     * the stored own-image path, and target.url is replaced by the encrypted, Base64-encoded path.
     */
    private class ThumbnailDownloadTask extends AsyncTask<FamilyData,Void,FamilyData> {
        @Override
        protected FamilyData doInBackground(FamilyData... items) {
            try{
                FamilyData target = items[0];
                Bitmap image = null;
                // Download failures are only logged and leave image null, so no file is written
                // and the stored path is unchanged.
                try (InputStream is = new URL(target.url).openStream()) {
                    image = BitmapFactory.decodeStream(is);
                } catch (MalformedURLException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                } catch (IOException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }

                String encodeImages = "";
                if(image != null) {
                    // If encryption returns null, encodeImages stays empty and the file is still
                    // created with empty content.
                    byte[] send = Util.encryptByte("CHANGE_ME_KEY_16", BitmapUtil.getBytes(image));
                    if(send != null) {
                        encodeImages = Util.encodeBase64(send);
                    }
                    File imageFile = FileUtil.createFile(TeamAuthenticationActivity.this, String.valueOf(target.id), encodeImages);
                    String filePath = imageFile.getPath();
                    if(!TextUtils.isEmpty(filePath)) {
                        PreferenceUtil.setMyImageFilePath(TeamAuthenticationActivity.this, filePath);
                        byte[] keyFilePath = Util.encryptByte("CHANGE_ME_KEY_16", filePath.getBytes());
                        if(keyFilePath != null) {
                            target.url = Util.encodeBase64(keyFilePath);
                        }
                    }
                }
                return target;
            } catch (Exception e) {
                // Any other exception returns the input item, which may already carry a replaced
                // url.
                return items[0];
            }
        }

        /**
         * The result is handed back on the main thread, where nothing is done with it.
         */
        @Override
        protected void onPostExecute(FamilyData familyData) {
        }
    }
}
