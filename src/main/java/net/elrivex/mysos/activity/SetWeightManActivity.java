/*
 * Lets the user enter or edit a weight and optional body-fat reading for a chosen date and time,
 * then saves or deletes it through the network API callbacks and returns RESULT_OK to the caller.
 * A single Calendar, bwDateCalendar, holds the selected moment; the date picker, time picker and
 * initial intent data all write to it, and saving reads it. Every input change calls
 * checkRequiredItem, which enables the save button only when all fields pass validation. On
 * leaving, checkObject compares the screen against the record passed in and either finishes at
 * once or asks for confirmation.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.DatePickerDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.DelWeightApi;
import net.elrivex.mysos.network.api.SetWeightManApi;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * Screen for registering, editing or deleting one weight/body-fat entry. It handles its own clicks
 * and date-picker results, and receives the callbacks of the save and delete APIs.
 */
public class SetWeightManActivity extends BaseFragmentActivity implements
        View.OnClickListener,
        SetWeightManApi.SetWeightManApiCallback,
        DatePickerDialog.OnDateSetListener,
        DelWeightApi.DelWeightApiCallback{

    /** ログ用タグ */
    private static final String TAG = SetWeightManActivity.class.getSimpleName();
    /**
     * Fragment tag used when showing the date picker dialog.
     */
    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";
    public static final int REQUEST_CODE = 1;
    /**
     * Milliseconds a clicked view stays disabled in onClick before it is re-enabled, so quick
     * repeated taps do not fire twice.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    private LinearLayout rootView;
    private TextView saveBtn;
    private TextView bwDate;
    private TextView bwTime;
    private EditText weightText;
    private EditText bodyFatText;
    /**
     * Shared selected date and time. onCreate, onDateSet and the time picker write to it;
     * execSetWeightManApi and checkObject read it.
     */
    private Calendar bwDateCalendar = Calendar.getInstance();
    /**
     * Formats only hour and minute for the time label, with a 24-hour hour that has no leading
     * zero, e.g. 7:05.
     */
    private SimpleDateFormat simpleDateFormat;
    private DelWeightApi delWeightApi;

    private SetWeightManApi setWeightManApi;
    private WeightData weightData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.set_weight_layout);

        rootView = findViewById(R.id.viewRoot);
        // Touching the background closes the keyboard. Returning false leaves the touch
        // unconsumed, so normal handling of the event still continues.
        rootView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow();
            return false;
        });

        // The time label shows only this format's output, and checkRequiredItem later parses that
        // text back with its own "HH:mm" pattern.
        simpleDateFormat =  new SimpleDateFormat("H:mm", Locale.JAPAN);

        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.HealthInfo_WeightAndBodyFatRegistration));
        
        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        saveBtn = findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);

        bwDate = findViewById(R.id.bwDate);
        // Opens the date picker seeded with the current selection. The picked value arrives later
        // through onDateSet, so the checkRequiredItem call here runs before any new date is set.
        bwDate.setOnClickListener(v ->{
            hideSoftInputFromWindow();
            // 日付選択ダイアログ表示
            DatePickerDialogFragment fragment = DatePickerDialogFragment.getInstance(bwDateCalendar.getTime(), 2147500000L, System.currentTimeMillis());
            showDialogFragment(fragment, TAG_DATE_PICKER);

            // 項目チェック
            checkRequiredItem();

        });
        // The default selection is the current moment. It is shown as a formatted date, and its
        // seconds are zeroed a few lines below.
        bwDateCalendar.setTimeInMillis(System.currentTimeMillis());
        bwDate.setText(Util.getFormattedDateYMD(this, bwDateCalendar.getTimeInMillis()));

        bwTime = findViewById(R.id.bwTime);
        // The time picker uses 24-hour mode and starts at the hour and minute already held in
        // bwDateCalendar.
        bwTime.setOnClickListener(v -> {
            hideSoftInputFromWindow();

            // 時間選択ダイアログ表示
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) ->{

                // 選択した時間を保持
                bwDateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                // Seconds are zeroed so the stored time matches the minute precision shown in the
                // label.
                bwDateCalendar.set(Calendar.MINUTE, minute);
                bwDateCalendar.set(Calendar.SECOND, 0);
                bwTime.setText(simpleDateFormat.format(bwDateCalendar.getTime()));

                // 項目チェック
                checkRequiredItem();

            }, bwDateCalendar.get(Calendar.HOUR_OF_DAY), bwDateCalendar.get(Calendar.MINUTE), true);
            timePickerDialog.show();
        });
        // Setting hour and minute to their own values leaves them unchanged. Only the seconds
        // reset matters here, for the default time.
        bwDateCalendar.set(Calendar.HOUR_OF_DAY, bwDateCalendar.get(Calendar.HOUR_OF_DAY));
        bwDateCalendar.set(Calendar.MINUTE, bwDateCalendar.get(Calendar.MINUTE));
        bwDateCalendar.set(Calendar.SECOND, 0);
        bwTime.setText(simpleDateFormat.format(bwDateCalendar.getTime()));

        weightText = findViewById(R.id.weightText);
        // When the weight field loses focus, the root view takes focus and the keyboard is hidden,
        // so no text field keeps the cursor.
        weightText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        // The keyboard's Done action validates, moves focus to the root view and hides the
        // keyboard. Returning true consumes the action, so the default Done handling does not run.
        weightText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // 項目のチェックを行う
                checkRequiredItem();

                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();

                return true;
            }
            return false;
        });
        // Re-validates after every edit, so the save button follows the weight text as it is
        // typed.
        weightText.addTextChangedListener(new TextWatcher() {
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

        bodyFatText = findViewById(R.id.bodyFatText);
        bodyFatText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
            }
        });
        bodyFatText.setOnEditorActionListener((v, actionId, event) ->{
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 項目のチェックを行う
                checkRequiredItem();

                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();

                return true;
            }
            return false;
        });
        bodyFatText.addTextChangedListener(new TextWatcher() {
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


        Intent intent = getIntent();
        // Without the extra, weightData stays null. checkObject then always reports unsaved
        // changes, and execSetWeightManApi sends id "0" as for a new record.
        if (intent == null || !intent.hasExtra("key_intent_param")) {
            weightData = null;
        } else {
            weightData = (WeightData) intent.getSerializableExtra("key_intent_param");
        }

        // A record with an empty date counts as new. It is rebuilt with id "0" and the current
        // screen values, so checkObject sees no change until the user edits something.
        if (weightData != null) {
            // 初期処理
            if (TextUtils.isEmpty(weightData.date)) {
                weightData = new WeightData();
                weightData.id = "0";
                weightData.date = String.valueOf(bwDateCalendar.getTimeInMillis());
                weightData.weight = weightText.getText().toString();
                weightData.bodyfat = bodyFatText.getText().toString();
            } else {
                // For an existing record, the date string is parsed as a millisecond timestamp. It
                // drives both the calendar and the date and time labels.
                bwDateCalendar.setTimeInMillis(Long.parseLong(weightData.date));
                bwDate.setText(Util.getFormattedDateYMD(this, Long.parseLong(weightData.date)));
                bwTime.setText(simpleDateFormat.format(bwDateCalendar.getTime()));
                weightText.setText(weightData.weight);
                // A stored body fat of "0" is shown as an empty field. checkObject maps "0" to ""
                // in the same way, so the unedited screen still matches the record.
                if (!weightData.bodyfat.equals("0"))
                    bodyFatText.setText(weightData.bodyfat);

                // The delete footer is made visible only for a record that already has a date. Its
                // button's clicks go to onClick through the footerButton id.
                LinearLayout deleteBtn = findViewById(R.id.bwDeleteFooter);
                deleteBtn.setVisibility(View.VISIBLE);

                Button delBtn = findViewById(R.id.footerButton);
                delBtn.setTextColor(getResources().getColor(R.color.holo_red_dark));
                delBtn.setText(getString(R.string.WeightAndBodyFat_Delete));
                delBtn.setVisibility(View.VISIBLE);
                delBtn.setOnClickListener(this);
            }
        }
        // Runs once after the fields are filled, so the save button's initial state reflects the
        // loaded or default values.
        checkRequiredItem();
    }

    /**
     * キーボードを隠す
     */
    public void hideSoftInputFromWindow() {
        // Hides the keyboard using the root view's window token, then clears the root view's
        // focus.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        rootView.clearFocus();
    }

    /**
     * 体重・体脂肪登録
     */
    private void execSetWeightManApi() {
        // Builds a fresh request object from the current screen values. The record passed in
        // through the intent is used only for its id, with "0" when there is none.
        WeightData weight = new WeightData();
        weight.id = weightData != null ? weightData.id : "0";
        long timeInMillis = bwDateCalendar.getTimeInMillis();
        // Timestamps above this threshold are divided by 1000 with integer division. For example,
        // 1,700,000,000,123 becomes 1,700,000,000, and any value at or below the threshold is sent
        // as is.
        if (timeInMillis > 2147500000L) {
            timeInMillis /= 1000L;
        }
        weight.date = String.valueOf(timeInMillis);
        weight.weight = weightText.getText().toString();
        weight.bodyfat = bodyFatText.getText().toString();
        // Entries saved from this screen are always sent with manual_flg "1".
        weight.manual_flg = "1";

        setWeightManApi = new SetWeightManApi(this, this, false);
        setWeightManApi.execSetWeightManApi(weight);
    }

    @Override
    public void setWeightManApiCancel(JSONObject response) {

    }

    @Override
    public void setWeightManApiError(ErrorResponse response) {

    }

    @Override
    public void setWeightManApiResponseError(JSONObject response) {

    }

    /**
     * Only the success callback closes the screen. Cancel and error callbacks are empty, so on
     * failure the screen stays open with its input intact.
     */
    @Override
    public void setWeightManApiSuccessful() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 体重・体脂肪の削除
     */
    private void execDelWeightApi() {
        // This is reached only from the delete confirmation, which onClick shows only when
        // weightData is not null, so weightData.id is available here.
        delWeightApi = new DelWeightApi(this, this, false);

        delWeightApi.execDelWeightApi(weightData.id, false);
    }

    @Override
    public void DelWeightApiCancel(JSONObject response) {

    }

    @Override
    public void DelWeightApiError(ErrorResponse response) {

    }

    @Override
    public void DelWeightApiResponseError(JSONObject response) {

    }

    /**
     * A successful delete returns RESULT_OK like a save, so the caller handles both outcomes the
     * same way.
     */
    @Override
    public void DelWeightApiSuccessful() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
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

    /**
     * Sets RESULT_CANCELED without calling super or finish. Back-key presses are handled first in
     * onKeyDown through checkData.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is disabled before dispatch and re-enabled after EXECUTABLE_INTERVAL.
        // This applies to every id, including the default case.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back:
                // 戻るボタン押下時
                checkData();
                break;
            case R.id.rightTextView:
                execSetWeightManApi();
                break;
            case R.id.footerButton:
                if (weightData != null) {
                    // 削除ダイアログの表示
                    showConfirmDialog();
                }
                break;
            default:
                break;
        }

        // The re-enable is posted to the main looper, so it runs on the UI thread 500 ms later
        // even if the activity has started to finish.
        Handler h = new Handler(getMainLooper());
        h.postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * 保存ボダンの制御
     */
    private void checkRequiredItem() {
        // The save button starts disabled, and each failed check below returns early. Only a run
        // that passes every check reaches the block that enables it.
        try {
            // 初期状態は保存を不可にしておく
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }

            // 日付の項目はエラーにしない
            if (bwDate != null) {
                bwDate.setError(null);

                String strDate = bwDate.getText().toString();
                // 選択無しの場合は保存不可のまま戻す
                if (TextUtils.isEmpty(strDate)) {
                    return;
                }
            }

            if (bwTime != null) {
                bwTime.setError(null);

                String strTime = bwTime.getText().toString();
                // 選択無しの場合は保存不可のまま戻す
                if (TextUtils.isEmpty(strTime)) {
                    return;
                }
            }

            // The label text is parsed back into a Date to reject future moments. The pattern
            // depends on the app locale: German "dd.MM.yy HH:mm", Korean "yy. M. dd. HH:mm",
            // otherwise "yyyy/MM/dd HH:mm". A parse failure throws into the catch block below,
            // which leaves saving disabled.
            if (bwDate != null && bwTime != null) {
                SimpleDateFormat dateFormat = null;
                if (Locale.GERMAN.equals(Common.getLocale(this))) {
                    dateFormat = new SimpleDateFormat("dd.MM.yy HH:mm", Common.getLocale(this));
                } else if (Locale.KOREAN.equals(Common.getLocale(this))) {
                    dateFormat = new SimpleDateFormat("yy. M. dd. HH:mm", Common.getLocale(this));
                } else {
                    dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Common.getLocale(this));
                }
                String strDate = bwDate.getText().toString() + " " + bwTime.getText().toString();
                Date selectDate = dateFormat.parse(strDate);

                // A date and time later than now keeps the save button disabled. For example,
                // today at 23:59 chosen at 10:00 stays unsavable until that minute passes.
                if (selectDate.after(new Date())){
                    return;
                }
            }

            // weightの項目はエラーにしない
            if (weightText != null) {
                weightText.setError(null);

                // Weight is required. "" and ".5" return early, "0" and "0.0" both parse to zero
                // and return, and "60.5" passes. Text that is not a number makes parseDouble throw
                // into the catch block.
                String strWeight = weightText.getText().toString();
                // 未入力の場合は保存不可のまま戻す
                if (TextUtils.isEmpty(strWeight)) {
                    return;
                }

                // 先頭が . では何もせずに戻す
                if (strWeight.indexOf(".") == 0) {
                    return;
                }

                // 数値が0の場合は保存不可のまま戻す
                double dWeight = Double.parseDouble(strWeight);
                if (dWeight == 0) {
                    return;
                }
            }

            // bodyFatの項目はエラーにしない
            if (bodyFatText != null) {
                bodyFatText.setError(null);

                // Body fat is optional. An empty string passes, a leading "." or a value of zero
                // blocks saving, and a value such as "22.3" passes.
                String strBodyFat = bodyFatText.getText().toString();

                // 先頭が . では何もせずに戻す
                if (strBodyFat.indexOf(".") == 0) {
                    return;
                }
                // 未入力の場合は入力済みとみなす
                if (!TextUtils.isEmpty(strBodyFat)) {
                    double dBodyFat = Double.parseDouble(strBodyFat);
                    if (dBodyFat == 0) {
                        return;
                    }
                }
            }

            // すべての項目の入力が済んでいるため設定を有効にする
            if (saveBtn != null) {
                // Reached only when every present field passed, and this is the only place the
                // save button is turned on.
                saveBtn.setEnabled(true);
                saveBtn.setClickable(true);
                saveBtn.setTextColor(getResources().getColor(R.color.white));
            }

        } catch (Exception e) {
            // Any exception in validation is logged at debug level and swallowed. The button keeps
            // the disabled state set at the top.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Shared exit path for the toolbar back icon and the hardware back key. It finishes with
     * RESULT_CANCELED when nothing changed; otherwise it asks the user first.
     */
    public void checkData()
    {
        if (checkObject()) {

            // 設定なしで戻る
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();

        } else {

            // 未保存時のダイアログ表示
            showCancelDialog();
        }
    }
    /**
     * Returns true only when a record exists and its date millis, weight text and body fat text
     * all equal the current screen. With no record it returns false, so the discard dialog is
     * always shown.
     */
    private boolean checkObject() {
        if (weightData == null) {
            return false;
        }
        if (!weightData.date.equals(String.valueOf(bwDateCalendar.getTimeInMillis()))) {
            return false;
        }
        if (!weightData.weight.equals(weightText.getText().toString())) {
            return false;
        }

        // Maps a stored "0" body fat to "" to match how onCreate displays it. Otherwise an
        // untouched entry would look edited.
        String bodyFat = ("0".equals(weightData.bodyfat) ? "" : weightData.bodyfat);
        if (!bodyFat.equals(bodyFatText.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * 入力内容を保存せずに終了する確認ダイアログを表示する
     *
     */
    public void showCancelDialog() {

        // ダイアログの設定
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.WeightAndBodyFat_EndEdit));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // Confirming discards the input: the screen returns RESULT_CANCELED to the caller and
        // finishes.
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            SetWeightManActivity.this.finish();
        });

        // キャンセル項目はNULLを指定する
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        // A null negative listener together with setCanceled(true) leaves the dialog dismissible
        // by Cancel or by back/outside touch, with no further action.
        data.setCanceled(true);

        // ダイアログの表示
        MySOSDialogFragment frag = MySOSDialogFragment.newInstance(data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frag, null);
        // The dialog fragment is added with no tag. commitAllowingStateLoss lets the commit go
        // through even after the activity state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // For the back key, checkData decides between finishing and the discard dialog, and false
        // is returned without passing the key to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkData();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent intent) {
        super.onActivityResult(reqCode, resCode, intent);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Date callbacks from a picker whose view is not on screen are ignored, so only a visible
        // picker can change the selection.
        if (!view.isShown()) {
            // ピッカーが表示されていない場合は何もしない
            return;
        }

        // Calendar months are zero-based, matching monthOfYear. Hour, minute and seconds stay as
        // already set, so changing the date keeps the chosen time.
        bwDateCalendar.set(year, monthOfYear, dayOfMonth);
        bwDate.setText(Util.getFormattedDateYMD(this, bwDateCalendar.getTimeInMillis()));

        // 項目チェック
        checkRequiredItem();
    }

    private void showConfirmDialog() {

        // ダイアログの設定
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        // Deletion runs only after the user confirms. The screen closes only when
        // DelWeightApiSuccessful is called.
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> {
            execDelWeightApi();
        });
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        data.setCanceled(true);

        // ダイアログの表示
        MySOSDialogFragment frag = MySOSDialogFragment.newInstance(data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frag, null);
        transaction.commitAllowingStateLoss();
    }
}
