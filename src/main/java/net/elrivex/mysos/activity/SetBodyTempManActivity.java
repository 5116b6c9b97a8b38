/*
 * Lets the user add, edit or delete a manually entered body temperature with a date, a time and a
 * value. On creation it reads a BodyTemperatureData extra: if the extra is absent or its id is
 * empty, the screen starts a new record with id "0"; otherwise it fills the fields from the record
 * and shows a delete button. btDateCalendar holds the chosen date and time and is shared by both
 * pickers, by validation and by the save call. Every input change runs checkRequiredItem, which
 * enables Save only for a past date and time and a temperature of at least 32. Save and delete
 * call APIs whose success callbacks set RESULT_OK and finish, while leaving compares the fields
 * with the loaded record and asks before discarding changes.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.SelectItemAdapter;
import net.elrivex.mysos.dialog.DatePickerDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.DelBodyTemperatureApi;
import net.elrivex.mysos.network.api.SetBodyTempManApi;
import net.elrivex.mysos.network.data.BodyTemperatureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.DecimalDigitLimitFilter;
import net.elrivex.mysos.viewholder.SelectItem;

import org.json.JSONObject;

/**
 *  【機能名】SetBodyTempManActivity.java
 *  【処　理】体温手入力修正操作
 *
 */
public class SetBodyTempManActivity extends BaseFragmentActivity implements View.OnClickListener, SetBodyTempManApi.SetBodyTempManApiCallback, DatePickerDialog.OnDateSetListener, DelBodyTemperatureApi.DelBodyTemperatureApiCallback, SelectItemAdapter.SelectSingleEventListener{

    private static final String TAG = "SetBodyTempManActivity";

    private static final double BT_NUM_MIN = 32d;       // 体温範囲最小値
    /**
     * Milliseconds that a clicked view stays disabled in onClick, so quick repeated taps cannot
     * fire the same action twice.
     */
    private static final long EXECUTABLE_INTERVAL = 500l;
    
    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";
    
    /* Request Code */
    public static final int REQUEST_CODE = 1;
    /**
     * Key under which a successful save returns the temperature text exactly as typed.
     */
    public static final String INTENT_PARAM_BODY_TEMP = "INTENT_PARAM_BODY_TEMP";
    public static final String KEY_REDIRECT_FROM_ALARM_OR_REMINDER_TO_SETBODYTEMP = "KEY_REDIRECT_FROM_ALARM_OR_REMINDER_TO_SETBODYTEMP";

    private LinearLayout rootView;

    /**
     * Starts at the current time and is overwritten from the record when editing; the date picker
     * changes only year, month and day, and the time picker changes only hour and minute.
     */
    private Calendar btDateCalendar = Calendar.getInstance();       // 日付に時間を含む

    private TextView btDate;
    private TextView btTime;
    private EditText btText;
    private TextView saveBtn = null;    // 保存

    // 保存用データ
    private BodyTemperatureData bodyTemperatureData;

    // API
    private SetBodyTempManApi setBodyTempManApi;
    private DelBodyTemperatureApi delBodyTemperatureApi;

    /**
     * Hour without zero padding, for example 9:05 or 14:30; the same pattern is used for every
     * btTime label.
     */
    private SimpleDateFormat simpleDateFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_body_temperature_layout);

        rootView = (LinearLayout) findViewById(R.id.viewRoot);

        // Returning false lets the touch still reach other handlers after the keyboard is hidden.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInputFromWindow();
                return false;
            }
        });

        simpleDateFormat = new SimpleDateFormat("H:mm", Locale.JAPAN);

        TextView title = (TextView)findViewById(R.id.title);
        title.setText(R.string.Bodytemperature_HeaderTitle);
        ((ImageButton)findViewById(R.id.img_back)).setOnClickListener(this);

        /* 保存ボタン */
        saveBtn = (TextView) findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);

        // 日付
        btDate = (TextView) findViewById(R.id.btDate);
        btDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputFromWindow();

                // The picker opens on the currently chosen date; checkRequiredItem runs as soon as
                // the picker is shown, before any date is picked.
                showDialogFragment(DatePickerDialogFragment.getInstance(
                        btDateCalendar.getTime(), 2147500000l, System.currentTimeMillis()), TAG_DATE_PICKER);
                checkRequiredItem();
            }
        });

        btDateCalendar.setTimeInMillis(System.currentTimeMillis());
        btDate.setText(Util.getFormattedDateYMD(this, btDateCalendar.getTimeInMillis()));

        // 時間
        btTime = (TextView) findViewById(R.id.btTime);
        btTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputFromWindow();

                TimePickerDialog timePickerDialog = new TimePickerDialog(SetBodyTempManActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Only hour and minute change, so the chosen date is kept;
                        // checkRequiredItem then disables Save if the new time is in the future.
                        btDateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        btDateCalendar.set(Calendar.MINUTE, minute);
                        btTime.setText(simpleDateFormat.format(btDateCalendar.getTime()));
                        checkRequiredItem();
                    }
                }, btDateCalendar.get(Calendar.HOUR_OF_DAY), btDateCalendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
            }
        });
        btDateCalendar.set(Calendar.HOUR_OF_DAY, btDateCalendar.get(Calendar.HOUR_OF_DAY));
        btDateCalendar.set(Calendar.MINUTE, btDateCalendar.get(Calendar.MINUTE));
        btTime.setText(simpleDateFormat.format(btDateCalendar.getTime()));

        // 体温
        btText = (EditText) findViewById(R.id.btText);
        btText.setFilters(new InputFilter[]{new DecimalDigitLimitFilter(3, 2)});
        btText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the temperature field loses focus, focus moves to the root layout and the
                // keyboard is hidden.
                if (!hasFocus) {
                    rootView.setFocusable(true);
                    rootView.setFocusableInTouchMode(true);
                    rootView.requestFocus();
                    hideSoftInputFromWindow();
                }
            }
        });
        btText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard validates the input first, then moves focus to the root
                // layout; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkRequiredItem();
                    rootView.setFocusable(true);
                    rootView.setFocusableInTouchMode(true);
                    rootView.requestFocus();
                    hideSoftInputFromWindow();
                    return true;
                }
                return false;
            }
        });
        btText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the value runs validation again, so Save follows the text as it is
                // typed.
                checkRequiredItem();
            }
        });

        // 内容表示
        BodyTemperatureData intentData = null;
        Intent intent = getIntent();
        // The record comes in as a Serializable extra under "key_intent_param"; with no extra, the
        // else branch below starts a new record.
        if (intent != null && intent.hasExtra("key_intent_param")) {
            intentData = (BodyTemperatureData) intent.getSerializableExtra("key_intent_param");
        }
        if (intentData != null) {
            if (TextUtils.isEmpty(intentData.id)) {  // 登録
                bodyTemperatureData = new BodyTemperatureData();
                bodyTemperatureData.id = "0";
                // The creation time in milliseconds is stored here and later compared by
                // checkObject, so changing the date or the time marks the screen as modified.
                bodyTemperatureData.date = String.valueOf(btDateCalendar.getTimeInMillis());
                // Takes whatever the field holds at this point, before any record value has been
                // set into it.
                bodyTemperatureData.temperature = btText.getText().toString();     // 体温
                bodyTemperatureData.manual_flg = "1";

            } else {    // 更新
                bodyTemperatureData = intentData;
                // 日付
                btDateCalendar.setTimeInMillis(Long.valueOf(bodyTemperatureData.date));
                btDate.setText(Util.getFormattedDateYMD(this, Long.valueOf(bodyTemperatureData.date)));
                btTime.setText(simpleDateFormat.format(btDateCalendar.getTime()));
                // 体温
                if (!bodyTemperatureData.temperature.equals("0")) {
                    btText.setText(Util.ifNumericAddPointZero(bodyTemperatureData.temperature));
                }
                // 削除ボタン
                LinearLayout viewFooter = (LinearLayout) findViewById(R.id.btDeleteFooter);
                viewFooter.setVisibility(View.VISIBLE);
                Button deleteButton = (Button) findViewById(R.id.footerButton);
                deleteButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
                deleteButton.setText(getString(R.string.Bodytemperature_Delete));
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(this);
            }
            // 自動計測データは編集不可
            if ("0".equals(intentData.manual_flg)) {
                switchEnableBodyLayout(false, btDate);
                switchEnableBodyLayout(false, btTime);
                switchEnableBodyLayout(false, btText);
            }
        } else {    // 登録
            bodyTemperatureData = new BodyTemperatureData();
            bodyTemperatureData.id = "0";
            bodyTemperatureData.date = String.valueOf(btDateCalendar.getTimeInMillis());
            bodyTemperatureData.temperature = btText.getText().toString();     // 体温
            bodyTemperatureData.manual_flg = "1";
        }

        // 入力チェック
        checkRequiredItem();
    }

    // 背景色変更・対話の無効チェック
    private void switchEnableBodyLayout(boolean isEnable, Object inputTool) {
        if (inputTool instanceof TextView) {
            findViewById(R.id.bodyTemperatureRoot).setBackgroundColor
                    (ContextCompat.getColor(this, isEnable ? android.R.color.white : R.color.unable_edit_bg_color));

            TextView textView = (TextView) inputTool;
            // Editable
            textView.setOnClickListener(isEnable ? this : null);

            // Enable / Disable
            textView.setClickable(isEnable);
            textView.setEnabled(isEnable);

        }
    }


    /**
     * キーボード非表示
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS asks the system to hide a keyboard that was not shown explicitly; focus
        // is then cleared from the root.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        rootView.clearFocus();
    }
    
    /**
     * Web体温登録/更新
     */
    private void execSetBodyTempManApi() {
        // A new object is built so the loaded record stays unchanged for the comparison in
        // checkObject.
        BodyTemperatureData params = new BodyTemperatureData();
        params.id = bodyTemperatureData.id;
        long actualTimeMillis = btDateCalendar.getTimeInMillis();
        // Values above the threshold are divided by 1000; for example 1700000000000 becomes
        // 1700000000, and a value of 2147500000 or less is sent unchanged.
        actualTimeMillis = (actualTimeMillis > 2147500000L)?(actualTimeMillis / 1000):actualTimeMillis;
        params.date = String.valueOf(actualTimeMillis);
        params.temperature = btText.getText().toString();
        params.manual_flg = "1";
        setBodyTempManApi = new SetBodyTempManApi(this, this, false);
        // The id is "0" for a new record and the loaded id otherwise; manual_flg is always sent as
        // "1".
        setBodyTempManApi.execSetBodyTempManApi(params, false);
    }

    @Override
    public void setBodyTempManApiSuccessful() {
        Intent response = new Intent();
        // The text is returned as typed, not normalised.
        response.putExtra(INTENT_PARAM_BODY_TEMP, btText.getText().toString());
        setResult(RESULT_OK, response);
        finish();
    }

    @Override
    public void setBodyTempManApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void setBodyTempManApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void setBodyTempManApiResponseError(JSONObject jsonObject) {
    }

    /**
     * Web体温削除
     */
    private void execDelBodyTemperatureApi() {
        delBodyTemperatureApi = new DelBodyTemperatureApi(this, this, false);
        delBodyTemperatureApi.execDelBodyTemperatureApi(bodyTemperatureData.id, false);
    }


    @Override
    public void delBodyTemperatureApiSuccessful() {
        Intent response = new Intent();
        // Deleting returns RESULT_OK with an empty intent that carries no temperature extra.
        setResult(RESULT_OK, response);
        finish();
    }

    @Override
    public void delBodyTemperatureApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void delBodyTemperatureApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void delBodyTemperatureApiResponseError(JSONObject jsonObject) {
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
        // This only records RESULT_CANCELED; it neither calls super nor finishes, so the screen
        // stays open.
        Intent response = new Intent();
        setResult(RESULT_CANCELED, response);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is disabled at once and enabled again after EXECUTABLE_INTERVAL by the
        // handler below.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back:
                checkData();
                break;
            case R.id.rightTextView:
                execSetBodyTempManApi();
                break;
            case R.id.footerButton: {
                // Deletion is confirmed through a dialog before the API is called.
                if (bodyTemperatureData != null) {
                    showConfirmDialog();
                }
                break;
            }
        }
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * 入力項目チェック
     */
    private void checkRequiredItem() {
        // Save is disabled first, so every early return and every caught exception leaves it
        // disabled; it is enabled only when all checks pass.
        try {
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            // 日付
            if (btDate != null) {
                btDate.setError(null);
                if (TextUtils.isEmpty(btDate.getText().toString())) {
                    return;
                }
            }

            // 時間
            if (btTime != null) {
                btTime.setError(null);
                if (TextUtils.isEmpty(btTime.getText().toString())) {
                    return;
                }
            }

            // 日時が未来の場合は保存不可
            if (btDate != null && btTime != null) {
                SimpleDateFormat sdf = null;
                // The pattern is chosen by the locale from Common.getLocale. If the btDate text
                // does not match it, parse throws a ParseException, which is caught below and
                // keeps Save disabled.
                if (Locale.GERMAN.equals(Common.getLocale(this))) {
                    sdf = new SimpleDateFormat("dd.MM.yy HH:mm", Common.getLocale(this));
                } else if (Locale.KOREAN.equals(Common.getLocale(this))) {
                    sdf = new SimpleDateFormat("yy. M. dd. HH:mm", Common.getLocale(this));
                } else {
                    sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Common.getLocale(this));
                }
                // The date label and the time label are joined with a space, for example
                // "yyyy/MM/dd" plus " 14:30".
                Date date = sdf.parse(btDate.getText().toString() + " " + btTime.getText().toString());
                // A date and time later than now keeps Save disabled.
                if (date.after(new Date())) {
                    return;
                }
            }

            // 体温
            if (btText != null) {
                btText.setError(null);
                if (TextUtils.isEmpty(btText.getText().toString())) {
                    return;
                }
                // Text that starts with a dot, such as ".5", is rejected.
                if (btText.getText().toString().indexOf(".") == 0) {
                    return;
                }

                // 体温範囲外チェック(32.0未満)
                String bodytemperatureStr = btText.getText().toString();
                if (!TextUtils.isEmpty(bodytemperatureStr)) {
                    // For example, "31.9" is below 32 and keeps Save disabled, while "36.5"
                    // passes. Text that cannot be parsed as a number throws and is caught below.
                    if (BT_NUM_MIN > Double.parseDouble(bodytemperatureStr)) {
                        return;
                    }
                }
            }

            if (saveBtn != null) {
                saveBtn.setEnabled(true);
                saveBtn.setClickable(true);
                saveBtn.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            // The exception is only logged, and Save stays disabled from the first step.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 画面遷移（画面上データ変更チェック）
     */
    public void checkData() {
        // If nothing has changed, the screen closes with RESULT_CANCELED without asking; otherwise
        // the discard dialog is shown.
        if (checkObject()) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else {
            showCancelDialog();
        }
    }

    // データ比較
    private boolean checkObject() {
        // Returns true only when the calendar still equals the stored date in milliseconds and the
        // field text equals the stored temperature.
        if (bodyTemperatureData == null) {
            return false;
        }
        // Any change of date or minute changes the milliseconds, so the screen counts as modified.
        if (!bodyTemperatureData.date.equals(String.valueOf(btDateCalendar.getTimeInMillis()))) {
            return false;
        }
        String temp = Util.ifNumericAddPointZero(bodyTemperatureData.temperature);
        // A normalised value of "0.0" counts as an empty field, which matches the field left blank
        // for a stored "0".
        temp = (temp.equals("0.0")) ? "" : temp;
        if (!temp.equals(btText.getText().toString())) {
            return false;
        }

        return true;
    }

    /**
     * 終了確認ダイアログ
     */
    public void showCancelDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.Bodytemperature_EndEdit));
        dialogData.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // End closes the screen with RESULT_CANCELED; Cancel has no listener and just dismisses
        // the dialog.
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key goes through the unsaved-changes check in checkData instead of the
            // default handling.
            case KeyEvent.KEYCODE_BACK:
                checkData();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Callbacks that arrive from a date picker that is not on screen are ignored.
        if (!view.isShown()) {
            return;
        }
        // Only year, month and day are set, so the chosen hour and minute are kept.
        btDateCalendar.set(year, month, day);
        btDate.setText(Util.getFormattedDateYMD(this, btDateCalendar.getTimeInMillis()));
        checkRequiredItem();
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, SelectItem selectItem) {
        // Selecting a list item hides the keyboard and runs validation again.
        hideSoftInputFromWindow();
        checkRequiredItem();
    }

    /**
     * 削除確認ダイアログ
     */
    private void showConfirmDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming starts the delete request; its success callback sets RESULT_OK and
                // closes the screen.
                execDelBodyTemperatureApi();
            }
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }
}
