/*
 * Edits a medicine dose amount and its unit, then returns both to the caller. The starting values
 * come in as Intent extras under KEY_DOSE and KEY_DOSE_UNIT, and the edited values go back in the
 * result Intent under the same keys. A TextWatcher keeps the amount in integer or decimal form
 * with no leading zeros, while still allowing a trailing decimal point during input. On Done, a
 * trailing point is removed before returning. The unit is picked from a list dialog, and any touch
 * or stop hides the soft keyboard.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.regex.Pattern;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;

/**
 * 薬の用量及び単位
 */
public class DoseActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = DoseActivity.class.getSimpleName();

    public static final int REQUEST_CODE_DOSE = 10;
    /**
     * These keys carry the values both ways: in the launching Intent and in the result Intent.
     */
    public static final String KEY_DOSE = "key_dose";
    public static final String KEY_DOSE_UNIT = "key_dose_unit";

    private static final long EXECUTABLE_INTERVAL = 500L;

    /**
     * Integer form: "0", or digits not starting with 0; "05" fails.
     */
    public static final Pattern PATTERN_INTEGER = Pattern.compile("^(0|[1-9][0-9]*)$"); //複数桁の数字。ゼロまたはゼロ始まりの数字は不許可
    /**
     * Decimal form: an integer part as in PATTERN_INTEGER, plus an optional point and digits.
     * "0.5", "12." and "12.34" match; "05.2" and "1.2.3" fail.
     */
    public static final Pattern PATTERN_DOUBLE = Pattern.compile("^(?:0|[1-9][0-9]*)(?:\\.[0-9]*)?$");

    private TextView doseUnitTv;
    private EditText doseEd;

    //薬の単位
    public static final String UNIT_G = "g";
    /**
     * g, ml and mg are compared as literal strings, while tablet and capsule come from string
     * resources.
     */
    public static final String UNIT_ML = "ml";
    public static final String UNIT_MG = "mg";

    private LinearLayout viewRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dose_view);
        viewRoot = findViewById(R.id.viewRoot);

        // Intentデータ 受取
        Intent mIntent = getIntent();
        // Bundle.getString returns null when a key is absent, so these can be null as well as "".
        String mDose = "";
        String mDoseUnit = "";
        Bundle extras = mIntent.getExtras();
        if (extras != null) {
            mDose = extras.getString(KEY_DOSE);
            mDoseUnit = extras.getString(KEY_DOSE_UNIT);

        }

        // ヘッダー
        TextView mtvTitle = findViewById(R.id.title);
        mtvTitle.setText(R.string.Medicine_DailyDose); //薬の用量

        //左上「←」
        ImageButton btnBack = findViewById(R.id.img_back);
        btnBack.setVisibility(View.INVISIBLE);

        //右上「×」ボタン
        ImageButton btnClose = findViewById(R.id.close_button);
        btnClose.setVisibility(View.VISIBLE);
        btnClose.setOnClickListener(this);

        //右上「完了」ボタン
        TextView rightTextView = findViewById(R.id.rightTextView);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(getString(R.string.Common_Done));
        rightTextView.setOnClickListener(this);


        /**薬の用量*/
        doseEd = findViewById(R.id.dose);
        //現在入力されている薬の用量を設定
        if (!TextUtils.isEmpty(mDose)) {
            doseEd.setText(mDose);
        }
        doseEd.requestFocus();
        // Handles the keyboard's Done action: with text present, focus moves to viewRoot, and the
        // keyboard is hidden either way. Returning true consumes the action.
        doseEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //完了キー押下時
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String doseStr = v.getText().toString();
                    if (!TextUtils.isEmpty(doseStr)) {
                        viewRoot.setFocusable(true);
                        viewRoot.setFocusableInTouchMode(true);
                        viewRoot.requestFocus();
                    }

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        // Reformats the amount after each edit. Any setText here runs the watcher again on the new
        // text.
        doseEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numberStr = s.toString();
                if (!TextUtils.isEmpty(numberStr)) {
                    //数値の最後尾が小数点の場合（途中入力中)は、先頭・末尾のゼロは削除せず何もしない
                    if (numberStr.contains(".")) {
                        // A leading point such as ".5" clears the whole field; the re-entered
                        // watcher then sees an empty string and stops.
                        if (numberStr.startsWith(".")) {
                            doseEd.setText("");
                            return;
                        } else if (numberStr.endsWith(".")) {
                            return;
                        }
                        //先頭にゼロがある場合は削除する
                        if (!PATTERN_DOUBLE.matcher(numberStr).matches()) {
                            // Example: "05.2" fails PATTERN_DOUBLE and is replaced by the helper's
                            // output, with the cursor moved to the end.
                            String doubleStr = TextUtil.removeLeadingZerosFromDouble(numberStr);
                            doseEd.setText(doubleStr);
                            //カーソル位置を最後尾に設定する
                            doseEd.setSelection(doubleStr.length());
                        }
                    } else {
                        // Without a point, "07" fails PATTERN_INTEGER and goes through the integer
                        // helper.
                        if (!PATTERN_INTEGER.matcher(numberStr).matches()) {
                            //先頭にゼロがある場合は削除する
                            numberStr = TextUtil.removeLeadingZeroesFromInteger(numberStr);

                            doseEd.setText(numberStr);
                            //カーソル位置を最後尾に設定する
                            doseEd.setSelection(numberStr.length());
                        }
                    }
                }

            }
        });


        /**薬の単位*/
        doseUnitTv = findViewById(R.id.doseUnit);

        // With no unit passed in, the tablet unit is shown.
        String doseUnit;
        if (TextUtils.isEmpty(mDoseUnit)) {
            doseUnit =getString(R.string.unit_tablet);
        }else {
            doseUnit = mDoseUnit;
        }
        // Each branch yields the same string it compared, so the label ends up as the passed unit,
        // or the tablet unit when none was passed.
        if (!TextUtils.isEmpty(doseUnit)) {
            if (doseUnit.equals(getString(R.string.unit_tablet))) {
                doseUnit = getString(R.string.unit_tablet);
            } else if (doseUnit.equals(UNIT_G)) {
                doseUnit = UNIT_G;
            } else if (doseUnit.equals(UNIT_ML)) {
                doseUnit = UNIT_ML;
            } else if (doseUnit.equals(UNIT_MG)) {
                doseUnit = UNIT_MG;
            } else if (doseUnit.equals(getString(R.string.unit_capsule))) {
                doseUnit = getString(R.string.unit_capsule);
            } else {//上記以外はそのまま
                doseUnit = mDoseUnit;
            }
        }else {
            doseUnit = "";
        }
        doseUnitTv.setText(doseUnit);

        //単位変更(変更ボタン)
        TextView tvNewChange = findViewById(R.id.changeUnits);
        tvNewChange.setOnClickListener(this);
    }

    /**
     * 「薬の用量」の単位を選択するダイアログリソース
     */
    private void showChangeDoseUnitDialog() {
        // Lists the dose units with a cancel button. Picking an item calls changeDoseUnitListener;
        // cancel does nothing.
        final DialogData data = new DialogData();
        //「単位の変更」
        data.setTitle(getResources().getString(R.string.Medicine_ChangeUnits));
        data.setItems(getResources().getStringArray(R.array.dialog_menu_dose_unit), changeDoseUnitListener);
        //「キャンセル」
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * selectedIndex indexes the same dialog_menu_dose_unit array that supplied the items, so the
     * two must stay in step.
     */
    private DialogInterface.OnClickListener changeDoseUnitListener = (dialog, selectedIndex) -> {
        String doseUnit = getResources().getStringArray(R.array.dialog_menu_dose_unit)[selectedIndex];
        doseUnitTv.setText(doseUnit);
    };

    @Override
    public void onClick(View view) {
        // The clicked view stays disabled for EXECUTABLE_INTERVAL, which stops repeated taps.
        view.setEnabled(false);
        int id = view.getId();
        if (id == R.id.changeUnits) {//単位変更
            //ダイアログ表示
            showChangeDoseUnitDialog();
        } else if (id == R.id.close_button) {//右上「×」ボタン
            //変更無対応(保留)
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.rightTextView) {//右上「完了」ボタン
            //変更後の対応実施
            String dose = doseEd.getText().toString();
            //末尾が小数点の場合は削除する
            if (!TextUtils.isEmpty(dose)) {
                // Example: "3." becomes "3", which matches and is kept. "03." becomes "03", which
                // fails PATTERN_INTEGER and has its leading zero removed by the helper.
                if (dose.endsWith(".")) {
                    dose = dose.substring(0, dose.length() - 1);
                    if (!PATTERN_INTEGER.matcher(dose).matches()) {
                        //先頭にゼロがある場合は削除する
                        dose = TextUtil.removeLeadingZeroesFromInteger(dose);
                    }
                }
            }

            // The amount may be empty; the unit is the label's current text.
            Intent intent = new Intent();
            intent.putExtra(KEY_DOSE, dose);
            intent.putExtra(KEY_DOSE_UNIT, doseUnitTv.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }

        // Re-enables the view after the delay on the current Looper, which is the UI thread here.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, EXECUTABLE_INTERVAL);
        // The listener is set again on the same view after every click.
        view.setOnClickListener(this);//リスナー再設定

    }

    /**
     * キーボード非表示
     */
    public void hideSoftInputFromWindow() {
        // Hides the keyboard for viewRoot's window and clears focus from whichever child holds it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewRoot.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        viewRoot.clearFocus();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch hides the keyboard and clears focus before normal dispatch continues.
        hideSoftInputFromWindow();
        return super.dispatchTouchEvent(ev);

    }

    // Activityが利用不可の時のコールバック
    @Override
    protected void onStop() {
        // Hides the keyboard when the screen stops, so it does not remain over the next screen.
        super.onStop();
        hideSoftInputFromWindow();
    }
}
