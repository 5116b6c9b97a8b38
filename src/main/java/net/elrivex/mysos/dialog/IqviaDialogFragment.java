/*
 * Collects sex, smoking and medication answers in a dialog and, once all three are given, opens a
 * web activity with a URL built from those answers plus an examination date and course code.
 * newInstance puts the date and course code in the arguments, and onCreateDialog reads them, wires
 * the answer buttons and starts with OK disabled. Each onClick records one answer in the gen,
 * smoke or medicine field and restyles its pair of buttons. checkParameter then enables OK once
 * all three fields are set. Pressing OK formats the URL from the fields, launches IqviaWebActivity
 * and closes the dialog.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.IqviaWebActivity;
import net.elrivex.mysos.util.TextUtils;

/**
 * リスク予測の事前入力ダイアログ
 */
public class IqviaDialogFragment extends DialogFragment implements View.OnClickListener {

    /** 設定パラメータ・受診年月日*/
    public static final String KEY_PARAM_EXAMINATION_DATE = "key_param_examination_date";
    /** 設定パラメータ・コース区分*/
    public static final String KEY_PARAM_COURSE_CODE = "key_param_course_code";

    /** 男性性別コード */
    private static final String MALE = "1";
    /** 女性性別コード */
    private static final String WOMAN = "2";
    /** 肯定フラグ */
    private static final String YES = "1";
    /** 否定フラグ */
    private static final String NO = "2";

    /** ボタン再有効化までの間隔 */
    private static final long EXECUTABLE_INTERVAL = 500L;

    /** アクティビティ */
    private Activity activity;
    /** 受診年月日 */
    private String examinationDate;
    /** コース区分 */
    private String courseCode;
    /** 性別コード */
    private String gen;
    /** 喫煙フラグ */
    private String smoke;
    /** 服薬フラグ */
    private String medicine;

    /** 画面、スクロール */
    private ScrollView scrollView;
    /** 画面、男性ボタン */
    private Button maleButton;
    /** 画面、女性ボタン */
    private Button womanButton;
    /** 画面、喫煙者ボタン */
    private Button smokerButton;
    /** 画面、非喫煙者ボタン */
    private Button notSmokerButton;
    /** 画面、服薬中ボタン */
    private Button drugButton;
    /** 画面、未服薬ボタン */
    private Button notDrugButton;
    /** 画面、閉じるボタン */
    private Button cancelButton;
    /** 画面、OKボタン */
    private Button okButton;

    /**
     * DialogFragment初期処理
     *
     * @param targetFragment コールバック先のフラグメント
     * @param examinationDate 受診年月日
     * @param courseCode コース区分
     * @return IqviaDialogFragment インスタンス
     */
    public static IqviaDialogFragment newInstance(Fragment targetFragment, String examinationDate, String courseCode) {

        // The date and course code go into the arguments bundle, so they are still there after the
        // fragment is recreated.
        IqviaDialogFragment fragment = new IqviaDialogFragment();
        fragment.setTargetFragment(targetFragment, 100);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PARAM_EXAMINATION_DATE, examinationDate);
        bundle.putString(KEY_PARAM_COURSE_CODE, courseCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * DialogFragment・初回処理
     *
     * @param context コンテキスト
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onCreateDialog, enableOkButton and startIqviaWebActivity can build the
        // dialog, read colors and create the intent.
        activity = getActivity();
    }

    /**
     * DialogFragment処理
     *
     * @param savedInstanceState null
     * @return Dialog 事前入力ダイアログ
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, R.style.NearbyDetailDialogTheme);
        dialog.setContentView(R.layout.iqvia_dialog_layout);

        //パラメータ取得
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismiss();
        }
        //受診年月日・コース区分を設定
        examinationDate = bundle.getString(KEY_PARAM_EXAMINATION_DATE, "");
        courseCode = bundle.getString(KEY_PARAM_COURSE_CODE, "");

        //画面の各アイテムのイベントを設定
        //男女選択(男)
        scrollView = dialog.findViewById(R.id.iqviaScrollView);
        maleButton = dialog.findViewById(R.id.maleButton);
        maleButton.setOnClickListener(this);
        //男女選択(女)
        womanButton = dialog.findViewById(R.id.womanButton);
        womanButton.setOnClickListener(this);
        //喫煙(吸う)
        smokerButton = dialog.findViewById(R.id.smokerButton);
        smokerButton.setOnClickListener(this);
        //喫煙(吸わない)
        notSmokerButton = dialog.findViewById(R.id.notSmokerButton);
        notSmokerButton.setOnClickListener(this);
        //服薬(あり)
        drugButton = dialog.findViewById(R.id.drugButton);
        drugButton.setOnClickListener(this);
        //服薬(なし)
        notDrugButton = dialog.findViewById(R.id.notDrugButton);
        notDrugButton.setOnClickListener(this);
        //閉じる
        cancelButton = dialog.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        //ok
        okButton = dialog.findViewById(R.id.okButton);
        // OK gets no listener here; enableOkButton(false) leaves it disabled and unlistened until
        // checkParameter finds all three answers set.
        enableOkButton(false);

        return dialog;
    }

    /**
     * OKボタンの活性
     *
     * @param enable true:有効、false無効
     */
    private void enableOkButton(boolean enable) {
        // The null check allows the method to be called before okButton has been looked up.
        if (okButton != null) {
            if (enable) {
                //クリック処理ON
                okButton.setOnClickListener(this);
                //有効
                okButton.setEnabled(true);
                okButton.setClickable(true);
                //文字カラー
                okButton.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                //背景(枠線)
                okButton.setBackgroundResource(R.drawable.button_lightblue_off);
            } else {
                //クリック処理OFF
                okButton.setOnClickListener(null);
                //無効
                okButton.setEnabled(false);
                okButton.setClickable(false);
                //文字カラー
                okButton.setTextColor(activity.getResources().getColor(R.color.white));
                //背景(枠線)
                okButton.setBackgroundResource(R.drawable.button_color_filter);
            }
        }
    }

    /**
     * はい・いいえのボタンのスタイル切り替え
     *
     * @param button 対象ボタン
     * @param select 活性：true
     */
    private void switchYesNoButton(Button button, boolean select) {
        //カラー
        button.setTextColor(getResources().getColor(select ? R.color.white : R.color.colorPrimaryDark));
        //背景
        button.setBackgroundResource(select ? R.drawable.button_red_on : R.drawable.button_red_off);
    }

    /**
     * Onclickイベント
     *
     * @param view クリックされたビュー
     */
    @Override
    public void onClick(View view) {
        // The pressed view is disabled at once and re-enabled EXECUTABLE_INTERVAL (500 ms) later,
        // so a repeated tap is ignored; for example, a second tap 200 ms after the first finds the
        // button disabled.
        view.setEnabled(false);
        switch (view.getId()) {
            //男女選択(男)
            case R.id.maleButton:
                // Each answer pair works like a radio group: the chosen button gets the selected
                // style and the other gets the unselected style, and pressing the same button
                // again keeps it selected.
                gen = MALE;
                switchYesNoButton(maleButton, true);
                switchYesNoButton(womanButton, false);
                break;

            //男女選択(女)
            case R.id.womanButton:
                gen = WOMAN;
                switchYesNoButton(maleButton, false);
                switchYesNoButton(womanButton, true);
                break;

            //喫煙(吸う)
            case R.id.smokerButton:
                smoke = YES;
                switchYesNoButton(smokerButton, true);
                switchYesNoButton(notSmokerButton, false);
                // After either smoking answer, the form scrolls to its bottom.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;

            //喫煙(吸わない)
            case R.id.notSmokerButton:
                smoke = NO;
                switchYesNoButton(smokerButton, false);
                switchYesNoButton(notSmokerButton, true);
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;

            //服薬(あり)
            case R.id.drugButton:
                medicine = YES;
                switchYesNoButton(drugButton, true);
                switchYesNoButton(notDrugButton, false);
                break;

            //服薬(なし)
            case R.id.notDrugButton:
                medicine = NO;
                switchYesNoButton(drugButton, false);
                switchYesNoButton(notDrugButton, true);
                break;

            //閉じる
            case R.id.cancelButton:
                dismiss();
                break;

            //ok
            case R.id.okButton:
                //パラメータチェック
                if (checkParameter()) {
                    //リスク予測結果表示
                    startIqviaWebActivity();
                }
                break;
            default:
                break;
        }

        //OKボタン制御
        checkParameter();
        // checkParameter above can only turn OK on; it never disables it again, because a missing
        // answer just returns false. The re-enable is posted to the looper of the thread that
        // handled the click.
        new Handler(Looper.myLooper()).postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        view.setOnClickListener(this);
    }

    /**
     * パラメータチェック
     *
     * @return true:入力OK、false:入力NG
     */
    private boolean checkParameter() {
        //性別チェック
        if (TextUtils.isEmpty(gen)) {
            // The answers are checked in the order sex, smoking, medication, and the first one
            // that is empty returns false without changing the OK button.
            return false;
        }
        //喫煙フラグ
        if (TextUtils.isEmpty(smoke)) {
            return false;
        }
        //服薬チェック
        if (TextUtils.isEmpty(medicine)) {
            return false;
        }

        //すべての入力がOKの場合のみ活性
        enableOkButton(true);
        // Enabling OK is a side effect of a passing check, so each call to checkParameter is also
        // what turns the OK button on.
        return true;
    }

    /**
     * Iqvia処理URL作成
     *
     * @return String IqviaUrl
     */
    private String createUrl() {
        // The five values fill the URL string resource's format arguments in this order: date,
        // course code, sex code ("1" male, "2" female), then the smoking and medication flags ("1"
        // yes, "2" no).
        String url = getString(R.string.iqvia_risk_prediction_result_url, examinationDate, courseCode, gen, smoke, medicine);
        return url;
    }

    /**
     * リスク予測結果表示
     */
    private void startIqviaWebActivity() {
        //リスク予測結果表示
        Intent intent = new Intent(activity, IqviaWebActivity.class);
        // The built URL is passed to the started activity as the "key_url" extra.
        intent.putExtra("key_url", createUrl());
        startActivity(intent);
        //事前入力ダイアログ終了
        dismiss();
    }
}
