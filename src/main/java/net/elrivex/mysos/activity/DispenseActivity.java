/*
 * Edits a single-dose amount and its unit, then returns both to the caller. The starting values
 * come in as Intent extras under KEY_DISPENSE and KEY_DISPENSE_UNIT, and the edited values go back
 * in the result Intent under the same keys. A TextWatcher strips leading zeros from the amount as
 * it is typed. The unit is changed through a list dialog, and the Done and close buttons finish
 * the screen with RESULT_OK or RESULT_CANCELED. Any touch or stop hides the soft keyboard.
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
 * 1回分の量及び単位
 */
public class DispenseActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = DispenseActivity.class.getSimpleName();

    public static final int REQUEST_CODE_DISPENSE = 11;
    /**
     * These keys carry the values both ways: in the launching Intent and in the result Intent.
     */
    public static final String KEY_DISPENSE = "key_dispense";
    public static final String KEY_DISPENSE_UNIT = "key_dispense_unit";

    /**
     * Delay in milliseconds before a clicked view is enabled again, which blocks repeated taps.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    /**
     * Matches "0" or a digit run that does not start with 0, e.g. "12" matches and "007" does not.
     */
    private static final Pattern PATTERN = Pattern.compile("^(0|[1-9][0-9]*)$"); //複数桁の数字。ゼロまたはゼロ始まりの数字は不許可

    private EditText dispenseEd;//薬の量
    private TextView dispenseUnitTv;//薬の単位

    private LinearLayout viewRoot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.department_view);
        viewRoot = findViewById(R.id.viewRoot);


        // Intentデータ 受取
        Intent mIntent = getIntent();
        // Bundle.getString returns null when a key is absent, so these can be null as well as "".
        String mDispense = "";
        String mDispenseUnit = "";
        Bundle extras = mIntent.getExtras();
        if (extras != null) {
                mDispense = extras.getString(KEY_DISPENSE);
                mDispenseUnit = extras.getString(KEY_DISPENSE_UNIT);
        }

        // ヘッダー
        TextView mtvTitle = findViewById(R.id.title);
        mtvTitle.setText(R.string.Medicine_DispensingAmount); //１回分の量及び単位

        ImageButton btnBack = findViewById(R.id.img_back);
        // The back arrow is hidden; only close and Done leave the screen.
        btnBack.setVisibility(View.INVISIBLE);

        ImageButton btnClose = findViewById(R.id.close_button);
        btnClose.setVisibility(View.VISIBLE);
        btnClose.setOnClickListener(this);

        TextView rightTextView = findViewById(R.id.rightTextView);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(getString(R.string.Common_Done));
        rightTextView.setOnClickListener(this);


        /**1回分の量*/
        dispenseEd = findViewById(R.id.dispense);
        if (!TextUtils.isEmpty(mDispense)) {
            dispenseEd.setText(mDispense);
        }
        dispenseEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numberStr = s.toString();
                if (!android.text.TextUtils.isEmpty(numberStr)) {
                    // Example: typing "007" fails PATTERN and is replaced by the helper's output.
                    // Input that already matches is left alone, so the cursor is not moved.
                    if (!PATTERN.matcher(numberStr).matches()) {//先頭にゼロがある場合は削除する
                        numberStr = TextUtil.removeLeadingZeroesFromInteger(numberStr);

                        // setText runs this watcher again on the new text, which is then checked
                        // against PATTERN once more.
                        dispenseEd.setText(numberStr);
                        //カーソル位置を最後尾に設定する
                        dispenseEd.setSelection(numberStr.length());
                    }
                }

            }
        });

        dispenseEd.requestFocus();
        // Handles the keyboard's Done action: if the field has text, focus moves to viewRoot, then
        // the keyboard is hidden.
        dispenseEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //完了キー押下時
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String doseStr = v.getText().toString();
                    if (!TextUtils.isEmpty(doseStr)) {
                        // viewRoot is made focusable here so it can take focus from the EditText.
                        viewRoot.setFocusable(true);
                        viewRoot.setFocusableInTouchMode(true);
                        viewRoot.requestFocus();
                    }

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Returning true consumes the Done action, so the IME applies no default
                    // behaviour of its own.
                    return true;
                }
                return false;
            }
        });

        /**薬の単位*/
        dispenseUnitTv = findViewById(R.id.dispenseUnit);
        String dispenseUnit;
        // With no unit passed in, Unit_Day is shown.
        if (TextUtils.isEmpty(mDispenseUnit)) {
            dispenseUnit =getString(R.string.Unit_Day);
        }else {
            dispenseUnit = mDispenseUnit;
        }
        // Each branch yields the same string it compared, so the label ends up as the passed unit,
        // or Unit_Day when none was passed.
        if (!TextUtils.isEmpty(dispenseUnit)) {
            if (dispenseUnit.equals(getString(R.string.Unit_Day))) {
                dispenseUnit = getString(R.string.Unit_Day);
            } else if (dispenseUnit.equals(getString(R.string.Unit_Preparation))) {
                dispenseUnit = getString(R.string.Unit_Preparation);
            } else if ((dispenseUnit.equals(getString(R.string.Unit_Dose)))) {
                dispenseUnit = getString(R.string.Unit_Dose);
            } else {
                dispenseUnit = mDispenseUnit;
            }
        }else {
            dispenseUnit = "";
        }
        dispenseUnitTv.setText(dispenseUnit);

        //単位変更(変更ボタン)
        TextView tvNewChange = findViewById(R.id.changeUnits);
        tvNewChange.setOnClickListener(this);
    }



    //ダイアログ ----------------------------------------------------------------------------
    /**
     * 「薬の単位」を選択するダイアログリソース
     */
    private void showChangeDoseUnitDialog() {
        // Lists the unit choices with a cancel button. Picking an item calls
        // changeDispenseUnitListener; cancel does nothing.
        final DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Medicine_ChangeUnits));
        data.setItems(getResources().getStringArray(R.array.dialog_menu_dispense_unit), changeDispenseUnitListener);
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
     * selectedIndex indexes the same array that supplied the dialog items, so the two must stay
     * the same resource.
     */
    private DialogInterface.OnClickListener changeDispenseUnitListener = (dialog, selectedIndex) -> {
        String dispenseUnit = getResources().getStringArray(R.array.dialog_menu_dispense_unit)[selectedIndex];
        dispenseUnitTv.setText(dispenseUnit);
    };

    @Override
    public void onClick(View view) {
        // The clicked view stays disabled for EXECUTABLE_INTERVAL, which stops double taps from
        // opening two dialogs or finishing twice.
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
            String dispense = dispenseEd.getText().toString();

            // The amount is returned exactly as typed, possibly empty, and the unit is the label's
            // current text.
            Intent intent = new Intent();
            intent.putExtra(KEY_DISPENSE, dispense);
            intent.putExtra(KEY_DISPENSE_UNIT, dispenseUnitTv.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
        // Re-enables the view on the current thread's Looper, which is the UI thread since click
        // callbacks run there.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, EXECUTABLE_INTERVAL);
        // The listener is set again on the same view after every click.
        view.setOnClickListener(this);//リスナー再設定

    }


    //キーボード -----------------------------------------------------------------------------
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
        // Every touch hides the keyboard before the event is dispatched, so tapping the field
        // again reopens it only through the normal focus handling.
        hideSoftInputFromWindow();
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Also hides the keyboard when the screen stops, so it does not stay up over the next
        // screen.
        hideSoftInputFromWindow();
    }
}
