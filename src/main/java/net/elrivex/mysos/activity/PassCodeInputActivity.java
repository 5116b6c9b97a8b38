/*
 * Asks for the stored four-digit pass code on a keypad and closes when the entry matches. onClick
 * appends digits to code and lights one indicator per digit. At four digits, checkCode compares
 * the entry with the value from PreferenceUtil. A wrong entry shakes the indicator row and then
 * clears it. The boolean extra "setting_pass" sets mMode. When mMode is false, the back key is
 * blocked and cancel is hidden, so only the right code leaves the screen. When mMode is true,
 * cancel and back work, and a correct code switches the stored lock state off and clears two
 * flags.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * パスコード入力画面
 */
public class PassCodeInputActivity extends BaseFragmentActivity implements View.OnClickListener {

    private LinearLayout layoutIndicator;
    private TextView tvIndicator1;
    private TextView tvIndicator2;
    private TextView tvIndicator3;
    private TextView tvIndicator4;

    /**
     * Digits typed so far; its length equals the number of lit indicators until a reset.
     */
    private String code;
    /**
     * Stays false when the intent carries no extras, which gives the locked behaviour.
     */
    private boolean mMode;

    /**
     * 画面生成
     *
     * @param savedInstanceState bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_code_input);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMode = bundle.getBoolean("setting_pass");
        }

        layoutIndicator = (LinearLayout) findViewById(R.id.pass_input_indicator_main);
        Button button1 = (Button) findViewById(R.id.pass_button_1);
        Button button2 = (Button) findViewById(R.id.pass_button_2);
        Button button3 = (Button) findViewById(R.id.pass_button_3);
        Button button4 = (Button) findViewById(R.id.pass_button_4);
        Button button5 = (Button) findViewById(R.id.pass_button_5);
        Button button6 = (Button) findViewById(R.id.pass_button_6);
        Button button7 = (Button) findViewById(R.id.pass_button_7);
        Button button8 = (Button) findViewById(R.id.pass_button_8);
        Button button9 = (Button) findViewById(R.id.pass_button_9);
        Button button0 = (Button) findViewById(R.id.pass_button_0);
        Button buttonDelete = (Button) findViewById(R.id.pass_button_delete);
        Button buttonCancel = (Button) findViewById(R.id.pass_button_cancel);

        tvIndicator1 = (TextView) findViewById(R.id.pass_indicator_1);
        tvIndicator2 = (TextView) findViewById(R.id.pass_indicator_2);
        tvIndicator3 = (TextView) findViewById(R.id.pass_indicator_3);
        tvIndicator4 = (TextView) findViewById(R.id.pass_indicator_4);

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

        // The cancel button is wired to this listener only in mMode, so a hidden cancel never
        // reaches onClick.
        if (mMode) {
            buttonCancel.setVisibility(View.VISIBLE);
            buttonCancel.setOnClickListener(this);
        } else {
            buttonCancel.setVisibility(View.GONE);
        }

        setIndicatorResetEnabled();
    }

    /**
     * back key処理
     *
     * @param event KeyEvent
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the back key is swallowed, and only when mMode is false; every other
        // key and action goes to the default handling.
        if (!mMode && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * ボタンクリック時処理
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // There is no length guard here, so digits pressed during the shake push code past four
        // characters and fall into the default branch until the reset clears it.
        switch (view.getId()) {
            case R.id.pass_button_0:
                this.code = this.code + "0";
                break;
            case R.id.pass_button_1:
                this.code = this.code + "1";
                break;
            case R.id.pass_button_2:
                this.code = this.code + "2";
                break;
            case R.id.pass_button_3:
                this.code = this.code + "3";
                break;
            case R.id.pass_button_4:
                this.code = this.code + "4";
                break;
            case R.id.pass_button_5:
                this.code = this.code + "5";
                break;
            case R.id.pass_button_6:
                this.code = this.code + "6";
                break;
            case R.id.pass_button_7:
                this.code = this.code + "7";
                break;
            case R.id.pass_button_8:
                this.code = this.code + "8";
                break;
            case R.id.pass_button_9:
                this.code = this.code + "9";
                break;
            case R.id.pass_button_delete:
                setIndicatorDelete();
                break;
            case R.id.pass_button_cancel:
                if (mMode) {
                    finish();
                }
                break;
        }

        // The indicator at the new length is lit, for example "123" lights the third one; after a
        // delete the matching indicator is already lit.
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
                if (checkCode(code)) {
                    // In mMode a correct code turns the stored lock state off and removes the
                    // redirect and external-app flags before closing; otherwise the screen simply
                    // finishes.
                    if (mMode) {
                        PreferenceUtil.setPassCodeState(this, false);
                        PreferenceUtil.removeRedirectFlag(this);
                        PreferenceUtil.removeOpeningExternalAppFlag(this);
                    }
                    finish();
                } else {
                    // The row moves 15 px along x and back. CycleInterpolator(6) repeats that six
                    // times over 500 ms. code is cleared only in onAnimationEnd, so all four
                    // indicators stay lit during the shake.
                    TranslateAnimation translate = new TranslateAnimation(0, 15, 0, 0);
                    translate.setDuration(500);
                    translate.setInterpolator(new CycleInterpolator(6));
                    translate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            setIndicatorResetEnabled();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    layoutIndicator.startAnimation(translate);
                }
                break;
            default:
                break;
        }
    }

    /**
     * パスコード確認
     *
     * @param input パスコード
     * @return boolean
     */
    private boolean checkCode(String input) {
        // Plain string equality with the stored value; a null stored value gives false, so no
        // entry matches it.
        return input.equals(PreferenceUtil.getPassCodeValue(this));
    }

    /**
     * パスコードインジケータリセット
     */
    private void setIndicatorResetEnabled() {
        // Empties code and turns off all four indicators; it runs once at creation and again after
        // each failed shake.
        code = "";
        if (tvIndicator1 != null) {
            tvIndicator1.setEnabled(false);
        }
        if (tvIndicator2 != null) {
            tvIndicator2.setEnabled(false);
        }
        if (tvIndicator3 != null) {
            tvIndicator3.setEnabled(false);
        }
        if (tvIndicator4 != null) {
            tvIndicator4.setEnabled(false);
        }
    }

    /**
     * パスコードインジケータ削除
     */
    private void setIndicatorDelete() {
        // The highest lit indicator marks the last digit, so one character is dropped, for example
        // "1234" becomes "123"; when no indicator is lit nothing changes.
        if (tvIndicator4.isEnabled()) {
            tvIndicator4.setEnabled(false);
            code = code.substring(0, 3);
        } else if (tvIndicator3.isEnabled()) {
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
}
