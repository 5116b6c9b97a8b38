/*
 * Lets the user edit one health-data goal, chosen by goalDetail.getType(): type 2 shows two fields
 * for high and low blood pressure, and types 3 and 4 show one field for weight or blood glucose.
 * The GoalDetail comes serialized in the launching intent, and onCreate binds only the views that
 * type needs. In each supported type, every text change runs filterTextChange and then
 * checkInputData, which enables Save only while the required fields hold acceptable numbers. Save
 * checks connectivity, builds a GoalDto through createHealthdataGoalInfo and sends it with
 * SetHealthdataGoalApi; success returns RESULT_OK. Back compares the fields with goalDetail
 * through checkObject and either finishes with RESULT_CANCELED or asks for confirmation first.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.GoalDetail;
import net.elrivex.mysos.dto.GoalDto;
import net.elrivex.mysos.network.api.SetHealthdataGoalApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.InputFilterMinMax;

import org.json.JSONObject;

/**
 * Sets the health data goals (blood pressure, body weight, blood glucose).
 */

public class SetHealthInfoGoalActivity extends BaseFragmentActivity implements View.OnClickListener,
        SetHealthdataGoalApi.SetHealthdataGoalApiCallback {

    /**
     * Tag passed to LogEx when checkInputData catches an exception.
     */
    private static final String TAG = "SetHealthInfoGoalActivity";
    public static final int REQUEST_CODE = 1;

    public static final String INTENT_PARAM_BODY_TEMP = "INTENT_PARAM_BODY_TEMP";

    /**
     * Intent extra key read in onCreate; its value is cast to GoalDetail, so the sender must put a
     * serializable GoalDetail under it.
     */
    public static final String KEY_GOAL_DATA = "key_goal_data";

    /**
     * 入力BP.
     */
    private LinearLayout input2Layout;
    /**
     * 入力ラベル1
     */
    private TextView input1Label;
    /**
     * 入力ラベル2
     */
    private TextView input2Label;
    /**
     * 入力1
     */
    private EditText input1;
    /**
     * 入力2
     */
    private EditText input2;
    /**
     * 保存.
     */
    private TextView saveBtn;
    /**
     * Default instance, so the getType() switches below still have an object to read when the
     * intent carries no KEY_GOAL_DATA extra.
     */
    private GoalDetail goalDetail = new GoalDetail();
    /**
     * 活動機能（保存）.
     */
    private SetHealthdataGoalApi setHealthdataGoalApi;

    /**
     * Screen root: touching it hides the keyboard, and the input fields hand focus to it when they
     * lose focus or finish with DONE.
     */
    private LinearLayout rootView;

    /**
     * 2回機能を実行する境界値
     */
    private final static long EXECUTABLE_INTERVAL = 500;

    /**
     * Order matters here: goalDetail must be read from the intent before the type switch, and
     * saveBtn must be bound before the final checkInputData call sets its initial state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_health_info_goal);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(KEY_GOAL_DATA)) {
            // Replaces the default GoalDetail, so the switch below uses the caller's type and
            // stored values.
            goalDetail = (GoalDetail) intent.getSerializableExtra(KEY_GOAL_DATA);
        }
        rootView = (LinearLayout) findViewById(R.id.viewRoot);
        // Returning false leaves the touch unconsumed, so the root still handles it after the
        // keyboard is hidden.
        rootView.setOnTouchListener((view, event) -> {
            hideSoftInputFromWindow();
            return false;
        });
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.HealthInfoGoals);
        ImageButton back = (ImageButton) findViewById(R.id.img_back);
        saveBtn = (TextView) findViewById(R.id.rightTextView);
        saveBtn.setText(getString(R.string.Save));
        back.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.VISIBLE);
        // Picks the labels, filters and listeners for the goal type; only case 2 binds input2.
        switch (goalDetail.getType()) {
            case 2:
                input1Label = (TextView) findViewById(R.id.input1Label);
                input1Label.setText(R.string.BloodPressure_High2);
                input1 = (EditText) findViewById(R.id.input1);
                // Caps the field at three characters, so typing "1234" stops at "123".
                input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                // The field is prefilled only when the blood-pressure manual flag is non-empty;
                // otherwise it starts empty and Save stays disabled.
                if (!TextUtils.isEmpty(goalDetail.getBpManualFlg())) {
                    input1.setText(goalDetail.getBpData().getBpHigh());
                }
                //フォーカス失う時、キーボード閉じる
                input1.setOnFocusChangeListener((view, b) -> {
                    if (!b) {
                        // The root has to be made focusable before requestFocus can pull focus
                        // away from the field.
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                    }
                });
                //キーボードのDONEクリックイベント処理
                input1.setOnEditorActionListener((v, actionId, event) -> {
                    // DONE re-checks the input before dropping focus; returning true consumes the
                    // action so the keyboard's default DONE handling does not also run.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkInputData();
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                        return true;
                    }
                    return false;
                });
                //入力監視
                input1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // filterTextChange may call setText, which re-enters this watcher with the
                        // rewritten text before the outer checkInputData runs.
                        filterTextChange(input1, s);
                        checkInputData();
                    }

                });

                // Only blood pressure needs the second row, so only type 2 makes the divider and
                // the input2 row visible.
                ImageView line = (ImageView) findViewById(R.id.input2Line);
                line.setVisibility(View.VISIBLE);
                input2Layout = (LinearLayout) findViewById(R.id.input2Layout);
                input2Layout.setVisibility(View.VISIBLE);
                input2Label = (TextView) findViewById(R.id.input2Label);
                input2Label.setText(R.string.BloodPressure_Low2);
                input2 = (EditText) findViewById(R.id.input2);
                input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                if (!TextUtils.isEmpty(goalDetail.getBpManualFlg())) {
                    input2.setText(goalDetail.getBpData().getBpLow());
                }
                //フォーカス失う時、キーボード閉じる
                input2.setOnFocusChangeListener((view, b) -> {
                    if (!b) {
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                    }
                });
                //キーボードのDONEクリックイベント処理
                input2.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkInputData();
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                        return true;
                    }
                    return false;
                });
                //入力監視
                input2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        filterTextChange(input2, s);
                        checkInputData();
                    }

                });
                break;

            // Unlike types 2 and 4, no InputFilter is set on the weight field here.
            case 3:
                input1Label = (TextView) findViewById(R.id.input1Label);
                input1Label.setText(R.string.Weight);
                input1 = (EditText) findViewById(R.id.input1);
                if (!TextUtils.isEmpty(goalDetail.getWtManualFlg())) {
                    input1.setText(goalDetail.getWtData().getWt());
                }
                //フォーカス失う時、キーボード閉じる
                input1.setOnFocusChangeListener((view, b) -> {
                    if (!b) {
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                    }
                });
                //キーボードのDONEクリックイベント処理
                input1.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkInputData();
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                        return true;
                    }
                    return false;
                });
                //入力監視
                input1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        filterTextChange(input1, s);
                        checkInputData();
                    }

                });

                break;
            case 4:
                input1Label = (TextView) findViewById(R.id.input1Label);
                input1Label.setText(R.string.BloodGlucose);
                input1 = (EditText) findViewById(R.id.input1);
                // Next to the three-character cap, this adds InputFilterMinMax with the bounds "0"
                // and "350".
                input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)
                        , new InputFilterMinMax("0", "350")});
                if (!TextUtils.isEmpty(goalDetail.getGluManualFlg())) {
                    input1.setText(goalDetail.getGluData().getGlu());
                }
                //フォーカス失う時、キーボード閉じる
                input1.setOnFocusChangeListener((view, b) -> {
                    if (!b) {
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                    }
                });
                //キーボードのDONEクリックイベント処理
                input1.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkInputData();
                        rootView.setFocusable(true);
                        rootView.setFocusableInTouchMode(true);
                        rootView.requestFocus();
                        hideSoftInputFromWindow();
                        return true;
                    }
                    return false;
                });
                //入力監視
                input1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        filterTextChange(input1, s);
                        checkInputData();
                    }

                });
                break;

            // For any other type, no field is bound and input1 and input2 stay null;
            // checkInputData then skips every field check and enables Save.
            default:
                break;
        }
        // Sets Save's first state from the prefilled values; without this call an untouched field
        // would leave Save in its layout state.
        checkInputData();

    }

    /**
     * フィルター.
     *
     * @param editText 対象
     * @param s  入力データ
     */
    private void filterTextChange(EditText editText, Editable s){
        // Rewrites the field text as it is typed. A leading "." clears the field, and a trailing
        // "." is left alone so "12." can still become "12.5". Otherwise, text that fails
        // DoseActivity.PATTERN_DOUBLE (with a dot) or PATTERN_INTEGER (without one) is replaced by
        // the matching TextUtil leading-zero helper's result.
        if (s == null) {
            return;
        }
        String str = s.toString();
        if (!TextUtils.isEmpty(str)) {
            if(str.contains(".")) // 浮動小数
            {
                if(str.startsWith(".")){
                    editText.setText("");
                    return;
                }else if(str.endsWith(".")){
                    return;
                }

                if (!DoseActivity.PATTERN_DOUBLE.matcher(str).matches()) {
                    str = TextUtil.removeLeadingZerosFromDouble(str);
                    editText.setText(str);
                    // setText puts the caret back at the start, so it is moved to the end to let
                    // typing continue where it was.
                    editText.setSelection(str.length());
                }
            }else{
                //整数
                if (!DoseActivity.PATTERN_INTEGER.matcher(str).matches()) {
                    str = TextUtil.removeLeadingZeroesFromInteger(str);
                    editText.setText(str);
                    editText.setSelection(str.length());
                }
            }
        }

    }

    /**
     * 方法機能 : システムキーボードを閉じる
     */
    public void hideSoftInputFromWindow() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Clearing focus after hiding stops the field from bringing the keyboard back;
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        rootView.clearFocus();
    }

    /**
     * Call API -SetHealthdataGoal
     */
    private void execSetHealthdataGoalApi(final GoalDto healthdataGoalDto) {

        // A new API object is made for each save; this activity is both its context and the
        // receiver of its callbacks.
        setHealthdataGoalApi = new SetHealthdataGoalApi(SetHealthInfoGoalActivity.this, SetHealthInfoGoalActivity.this, false);
        setHealthdataGoalApi.execSetHealthdataGoalApi(healthdataGoalDto);
    }

    /**
     * A cancelled request leaves the screen and the entered values as they are.
     */
    @Override
    public void setHealthdataGoalApiCancel(JSONObject extra) {
        //データ削除しない
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller learns only that the goal was saved,
     * not the values.
     */
    @Override
    public void setHealthdataGoalApiSuccessful() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * API errors do nothing here; the screen stays open with the entered values.
     */
    @Override
    public void setHealthdataGoalApiError(ErrorResponse errInfo) {

    }

    @Override
    public void setHealthdataGoalApiResponseError(JSONObject extra) {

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
     * Sets RESULT_CANCELED without calling super or finish; the back key itself is handled in
     * onKeyDown, which runs checkData.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * イベント.クリック
     *
     * @param view クリック・領域
     */
    @Override
    public void onClick(View view) {

        // The tapped view is disabled at once to block double taps and re-enabled
        // EXECUTABLE_INTERVAL (500 ms) later.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.rightTextView:
                //データ更新
                if (checkConnected())
                    execSetHealthdataGoalApi(createHealthdataGoalInfo());
                break;
            case R.id.img_back:
                checkData();
                break;
        }

        new Handler(getMainLooper()).postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        view.setOnClickListener(this);
    }

    /**
     * チェックネットワーク
     */
    private boolean checkConnected() {

        // Returns true when connected; otherwise shows a non-cancelable dialog with one OK button
        // and returns false.
        if (Util.isConnected(this)) {
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.SysServerErr) + "\n"
                + getString(R.string.SysWave));
        builder.setPositiveButton(R.string.OK, null);
        builder.setCancelable(false);
        builder.show();
        return false;
    }

    /**
     * Writes the field text back into goalDetail's nested data and sets that same object as the
     * goal, so after a save attempt checkObject compares against the values just sent. For an
     * unhandled type the returned DTO has no goal set.
     */
    private GoalDto createHealthdataGoalInfo(){
        GoalDto healthdataGoalDto = new GoalDto();
        switch (goalDetail.getType()) {
            case 2:
                goalDetail.getBpData().setBpHigh(input1.getText().toString());
                goalDetail.getBpData().setBpLow(input2.getText().toString());
                healthdataGoalDto.setGoal(goalDetail.getBpData());
                break;

            case 3:
                goalDetail.getWtData().setWt(input1.getText().toString());
                healthdataGoalDto.setGoal(goalDetail.getWtData());
                break;
            case 4:
                goalDetail.getGluData().setGlu(input1.getText().toString());
                healthdataGoalDto.setGoal(goalDetail.getGluData());
                break;

            default:
                break;
        }
        return healthdataGoalDto;
    }
    /**
     * Disables Save first; each failing check then returns early and leaves it disabled, and only
     * input that passes every check reaches the enabling block. For types 3 and 4, "0" and "05"
     * keep Save disabled while "5" enables it; type 2 has no leading-zero check.
     */
    private void checkInputData() {
        try {
            //保存ボタンを無効化
            if (saveBtn != null) {
                saveBtn.setEnabled(false);
                saveBtn.setClickable(false);
                saveBtn.setTextColor(this.getResources().getColor(R.color.common_text_color));
            }
            int type = goalDetail.getType();
            if (type == 2) {
                // The null checks cover calls made before the fields are bound, since input2
                // exists only for type 2.
                if (input1 == null)
                    return;
                if (TextUtils.isEmpty(input1.getText()) || "0".contentEquals(input1.getText())) {
                    return;
                }
                if (input2 == null)
                    return;
                if (TextUtils.isEmpty(input2.getText()) || "0".contentEquals(input2.getText())) {
                    return;
                }
            } else if (type == 3 || type == 4) {

                // Types 3 and 4 read input1 without a null check; both cases bind it in onCreate
                // before any call here.
                if (TextUtils.isEmpty(input1.getText()) || "0".contentEquals(input1.getText())) {
                    return;
                }
                if (input1.getText().toString().startsWith("0") && input1.getText().length() > 1) {
                    return;
                }
            }
            if (saveBtn != null) {
                saveBtn.setEnabled(true);
                saveBtn.setClickable(true);
                saveBtn.setTextColor(this.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            // Any exception is only logged at debug level, and Save keeps whatever state it had
            // when the exception was thrown.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * インプット・データ.
     */
    public void checkData() {
        // Unchanged fields close the screen at once with RESULT_CANCELED; changed fields first ask
        // the user through showCancelDialog.
        if (checkObject()) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } else {
            showCancelDialog();
        }
    }

    /**
     * Returns true only when every shown field equals its stored value; a null goalDetail counts
     * as changed. A null stored value never equals the field text, so it also counts as changed.
     */
    private boolean checkObject() {
        if (goalDetail == null) {
            return false;
        }
        switch (goalDetail.getType()) {
            case 2:
                if (!input1.getText().toString().equals(goalDetail.getBpData().bpHigh)) {
                    return false;
                }
                if (!input2.getText().toString().equals(goalDetail.getBpData().bpLow)) {
                    return false;
                }
                break;
            case 3:
                if (!input1.getText().toString().equals(goalDetail.getWtData().wt)) {
                    return false;
                }
                break;
            case 4: {
                if (!input1.getText().toString().equals(goalDetail.getGluData().glu)) {
                    return false;
                }
            }
            break;
            default:
                break;
        }
        return true;
    }

    /**
     * 未保存の確認ダイアログを表示
     */
    public void showCancelDialog() {
        // The positive button closes the screen with RESULT_CANCELED; the negative button has no
        // listener and only dismisses the dialog.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.ExitGoalSetting));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle),
                (dialog, which) -> {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                });
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        data.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // at the cost of the dialog being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Back runs checkData and returns false instead of calling super; every other key goes to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // バックキーの処理を書く
                checkData();
                return false;
            //breakなど使わないリターンで抜ける
            default:
                //他、ここにくるのは、上記以外のキーが押されたとき
                //そのときは、スーパークラスの既存の処理に渡す
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
