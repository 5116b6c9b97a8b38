/*
 * Lets the user create, edit or delete one alarm with a name, an hour:minute time and a btFlg
 * switch. onCreate fills the form from an AlarmItem extra when the "update" extra is true,
 * otherwise from defaults, and keeps that opening state in alarmData. Saving first checks the
 * local database for another alarm with the same time text, then sends the form through
 * SetAlarmApi; only its success callback writes the local row, calls the alarm start or restart
 * and finishes with RESULT_OK. Deleting follows the same order through DelAlarmApi after a confirm
 * dialog. Leaving by the back arrow or back key compares the form with alarmData and asks before
 * discarding changes.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kyleduo.switchbutton.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.CustomTimePickerDialog;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.network.api.DelAlarmApi;
import net.elrivex.mysos.network.api.SetAlarmApi;
import net.elrivex.mysos.network.data.AlarmData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.AlarmItem;

import org.json.JSONObject;

/**
 * Implements both API callback interfaces itself, so each request started here reports back to
 * this activity; the error, cancel and response-error callbacks take no action and leave the
 * screen open.
 */
public class AlarmRegistrationActivity extends BaseFragmentActivity implements View.OnClickListener, SetAlarmApi.SetAlarmApiCallback, DatePickerDialog.OnDateSetListener, DelAlarmApi.DelAlarmApiCallback {

    public static final int REQUEST_CODE = 1;
    /**
     * Milliseconds a clicked view stays disabled in onClick before it is enabled again, so a
     * second tap within 0.5 s is ignored.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    private static final String TAG = AlarmRegistrationActivity.class.getSimpleName();
    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";
    private LinearLayout rootView; // ルートビュー
    private EditText alarmNameText;
    private TextView alarmTime;
    private TextView saveBtn;
    private SetAlarmApi setAlarmApi;
    private DelAlarmApi delAlarmApi;
    /**
     * Holds the time chosen on screen; its hour and minute are read back through simpleDateFormat
     * for the label and for checkObject.
     */
    private Calendar calendar = Util.getCurrentTime();
    private SimpleDateFormat simpleDateFormat;
    /**
     * True only when the launching intent carries update=true; chooses between the edit and
     * new-alarm paths in onCreate and SetAlarmApiSuccessful.
     */
    private boolean updateFlag;
    /**
     * Opening state of the alarm: its ids and onoff/switch flags go into each save request, and
     * checkObject compares the form against its name, time and btFlg.
     */
    private AlarmData alarmData;
    private SwitchButton btFlg;
    private MySosDb mySosDb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_registration);
        mySosDb = getMySosDb();
        rootView = (LinearLayout) findViewById(R.id.viewRoot);
        // Returns false so the touch is not consumed; tapping empty space only hides the keyboard.
        rootView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow();
            return false;
        });

        // Hour without padding and two-digit minutes: 7:05 formats as 7:05 and 19:30 as 19:30,
        // matching the 0:00 default used below.
        simpleDateFormat = new SimpleDateFormat("H:mm", Locale.JAPAN);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.SetAlarm));
        ImageButton backBtn = (ImageButton) findViewById(R.id.img_back);
        backBtn.setOnClickListener(this);

        saveBtn = (TextView) findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);

        alarmNameText = (EditText) findViewById(R.id.alarmNameText);
        // When the name field loses focus, focus is handed to the root so no other input view
        // takes it while the keyboard is hidden.
        alarmNameText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });

        // Done on the keyboard re-checks the required fields and returns true so the action is
        // consumed.
        alarmNameText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkRequiredItem();
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                return true;
            }
            return false;
        });

        // Re-checking after every edit keeps the save button enabled only while the name is
        // non-empty.
        alarmNameText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRequiredItem();
            }
        });

        alarmTime = (TextView) findViewById(R.id.alarmTime);
        alarmTime.setOnClickListener(v -> {
                    hideSoftInputFromWindow();
                    // 24-hour picker seeded from calendar; on confirm it writes hour and minute
                    // back into calendar and rebuilds the label from it, so label and calendar
                    // stay in step.
                    CustomTimePickerDialog timePicker = new CustomTimePickerDialog(this,
                            (view, hourOfDay, minute) -> {
                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                alarmTime.setText(simpleDateFormat.format(calendar.getTime()));
                                checkRequiredItem();
                            }
                            , calendar.get(Calendar.HOUR_OF_DAY)
                            , calendar.get(Calendar.MINUTE)
                            , true);
                    timePicker.show();
                }
        );
        // Starts the form at 00:00:00 so the label reads 0:00, the same string as the default
        // alarmData.time below.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        alarmTime.setText(simpleDateFormat.format(calendar.getTime()));

        btFlg = (SwitchButton) findViewById(R.id.btFlg);
        btFlg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });

        // Collects the extras into alarm; a null AlarmItem falls back field by field to the
        // new-alarm defaults. The result is used only when updateFlag is true.
        AlarmData alarm = new AlarmData();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("update")) {
                updateFlag = intent.getBooleanExtra("update", false);
            }
            if (intent.hasExtra("key_intent_param")) {
                AlarmItem item = (AlarmItem) intent.getSerializableExtra("key_intent_param");
                alarm.alarmId = item != null ? item.getAlarmId() : "0";
                alarm.id = item != null ? item.getId() : "0";
                alarm.name = item != null ? item.getName() : "";
                alarm.time = item != null ? item.getTime() : "0:00";
                alarm.btFlg = item != null ? item.getBtFlg() : "0";
                alarm.onoffFlg = item != null ? item.getOnoffFlg() : "1";
                alarm.switchFlg = item != null ? item.getSwitchFlg() : "1";
            }
        }

        // New alarm: id and alarmId 0 mark it as not yet stored, so checkAlarmTime skips no row;
        // name is the field's current text, empty at this point.
        if (!updateFlag) {
            alarmData = new AlarmData();
            alarmData.alarmId = "0";
            alarmData.id = "0";
            alarmData.name = alarmNameText.getText().toString();
            alarmData.time = "0:00";
            alarmData.btFlg = "0";
            alarmData.onoffFlg = "1";
            alarmData.switchFlg = "1";
        } else {
            alarmData = alarm;
            try {
                // Splits the stored time on the colon, e.g. 7:30 gives hour 7 and minute 30; a
                // missing colon or a non-number throws and falls to the parse below.
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarm.time.split(":")[0]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(alarm.time.split(":")[1]));
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                try {
                    // This fallback replaces calendar's whole date and time with the parsed value;
                    // if parsing also fails, calendar stays at the 00:00 set above.
                    calendar.setTime(simpleDateFormat.parse(alarm.time));
                } catch (ParseException parseException) {
                    LogEx.d(TAG, Log.getStackTraceString(parseException));
                }
            }
            // The label shows the stored string as is, not a reformat of calendar.
            alarmTime.setText(alarm.time);
            alarmNameText.setText(alarm.name);
            // Sets the switch without firing its change listener, so loading does not move focus.
            btFlg.setCheckedImmediatelyNoEvent("1".equals(alarm.btFlg));
            // Only an edited alarm gets the red delete footer; its click reaches onClick as
            // footerButton.
            LinearLayout alarmDelete = (LinearLayout) findViewById(R.id.alarmDeleteFooter);
            alarmDelete.setVisibility(View.VISIBLE);
            final Button button = (Button) findViewById(R.id.footerButton);
            button.setTextColor(getResources().getColor(R.color.holo_red_dark));
            button.setText(getString(R.string.Alarm_Delete));
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
        // Runs last so the save button reflects the loaded name and time.
        checkRequiredItem();
    }

    /**
     * ソフトキーボード非表示に
     */
    public void hideSoftInputFromWindow() {
        // Uses the root's window token, so the keyboard for this window is hidden; clearing focus
        // afterwards leaves the root unfocused.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        rootView.clearFocus();
    }

    /**
     * セットアラームAPI発行
     */
    private void execSetAlarmApi() {
        // Builds a new request object instead of editing alarmData, so alarmData keeps the opening
        // state. Time is the label text, e.g. 7:05, and btFlg maps checked to 1 and unchecked to
        // 0.
        AlarmData data = new AlarmData();
        data.alarmId = alarmData.alarmId;
        data.id = alarmData.id;
        data.time = alarmTime.getText().toString();
        data.name = alarmNameText.getText().toString();
        data.btFlg = btFlg.isChecked() ? "1" : "0";
        data.onoffFlg = alarmData.onoffFlg;
        data.switchFlg = alarmData.switchFlg;
        setAlarmApi = new SetAlarmApi(this, this, false);
        setAlarmApi.execSetAlarmApi(data);
    }

    /**
     * セットアラーム成功時のコールバック
     *
     * @param alarm
     */
    @Override
    public void SetAlarmApiSuccessful(AlarmData alarm) {
        // On edit the local row is updated and, if switchFlg is 1, stopAlarm and then startAlarm
        // run with the same alarmId parsed to an int.
        if (updateFlag) {
            updateAlarm(alarm);
            // アラーム編集時　アラームがONの場合、アラーム再設定
            if ("1".equals(alarm.switchFlg)) {
                stopAlarm(Integer.parseInt(alarm.alarmId));
                startAlarm(Integer.parseInt(alarm.alarmId));
            }
        } else {
            // The response's alarm is inserted first, then read back from the database by its id
            // so its alarmId can be parsed to an int for startAlarm.
            insertAlarm(alarm);
            startAlarm(Integer.parseInt(getAlarmById(alarm.id).getAlarmId()));
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * セットアラームAPIエラー時のコールバック
     *
     * @param errorCode
     */
    @Override
    public void SetAlarmApiResponseError(JSONObject errorCode) {
    }

    /**
     * セットアラーム終了時のコールバック
     *
     * @param success
     */
    @Override
    public void SetAlarmApiCancel(JSONObject success) {

    }

    /**
     * セットアラームエラー時のコールバック
     *
     * @param error
     */
    @Override
    public void SetAlarmApiError(ErrorResponse error) {
    }

    /**
     * アラーム削除API発行
     */
    private void execDelAlarmApi() {
        // Deletion is keyed by alarmData.id, the id the screen was opened with.
        delAlarmApi = new DelAlarmApi(this, this, false);
        delAlarmApi.execDelAlarmApi(alarmData.id, false);
    }

    /**
     * アラーム削除成功時のコールバック
     */
    @Override
    public void DelAlarmApiSuccessful() {
        // The local row is removed first; whether to stop the alarm is decided from alarmData, the
        // state at open, not from any response.
        deleteAlarm(alarmData.id);
        // アラーム解除
        if ("1".equals(alarmData.switchFlg)) {
            stopAlarm(Integer.parseInt(alarmData.alarmId));
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * アラーム削除APIエラー時のコールバック
     *
     * @param errorCode
     */
    @Override
    public void DelAlarmApiResponseError(JSONObject errorCode) {
    }

    /**
     * アラーム削除終了時のコールバック
     *
     * @param success
     */
    @Override
    public void DelAlarmApiCancel(JSONObject success) {
    }

    /**
     * アラーム削除エラー時のコールバック
     *
     * @param error
     */
    @Override
    public void DelAlarmApiError(ErrorResponse error) {
    }

    /**
     * onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 端末の戻るボタン押下
     */
    @Override
    public void onBackPressed() {
        // Only records a cancelled result; this method does not finish the activity.
        setResult(RESULT_CANCELED, new Intent());
    }

    @Override
    public void onClick(View view) {
        // Disables the clicked view until the handler below re-enables it 500 ms later, so
        // repeated taps in that window are dropped.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.img_back:
                // Back arrow: finishes at once when nothing changed, otherwise asks first.
                checkData();
                break;

            case R.id.footerButton:
                if (alarmData != null) {
                    showConfirmDialog();
                }
                break;

            case R.id.rightTextView:
                // Save: a time already used by another stored alarm shows the error dialog instead
                // of sending the request.
                if (checkAlarmTime()) {
                    execSetAlarmApi();
                } else {
                    showCheckErrorDialog();
                }
                break;
            default:
                break;
        }
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        // Registers this activity again as the view's click listener after each click.
        view.setOnClickListener(AlarmRegistrationActivity.this);
    }

    /**
     * 必須項目チェック
     */
    private void checkRequiredItem() {
        // Starts from the disabled grey state and enables save only when both checks below pass;
        // each view is null-checked, and any exception is logged with save left disabled.
        try {
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }
            if (alarmNameText != null) {
                alarmNameText.setError(null);
                if (TextUtils.isEmpty(alarmNameText.getText().toString())) {
                    return;
                }
            }
            if (alarmTime != null) {
                alarmTime.setError(null);
                if (TextUtils.isEmpty(alarmTime.getText().toString())) {
                    return;
                }
            }

            if (saveBtn != null) {
                saveBtn.setEnabled(true);
                saveBtn.setClickable(true);
                saveBtn.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 編集画面と遷移する場合編集内容非保存の警告表示
     */
    public void checkData() {
        // An unchanged form finishes with RESULT_CANCELED; any change shows the discard dialog
        // instead.
        if (checkObject()) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else {
            showCancelDialog();
        }
    }

    /**
     * 画面内容比較する
     */
    private boolean checkObject() {
        // A null baseline counts as changed, so the dialog is shown.
        if (alarmData == null) {
            return false;
        }
        if (!alarmData.name.equals(alarmNameText.getText().toString())) {
            return false;
        }
        // Compares against calendar formatted as H:mm, not the label text; for a new alarm both
        // sides read 0:00 until a time is picked.
        if (!alarmData.time.equals(simpleDateFormat.format(calendar.getTime()))) {
            return false;
        }
        if (!alarmData.btFlg.equals(btFlg.isChecked() ? "1" : "0")) {
            return false;
        }
        return true;
    }

    /**
     * キャンセルダイアログを表示する.
     */
    public void showCancelDialog() {
        DialogData condition = new DialogData();
        condition.setTitle(getString(R.string.Alarm_EndEdit));
        condition.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // Only the positive button leaves the screen; the negative one has no listener and just
        // closes the dialog.
        condition.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
        condition.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        condition.setCanceled(true);

        MySOSDialogFragment mySOSDialogfragment = MySOSDialogFragment.newInstance(condition);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(mySOSDialogfragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Input the key down.
     *
     * @param keyCode キーコード
     * @param event   キーイベント
     * @return if key down
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key runs the same unsaved-changes check as the back arrow.
            case KeyEvent.KEYCODE_BACK:
                checkData();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 指定したRequest Code の処理の結果を取得する
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Callbacks from a picker that is not on screen are skipped; otherwise only the date part
        // of calendar changes and the form is re-checked.
        if (!view.isShown()) {
            // view.isShownがfalseのとき呼ばれたイベントは無視
            return;
        }
        calendar.set(year, month, dayOfMonth);
        checkRequiredItem();
    }

    private void showConfirmDialog() {
        DialogData condition = new DialogData();
        condition.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        // Confirming only starts the delete request; the local row is removed in
        // DelAlarmApiSuccessful.
        condition.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> execDelAlarmApi());
        condition.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        condition.setCanceled(true);

        MySOSDialogFragment mySOSDialogfragment = MySOSDialogFragment.newInstance(condition);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(mySOSDialogfragment, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * アラーム時刻重複エラーダイアログを表示する
     */
    private void showCheckErrorDialog() {
        DialogData condition = new DialogData();
        condition.setMessage(getString(R.string.ERR48104));
        condition.setPositiveLabel(getResources().getString(R.string.OK), null);
        condition.setCanceled(true);

        MySOSDialogFragment mySOSDialogfragment = MySOSDialogFragment.newInstance(condition);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(mySOSDialogfragment, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * アラーム登録時の時刻チェック
     */
    private boolean checkAlarmTime() {
        // Compares the label text with each stored time as strings. Example: editing id 12 at 7:00
        // skips row 12, but another row at 7:00 returns false. A new alarm has id 0, so no row is
        // skipped.
        List<AlarmDto> alarmList = mySosDb.getAlarms();
        if (alarmList != null && alarmList.size() > 0) {
            for (AlarmDto item : alarmList) {
                if (!alarmData.id.equals("0") && alarmData.id.equals(item.getId())) {
                    continue;
                }
                if (alarmTime.getText().toString().equals(item.getTime())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * アラームをIDより取得
     */
    private AlarmDto getAlarmById(String id) {
        return mySosDb.getAlarmById(id);
    }

    /**
     * データベースにアラームデータを保存
     *
     * @param alarmData
     */
    private void insertAlarm(AlarmData alarmData) {
        try {
            AlarmDto alarm = new AlarmDto();
            alarm.setId(alarmData.id);
            // alarmId is not set here; SetAlarmApiSuccessful reads it back by id after this
            // insert. The name is written to both name and text.
            alarm.setOutservicealarmId("0");
            alarm.setName(alarmData.name);
            alarm.setText(alarmData.name);
            alarm.setTime(alarmData.time);
            alarm.setBtFlg(alarmData.btFlg);
            alarm.setOnoffFlg(alarmData.onoffFlg);
            alarm.setSwitchFlg(alarmData.switchFlg);
            List<AlarmDto> listAlarm = new ArrayList<>();
            listAlarm.add(alarm);
            mySosDb.insertAlarmList(listAlarm);
            // RESULT_OK is set only if the insert did not throw, but finish runs either way.
            setResult(RESULT_OK);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        finish();
    }

    /**
     * データベースにアラームデータを更新
     *
     * @param alarmData
     */
    private void updateAlarm(AlarmData alarmData) {
        try {
            AlarmDto alarm = new AlarmDto();
            // Carries alarmId, id, name, text, time and btFlg only; the onoff and switch flags are
            // not set on this object.
            alarm.setAlarmId(alarmData.alarmId);
            alarm.setId(alarmData.id);
            alarm.setName(alarmData.name);
            alarm.setText(alarmData.name);
            alarm.setTime(alarmData.time);
            alarm.setBtFlg(alarmData.btFlg);
            List<AlarmDto> listAlarm = new ArrayList<>();
            listAlarm.add(alarm);
            mySosDb.updateAlarmManually(listAlarm);
            setResult(RESULT_OK);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        finish();
    }

    /**
     * データベースからアラームを削除
     *
     * @param key
     */
    private void deleteAlarm(String key) {
        try {
            List<String> listAlarmKey = new ArrayList<>();
            listAlarmKey.add(key);
            // Passes a one-element list holding the given id.
            mySosDb.deleteAlarmById(listAlarmKey);
            setResult(RESULT_OK);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        finish();
    }
}
