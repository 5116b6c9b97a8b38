/*
 * Runs the screen for entering a new blood glucose reading or editing an existing one: date, time,
 * value, timing category and memo. onCreate wires the views and reads an optional GluData from the
 * intent. An empty date there means a new entry and yields a baseline record; otherwise the fields
 * are filled from the record and a delete footer is shown. Every edit reruns checkRequiredItem,
 * which toggles the save button. Save sends a GluData built from the fields through SetGluManApi,
 * and delete confirms and then calls DelGluApi. Back navigation compares the fields with the
 * baseline in gluData before leaving, and gluDateCalendar holds the selected date and time shared
 * by all of these steps.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.DatePickerDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.DelGluApi;
import net.elrivex.mysos.network.api.SetGluManApi;
import net.elrivex.mysos.network.data.GluData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.InputFilterMinMax;

import org.json.JSONObject;

/**
 * 血糖値入力画面
 *
 */
public class SetGluManActivity extends BaseFragmentActivity
        implements View.OnClickListener, SetGluManApi.SetGluManApiCallback, DatePickerDialog.OnDateSetListener
        , DelGluApi.DelGluApiCallback {

    /**
     * ログ出力用のTAG
     */
    private static final String TAG = "SetGluManActivity";
    /**
     * リクエストコード
     */
    public static final int REQUEST_CODE = 1;

    // 日付選択用
    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";

    /**
     * Milliseconds that onClick keeps a tapped view disabled before a main-looper Handler
     * re-enables it, so fast repeated taps do not start the same action twice.
     */
    private static final long EXECUTABLE_INTERVAL = 500; // 多重になるのを制御する

    /**
     * Created anew for each save in execSetGluManApi; its outcome arrives on this activity's
     * SetGluManApiCallback methods.
     */
    private SetGluManApi setGluManApi;

    /**
     * 血糖値削除用API
     */
    private DelGluApi delGluApi;
    /**
     * ルートView
     */
    private LinearLayout rootView;

    /**
     * 測定日時
     */
    private Calendar gluDateCalendar = Calendar.getInstance();

    /**
     * Baseline record for this session, set in onCreate only when the intent carries a GluData.
     * checkObject compares the fields with it, execSetGluManApi takes its id and execDelGluApi
     * deletes by its id. When it stays null, checkObject reports a change.
     */
    private GluData gluData;

    /**
     * 血糖値入力 日付
     */
    private TextView gluDate;
    /**
     * 血糖値入力 時刻
     */
    private TextView gluTime;
    /**
     * 血糖値入力 測定項目
     */
    private TextView gluTimingText;

    /**
     * 血糖値入力 記入欄
     */
    private EditText gluMemo;

    /**
     * 血糖値入力 血糖値
     */
    private EditText gluText;
    /**
     * 測定タイミングリスト
     */
    private ArrayList<String> timingList;

    /**
     * 時刻表示用フォーマット
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * 保存ボタン
     */
    private TextView saveBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_glu_layout);

        rootView = findViewById(R.id.viewRoot);

        // Touching the root layout hides the keyboard; returning false leaves the touch
        // unconsumed.
        rootView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow();
            return false;
        });

        // 24-hour pattern with no leading zero on the hour, so 9:05 and 21:30 display as shown.
        simpleDateFormat = new SimpleDateFormat("H:mm", Locale.JAPAN);
        final TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.BloodGlucose));

        // 戻るボタン
        findViewById(R.id.img_back).setOnClickListener(this);

        // 保存ボタンの表示
        saveBtn = findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);

        // 血糖測定日
        gluDate = findViewById(R.id.gluDate);
        findViewById(R.id.gluDateArea).setOnClickListener(this);
        // A new reading defaults to the current moment; the same millisecond value becomes the
        // baseline date for a new entry below.
        gluDateCalendar.setTimeInMillis(System.currentTimeMillis());
        gluDate.setText(Util.getFormattedDateYMD(SetGluManActivity.this, gluDateCalendar.getTimeInMillis()));

        // 血糖測定時刻
        gluTime = findViewById(R.id.gluTime);
        findViewById(R.id.gluTimeArea).setOnClickListener(this);
        // Setting hour and minute to their own values leaves them unchanged; only the seconds are
        // zeroed here, and milliseconds keep their current value.
        gluDateCalendar.set(Calendar.HOUR_OF_DAY, gluDateCalendar.get(Calendar.HOUR_OF_DAY));
        gluDateCalendar.set(Calendar.MINUTE, gluDateCalendar.get(Calendar.MINUTE));
        gluDateCalendar.set(Calendar.SECOND, 0);
        gluTime.setText(simpleDateFormat.format(gluDateCalendar.getTime()));

        // 血糖値入力
        gluText = findViewById(R.id.gluText);
        // The filter gets the bounds 0 and 350; checkRequiredItem also rejects 0, so save is
        // enabled only for 1 to 350.
        gluText.setFilters(new InputFilter[]{new InputFilterMinMax("0", "350")});
        // On losing focus, rootView is made focusable so it can take the focus, the keyboard is
        // hidden and the inputs are revalidated.
        gluText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                checkRequiredItem();
            }
        });

        // The Done key moves focus to the root and hides the keyboard, and returning true consumes
        // the action; other actions fall through to default handling.
        gluText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                hideSoftInputFromWindow();
                return true;
            }

            return false;
        });

        // テキスト変更時に必須項目をチェック
        gluText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // 必須項目チェック
                checkRequiredItem();
            }
        });

        // 測定項目
        gluTimingText = findViewById(R.id.gluTimingText);
        findViewById(R.id.gluTimingArea).setOnClickListener(this);

        // 測定コメント
        gluMemo = findViewById(R.id.gluMemo);

        // 血糖値入力リスト画面から遷移
        GluData gluData = null;
        Intent intent = this.getIntent();
        // The extra is optional; without it gluData stays null and the screen opens with defaults
        // and no delete footer.
        if (intent != null && intent.hasExtra("key_intent_param")) {
            gluData = (GluData) intent.getSerializableExtra("key_intent_param");
        }
        if (gluData != null) {
            // An empty date marks a new entry. The baseline gets id "0", the current calendar
            // time, the still-empty text fields and timing "0", so checkObject sees no change
            // until the user edits something.
            if (TextUtils.isEmpty(gluData.date)) {
                // 新規登録
                this.gluData = new GluData();
                this.gluData.id = "0";
                this.gluData.date = String.valueOf(gluDateCalendar.getTimeInMillis());
                this.gluData.glu = gluText.getText().toString();
                this.gluData.timing = "0";
                this.gluData.memo = gluMemo.getText().toString();

            } else {
                // 編集
                this.gluData = gluData;
                // The stored date is epoch milliseconds as a string; a non-numeric value makes
                // Long.parseLong throw NumberFormatException.
                gluDateCalendar.setTimeInMillis(Long.parseLong(gluData.date));
                gluDate.setText(Util.getFormattedDateYMD(SetGluManActivity.this, Long.parseLong(gluData.date)));
                gluTime.setText(simpleDateFormat.format(gluDateCalendar.getTime()));
                gluText.setText(gluData.glu);


                if (!gluData.timing.equals("0")) {
                    gluTimingText.setText(gluData.timing);
                }

                // The timing code is turned into its display label through the key/value pairs in
                // R.xml.glu; execSetGluManApi and checkObject map the label back with
                // convCharToCode.
                Bundle extras = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.glu);
                gluTimingText.setText(GetResourcesKeyValue.convCodeToChar(extras, gluData.timing));

                gluMemo.setText(gluData.memo);

                // 血糖値削除ボタン

                LinearLayout deleteFooter = findViewById(R.id.gluDeleteFooter);
                // The delete footer appears only in edit mode, so the footerButton case in onClick
                // is reachable only when gluData holds an existing record.
                deleteFooter.setVisibility(View.VISIBLE);

                Button btn = findViewById(R.id.footerButton);
                btn.setTextColor(getResources().getColor(R.color.holo_red_dark));
                btn.setText(getString(R.string.DeleteBloodGlucose));
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(this);

            }
        }
        // 必須項目チェック
        checkRequiredItem();
    }

    /**
     * Uses rootView's window token because the focused EditText may vary; clearing focus
     * afterwards fires gluText's focus listener if it held focus.
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        rootView.clearFocus();
    }

    /**
     * SetGluManApi
     */
    private void execSetGluManApi() {
        GluData data = new GluData();
        data.id = gluData != null ? gluData.id : "0";
        long gluDateStr = gluDateCalendar.getTimeInMillis();
        // Values above 2147500000 are taken as milliseconds and sent as seconds, e.g.
        // 1700000000123 becomes 1700000000; smaller values pass unchanged.
        data.date = String.valueOf(gluDateStr > 2147500000L ? gluDateStr / 1000 : gluDateStr);
        // Parsing and re-stringifying strips leading zeros, e.g. "085" is sent as "85"; empty or
        // non-numeric text throws NumberFormatException.
        data.glu = String.valueOf(Integer.parseInt(String.valueOf(gluText.getText())));
        Bundle extras = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.glu);
        // The shown label is mapped back to its code from R.xml.glu, and an empty key becomes
        // timing "0".
        String key = GetResourcesKeyValue.convCharToCode(extras, String.valueOf(gluTimingText.getText()));
        data.timing = TextUtils.isEmpty(key) ? "0" : key;
        data.memo = String.valueOf(gluMemo.getText());
        // Every record sent from this screen carries manual_flg "1".
        data.manual_flg = "1";

        setGluManApi = new SetGluManApi(this, this, false);
        setGluManApi.execSetGluManApi(data);
    }

    @Override
    public void setGluManApiSuccessful() {
        // Returns RESULT_OK with an empty intent to the starting activity and closes; delete
        // success below does the same.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * No action on cancel or error here; the screen stays open and the fields keep their values.
     */
    @Override
    public void setGluManApiCancel(final JSONObject o) {
    }

    @Override
    public void setGluManApiError(final ErrorResponse errorResponse) {
    }

    @Override
    public void setGluManApiResponseError(final JSONObject o) {
    }

    /**
     * DelGluApi
     */
    private void execDelGluApi() {
        // Needs gluData to be non-null; it is reached only from showConfirmDialog, which onClick
        // opens only when gluData is set.
        delGluApi = new DelGluApi(this, this, false);
        delGluApi.execDelGluApi(gluData.id, false);
    }

    @Override
    public void delGluApiSuccessful() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void delGluApiCancel(JSONObject o) {
    }

    @Override
    public void delGluApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void delGluApiResponseError(JSONObject o) {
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
        // Sets RESULT_CANCELED without calling super, so the activity is not closed here;
        // onKeyDown sends KEYCODE_BACK to checkData instead.
        setResult(Activity.RESULT_CANCELED, new Intent());
    }

    @Override
    public void onClick(final View v) {
        // Disabling first keeps a second tap from re-entering while this one runs; the view is
        // re-enabled after EXECUTABLE_INTERVAL at the end.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back:
                // 戻るボタン押下時の処理
                checkData();
                break;
            case R.id.rightTextView:
                // 保存ボタン押下時の処理
                execSetGluManApi();
                break;
            case R.id.gluDateArea:
                // 日選択ダイアログ
                hideSoftInputFromWindow();
                // Opens the picker on the current selection, with the constant 2147500000 and the
                // current time as extra arguments; checkRequiredItem below runs when the dialog
                // opens, and onDateSet revalidates after a date is picked.
                DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.getInstance(gluDateCalendar.getTime(), 2147500000L, System.currentTimeMillis());
                showDialogFragment(datePickerDialogFragment, TAG_DATE_PICKER);
                checkRequiredItem();
                break;
            case R.id.gluTimeArea:
                // 血糖測定 時刻
                hideSoftInputFromWindow();
                // The 24-hour picker starts at the current hour and minute; a pick zeroes the
                // seconds, so checkObject sees a change if the stored time had seconds.
                new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                    gluDateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    gluDateCalendar.set(Calendar.MINUTE, minute);
                    gluDateCalendar.set(Calendar.SECOND, 0);
                    gluTime.setText(simpleDateFormat.format(gluDateCalendar.getTime()));
                    checkRequiredItem();
                }, gluDateCalendar.get(Calendar.HOUR_OF_DAY), gluDateCalendar.get(Calendar.MINUTE), true).show();
                break;
            // 血糖項目
            case R.id.gluTimingArea:
                hideSoftInputFromWindow();
                Bundle extras = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.glu);
                // makeTimingList also fills timingList, which gluItemListener uses to map the
                // tapped index back to its label.
                final String timingArray[] = makeTimingList(extras);
                showItemSelectDialog(getString(R.string.common_measurement), timingArray, gluItemListener);
                break;

            // 血糖値削除ボタン
            case R.id.footerButton:
                if (gluData != null) {
                    showConfirmDialog();
                }
                break;
            default:
                break;
        }

        // 連打で処理が走らないように一定時間Disable
        Handler handler = new Handler(getMainLooper());
        // Re-enables the view on the main thread after the interval, e.g. 500 ms after the tap.
        handler.postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * 日付選択ダイアログの最大日付を設定します。
     *
     * @param datePickerDialog 日付選択ダイアログ
     */
    private void setDatePickerDialogRange(final DatePickerDialog datePickerDialog) {
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * 測定タイミングリストを作成
     *
     * @return 測定タイミングリスト
     */
    public String[] makeTimingList(Bundle extras) {
        // timingList is rebuilt on each call, and its order follows extras.keySet() iteration. The
        // dialog items and gluItemListener both use this one list, so the index matches.
        timingList = new ArrayList<>();
        Set<String> set = extras.keySet();
        for (String item : set) {
            String value = extras.getString(item);
            timingList.add(value);
        }
        return timingList.toArray(new String[extras.size()]);
    }

    /**
     * Choosing the ComNotSet label clears the timing text to "", which execSetGluManApi and
     * checkObject treat as "0" when convCharToCode returns an empty key; any other choice shows
     * its label.
     */
    private final DialogInterface.OnClickListener gluItemListener = (dialog, which) -> {
        if (timingList != null && timingList.size() > 0) {
            String currentItem = getResources().getString(R.string.ComNotSet);
            String editItem = timingList.get(which);
            String selectItem = !currentItem.equals(editItem) ? timingList.get(which) : "";
            gluTimingText.setText(selectItem);
        }
        enableSaveButton(checkRequiredItem());
    };

    /**
     * Sets the same enabled and colour states as checkRequiredItem, but reads the colours through
     * the current theme.
     */
    private void enableSaveButton(boolean status) {
        if(saveBtn != null) {
            if (status) {
                saveBtn.setEnabled(true);
                saveBtn.setClickable(true);
                saveBtn.setTextColor(getResources().getColor(android.R.color.white, getTheme()));
            } else {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color, getTheme()));
            }
        }
    }

    /**
     * 必須項目をチェックし、保存ボタンの有効状態を切り替える
     *
     * @return 入力が不正な場合false
     */
    private boolean checkRequiredItem() {
        // Save is disabled first, and each failing rule returns false and leaves it disabled; only
        // a run through every rule enables it again. Any exception is logged, and the method then
        // returns true with the button in whatever state it had reached.
        try {
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(getResources().getColor(R.color.common_text_color));
            }
            if (gluText != null) {
                gluText.setError(null);
                if (TextUtils.isEmpty(gluText.getText().toString())) {
                    return false;
                }

                // 1～350の数値のみ入力可能
                int glu = Integer.parseInt(gluText.getText().toString());
                // Example: "0" or "351" returns false, while "120" passes on to the date checks.
                if (glu <= 0 || 350 < glu) {
                    return false;
                }
            }

            if (gluDate != null) {
                gluDate.setError(null);
                if (TextUtils.isEmpty(gluDate.getText().toString())) {
                    return false;
                }
            }

            if (gluTime != null) {
                gluTime.setError(null);
                if (TextUtils.isEmpty(gluTime.getText().toString())) {
                    return false;
                }
            }

            if (gluDate != null && gluTime != null) {
                SimpleDateFormat sdf;
                // The pattern follows Common.getLocale so that the date text, a space and the H:mm
                // time can be parsed as one value; the default expects yyyy/MM/dd followed by a
                // time such as 9:05.
                if (Locale.GERMAN.equals(Common.getLocale(this))) {
                    sdf = new SimpleDateFormat("dd.MM.yy HH:mm", Common.getLocale(this));
                } else if (Locale.KOREAN.equals(Common.getLocale(this))) {
                    sdf = new SimpleDateFormat("yy. M. dd. HH:mm", Common.getLocale(this));
                } else {
                    sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Common.getLocale(this));
                }
                String na = gluDate.getText().toString() + " " + gluTime.getText().toString();

                Date datetime = null;
                try {
                    datetime = sdf.parse(na);
                } catch (ParseException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }

                // A reading dated after the current moment cannot be saved.
                if (datetime.after(new Date())) {
                    return false;
                }
            }

            if (gluMemo != null) {
                gluMemo.setError(null);
                // 100文字以内の入力
                if (100 < gluMemo.getText().length()) {
                    return false;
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
        return true;
    }

    /**
     * ここで各項目をチェックする。 変更されていた場合は確認ポップアップを表示して
     * 離脱するか否かの操作をさせる
     */
    public void checkData() {
        // With nothing changed the screen closes at once with RESULT_CANCELED; otherwise the user
        // confirms the discard in showCancelDialog.
        if (checkObject()) {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } else {
            showCancelDialog();
        }
    }

    /**
     * 各項目をチェックする
     *
     * @return 変更がない場合true
     */
    private boolean checkObject() {

        // With no baseline the screen is always treated as changed, so leaving always asks first.
        if (gluData == null) {
            return false;
        }

        // Compares the stored millisecond string with the calendar, so any date or time pick that
        // changes the value, even only the seconds, counts as an edit.
        if (!gluData.date.equals(String.valueOf(gluDateCalendar.getTimeInMillis()))) {
            return false;
        }

        if (!gluData.glu.equals(gluText.getText().toString())) {
            return false;
        }

        Bundle extras = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.glu);
        // Codes are compared rather than labels; an unset timing maps to "0", the same as the
        // new-entry baseline.
        String key = GetResourcesKeyValue.convCharToCode(extras, gluTimingText.getText().toString());
        String timing = TextUtils.isEmpty(key) ? "0" : key;
        if (!gluData.timing.equals(timing)) {
            return false;
        }

        if (!gluData.memo.equals(gluMemo.getText().toString())) {
            return false;
        }

        return true;
    }

    /**
     * 編集破棄確認ダイアログを表示
     */
    public void showCancelDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.BloodGlucoseCancelEdit));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // Only the positive button leaves, with RESULT_CANCELED; the negative button has no
        // listener and just dismisses the dialog.
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        ft.commitAllowingStateLoss();
    }

    /**
     * @see Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // アクションバーの戻るボタンと同様の実処理を行う
            checkData();
            // Returning false after checkData keeps the back key from going to super, so closing
            // depends only on checkData.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * @see Activity#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * @see android.app.DatePickerDialog.OnDateSetListener#onDateSet(DatePicker,
     * int, int, int)
     */
    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        // Calls made while the picker view is not on screen are ignored.
        if (!view.isShown()) {
            // フォーカスがないのに呼ばれるのを防止する
            return;
        }

        // Only year, month (0-based, as DatePicker and Calendar both use) and day change; the
        // chosen hour and minute stay.
        gluDateCalendar.set(year, monthOfYear, dayOfMonth);
        gluDate.setText(Util.getFormattedDateYMD(SetGluManActivity.this, gluDateCalendar.getTimeInMillis()));
        checkRequiredItem();
    }

    /**
     * 確認ダイアログ表示
     */
    private void showConfirmDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        // Confirming runs execDelGluApi with the current gluData id; cancelling has no listener
        // and only dismisses.
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog1, which) -> {
            execDelGluApi();
        });
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * アラートダイヤログのアイテム選択機能
     *
     * @param title タイトル
     * @param items 選択項目
     * @param itemListener 項目選択時のリスナー
     */
    private void showItemSelectDialog(String title, String items[], DialogInterface.OnClickListener itemListener) {
        DialogData data = new DialogData();
        data.setTitle(title);
        data.setItems(items, itemListener);
        // The positive label serves as a cancel button with no listener, so it closes the list
        // without changing the selection.
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }

}
