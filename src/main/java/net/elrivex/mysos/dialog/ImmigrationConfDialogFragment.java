/*
 * Shows a confirmation dialog with a passport number, birthdate and name, and reports a yes or no
 * answer to the hosting activity. newInstance stores the three strings in the arguments bundle,
 * and onAttach takes the callback from the activity. onCreateDialog builds the custom-layout
 * dialog at 90 percent of the screen width and fills the three text views from that bundle.
 * onClick forwards the pressed button to the callback and then closes the dialog, so the factory
 * method must be used to supply the arguments before the dialog is shown.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.LogEx;

/**
 * 入国情報確認ダイアログ
 */
public class ImmigrationConfDialogFragment extends DialogFragment implements View.OnClickListener {

    /** 設定パラメータ・パスポート番号*/
    public static final String KEY_PARAM_PASSPORT_NO = "key_param_passport_no";
    /** 設定パラメータ・生年月日*/
    public static final String KEY_PARAM_BIRTHDATE = "key_param_birthdate";
    /** 設定パラメータ・氏名*/
    public static final String KEY_PARAM_NAME = "key_param_name";


    /** インターフェース*/
    private ImmigrationConfDialogCallback callback;
    /** アクティビティ*/
    private Activity activity;

    /**
     * インスタンス生成
     *
     * @param targetFragment コールバック先フラグメント
     * @param passportNo パスポート番号
     * @param birthdate 生年月日
     * @param name 氏名
     * @return ImmigrationConfDialogFragment インスタンス
     */
    public static ImmigrationConfDialogFragment newInstance(Fragment targetFragment, String passportNo, String birthdate, String name) {

        // The values travel through the arguments bundle rather than fields, so they are still
        // there when the framework recreates the fragment.
        ImmigrationConfDialogFragment fragment = new ImmigrationConfDialogFragment();
        // Request code 100 is registered with the target fragment, but the callback used by
        // onClick comes from the activity in onAttach, not from this target.
        fragment.setTargetFragment(targetFragment, 100);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PARAM_PASSPORT_NO, passportNo);
        bundle.putString(KEY_PARAM_BIRTHDATE, birthdate);
        bundle.putString(KEY_PARAM_NAME, name);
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
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        try {
            // If the activity does not implement the callback interface, the exception is only
            // logged and callback keeps its previous value, which is null on a first attach.
            callback = (ImmigrationConfDialogFragment.ImmigrationConfDialogCallback) fragmentActivity;
        } catch (ClassCastException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * DialogFragment処理
     *
     * @param savedInstanceState null
     * @return Dialog 確認ダイアログ
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the activity stored in onAttach, so onAttach has to run first;
        // the fragment lifecycle calls it before onCreateDialog.
        Dialog dialog = new Dialog(activity, R.style.NearbyDetailDialogTheme);
        dialog.setContentView(R.layout.immigration_con_dialog_layout);

        //パラメータ取得
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismiss();
        }

        //ダイアログの横幅を設定
        final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        // The width is 90 percent of the screen width in pixels, truncated to an int; for example,
        // a 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        //パラメータ設定
        TextView passportNoText = dialog.findViewById(R.id.passportNoText);
        // A key that is missing from the arguments shows as empty text because of the "" default.
        passportNoText.setText(bundle.getString(KEY_PARAM_PASSPORT_NO, ""));
        TextView birthdateText = dialog.findViewById(R.id.birthdateText);
        birthdateText.setText(bundle.getString(KEY_PARAM_BIRTHDATE, ""));
        TextView nameText = dialog.findViewById(R.id.fullNameText);
        nameText.setText(bundle.getString(KEY_PARAM_NAME, ""));

        //ボタンのイベントを設定
        Button noButton = dialog.findViewById(R.id.noButton);
        noButton.setOnClickListener(this);
        Button yesButton = dialog.findViewById(R.id.yesButton);
        yesButton.setOnClickListener(this);

        //ダイアログ外はキャンセル不可
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * onClickイベント
     *
     * @param view クリックされたビュー
     */
    @Override
    public void onClick(View view) {
        // Only the no and yes buttons reach the callback; any other view id skips the switch and
        // just closes the dialog.
        switch (view.getId()) {
            //いいえ
            case R.id.noButton:
                callback.onImmigrationNegative();
                break;
            //はい
            case R.id.yesButton:
                callback.onImmigrationPositive();
                break;
            default:
                break;
        }
        //ダイアログクローズ
        dismiss();
    }

    /**
     * Implemented by the hosting activity; for each button press one of the two methods is called
     * just before the dialog is dismissed.
     */
    public interface ImmigrationConfDialogCallback {
        /**
         * 「いいえ」ボタン押下
         */
        void onImmigrationNegative();

        /**
         * 「はい」ボタン押下
         */
        void onImmigrationPositive();
    }
}
