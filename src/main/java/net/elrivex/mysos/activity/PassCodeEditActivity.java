/*
 * Runs a two-pass entry screen for setting a four-digit pass code on an on-screen keypad. Each key
 * press in onClick appends a digit to code, and the matching indicator view is enabled, so the
 * count of lit indicators tracks the length of code. The first complete entry is kept in answer,
 * and after a short delay the digits are cleared for a second entry. A matching second entry is
 * saved through PreferenceUtil with the lock switched on before the screen closes. A mismatch
 * shows the error message and restarts from the first entry.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * パスコード編集画面
 */
public class PassCodeEditActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvInfo;
    private TextView tvIndicator1;
    private TextView tvIndicator2;
    private TextView tvIndicator3;
    private TextView tvIndicator4;
    private TextView tvErrMsg;

    /**
     * Digits typed so far, from zero to four characters; indicators 1 to n are enabled when its
     * length is n.
     */
    private String code;
    /**
     * First complete entry; an empty value means the user is still on the first pass.
     */
    private String answer;

    /**
     * 画面生成
     *
     * @param savedInstanceState bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_code_edit);

        Button button1 = (Button) findViewById(R.id.pass_edit_button_1);
        Button button2 = (Button) findViewById(R.id.pass_edit_button_2);
        Button button3 = (Button) findViewById(R.id.pass_edit_button_3);
        Button button4 = (Button) findViewById(R.id.pass_edit_button_4);
        Button button5 = (Button) findViewById(R.id.pass_edit_button_5);
        Button button6 = (Button) findViewById(R.id.pass_edit_button_6);
        Button button7 = (Button) findViewById(R.id.pass_edit_button_7);
        Button button8 = (Button) findViewById(R.id.pass_edit_button_8);
        Button button9 = (Button) findViewById(R.id.pass_edit_button_9);
        Button button0 = (Button) findViewById(R.id.pass_edit_button_0);
        Button buttonDelete = (Button) findViewById(R.id.pass_edit_button_delete);
        Button buttonDummy = (Button) findViewById(R.id.pass_edit_button_dummy);

        tvInfo = (TextView) findViewById(R.id.pass_edit_info);
        tvIndicator1 = (TextView) findViewById(R.id.pass_edit_indicator_1);
        tvIndicator2 = (TextView) findViewById(R.id.pass_edit_indicator_2);
        tvIndicator3 = (TextView) findViewById(R.id.pass_edit_indicator_3);
        tvIndicator4 = (TextView) findViewById(R.id.pass_edit_indicator_4);
        tvErrMsg = (TextView) findViewById(R.id.pass_edit_error_message);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        button0.setOnClickListener(this);
        buttonDelete.setOnClickListener(this);
        buttonDummy.setOnClickListener(this);

        // Both code and answer must be non-null before any click, since onClick calls
        // code.length() and answer.isEmpty(); setIndicatorResetEnabled sets code to "".
        answer = "";
        setIndicatorResetEnabled();
    }

    /**
     * ボタンクリック時処理
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {

        // Keys act only while fewer than four digits are held, so delete and the dummy button also
        // do nothing once four digits are in.
        if (code.length() < 4) {
            switch (view.getId()) {
                case R.id.pass_edit_button_0:
                    this.code = this.code + "0";
                    break;
                case R.id.pass_edit_button_1:
                    this.code = this.code + "1";
                    break;
                case R.id.pass_edit_button_2:
                    this.code = this.code + "2";
                    break;
                case R.id.pass_edit_button_3:
                    this.code = this.code + "3";
                    break;
                case R.id.pass_edit_button_4:
                    this.code = this.code + "4";
                    break;
                case R.id.pass_edit_button_5:
                    this.code = this.code + "5";
                    break;
                case R.id.pass_edit_button_6:
                    this.code = this.code + "6";
                    break;
                case R.id.pass_edit_button_7:
                    this.code = this.code + "7";
                    break;
                case R.id.pass_edit_button_8:
                    this.code = this.code + "8";
                    break;
                case R.id.pass_edit_button_9:
                    this.code = this.code + "9";
                    break;
                case R.id.pass_edit_button_delete:
                    setIndicatorDelete();
                    break;
                case R.id.pass_edit_button_dummy:
                    // The dummy button closes the screen without saving anything.
                    finish();
                    break;
            }
        }

        // The indicator at the new length is lit, for example "12" becoming "123" lights the third
        // one; after a delete that indicator is already lit, and length 0 falls to default.
        switch (code.length()) {
            case 1:
                tvIndicator1.setEnabled(true);
                break;
            case 2:
                tvIndicator2.setEnabled(true);
                break;
            case 3:
                tvIndicator3.setEnabled(true);
                break;
            case 4:
                tvIndicator4.setEnabled(true);
                // On the first pass the code is kept as answer; the reset runs 100 ms later, so
                // the fourth indicator stays lit that long and the prompt then changes to ask for
                // the code again.
                if (answer.isEmpty()) {
                    tvErrMsg.setVisibility(View.GONE);
                    answer = code;
                    tvInfo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setIndicatorResetEnabled();
                            tvInfo.setText(getString(R.string.PasscodeLock_PleaseEnterAgain));
                        }
                    }, 100);
                } else {
                    // On a match the code is stored, the pass code state is set on and the app
                    // hide state off, then the screen closes.
                    if (answer.equals(code)) {
                        PreferenceUtil.setPassCodeValue(this, code);
                        PreferenceUtil.setPassCodeState(this, true);
                        PreferenceUtil.setAppHideState(this, false);
                        finish();
                    } else {
                        // On a mismatch setIndicatorClear empties answer as well, so the user must
                        // enter both passes again.
                        tvErrMsg.setVisibility(View.VISIBLE);
                        setIndicatorClear();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * インジケータ削除
     */
    private void setIndicatorDelete() {
        // Only three levels are checked because delete runs under the fewer-than-four guard; the
        // highest lit indicator marks the last digit, for example "12" turns off indicator 2 and
        // leaves "1", and an empty code changes nothing.
        if (tvIndicator3.isEnabled()) {
            tvIndicator3.setEnabled(false);
            code = code.substring(0, 2);
        } else if (tvIndicator2.isEnabled()) {
            tvIndicator2.setEnabled(false);
            code = code.substring(0, 1);
        } else if (tvIndicator1.isEnabled()) {
            tvIndicator1.setEnabled(false);
            code = "";
        }
    }

    /**
     * パスコードインジケータリセット
     */
    private void setIndicatorResetEnabled() {
        // Clears the digits and indicators but keeps answer; it runs at start and between the
        // first and second entries.
        code = "";
        tvIndicator1.setEnabled(false);
        tvIndicator2.setEnabled(false);
        tvIndicator3.setEnabled(false);
        tvIndicator4.setEnabled(false);
    }

    /**
     * パスコードインジケータクリア
     */
    private void setIndicatorClear() {
        // Full restart: the prompt goes back to the first-entry text and answer is emptied along
        // with the digits.
        tvInfo.setText(getString(R.string.PasscodeLock_PleaseEnter));
        code = "";
        answer = "";
        tvIndicator1.setEnabled(false);
        tvIndicator2.setEnabled(false);
        tvIndicator3.setEnabled(false);
        tvIndicator4.setEnabled(false);
    }
}
