/*
 * Shows a form for one SpO2 and pulse reading with a date and time, then saves it through
 * SetSpO2ManApi or deletes it through DelSpO2Api. onCreate sets up the date and time pickers and
 * the two numeric fields, and fills them from a Spo2HistoryDto passed in the intent under
 * "key_intent_param"; a dto with an empty id starts a new record with id "0". Every edit reruns
 * checkRequiredItem, which enables Save only when the date and time are not in the future, SpO2 is
 * 1 to 100, and pulse is empty or 1 to 200. The success callbacks set RESULT_OK and finish the
 * screen, while leaving by back compares the fields with the dto and asks for confirmation when
 * they differ. spo2DateCalendar holds the chosen moment and is shared by the pickers, the
 * validation, the dirty check and the save request.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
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

import androidx.appcompat.app.AlertDialog;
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
import net.elrivex.mysos.dto.Spo2HistoryDto;
import net.elrivex.mysos.network.api.DelSpO2Api;
import net.elrivex.mysos.network.api.SetSpO2ManApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.InputFilterMinMax;

import org.json.JSONObject;

public class SetSpO2Activity extends BaseFragmentActivity implements View.OnClickListener,
        SetSpO2ManApi.SetSpO2ManApiCallback, DatePickerDialog.OnDateSetListener,
        DelSpO2Api.DeleteSpO2ApiCallback {

    private static final String TAG = SetSpO2Activity.class.getSimpleName();

    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";

    public static final int REQUEST_CODE = 1;

    /**
     * Delay in milliseconds before onClick re-enables a tapped view, so repeated taps within 500
     * ms are ignored.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    private LinearLayout rootView;
    private TextView saveBtn;
    private TextView spo2Date;
    /**
     * Holds the chosen moment: the date picker sets year, month and day, the time picker sets hour
     * and minute, and both execSetSpO2Api and checkObject read its millis.
     */
    private Calendar spo2DateCalendar = Calendar.getInstance();
    private TextView spo2Time;
    /**
     * 24-hour pattern without a leading zero, for example 9:05 or 21:30; this text is later joined
     * to the date text and parsed in checkRequiredItem.
     */
    private SimpleDateFormat simpleDateFormat;
    private EditText spo2Text;
    private EditText prbpmText;

    /**
     * Record being edited; it stays null when the intent carried no dto, and checkObject then
     * always reports a change.
     */
    private Spo2HistoryDto dto;

    private DelSpO2Api delSpO2Api;

    private SetSpO2ManApi setSpO2Api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_spo2_layout);
        rootView = findViewById(R.id.viewRoot);
        // A touch on empty space hides the keyboard; returning false lets the touch continue
        // through normal handling.
        rootView.setOnTouchListener((view, event) -> {
            hideSoftInputFromWindow();
            return false;
        });
        simpleDateFormat = new SimpleDateFormat("H:mm", Locale.JAPAN);

        ((TextView) findViewById(R.id.title)).setText(getString(R.string.HealthInfo_SpO2PulseRate));
        ((ImageButton) findViewById(R.id.img_back)).setOnClickListener(this);
        saveBtn = findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);

        spo2Date = findViewById(R.id.spo2Date);
        spo2Date.setOnClickListener(view -> {
            hideSoftInputFromWindow();
            // The picker opens at the calendar's current date, and the chosen date comes back
            // through onDateSet; checkRequiredItem runs right away, before anything is picked.
            showDialogFragment(DatePickerDialogFragment.getInstance(spo2DateCalendar.getTime(), 2147500000L, System.currentTimeMillis()), TAG_DATE_PICKER);
            checkRequiredItem();
        });
        // Defaults a new reading to the present moment, which passes the not-in-the-future check.
        spo2DateCalendar.setTimeInMillis(System.currentTimeMillis());
        spo2Date.setText(Util.getFormattedDateYMD(SetSpO2Activity.this, spo2DateCalendar.getTimeInMillis()));

        spo2Time = findViewById(R.id.spo2Time);
        spo2Time.setOnClickListener(view -> {
            hideSoftInputFromWindow();
            // The last argument true selects 24-hour mode; the listener changes only hour and
            // minute, so the chosen day is kept.
            new TimePickerDialog(SetSpO2Activity.this, (TimePickerDialog.OnTimeSetListener) (timePicker, i, i1) -> {
                spo2DateCalendar.set(Calendar.HOUR_OF_DAY, i);
                spo2DateCalendar.set(Calendar.MINUTE, i1);
                spo2Time.setText(simpleDateFormat.format(spo2DateCalendar.getTime()));
                checkRequiredItem();
            }, spo2DateCalendar.get(Calendar.HOUR_OF_DAY), spo2DateCalendar.get(Calendar.MINUTE), true).show();
        });
        spo2DateCalendar.set(Calendar.HOUR_OF_DAY, spo2DateCalendar.get(Calendar.HOUR_OF_DAY));
        spo2DateCalendar.set(Calendar.MINUTE, spo2DateCalendar.get(Calendar.MINUTE));
        spo2Time.setText(simpleDateFormat.format(spo2DateCalendar.getTime()));

        spo2Text = findViewById(R.id.spo2Text);
        // checkRequiredItem separately requires 1 to 100, so a value of 0 keeps Save disabled.
        spo2Text.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100")});
        spo2Text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The root view must be made focusable before requestFocus can take the focus away
                // from the field.
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        // The Done key validates, drops focus and returns true to consume the action; any other
        // action returns false so the keyboard's default handling goes on.
        spo2Text.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkRequiredItem();
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                handled = true;
            }
            return handled;
        });
        spo2Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks after each edit so Save's state follows the field contents.
                checkRequiredItem();
            }
        });

        prbpmText = findViewById(R.id.prbpmText);
        // checkRequiredItem requires 1 to 200 here, but only when the field is not empty.
        prbpmText.setFilters(new InputFilter[]{new InputFilterMinMax("0", "200")});
        prbpmText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        prbpmText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkRequiredItem();
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                handled = true;
            }
            return handled;
        });
        prbpmText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkRequiredItem();
            }
        });

        // This local shadows the field; only the branches below assign this.dto.
        Spo2HistoryDto dto = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("key_intent_param")) {
                dto = (Spo2HistoryDto) intent.getSerializableExtra("key_intent_param");
            }
        }
        if (dto != null) {
            //新規追加時はIDが0
            if(TextUtils.isEmpty(dto.getId())){
                // The fields are still empty at this point, so spo2 and prbpm are stored as empty
                // text and the date as now; pressing back without typing then matches in
                // checkObject and finishes without a dialog.
                this.dto = new Spo2HistoryDto();
                this.dto.setId("0");
                this.dto.setDate(String.valueOf(spo2DateCalendar.getTimeInMillis()));// 時間については常に現在日時
                this.dto.setSpo2(String.valueOf(spo2Text.getText()));
                this.dto.setPrbpm(String.valueOf(prbpmText.getText()));
            }else {
                this.dto = dto;
                // The stored date is read as milliseconds; a non-numeric date makes Long.valueOf
                // throw NumberFormatException.
                spo2DateCalendar.setTimeInMillis(Long.valueOf(dto.getDate()));
                spo2Date.setText(Util.getFormattedDateYMD(SetSpO2Activity.this, Long.valueOf(dto.getDate())));
                spo2Time.setText(simpleDateFormat.format(spo2DateCalendar.getTime()));
                spo2Text.setText(dto.getSpo2());
                prbpmText.setText(dto.getPrbpm());

                // The delete footer is shown only for an existing record, so footerButton clicks
                // reach onClick only in that case.
                LinearLayout footerLayout = findViewById(R.id.spo2DeleteFooter);
                footerLayout.setVisibility(View.VISIBLE);

                Button footerButton = findViewById(R.id.footerButton);
                footerButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
                footerButton.setText(getString(R.string.RemoveSpO2));
                footerButton.setAllCaps(false);
                footerButton.setVisibility(View.VISIBLE);
                footerButton.setOnClickListener(this);
            }
        }
        // Runs once at the end so Save reflects any values filled in above.
        checkRequiredItem();
    }
    //キーボードを隠す
    public void hideSoftInputFromWindow() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly; clearing focus
        // afterwards stops the fields from reopening it.
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        rootView.clearFocus();
    }

    private void execSetSpO2Api() {
        // Millisecond values above 2147500000 are divided by 1000, for example 1700000000000
        // becomes 1700000000; smaller values are sent unchanged.
        long selectedDate = spo2DateCalendar.getTimeInMillis();
        if (selectedDate > 2147500000L) {
            selectedDate = selectedDate / 1000;
        }
        // A new dto is built so this.dto keeps the loaded values that checkObject compares
        // against; the id is copied, which is "0" for a new record.
        Spo2HistoryDto dto = new Spo2HistoryDto();
        dto.setId(this.dto.getId());
        dto.setSpo2(String.valueOf(spo2Text.getText()));
        dto.setPrbpm(String.valueOf(prbpmText.getText()));
        dto.setDate(String.valueOf(selectedDate));
        dto.setManual_flg("1");
        setSpO2Api = new SetSpO2ManApi(SetSpO2Activity.this, this, false);
        // The outcome arrives in one of the four callbacks below, and only the success callback
        // closes the screen.
        setSpO2Api.execSetSpO2ManApi(dto, false);
    }

    @Override
    public void setSpO2ManApiSuccessful() {
        Intent result = new Intent();
        // RESULT_OK tells the caller that a record was stored so it can refresh.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void setSpO2ManApiCancel(JSONObject jsonResponse) {

    }

    @Override
    public void setSpO2ManApiError(ErrorResponse response) {

    }

    @Override
    public void setSpO2ManApiResponseError(JSONObject jsonResponse) {

    }

    private void execDelSpO2Api() {
        delSpO2Api = new DelSpO2Api(SetSpO2Activity.this, this, false);
        // Reached only from the confirmation dialog, using the id of the loaded record.
        delSpO2Api.execDelSpO2Api(dto.getId(), false);
    }

    @Override
    public void deleteSpO2ApiSuccessful() {
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void deleteSpO2ApiCancel(JSONObject jsonResponse) {
    }

    @Override
    public void deleteSpO2ApiResponseError(JSONObject jsonResponse) {
    }

    @Override
    public void deleteSpO2ApiError(ErrorResponse response) {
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
        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
    }

    @Override
    public void onClick(View v) {
        // The tapped view stays disabled until the delayed post below runs, which blocks double
        // submission of a save or delete.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back:
                checkData();
                break;
            case R.id.rightTextView:
                execSetSpO2Api();
                break;
            case R.id.footerButton:
                if (dto != null) {
                    showConfirmDialog();
                }
                break;
            default:
                break;
        }
        final View view = v;
        new Handler(getMainLooper()).postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * Save is disabled first, and each failed check returns early so it stays disabled; only
     * reaching the end enables it. A parse failure in the date text or in a number is caught,
     * logged, and leaves Save disabled.
     */
    private void checkRequiredItem() {
        try {
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }
            if (spo2Date != null) {
                spo2Date.setError(null);
                if (TextUtils.isEmpty(spo2Date.getText().toString())) {
                    return;
                }
            }
            if (spo2Time != null) {
                spo2Time.setError(null);
                if (TextUtils.isEmpty(spo2Time.getText().toString())) {
                    return;
                }
            }
            if(spo2Date != null && spo2Time != null) {
                SimpleDateFormat dateFormat = null;
                // The joined date and time text is parsed with a pattern chosen by the app locale;
                // text that does not fit throws ParseException, which lands in the catch.
                if(Locale.GERMAN.equals(Common.getLocale(SetSpO2Activity.this))) {
                    dateFormat = new SimpleDateFormat("dd.MM.yy HH:mm", Common.getLocale(SetSpO2Activity.this));
                }else if(Locale.KOREAN.equals(Common.getLocale(SetSpO2Activity.this))){
                    dateFormat = new SimpleDateFormat("yy. M. dd. HH:mm", Common.getLocale(SetSpO2Activity.this));
                }else{
                    dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm" ,Common.getLocale(SetSpO2Activity.this));
                }
                String dateTime = spo2Date.getText().toString() + " " + spo2Time.getText().toString();
                // A time set even one minute after now makes after() true, so Save stays disabled
                // for future readings.
                if(dateFormat.parse(dateTime).after(new Date())){
                    return;
                }
            }

            if (spo2Text != null) {
                spo2Text.setError(null);
                if (TextUtils.isEmpty(spo2Text.getText().toString())) {
                    return;
                }
                // Integer.parseInt on the field text; for example 0 or 101 returns early, while 98
                // passes.
                int spo2Value = Integer.parseInt(spo2Text.getText().toString());
                if (spo2Value <= 0 || 100 < spo2Value) {
                    return;
                }
            }
            if (prbpmText != null) {
                prbpmText.setError(null);
                if (TextUtils.isEmpty(prbpmText.getText().toString())) {
                    //prbpmに未入力は許容
                } else {
                    int prbpmValue = Integer.parseInt(prbpmText.getText().toString());
                    if (prbpmValue <= 0 || 200 < prbpmValue) {
                        return;
                    }
                }
            }
            // Reached only when every check above passed.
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
     * Unchanged data finishes with RESULT_CANCELED at once, and changed data asks first through
     * showCancelDialog.
     */
    public void checkData() {
        //データ変更された場合はダイアログをだす。
        if(checkObject()) {
            Intent result = new Intent();
            setResult(RESULT_CANCELED, result);
            finish();
        } else {
            showCancelDialog();
        }
    }

    /**
     * Returns true only when dto exists and the calendar millis and SpO2 text match it exactly;
     * the pulse matches when equal or empty, so a loaded pulse of 72 cleared to empty still counts
     * as unchanged.
     */
    private boolean checkObject(){
        if (dto != null) {
            // 日付.
            if (!dto.getDate().equals(String.valueOf(spo2DateCalendar.getTimeInMillis()))) {
                return false;
            }
            // SpO2.
            if (!dto.getSpo2().equals(spo2Text.getText().toString())) {
                return false;
            }
            // PRbpm.
            if (TextUtils.isEmpty(prbpmText.getText().toString())) {
                //prbpmに未入力は許容
            } else if (!dto.getPrbpm().equals(prbpmText.getText().toString())) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public void showCancelDialog() {
        // The positive button discards the edits and finishes with RESULT_CANCELED; the negative
        // button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(SetSpO2Activity.this)
                .setTitle(getString(R.string.spo2_CancelEdit))
                .setMessage(getResources().getString(R.string.Common_NotSavedMassege))
                .setPositiveButton(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> {
                    Intent result = new Intent();
                    setResult(RESULT_CANCELED, result);
                    finish();
                })
                .setNegativeButton(getResources().getString(R.string.Cancel), null)
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is routed to checkData, which decides whether to finish; super is not called
            // for this key.
            case KeyEvent.KEYCODE_BACK:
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
        // Ignores the callback when the picker's view is not on screen.
        if (!view.isShown()) {
            return;
        }
        // Sets only year, month and day, with the month zero-based as both DatePicker and Calendar
        // use it, so the hour and minute already chosen stay unchanged.
        spo2DateCalendar.set(year, month, dayOfMonth);
        spo2Date.setText(Util.getFormattedDateYMD(SetSpO2Activity.this, spo2DateCalendar.getTimeInMillis()));
        checkRequiredItem();
    }

    private void showConfirmDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
                (dialog, which) -> execDelSpO2Api());
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        // Added without a tag; commitAllowingStateLoss commits even after the state has been
        // saved, in which case the dialog may be lost when the state is restored.
        manager.add(fragment, null);
        manager.commitAllowingStateLoss();
    }
}
