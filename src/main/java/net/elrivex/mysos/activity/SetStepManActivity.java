/*
 * Lets the user enter or edit one day's step count and save it, or delete an existing entry,
 * through SetStepManApi and DelStepApi. onCreate wires the date field, the step field and the
 * header buttons, then reads an optional StepData extra: one with an empty step starts a new
 * entry, and one with a step fills the form and shows a delete footer. checkRequiredItem runs
 * after each edit and enables the save button only for a parsable date not in the future and a
 * nonzero step count. Either API's success callback returns RESULT_OK and finishes, while leaving
 * compares the form with stepData and asks for confirmation when they differ.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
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
import net.elrivex.mysos.network.api.DelStepApi;
import net.elrivex.mysos.network.api.SetStepManApi;
import net.elrivex.mysos.network.data.StepData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * Acts as its own click listener, date-set listener and callback for both APIs, so every picker
 * and network result arrives on this instance.
 */
public class SetStepManActivity extends BaseFragmentActivity
        implements View.OnClickListener,
        SetStepManApi.SetStepManApiCallback, 
        DatePickerDialog.OnDateSetListener,
        DelStepApi.DelStepApiCallback
{
    private static final String TAG = SetStepManActivity.class.getSimpleName();

    public static final int REQUEST_CODE = 1;

    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";

    private LinearLayout rootView; 
    private TextView stepDate;
    /**
     * Holds the chosen day; its millisecond value is what checkObject compares against
     * stepData.date and what execSetStepManApi converts before sending.
     */
    private Calendar stepDateCalendar = Calendar.getInstance();
    private EditText stepText;
    private TextView saveBtn;

    private SetStepManApi setStepManApi;
    
    private DelStepApi delStepApi;
    
    /**
     * The entry being edited, or null when no extra was passed; checkObject treats null as
     * changed, so leaving then always shows the cancel dialog.
     */
    private StepData stepData;

    // 連続クリック防止間隔
    private static final long EXECUTABLE_INTERVAL = 500L;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_step_layout);

        rootView = findViewById(R.id.viewRoot);
        // Touching the background hides the keyboard; returning false leaves the touch unconsumed
        // so normal handling continues.
        rootView.setOnTouchListener((v, event) ->
        {
            hideSoftInputFromWindow();
            return false;
        });

        // タイトルを設定
        TextView textView = findViewById(R.id.title);
        textView.setText(R.string.StepCountRegistration);

        // ヘッダー部の戻るボタン
        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        // ヘッダー部の保存ボタン
        saveBtn = findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);

        //測定日
        stepDate = findViewById(R.id.stepDate);
        stepDate.setOnClickListener(view ->
        {
            hideSoftInputFromWindow();

            // The picker may select up to the current moment; its lower bound reuses the same
            // constant that execSetStepManApi compares against.
            long maxSelectiveDate = System.currentTimeMillis();
            long minSelectiveDate = 2147500000L;
            DatePickerDialogFragment dialogFragment = DatePickerDialogFragment.getInstance(stepDateCalendar.getTime(), minSelectiveDate, maxSelectiveDate);

            showDialogFragment(dialogFragment, TAG_DATE_PICKER);
            // Revalidates with the current values right after showing the picker; the picked date
            // is validated again in onDateSet.
            checkRequiredItem();
        });
        stepDateCalendar.setTimeInMillis(System.currentTimeMillis());
        stepDate.setText(Util.getFormattedDateYMD(this, stepDateCalendar.getTimeInMillis()));

        //データ取得用（時刻を0時0分0秒にする）
        stepDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        stepDateCalendar.set(Calendar.MINUTE, 0);
        stepDateCalendar.set(Calendar.SECOND, 0);

        //測定値
        stepText = findViewById(R.id.stepText);
        stepText.setOnFocusChangeListener((view, b) -> {
            // When the field loses focus, making the root view focusable and giving it focus keeps
            // focus off the text field before the keyboard is hidden.
            if (!b) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        stepText.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the keyboard validates and closes input; returning true consumes the action
            // so the default IME handling does not run.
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
        stepText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change re-runs validation, so the save button follows the field as
                // the user types.
                checkRequiredItem();
            }
        });

        // インテントパラメータを取得する
        Intent intent = getIntent();
        StepData data = null;
        if (intent != null){
            if (intent.hasExtra("key_intent_param")) {
                data = (StepData) intent.getSerializableExtra("key_intent_param");
            }
        }
        if (data != null) {
            // 歩数がない（新規）場合は、設定値をもとにStepDataを生成
            if (TextUtils.isEmpty(data.step)){
                // A new entry copies the calendar's zeroed timestamp and the still-empty text
                // field, so checkObject reports unchanged until the user edits something.
                stepData = new StepData();
                stepData.id = "0";
                stepData.date = String.valueOf(stepDateCalendar.getTimeInMillis());
                stepData.step = stepText.getText().toString();
            } else {
                stepData = data;
                // The incoming date is read as milliseconds and the calendar keeps that exact
                // time, so later picks in onDateSet keep this time of day.
                stepDateCalendar.setTimeInMillis(Long.valueOf(data.date));
                stepDate.setText(Util.getFormattedDateYMD(this, Long.valueOf(data.date)));
                stepText.setText(data.step);

                // 削除ボタン
                LinearLayout stepDeleteFooter = findViewById(R.id.stepDeleteFooter);
                stepDeleteFooter.setVisibility(View.VISIBLE);
                Button footerButton = findViewById(R.id.footerButton);
                // The footer button only becomes visible here, when the extra already carried a
                // step, so delete is offered only for an existing entry.
                footerButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
                footerButton.setText(getString(R.string.StepCount_Delete));
                footerButton.setVisibility(View.VISIBLE);
                footerButton.setOnClickListener(this);
            }
        }

        checkRequiredItem();

    }

    /**
     * Hides the keyboard using the root view's window token, then clears focus so no field keeps
     * the cursor.
     */
    public void hideSoftInputFromWindow(){
        InputMethodManager inputMethodManager =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                rootView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        rootView.clearFocus();
    }
    /**
     *  歩数値保存
     */
    private void execSetStepManApi() {

        // Builds a fresh StepData rather than changing the field, so checkObject still compares
        // against the loaded values if the save fails; id falls back to "0" when nothing was
        // loaded.
        StepData stepData = new StepData();
        stepData.id = this.stepData != null ? this.stepData.id : "0";
        long tmpTimestamp = stepDateCalendar.getTimeInMillis();
        // The calendar gives milliseconds, so a current date exceeds the threshold and is divided
        // by 1000; for example 1,700,000,000,000 becomes 1,700,000,000 and is sent as that decimal
        // string.
        if (tmpTimestamp > 2147500000L) {
            tmpTimestamp = tmpTimestamp / 1000L;
        }
        stepData.date = String.valueOf(tmpTimestamp);
        stepData.step = stepText.getText().toString();
        stepData.manual_flg = "1";

        // Results arrive through the SetStepManApiCallback methods below; only the success
        // callback changes the screen.
        setStepManApi = new SetStepManApi(this, this, false);
        setStepManApi.execSetStepManApi(stepData);
    }

    /**
     *  歩数値保存APIが成功したことを通知する
     */
    @Override
    public void setStepManApiSuccessful() {
        // Returns RESULT_OK with an empty intent and closes, so the caller can tell that a save
        // happened.
        Intent intent = new Intent();

        // インテントパラメータを設定する
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     *  歩数値保存APIの処理がキャンセルされたことを通知する
     *
     *  @param responseBody レスポンスのボディ(JSON)
     **/
    @Override
    public void setStepManApiCancel(JSONObject responseBody){

    }

    /**
     *  歩数値保存APIの実行中にエラーが発生したことを通知する
     *
     *  @param errorResponse レスポンスのエラー情報
     **/
    @Override
    public void setStepManApiError(ErrorResponse errorResponse){

    }

    /**
     *  歩数値保存APIの実行中にレスポンスエラーが発生したことを通知する
     *
     *  @param responseBody レスポンスのボディ(JSON)
     **/
    @Override
    public void setStepManApiResponseError(JSONObject responseBody){

    }
    /**
     *  歩数値削除
     */
    private void execDelStepApi() {
        delStepApi = new DelStepApi(this, this, false);
        // stepData is non-null here because onClick only opens the confirm dialog when it is set.
        delStepApi.execDelStepApi(stepData.id, false);
    }

    /**
     *  歩数値削除APIが成功したことを通知する
     */
    @Override
    public void delStepApiSuccessful() {
        // Returns RESULT_OK with an empty intent and closes, the same result a successful save
        // reports.
        Intent intent = new Intent();

        // インテントパラメータを設定する
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     *  歩数値削除APIの処理がキャンセルされたことを通知する
     *
     */
    @Override
    public void delStepApiCancel(JSONObject response) {
    }

    /**
     *  歩数値削除APIの実行中にエラーが発生したことを通知する
     *
     *  @param errorResponse レスポンスのエラー情報
     **/
    @Override
    public void delStepApiError(ErrorResponse errorResponse){

    }

    /**
     *  歩数値削除APIの実行中にレスポンスエラーが発生したことを通知する
     *
     *  @param responseBody レスポンスのボディ(JSON)
     **/
    @Override
    public void delStepApiResponseError(JSONObject responseBody){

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
        // Sets RESULT_CANCELED without finishing; closing on the back key goes through onKeyDown
        // and checkData.
        Intent intent = new Intent();
        // インテントパラメータを設定する
        setResult(Activity.RESULT_CANCELED, intent);
    }

    @Override
    public void onClick(View v) {
        // 連続クリック無効
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.img_back:
                // 戻る
                checkData();
                break;
            case R.id.rightTextView:
                // 歩数値保存
                execSetStepManApi();
                break;
            case R.id.footerButton:
                // 歩数値削除
                if(null == stepData){
                    break;
                }
                showConfirmDialog();
                break;
            default:
                break;
        }
        new Handler(getMainLooper()).postDelayed(() -> {v.setEnabled(true);}, EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * Disables save first, then returns early at the first failing check so the button stays
     * disabled; only when every present field passes is it re-enabled. Any exception, such as a
     * parse failure, is logged and also leaves save disabled.
     */
    private void checkRequiredItem() {
        try {

            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            // 測定日
            if (stepDate != null) {
                stepDate.setError(null);
                if(TextUtils.isEmpty(stepDate.getText().toString())){
                    return;
                }

                SimpleDateFormat sdf = null;
                // The pattern chosen from Common.getLocale must match the text the date field
                // shows, otherwise parse throws and save stays disabled.
                if(Locale.GERMAN.equals(Common.getLocale(this))) {
                    sdf = new SimpleDateFormat("dd.MM.yy", Common.getLocale(this));
                }
                else if(Locale.KOREAN.equals(Common.getLocale(this))) {
                    sdf = new SimpleDateFormat("yy. M. dd.", Common.getLocale(this));
                }
                else{
                    sdf = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(this));
                }

                Date pickDate = sdf.parse(stepDate.getText().toString());
                // A date after the current moment keeps save disabled.
                if(pickDate.after(new Date())){
                    return;
                }
            }

            // 歩数
            if (stepText != null) {
                stepText.setError(null);
                String stepStr= stepText.getText().toString();
                if(TextUtils.isEmpty(stepStr)){
                    return;
                }
                // For example "0" keeps save disabled, "1234" enables it, and text too large for
                // an int throws NumberFormatException, which the catch turns into a disabled
                // button.
                int stepInt = Integer.parseInt(stepStr);
                if(stepInt == 0) {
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
     * Finishes with RESULT_CANCELED when nothing changed; otherwise asks through showCancelDialog,
     * whose positive button does the same.
     */
    public void checkData(){
        if(checkObject()){
            Intent intent = new Intent();
            // インテントパラメータを設定する
            setResult(Activity.RESULT_CANCELED, intent);
            finish();

        } else {
            showCancelDialog();
        }
    }
    
    /**
     * True only when stepData exists, its date string equals the calendar's current milliseconds
     * and its step equals the field text; a new entry with an untouched form counts as unchanged,
     * but typing "5" makes it changed.
     */
    private boolean checkObject() {
        if(null == stepData){
            return false;
        }
        if(stepData.date.equals(String.valueOf(stepDateCalendar.getTimeInMillis())) == false){
            return false;
        }
        if(stepData.step.equals(stepText.getText().toString()) == false){
            return false;
        }
        return true;
    }

    /**
     * 終了確認ダイアログの表示
     */
    public void showCancelDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.StepCount_EndEdit));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle)
                , (dialog, which) -> {
                    Intent intent = new Intent();
                    // インテントパラメータを設定する
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                });
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);

        data.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, with the transaction possibly lost if the activity is restored.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkData();
                // Returns false after checkData, which has already either finished or shown the
                // dialog.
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
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Ignores the callback when the picker view is not on screen.
        if (!view.isShown()) {
            return;
        }
        // set(year, month, day) leaves hour, minute and second as they were, so a new entry stays
        // at midnight; month is zero-based in both DatePicker and Calendar.
        stepDateCalendar.set(year, month, day);

        stepDate.setText(Util.getFormattedDateYMD(this, stepDateCalendar.getTimeInMillis()));

        checkRequiredItem();
    }
    
    /**
     * 削除確認ダイアログの表示
     */
    private void showConfirmDialog() {

        DialogData data = new DialogData();
        data.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk)
                , (dialog, which) -> {
                    // Deletion starts only after the user confirms; a cancelled dialog leaves the
                    // entry untouched.
                    execDelStepApi();
                });
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);

        data.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();

    }
}
