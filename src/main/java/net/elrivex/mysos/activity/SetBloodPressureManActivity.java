/*
 * Lets the user enter or edit one blood pressure record (date, time, high, low and optional heart
 * rate), then save or delete it through network API calls. One Calendar, bpDateCalendar, holds the
 * chosen date and time. The date picker, the time picker, the save request and the unsaved-change
 * check all read or write it. Every text change and picker result calls checkRequiredItem, which
 * enables the save button only when all inputs pass. A record with a date passed in the intent
 * puts the screen in edit mode and shows the delete footer, and both API success callbacks set
 * RESULT_OK and finish.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.DatePickerDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.DelBPMeasureApi;
import net.elrivex.mysos.network.api.SetBPMeasureManApi;
import net.elrivex.mysos.network.data.BloodPressureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

public class SetBloodPressureManActivity extends BaseFragmentActivity implements View.OnClickListener, SetBPMeasureManApi.SetBPMeasureManApiCallback, DatePickerDialog.OnDateSetListener, DelBPMeasureApi.DelBPMeasureApiCallback {
    private static final String TAG = SetBloodPressureManActivity.class.getSimpleName();
    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";
    public static final int REQUEST_CODE = 1;

    /**
     * Delay in milliseconds before a clicked view is re-enabled in onClick, so a second tap within
     * 500 ms is ignored.
     */
    private static final long EXECUTABLE_INTERVAL = 500l;

    private SetBPMeasureManApi setBPMeasureManApi;
    private DelBPMeasureApi delBPMeasureApi;
    private TextView saveBtn;
    private LinearLayout rootView;
    private TextView bpDate;
    private TextView bpTime;
    private EditText bpHighText;
    private EditText bpLowText;
    private EditText hrText;
    /**
     * Record the screen compares edits against; null when the intent has no extra, which makes
     * checkObject report changes every time and keeps the delete path closed.
     */
    private BloodPressureData bloodPressureData;
    /**
     * Shared measurement date and time; both pickers change it in place, and
     * execSetBPMeasureManApi and checkObject read it.
     */
    private Calendar bpDateCalendar = Calendar.getInstance();
    /**
     * Formats the time row as an unpadded hour and a two-digit minute, e.g. 9:05.
     */
    private SimpleDateFormat simpleDateFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_blood_pressure_layout);
        rootView = (LinearLayout) findViewById(R.id.viewRoot);
        // Returning false leaves the touch unconsumed, so tapping the background only dismisses
        // the keyboard.
        rootView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow();
            return false;
        });
        simpleDateFormat = new SimpleDateFormat("H:mm", Locale.JAPAN);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.HealthInfo_BloodPressureAndHeartRateRegistration));
        ((ImageButton) findViewById(R.id.img_back)).setOnClickListener(this);
        saveBtn = (TextView) findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);
        bpDate = (TextView) findViewById(R.id.bpDate);
        bpDate.setOnClickListener((v -> {
            hideSoftInputFromWindow();
            // Opens the date picker at the calendar's current value; the chosen date comes back
            // through onDateSet.
            showDialogFragment(DatePickerDialogFragment.getInstance(bpDateCalendar.getTime(), 2147500000L, System.currentTimeMillis()), TAG_DATE_PICKER);
            checkRequiredItem();
        }));
        bpDateCalendar.setTimeInMillis(System.currentTimeMillis());
        bpDate.setText(Util.getFormattedDateYMD(this, bpDateCalendar.getTimeInMillis()));

        bpTime = (TextView) findViewById(R.id.bpTime);
        bpTime.setOnClickListener(v -> {
            hideSoftInputFromWindow();
            // 時刻選択ダイアログ
            TimePickerDialog dialog = new TimePickerDialog(SetBloodPressureManActivity.this, (view, hourOfDay, minute) -> {
                bpDateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                bpDateCalendar.set(Calendar.MINUTE, minute);
                bpDateCalendar.set(Calendar.SECOND, 0);
                // 時・分を表示
                bpTime.setText(simpleDateFormat.format(bpDateCalendar.getTime()));
                checkRequiredItem();
            }, bpDateCalendar.get(Calendar.HOUR_OF_DAY), bpDateCalendar.get(Calendar.MINUTE), true);
            dialog.show();
        });
        // Setting hour and minute to their own values changes nothing; the effective step is
        // zeroing the seconds, as the time picker listener also does.
        bpDateCalendar.set(Calendar.HOUR_OF_DAY, bpDateCalendar.get(Calendar.HOUR_OF_DAY));
        bpDateCalendar.set(Calendar.MINUTE, bpDateCalendar.get(Calendar.MINUTE));
        bpDateCalendar.set(Calendar.SECOND, 0);
        // 時・分を表示
        bpTime.setText(simpleDateFormat.format(bpDateCalendar.getTime()));
        bpHighText = (EditText) findViewById(R.id.bpHighText);
        // On losing focus, focus moves to the root layout so no field keeps the cursor, and the
        // keyboard is closed.
        bpHighText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        // The Done key revalidates, moves focus to the root and closes the keyboard; returning
        // true consumes the action, and other actions get default handling.
        bpHighText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkRequiredItem();
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                return true;
            } else {
                return false;
            }
        });
        // Each edit revalidates, so the save button follows the field as the user types.
        bpHighText.addTextChangedListener(new TextWatcher() {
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

        bpLowText = (EditText) findViewById(R.id.bpLowText);
        bpLowText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        bpLowText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkRequiredItem();
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                return true;
            } else {
                return false;
            }
        });
        bpLowText.addTextChangedListener(new TextWatcher() {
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

        hrText = (EditText) findViewById(R.id.hrText);
        hrText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        // Unlike the pressure fields, Done here does not call checkRequiredItem; the text watcher
        // below already revalidates on each change.
        hrText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                return true;
            } else {
                return false;
            }
        });
        hrText.addTextChangedListener(new TextWatcher() {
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

        Intent intent = getIntent();
        BloodPressureData data = null;
        // Without the extra, data stays null, neither branch below runs, and bloodPressureData
        // remains null.
        if (intent != null && intent.hasExtra("key_intent_param")) {
            data = (BloodPressureData) intent.getSerializableExtra("key_intent_param");
        }
        if (data != null) {
            // An empty date means a new record: a baseline is built from the current calendar and
            // the current field contents, and checkObject later compares against it to detect
            // edits.
            if (TextUtils.isEmpty(data.date)) {
                bloodPressureData = new BloodPressureData();
                bloodPressureData.id = "0";
                bloodPressureData.date = String.valueOf(bpDateCalendar.getTimeInMillis());
                bloodPressureData.high = bpHighText.getText().toString();
                bloodPressureData.low = bpLowText.getText().toString();
                bloodPressureData.hr = hrText.getText().toString();
            } else { // 更新の場合
                bloodPressureData = data;
                // Edit mode: the stored date string is parsed as milliseconds into the calendar,
                // so a non-numeric date throws NumberFormatException here.
                bpDateCalendar.setTimeInMillis(Long.parseLong(data.date));
                bpDate.setText(Util.getFormattedDateYMD(this, Long.parseLong(data.date)));
                bpTime.setText(simpleDateFormat.format(bpDateCalendar.getTime()));
                bpHighText.setText(data.high);
                bpLowText.setText(data.low);
                // A heart rate of "0" means not entered, so the field is left blank; checkObject
                // and execSetBPMeasureManApi apply the same mapping.
                if (!data.hr.equals("0")) {
                    hrText.setText(data.hr);
                }

                ((LinearLayout) findViewById(R.id.bpDeleteFooter)).setVisibility(View.VISIBLE);
                Button footerButton = (Button) findViewById(R.id.footerButton);
                footerButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
                footerButton.setText(getString(R.string.BloodPressureAndHeartRate_Delete));
                footerButton.setVisibility(View.VISIBLE);
                footerButton.setOnClickListener(this);
            }
        }

        // Runs after all fields are filled, so the initial save button state reflects any loaded
        // record.
        checkRequiredItem();
    }

    /**
     * ソフトキーボードを隠す
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Clearing focus after hiding the keyboard leaves no view in the root holding focus.
        rootView.clearFocus();
    }

    /**
     * Builds a fresh record from the current inputs instead of changing bloodPressureData, so the
     * baseline used by checkObject stays as loaded. The id comes from the loaded record, or is "0"
     * when there is none.
     */
    private void execSetBPMeasureManApi() {
        BloodPressureData data = new BloodPressureData();
        data.id = bloodPressureData != null ? bloodPressureData.id : "0";
        long time = bpDateCalendar.getTimeInMillis();
        // Values above the limit are divided by 1000, e.g. 1700000000000 becomes 1700000000;
        // smaller values are sent unchanged.
        if (time > 2147500000l) time = time / 1000l;
        data.date = String.valueOf(time);
        data.high = bpHighText.getText().toString();
        data.low = bpLowText.getText().toString();
        // An empty heart rate is sent as "0", the same value that is shown as blank when loading.
        if (TextUtils.isEmpty(hrText.getText().toString())) {
            data.hr = "0";
        } else {
            data.hr = hrText.getText().toString();
        }
        data.manual_flg = "1";
        // A new API object is created for each save and replaces the previous reference.
        setBPMeasureManApi = new SetBPMeasureManApi(this, this, false);
        setBPMeasureManApi.execSetBPMeasureManApi(data);
    }

    @Override
    public void setBPMeasureManApiError(ErrorResponse response) {
        // TODO not implements
    }

    @Override
    public void setBPMeasureManApiCancel(JSONObject jsonObject) {
        // NOP
    }

    @Override
    public void setBPMeasureManApiResponseError(JSONObject jsonObject) {
        // NOP
    }

    @Override
    public void setBPMeasureManApiSuccessful() {
        // Reports RESULT_OK to the caller and closes the screen; the delete success callback ends
        // the screen the same way.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void execDelBPMeasureApi() {
        delBPMeasureApi = new DelBPMeasureApi(this, this, false);
        // Reached only from the delete confirmation, which onClick shows only when
        // bloodPressureData is non-null.
        delBPMeasureApi.execDelBPMeasureApi(bloodPressureData.id, false);
    }

    @Override
    public void delBPMeasureApiCancel(JSONObject jsonObject) {
        // NOP
    }

    @Override
    public void delBPMeasureApiError(ErrorResponse response) {
        // TODO not implements
    }

    @Override
    public void delBPMeasureApiResponseError(JSONObject jsonObject) {
        // TODO not implements
    }

    @Override
    public void delBPMeasureApiSuccessful() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Only records RESULT_CANCELED and does not finish the screen; back key presses are also
        // handled in onKeyDown through checkData.
        setResult(RESULT_CANCELED, new Intent());
    }

    @Override
    public void onClick(View view) {
        // The clicked view is disabled at once and re-enabled after EXECUTABLE_INTERVAL on the
        // main looper, so taps within 500 ms cannot send a second save or delete request.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.img_back:
                // 編集内容のチェック
                checkData();
                break;
            case R.id.rightTextView:
                execSetBPMeasureManApi();
                break;
            case R.id.footerButton:
                // 確認ダイアログ
                if (bloodPressureData != null)
                    showConfirmDialog();
                break;
            default:
        }
        new Handler(getMainLooper()).postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        view.setOnClickListener(this);
    }

    /**
     * 必須項目が全て入力済みかチェックし、保存ボタンの活性/非活性を設定する
     */
    private void checkRequiredItem() {
        // The save button is disabled first and enabled only at the very end, so every early
        // return and every caught exception leaves it disabled.
        try {
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            // 親項目で未入力のものがあるか
            if (bpDate != null) {
                bpDate.setError(null);
                if (TextUtils.isEmpty(bpDate.getText().toString())) {
                    return;
                }
            }
            if (bpTime != null) {
                bpTime.setError(null);
                if (TextUtils.isEmpty(bpTime.getText().toString())) {
                    return;
                }
            }

            // 計測日時が未来でないかチェック
            SimpleDateFormat format;
            // The pattern is chosen by app locale (German, Korean, or a year/month/day default) to
            // read the displayed date together with the H:mm time. Text that does not match throws
            // ParseException, which is caught below and keeps save disabled.
            if (Locale.GERMAN.equals(Common.getLocale(this))) {
                format = new SimpleDateFormat("dd.MM.yy HH:mm", Common.getLocale(this));
            } else if (Locale.KOREAN.equals(Common.getLocale(this))) {
                format = new SimpleDateFormat("yy. M. dd. HH:mm", Common.getLocale(this));
            } else {
                format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Common.getLocale(this));
            }
            Date nowDate = new Date();

            if (bpDate != null && bpTime != null) {
                String strDate = bpDate.getText().toString() + " " + bpTime.getText().toString();
                Date dDate = format.parse(strDate);
                // A measurement later than the current time keeps save disabled.
                if (dDate.after(nowDate))
                    return;
            }

            // 血圧（最高）、血圧（最低）、脈拍の入力状況チェック、0は未入力扱い
            if (bpHighText != null) {
                bpHighText.setError(null);
                String value = bpHighText.getText().toString();
                if (TextUtils.isEmpty(value)) return;
                // Zero counts as missing; non-numeric text or a value beyond int range makes
                // parseInt throw, which also keeps save disabled.
                if (Integer.parseInt(value) == 0) return;
            }
            if (bpLowText != null) {
                bpLowText.setError(null);
                String value = bpLowText.getText().toString();
                if (TextUtils.isEmpty(value)) return;
                if (Integer.parseInt(value) == 0) return;
            }
            if (hrText != null) {
                hrText.setError(null);
                String value = hrText.getText().toString();
                // Heart rate is optional: an empty field passes, but an entered 0 blocks saving.
                if (!(TextUtils.isEmpty(value))) {
                    if (Integer.parseInt(value) == 0) return;
                }
            }

            // OK !!
            if (saveBtn != null) {
                saveBtn.setEnabled(true);
                saveBtn.setClickable(true);
                saveBtn.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            // Exceptions are only logged at debug level, and the disabled state set at the top
            // remains.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Leaves with RESULT_CANCELED at once when nothing changed; otherwise the user must confirm in
     * the cancel dialog.
     */
    public void checkData() {
        if (checkObject()) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else {
            this.showCancelDialog();
        }
    }

    /**
     * Returns true only when date, high, low and heart rate all match the stored record. The date
     * is compared as a millisecond string, so picking a different minute changes getTimeInMillis
     * and makes this return false.
     */
    private boolean checkObject() {
        if (bloodPressureData == null) return false;

        if (!bloodPressureData.date.equals(String.valueOf(bpDateCalendar.getTimeInMillis())))
            return false;
        if (!bloodPressureData.high.equals(bpHighText.getText().toString())) return false;
        if (!bloodPressureData.low.equals(bpLowText.getText().toString())) return false;
        String tmpData = bloodPressureData.hr;
        // A stored "0" matches an empty heart-rate field, as onCreate displays it.
        if (tmpData.equals("0")) {
            tmpData = "";
        }
        if (!tmpData.equals(hrText.getText().toString())) return false;
        return true;
    }

    /**
     * 編集終了確認ダイアログの表示
     */
    public void showCancelDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.BloodPressureAndHeartRate_EndEdit));
        dialogData.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // Only the positive button ends the screen with RESULT_CANCELED; the negative button has
        // no listener.
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key goes through checkData, so an edited form shows the cancel dialog;
                // other keys keep default handling.
                checkData();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Results from a picker view that is not on screen are ignored.
        if (!view.isShown()) return;
        // Only year, month and day change, so the hour and minute set by the time picker stay;
        // month is zero-based, as DatePickerDialog delivers it.
        bpDateCalendar.set(year, month, dayOfMonth);
        bpDate.setText(Util.getFormattedDateYMD(this, bpDateCalendar.getTimeInMillis()));
        checkRequiredItem();
    }

    /**
     * 削除確認ダイアログの表示
     */
    private void showConfirmDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        // Confirming sends the delete request, and its success callback closes the screen with
        // RESULT_OK.
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> {
            // 削除実行
            execDelBPMeasureApi();
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }
}
