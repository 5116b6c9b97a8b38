/*
 * Wraps an AlertDialog whose message, buttons, icon, title and outside-touch behaviour come from
 * the fragment arguments. Button presses and cancellation are reported to the host activity,
 * together with a Bundle supplied by the caller. The factories build the arguments, and
 * onCreateDialog reads them, stores the outside-touch flag in preferences and remembers the
 * message. onActivityCreated reads the flag back and applies it to the dialog. A key listener
 * checks the remembered message so that the back key is ignored when the message is the
 * app_new_update text. The host must implement ForceVerUpDialogFragmentCallback.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * よく使う条件用の AlertDialog ラッパークラス
 *
 */

public class ForceVerUpDialogFragment extends DialogFragment
    implements DialogInterface.OnClickListener {
    // AlertDialog機能用
    public static final String KEY_TITLE_ID = "KEY_TITLE_ID";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";
    public static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    public static final String KEY_POSITIVE_BUTTON_TEXT_ID = "KEY_POSITIVE_BUTTON_TEXT_ID";
    public static final String KEY_NEGATIVE_BUTTON_TEXT_ID = "KEY_NEGATIVE_BUTTON_TEXT_ID";
    public static final String KEY_ICON_ID = "KEY_ICON_ID";
    public static final String KEY_OUTSIDE_TOUCH = "KEY_OUTSIDE_TOUCH";
    // コールバックに返される引数を指定
    public static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    // Negativeボタンを無効化にする
    public static final int BUTTON_GONE = -1;

    /**
     * onOk follows the positive button, onNo the negative button and onRevoke cancellation. Each
     * receives the callback Bundle given to the factory, which is empty if none was given.
     */
    public interface ForceVerUpDialogFragmentCallback {
        void onOk(Bundle args);

        void onNo(Bundle args);

        void onRevoke(Bundle args);
    }

    /**
     * @param nXmlResIdMessage リソースID
     * @param nXmlResIdPosi    肯定ボタン文字列のリソースID
     * @param nXmlResIdNega    否定ボタン文字列のリソースID
     * @param nXmlResIdIcon    ダイアログのアイコンリソースID
     * @param args             リスナークラスからもらう引数
     * @return ダイアログフラグメント
     */
    public static final ForceVerUpDialogFragment getInstance(int nXmlResIdMessage, int nXmlResIdPosi,
                                                             int nXmlResIdNega, int nXmlResIdIcon, Bundle args) {
        ForceVerUpDialogFragment pdf = new ForceVerUpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MESSAGE_ID, nXmlResIdMessage);
        // A button id of 0 is replaced by the OK or Cancel string, so BUTTON_GONE (-1) passes
        // through and later hides the negative button. For example, (msg, 0, BUTTON_GONE, 0, null)
        // yields an OK-only dialog with no icon.
        bundle.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, (nXmlResIdPosi == 0) ? R.string.OK : nXmlResIdPosi);
        bundle.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, (nXmlResIdNega == 0) ? R.string.Cancel : nXmlResIdNega);
        if (nXmlResIdIcon != 0)
            bundle.putInt(KEY_ICON_ID, nXmlResIdIcon);

        // コールバックに返される引数を設定
        Bundle callback = new Bundle();
        // The caller's entries are copied into a fresh Bundle, so adding or removing keys in args
        // afterwards does not change what the callbacks receive.
        if (args != null) {
            callback.putAll(args);
        }
        bundle.putBundle(KEY_CALLBACK_ARGS, callback);
        pdf.setArguments(bundle);
        return pdf;
    }

    /**
     * @param strMessage  メッセージ
     * @param nXmlResIdPosi 肯定ボタン文字列のリソースID
     * @param nXmlResIdNega 否定ボタン文字列のリソースID
     * @param nXmlResIdIcon ダイアログのアイコンリソースID
     * @param args          リスナークラスからもらう引数
     * @return ダイアログフラグメント
     */
    public static final ForceVerUpDialogFragment getInstance(String strMessage, int nXmlResIdPosi,
                                                             int nXmlResIdNega, int nXmlResIdIcon, Bundle args) {
        ForceVerUpDialogFragment pdf = new ForceVerUpDialogFragment();
        Bundle bundle = new Bundle();
        // Same as the resource-id factory, except the message is literal text stored under
        // KEY_MESSAGE.
        bundle.putString(KEY_MESSAGE, strMessage);
        bundle.putInt(KEY_POSITIVE_BUTTON_TEXT_ID, (nXmlResIdPosi == 0) ? R.string.OK : nXmlResIdPosi);
        bundle.putInt(KEY_NEGATIVE_BUTTON_TEXT_ID, (nXmlResIdNega == 0) ? R.string.Cancel : nXmlResIdNega);
        if (nXmlResIdIcon != 0)
            bundle.putInt(KEY_ICON_ID, nXmlResIdIcon);

        // コールバックに返される引数を設定
        Bundle callback = new Bundle();
        if (args != null) {
            callback.putAll(args);
        }
        bundle.putBundle(KEY_CALLBACK_ARGS, callback);
        pdf.setArguments(bundle);
        return pdf;
    }

    /**
     * @param bundle パラメータをまとめた Bundle
     * @param args   リスナークラスからもらうためのBundle
     * @return ダイアログフラグメント
     */
    public static final ForceVerUpDialogFragment getInstance(Bundle bundle, Bundle args) {
        ForceVerUpDialogFragment pdf = new ForceVerUpDialogFragment();
        // This is the only factory through which KEY_TITLE_ID and KEY_OUTSIDE_TOUCH can be set.
        // The caller's bundle is copied so the fragment does not share it. Button text ids are not
        // defaulted here.
        if (bundle == null) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle(bundle);
        }
        // コールバックに返される引数を設定
        Bundle callback = new Bundle();
        if (args != null) {
            callback.putAll(args);
        }
        // Stored under the same key that onClick and onCancel read back with getBundle.
        bundle.putParcelable(KEY_CALLBACK_ARGS, callback);
        pdf.setArguments(bundle);
        return pdf;
    }

    private ForceVerUpDialogFragmentCallback callback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ダイアログ外タッチ
        boolean bOutTouch = PreferenceUtil.getOutsideCancel(getContext().getApplicationContext());

        //Dialogからタッチイベント取得
        Dialog dialog = getDialog();
        //外部タッチの許可
        dialog.setCanceledOnTouchOutside(bOutTouch);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // A null activity leaves the callback unset. The click handler checks for null, so the
        // buttons then report nothing.
        if (act == null)
            return;
        try {
            this.callback = (ForceVerUpDialogFragmentCallback) act;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                act.toString() +
                    " must implement " +
                    ForceVerUpDialogFragmentCallback.class.getName());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = this.getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);

        // Title and icon are optional; without their keys the builder leaves them out.
        if (args.containsKey(KEY_TITLE_ID))
            builder.setTitle(args.getInt(KEY_TITLE_ID));
        if (args.containsKey(KEY_ICON_ID))
            builder.setIcon(args.getInt(KEY_ICON_ID));
        builder.setPositiveButton(args.getInt(KEY_POSITIVE_BUTTON_TEXT_ID), this);
        int nNegativeId = args.getInt(KEY_NEGATIVE_BUTTON_TEXT_ID);
        // Negativeボタンは -1 の場合生成しない
        if (nNegativeId != BUTTON_GONE) {
            builder.setNegativeButton(nNegativeId, this);
        }
        // ダイアログ外タッチ
        boolean bOutTouch = args.getBoolean(KEY_OUTSIDE_TOUCH, true);
        // The flag is persisted here rather than applied; onActivityCreated reads it and sets it
        // on the Dialog.
        PreferenceUtil.setOutsideCancel(getContext().getApplicationContext(), bOutTouch);

        // Reset on every creation so the back-key check uses the current message. A resource id
        // takes precedence over text when both keys exist.
        messageStrBuf = "";
        messageNoBuf = 0;
        if (args.containsKey(KEY_MESSAGE_ID)) {
            messageNoBuf = args.getInt(KEY_MESSAGE_ID);
            builder.setMessage(messageNoBuf);
        } else if (args.containsKey(KEY_MESSAGE)) {
            messageStrBuf = args.getString(KEY_MESSAGE);
            builder.setMessage(messageStrBuf);
        }
        AlertDialog dlg = builder.create();
        dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog stays open and onCancel is
                // not reached. Returning false lets default handling cancel it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //BackKeyが押されてもキャンセルされない
                    if (!isBackKeyCancel() ) {
                        return true;
                    }
                }
                return false;
            }
        });
        return dlg;
    }

    /**
     * Returns false when the message is the app_new_update resource, matched either by id or by
     * its text after trimming, so text with trailing spaces still matches. Returns true for any
     * other message, including no message.
     */
    boolean isBackKeyCancel() {
        String strBase = getString(R.string.app_new_update) ;
        if( messageNoBuf == R.string.app_new_update ||
            messageStrBuf.trim().equals(strBase))
            return false ;

        return true ;
    }


    /**
     * Written in onCreateDialog and read by isBackKeyCancel while the dialog is showing.
     */
    String messageStrBuf = "" ;
    int messageNoBuf = 0 ;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the callback Bundle goes to the host, not the whole arguments. Any button value
        // other than positive or negative is ignored.
        Bundle bundle = this.getArguments();
        bundle = bundle.getBundle(KEY_CALLBACK_ARGS);

        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (this.callback != null)
                this.callback.onOk(bundle);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (this.callback != null)
                this.callback.onNo(bundle);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        Bundle bundle = this.getArguments();
        bundle = bundle.getBundle(KEY_CALLBACK_ARGS);

        this.callback.onRevoke(bundle);
    }
}
