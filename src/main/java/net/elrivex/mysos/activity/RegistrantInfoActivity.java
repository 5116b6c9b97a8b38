/*
 * Shows the registered traveller's name, birthday and passport number. When online, onCreate
 * fetches the record through GetImmigrationApi, and the success callback writes it into
 * PreferenceUtil. When offline, or on an error callback, the values already stored are written
 * back unchanged. On each of these paths save runs before display, because display reads only from
 * PreferenceUtil and never from the fields. save also recomputes the profile status after writing.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.network.api.GetImmigrationApi;
import net.elrivex.mysos.network.data.RegistrantData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * 渡航者登録情報画面
 */
public class RegistrantInfoActivity extends BaseFragmentActivity implements
        View.OnClickListener,
        GetImmigrationApi.GetImmigrationApiCallback {

    private static final String TAG = "RegistrantInfoActivity";

    private LinearLayout mainLayout;
    private InputMethodManager inputMethodManager;

    private TextView name_edit;
    private TextView birthday_edit;
    private TextView passport_no; // パスポート番号

    /**
     * Reused by parseDateString. If parsing fails, it keeps its previous time, which at first is
     * the moment onCreate created it.
     */
    private Calendar birthDayCalendar; // 生年月日カレンダー

    /**
     * These values are staged here between an API result or a preference read and save, which is
     * the only place that writes them out.
     */
    private String last_name;
    private String first_name;
    private String mBirthday;
    private String mPassportNo;

    private GetImmigrationApi getImmigrationApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registrant_info);

        inputMethodManager = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        // メインレイアウト設定
        mainLayout = (LinearLayout) findViewById(R.id.registrant_info_main_layout);
        mainLayout.requestFocus();

        ((TextView) findViewById(R.id.title)).setText(R.string.RegistrantInfo);
        findViewById(R.id.img_back).setOnClickListener(this);

        name_edit = (TextView) findViewById(R.id.user_name_text);
        birthday_edit = (TextView) findViewById(R.id.user_birthday);

        birthDayCalendar = new GregorianCalendar();

        passport_no = (TextView) findViewById(R.id.user_passport_no);

        if (Util.isConnected(this)) {
            execGetImmigrationApi();
        } else {
            // PreferenceUtil保存済みの値を設定する。
            save(false);
            display();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch hides the soft keyboard and returns focus to the main layout before the
        // event is dispatched as usual.
        inputMethodManager.hideSoftInputFromWindow(mainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mainLayout.requestFocus();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The back image is the only view that registers this listener.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * On cancel neither save nor display runs, so the text views stay as the layout set them.
     */
    @Override
    public void getImmigrationApiCancel(JSONObject ret) {
    }

    /**
     * 個人情報取得api
     */
    public void execGetImmigrationApi() {
        // A new API object is created on each call and kept in the field.
        getImmigrationApi = new GetImmigrationApi(
                this,
                this,
                true);
        getImmigrationApi.execGetImmigrationApi();
    }

    @Override
    public void getImmigrationApiSuccessful(RegistrantData data) {
        last_name = data.lastName;
        first_name = data.firstName;
        mBirthday = data.birthDate;
        mPassportNo = data.passportNo;

        // The fetched values are stored exactly as received, then display reads them back from
        // preferences.
        save(true);
        display();
    }

    @Override
    public void getImmigrationApiResponseError(JSONObject result) {
        // Both error callbacks fall back to the stored values, just like the offline path in
        // onCreate.
        save(false);
        display();
    }

    @Override
    public void getImmigrationApiError(ErrorResponse e) {
        save(false);
        display();
    }

    /**
     * 画面表示
     */
    private void display() {

        name_edit.setText(String.format("%s %s", PreferenceUtil.getLastName(this), PreferenceUtil.getFirstName(this)));
        String birthDay = PreferenceUtil.getBirthDay(this);
        // An empty stored birthday skips parsing and leaves the birthday view's text untouched.
        if (!birthDay.equals("")) {
            long birthDayTime = parseDateString(birthDay);
            birthday_edit.setText(Util.getFormattedDateYMD2(this, birthDayTime));
        }
        passport_no.setText(PreferenceUtil.getPassportNo(this));
    }

    /**
     * 保存する
     */
    private void save(boolean isApi) {
        // API接続しなかった場合の処理。
        if (!isApi) {
            // Reading before writing makes the puts below rewrite the same values, so on this path
            // only the profile status can change.
            last_name = PreferenceUtil.getLastName(this);
            first_name = PreferenceUtil.getFirstName(this);
            mBirthday = PreferenceUtil.getBirthDay(this);
            mPassportNo = PreferenceUtil.getPassportNo(this);
        }

        PreferenceUtil.putLastName(this, last_name);
        PreferenceUtil.putFirstName(this, first_name);
        PreferenceUtil.putBirthDay(this, mBirthday);
        PreferenceUtil.putPassportNo(this, mPassportNo);

        // パスポート情報ステータス保存
        PreferenceUtil.setProfileStatus(this, Common.checkProfileStatus(this));
    }

    /**
     * "yyyy/MM/dd"形式の日付文字列をミリ秒に変換する
     */
    private long parseDateString(String str) {
        // For example, "1990/04/15" parses to midnight of that day in the device's default time
        // zone, and the result is returned as epoch milliseconds via the calendar.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(this));
        try {
            Date parseDate = format.parse(str);
            birthDayCalendar.setTime(parseDate);
        } catch (ParseException e) {
            // A parse failure is only logged, so the calendar's earlier time is returned instead
            // of an error.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        return birthDayCalendar.getTimeInMillis();
    }
}
