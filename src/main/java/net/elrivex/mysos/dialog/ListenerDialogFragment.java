/*
 * Builds an AlertDialog with a title, a message, a positive button and an optional negative
 * button, whose clicks go to listeners the caller sets. getInstance stores string resource ids and
 * a flag in the arguments, and setOnOkListener and setOnNgListener store the listeners in fields.
 * onCreateDialog reads both the arguments and the listener fields to build the buttons. The
 * listeners must be set before the dialog is created, and because they are held only in fields and
 * not in the arguments, a fragment recreated by the framework has none.
 */
package net.elrivex.mysos.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

/**
 * リスナーでボタン処理を受け取れるリスナーダイアログ
 */
public class ListenerDialogFragment extends DialogFragment {
    /** 文字列キー：title*/
    public static final String TITLE_STR = "TITLE_STR";
    /** 文字列キー：OKの文字列*/
    public static final String OK_STR = "OK_STR";
    /** 文字列キー：NGの文字列*/
    public static final String NG_STR = "NG_STR";
    /** 文字列キー：MSG*/
    public static final String MSG_STR = "MSG_STR";
    /** 文字列キー：スイッチ*/
    public static final String NG_SW = "NG_SW";

    /** OKリスナー*/
    private DialogInterface.OnClickListener okListener = null;
    /** NGリスナー*/
    private DialogInterface.OnClickListener ngListener = null;
    /**
     * 　コンストラクター
     */
    public ListenerDialogFragment() {
    }
    /**
     * スタティックのレコードによる初期化メソッド
     * @param title タイトル文字列ID
     * @param message メッセージへのID
     * @param isDouble NOボタンその他が存在するかどうか
     * @return リスナーダイアログ
     */
    public static ListenerDialogFragment getInstance(int title, int message, boolean isDouble){
        // When isDouble is false, the no id becomes 0, which the other overload treats as having
        // no negative button.
        int yes = R.string.OK;
        int no = R.string.Cancel;
        if (!isDouble) {
            no = 0;
        }
        return getInstance(title,message,yes,no);
    }
    /**
     * スタティックのレコードによる初期化メソッド
     * @param title タイトル文字列ID
     * @param message メッセージへのID
     * @param yes YESの文字列
     * @param no NOの文字列
     * @return リスナーダイアログ
     */
    public static ListenerDialogFragment getInstance(int title, int message,int yes,int no) {
        ListenerDialogFragment f = new ListenerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TITLE_STR, title);
        args.putInt(MSG_STR, message);
        // The NG_SW flag, not the id, later decides whether the negative button appears; NG_STR is
        // stored only when the flag is true.
        if(no == 0){
            args.putBoolean(NG_SW,false);
        }else{
            args.putBoolean(NG_SW, true);
            args.putInt(NG_STR,no);
        }
        args.putInt(OK_STR, yes);
        f.setArguments(args);
        return f;
    }


    /**
     * 画面生成準備
     * @param savedInstanceState 保存インスタンスState
     * @return ダイアログダイアログ
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        /** タイトル文字列ID*/
        int mTitleId   = getArguments().getInt(TITLE_STR);
        /** メッセージ文字列ID*/
        int mMessageId = getArguments().getInt(MSG_STR);
        /** ボタンがあるかどうか判定用のスイッチ*/
        boolean isNG  = getArguments().getBoolean(NG_SW);
        /** OK文字列ID*/
        int okId   = getArguments().getInt(OK_STR);
        /** NO文字列ID*/
        int ngId   = getArguments().getInt(NG_STR);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A title id of 0 leaves the dialog without a title.
        if(mTitleId != 0){
            builder.setTitle(mTitleId);
        }

        // An OK id of 0 falls back to the OK string.
        if(okId == 0){
            okId = R.string.OK;
        }
        builder.setMessage(mMessageId)
                .setPositiveButton(getString(okId), okListener);
        if(isNG){
            // This is only reached when NG_SW is true, which is the only case in which getInstance
            // stored NG_STR.
            builder.setNegativeButton(getString(ngId), ngListener);
        }
        return builder.create();
    }
    /**
     *　OKリスナーのセットメソッド
     */
    public void setOnOkListener(DialogInterface.OnClickListener l){
        okListener = l;
    }

    /**
     * NGボタンのリスナーのセットメソッド
     */
    public void setOnNgListener(DialogInterface.OnClickListener l){
        ngListener = l;
    }
}
