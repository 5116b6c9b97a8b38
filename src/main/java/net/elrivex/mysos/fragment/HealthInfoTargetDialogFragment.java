/*
 * Shows one health goal (blood pressure, weight or blood glucose, picked by the goal type 2, 3 or
 * 4 in the arguments) and, when the goal is not automatic, lets the user edit it and send it to
 * the server. onCreateDialog reads the GoalDetail, reveals the matching section, prefills its
 * fields and chooses an editable or read-only footer. Each field's TextWatcher normalizes the text
 * and then calls checkInputData, which turns the OK button on or off. OK hides the keyboard,
 * checks the network, copies the field text into a GoalDto and passes it to SetHealthdataGoalApi.
 * The API reports back through this same instance, and success is forwarded to the host activity
 * captured in onAttach.
 */
package net.elrivex.mysos.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.DoseActivity;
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
 * Acts as both the OK click listener and the API callback, so a click and the API result it leads
 * to are handled by the same instance.
 */
public class HealthInfoTargetDialogFragment extends DialogFragment implements View.OnClickListener,
        SetHealthdataGoalApi.SetHealthdataGoalApiCallback {

    private static final String TAG = HealthInfoTargetDialogFragment.class.getSimpleName();

    /**
     * Manual-flag value that makes a section read-only; any other value, including null or empty,
     * leaves it editable.
     */
    public static final String AUTO = "0"; // 自動
    /**
     * Milliseconds that a clicked view stays disabled in onClick before it is enabled again.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    /** パラメータ */
    private GoalDetail goalDetail = new GoalDetail();

    /** コンテキスト */
    private Context context;

    /** コンポーネント */
    private LinearLayout rootView;
    /**
     * Footer with Cancel and OK, made visible only when the goal is editable.
     */
    private LinearLayout targetDialogFooterViewEditable;
    /**
     * Footer with only a Close button, made visible when the goal is read-only.
     */
    private LinearLayout targetDialogFooterViewUneditable;
    /**
     * Only the fields of the current type are looked up, so the others stay null and any code that
     * reads them must branch on the same type.
     */
    private EditText bpHighEd;
    private EditText bpLowEd;
    private EditText weightEd;
    private EditText gluEd;
    /**
     * Stays null when the read-only footer is chosen, which is why checkInputData checks it before
     * use.
     */
    private Button okButton;

    /** コールバック */
    private HealthInformationTargetsDialogCallback callback;

    /** API */
    private SetHealthdataGoalApi setHealthdataGoalApi;

    /**
     * newInstanceメソッド
     * フラグメントのインスタンスを取得する
     * @param targetFragment フラグメント
     * @param params パラメータ
     * @return フラグメント
     */
    public static HealthInfoTargetDialogFragment newInstance(Fragment targetFragment, Bundle params) {
        HealthInfoTargetDialogFragment fragment = new HealthInfoTargetDialogFragment();
        // Request code 100 is stored with the target fragment, but the success notice goes to the
        // host context set in onAttach.
        fragment.setTargetFragment(targetFragment, 100);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());

        // パラメータの取得チェック
        Bundle params = getArguments();
        // Without arguments the dialog is dismissed at once and returned with no content.
        if (params == null) {
            dialog.dismiss();
            return dialog;
        }

        // If the key is missing, the default GoalDetail stays in place; a type other than 2, 3 or
        // 4 shows no section and leaves both footers hidden.
        if (params.containsKey("key_intent_param")) {
            goalDetail = (GoalDetail) params.getSerializable("key_intent_param");
        }

        // ダイアログ設定 >---
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // Content is set after requestFeature above, because Android only accepts window features
        // before the content view is set.
        dialog.setContentView(R.layout.health_info_target_layout);

        // A transparent window background means only the layout's own drawing is seen around its
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = dialog.findViewById(R.id.healthInfoTargetDialogRootView);

        targetDialogFooterViewEditable = dialog.findViewById(R.id.targetDialogFooterViewEditable);
        targetDialogFooterViewUneditable = dialog.findViewById(R.id.targetDialogFooterViewUneditable);

        LinearLayout healthInfoTarget = null;
        // Stays false for an unknown type, although nothing reads it in that case.
        boolean isEditable = false;
        switch (goalDetail.getType()) {
            case 2: // 血圧
                healthInfoTarget = dialog.findViewById(R.id.healthInfoTargetBp);
                healthInfoTarget.setVisibility(View.VISIBLE);

                isEditable = checkEditAvailability(goalDetail.getBpManualFlg());

                bpHighEd = healthInfoTarget.findViewById(R.id.healthInfoTargetBpHighEd);
                // Saved values are prefilled only when the manual flag is non-empty; with a null
                // or empty flag the fields start blank yet remain editable.
                if (!TextUtils.isEmpty(goalDetail.getBpManualFlg())) {
                    bpHighEd.setText(goalDetail.getBpData().getBpHigh());
                }
                // Replaces any filters set in the layout and caps the field at three characters.
                bpHighEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                // setText inside filterTextChange fires this watcher again with the corrected text
                // before validation reruns.
                bpHighEd.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    public void afterTextChanged(Editable s) {
                        filterTextChange(bpHighEd, s);
                        checkInputData();
                    }
                });

                bpLowEd = healthInfoTarget.findViewById(R.id.healthInfoTargetBpLowEd);
                if (!TextUtils.isEmpty(goalDetail.getBpManualFlg())) {
                    bpLowEd.setText(goalDetail.getBpData().getBpLow());
                }
                bpLowEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                bpLowEd.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    public void afterTextChanged(Editable s) {
                        filterTextChange(bpLowEd, s);
                        checkInputData();
                    }
                });

                // When the goal is automatic, both fields show the saved values but cannot be
                // focused or changed.
                bpHighEd.setClickable(isEditable);
                bpHighEd.setEnabled(isEditable);
                bpLowEd.setClickable(isEditable);
                bpLowEd.setEnabled(isEditable);

                switchTargetDialogFooterViewEditable(dialog, isEditable);
                break;
            case 3: // 体重
                healthInfoTarget = dialog.findViewById(R.id.healthInfoTargetWeight);
                healthInfoTarget.setVisibility(View.VISIBLE);

                isEditable = checkEditAvailability(goalDetail.getWtManualFlg());

                weightEd = healthInfoTarget.findViewById(R.id.healthInfoTargetWeightEd);
                if (!TextUtils.isEmpty(goalDetail.getWtManualFlg())) {
                    weightEd.setText(goalDetail.getWtData().getWt());
                }
                // Five characters allow a decimal weight such as "65.5" or "100.5".
                weightEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                weightEd.setClickable(isEditable);
                weightEd.setEnabled(isEditable);
                weightEd.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    public void afterTextChanged(Editable s) {
                        filterTextChange(weightEd, s);
                        checkInputData();
                    }
                });

                switchTargetDialogFooterViewEditable(dialog, isEditable);
                break;
            case 4: // 血糖
                healthInfoTarget = dialog.findViewById(R.id.healthInfoTargetGlu);
                healthInfoTarget.setVisibility(View.VISIBLE);

                isEditable = checkEditAvailability(goalDetail.getGluManualFlg());

                gluEd = healthInfoTarget.findViewById(R.id.healthInfoTargetGluEt);
                if (!TextUtils.isEmpty(goalDetail.getGluManualFlg())) {
                    gluEd.setText(goalDetail.getGluData().getGlu());
                }
                // Glucose is capped at three characters and also passes through an
                // InputFilterMinMax built from the bounds 0 and 350.
                gluEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3),
                        new InputFilterMinMax("0", "350")});
                gluEd.setClickable(isEditable);
                gluEd.setEnabled(isEditable);
                gluEd.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    public void afterTextChanged(Editable s) {
                        filterTextChange(gluEd, s);
                        checkInputData();
                    }
                });

                switchTargetDialogFooterViewEditable(dialog, isEditable);
                break;
        }
        // Runs once after the footer is set up so OK matches the prefilled values; for example,
        // blank blood-pressure fields turn OK back off after switchTargetDialogFooterViewEditable
        // turned it on.
        checkInputData();
        // <---

        // サイズ指定しない場合は画面に合わせて表示されるが
        // 明示的にサイズ指定する。
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is given 80 percent of the screen width; for example, 1080 px gives 864 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(layoutParams);

        return dialog;
    }

    /**
     * 体重、血糖、血圧のフィルター処理
     *
     * @param editText EditText
     * @param s s
     */
    private void filterTextChange(EditText editText, Editable s) {
        // Shared by every field watcher; it rewrites the text only when a pattern check fails.
        if (s == null) {
            return;
        }

        String text = s.toString();

        if (!TextUtils.isEmpty(text)) {
            if (text.contains(".")) {
                // A leading dot empties the field, so ".5" becomes "".
                if (text.startsWith(".")) {
                    editText.setText("");
                    return;
                }
                // A trailing dot is kept unchanged so the user can go on from "65." to "65.5".
                if (text.endsWith(".")) {
                    return;
                }

                // Text with a dot that fails DoseActivity.PATTERN_DOUBLE is replaced by its
                // leading-zero-stripped form, and the cursor moves to the end.
                if (!DoseActivity.PATTERN_DOUBLE.matcher(text).matches()) {
                    String result = TextUtil.removeLeadingZerosFromDouble(text);
                    editText.setText(result);
                    editText.setSelection(result.length());
                }

            } else {
                // Text without a dot that fails DoseActivity.PATTERN_INTEGER is stripped of
                // leading zeros the same way.
                if (!DoseActivity.PATTERN_INTEGER.matcher(text).matches()) {
                    String result = TextUtil.removeLeadingZeroesFromInteger(text);
                    editText.setText(result);
                    editText.setSelection(result.length());
                }
            }
        }
    }

    /**
     * キーボードを隠す
     */
    public void hideSoftInputFromWindow() {
        // Needs the context from onAttach and the rootView found in onCreateDialog, so it only
        // works after both have run.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Clearing focus takes it off whichever field was being edited.
        rootView.clearFocus();
    }

    /**
     * 設定値は編集可能かを判定する
     * @param manualFlg 手動による入力のフラグ
     * @return 編集可の場合、true
     */
    private boolean checkEditAvailability(String manualFlg) {
        // Calling equals on the constant means a null flag simply counts as editable.
        return !AUTO.equals(manualFlg);
    }

    /**
     * 入力データのチェックを実施する
     *
     * @return boolean チェック結果
     */
    private boolean checkInputData() {
        try {
            if (okButton != null) {
                // OK is switched off first and switched on only once every check passes, so each
                // early return leaves it off.
                enableOKButton(false);
            }

            switch (goalDetail.getType()) {
                case 2:
                    // Blood pressure needs both values non-empty and neither exactly "0"; text
                    // such as "0.0" passes this check.
                    if (TextUtils.isEmpty(bpHighEd.getText()) || "0".contentEquals(bpHighEd.getText())
                            || TextUtils.isEmpty(bpLowEd.getText()) || "0".contentEquals(bpLowEd.getText())) {
                        return false;
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(weightEd.getText()) || "0".contentEquals(weightEd.getText())) {
                        return false;
                    }
                    break;
                case 4:
                    if (TextUtils.isEmpty(gluEd.getText()) || "0".contentEquals(gluEd.getText())) {
                        return false;
                    }
                    break;
            }

            if (okButton != null) {
                enableOKButton(true);
            }

            return true;

        } catch (Exception e) {
            // Any exception is logged at debug level and the method still returns true, while the
            // button keeps the off state set above.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        return true;
    }

    /**
     * フッターのUIを入力可とするかの振り分け
     *
     * @param dialog ダイアログ
     * @param isEditable 入力可フラグ
     */
    private void switchTargetDialogFooterViewEditable(Dialog dialog, boolean isEditable) {
        if (isEditable) {
            targetDialogFooterViewEditable.setVisibility(View.VISIBLE);
            ((Button) dialog.findViewById(R.id.cancelButton)).setOnClickListener(v -> dismiss());
            okButton = (Button) dialog.findViewById(R.id.okButton);
            okButton.setOnClickListener(this);

            // OK starts out on; the checkInputData call at the end of onCreateDialog then sets its
            // real state.
            enableOKButton(true);

        } else {
            targetDialogFooterViewUneditable.setVisibility(View.VISIBLE);
            ((Button) dialog.findViewById(R.id.closeButton)).setOnClickListener(v -> dismiss());
        }
    }

    /**
     * OKボタンの有効化
     *
     * @param isEnable 有効化フラグ
     */
    private void enableOKButton(boolean isEnable) {
        // Needs a non-null okButton; the listener, clickability, text colour and background always
        // change together so the look matches whether a tap does anything.
        if (isEnable) {
            okButton.setOnClickListener(this);
            okButton.setClickable(true);
            okButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            okButton.setBackgroundResource(R.drawable.btn_conner_active_filter);

        } else {
            // Removing the listener means taps do nothing even though the button is still shown.
            okButton.setOnClickListener(null);
            okButton.setClickable(false);
            okButton.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
            okButton.setBackgroundResource(R.drawable.btn_conner_inactive_filter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement HealthInformationTargetsDialogCallback; otherwise
            // attaching fails with a ClassCastException that names the interface.
            this.callback = (HealthInformationTargetsDialogCallback) context;
            // Kept for system services, colours, alert dialogs and the main looper used elsewhere.
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + HealthInformationTargetsDialogCallback.class.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After detach callback is null, so the success handler checks it before calling.
        this.callback = null;
    }

    @Override
    public void onClick(View v) {
        // Turning the view off until the delayed task runs means repeated taps within 500 ms
        // cannot start a second request.
        v.setEnabled(false);

        // 連打を防止する
        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(() -> {
            v.setEnabled(true);
            // The delayed task turns the view back on and attaches this listener to it again.
            v.setOnClickListener(this);

        }, EXECUTABLE_INTERVAL);

        // Only the OK button leads to the API call; any other view just goes through the delay.
        if (v.getId() == R.id.okButton) {
            hideSoftInputFromWindow();

            // When offline, an alert is shown and nothing is sent.
            if (checkConnected()) {
                execSetMynaRequestHistoryApi(createHealthdataGoalInfo());
            }
        }
    }

    /**
     * ネットワークへの接続チェックを行う
     *
     * @return 接続の場合、true
     */
    private boolean checkConnected() {
        if (!Util.isConnected(context)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The message is two string resources joined by a newline.
            builder.setMessage(new StringBuilder(getString(R.string.SysServerErr))
                    .append("\n")
                    .append(getString(R.string.SysWave))
                    .toString());
            // Pressing OK in the alert also dismisses this dialog, and because the alert is not
            // cancelable, that button is the only way out.
            builder.setPositiveButton(R.string.OK, (dialog, which) -> dismiss());
            builder.setCancelable(false);
            builder.show();

            return false;
        }

        return true;
    }

    /**
     * 健康情報目標設定を作成する
     * @return 健康情報目標設定
     */
    private GoalDto createHealthdataGoalInfo() {
        // For an unknown type the returned GoalDto has no goal set.
        GoalDto goalDto = new GoalDto();

        switch (goalDetail.getType()) {
            case 2:
                // The field text is written into the nested data of goalDetail, and that same
                // object becomes the goal.
                goalDetail.getBpData().setBpHigh(bpHighEd.getText().toString());
                goalDetail.getBpData().setBpLow(bpLowEd.getText().toString());
                goalDto.setGoal(goalDetail.getBpData());
                break;
            case 3:
                goalDetail.getWtData().setWt(weightEd.getText().toString());
                goalDto.setGoal(goalDetail.getWtData());
                break;
            case 4:
                goalDetail.getGluData().setGlu(gluEd.getText().toString());
                goalDto.setGoal(goalDetail.getGluData());
                break;
        }

        return goalDto;
    }

    /**
     * 健康情報の目標を設定APIを呼び出す
     * @param goalDto 健康情報目標設定
     */
    public void execSetMynaRequestHistoryApi(GoalDto goalDto) {
        // A new API object is created for each request and kept in the field, with this fragment
        // as its callback.
        setHealthdataGoalApi = new SetHealthdataGoalApi(context, this, true);
        setHealthdataGoalApi.execSetHealthdataGoalApi(goalDto);
    }

    /**
     * 健康情報の目標を設定APIを成功したの場合
     */
    @Override
    public void setHealthdataGoalApiSuccessful() {
        // After onDetach the callback is null, so a late success is ignored and the dialog is not
        // dismissed.
        if (callback == null) {
            return;
        }
        // The host is notified before the dialog closes.
        callback.onHealthInfoTargetSuccessful();
        dismiss();
    }

    /**
     * 健康情報の目標を設定APIをレスポンスデータエラーの場合
     * @param responseData レスポンスデータ
     */
    @Override
    public void setHealthdataGoalApiResponseError(JSONObject responseData) {
        // A response error closes the dialog without telling the host.
        dismiss();
    }

    /**
     * 健康情報の目標を設定APIをエラーの場合
     */
    @Override
    public void setHealthdataGoalApiError(ErrorResponse baseErrorInfoDto) {
        // An API error closes the dialog without telling the host.
        dismiss();
    }

    /**
     * 健康情報の目標を設定APIをキャンセルの場合
     * @param responseBody レスポンスボディ
     */
    @Override
    public void setHealthdataGoalApiCancel(JSONObject responseBody) {
        // A cancelled request closes the dialog without telling the host.
        dismiss();
    }

    /**
     * インターフェイスクラス
     * <br>
     * 健康情報を目標ダイアログのコールバック
     */
    public interface HealthInformationTargetsDialogCallback {
        /**
         * Called only by setHealthdataGoalApiSuccessful, and only while the fragment is attached.
         */
        void onHealthInfoTargetSuccessful();
    }
}
