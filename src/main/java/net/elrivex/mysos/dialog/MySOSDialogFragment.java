/*
 * Builds an AlertDialog from a serializable DialogData passed in the arguments and reports
 * dismissals to an optional listener. newInstance stores the data under ARGS_DATA. onCreateDialog
 * reads it back and adds title, message, buttons and list items only when they are non-empty. The
 * theme field must be set with setTheme before the dialog is created to take effect.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.TextUtils;

/**
 * ダイアログ用クラス.
 */
public class MySOSDialogFragment extends BaseDialogFragment {

    /**
     * タグ.
     */
    public final static String TAG_DIALOG = "MySOSDialogFragment";

    /**
     * 値を受け取るための定数.
     */
    public final static String ARGS_DATA = "data";

    /**
     * ダイアログのテーマ.
     */
    public int theme = 0;

    /**
     * Optional; left null, dismissals are simply not reported.
     */
    private MySOSDialogDismissListener dismissListener;

    public void setDismissListener(final MySOSDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 値を渡して、ダイアログを新規に生成するためのメソッド.
     *
     * @param data
     *         DialogData
     */
    public static MySOSDialogFragment newInstance(final DialogData data) {
        Bundle b = new Bundle();
        b.putSerializable(
                ARGS_DATA
                , data
        );
        // The Bundle is handed to BaseDialogFragment.newInstance, and its result is cast to this
        // class.
        return (MySOSDialogFragment) BaseDialogFragment.newInstance(
                MySOSDialogFragment.class
                , b
        );
    }

    /**
     * ダイアログを生成する.
     *
     * @param savedInstanceState
     *         savedInstanceState
     */

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // 自前のスタイルをセット.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity(),
                R.style.AlertDialogStyle
        );
        // A non-zero theme replaces the default style, so 0 means "use AlertDialogStyle".
        if (theme != 0) {
            builder = new AlertDialog.Builder(
                    getActivity(),
                    theme
            );
        }
        // Expects arguments set by newInstance; with no DialogData under ARGS_DATA, data is null
        // here.
        final DialogData data = (DialogData) getArguments().getSerializable(ARGS_DATA);
        if (!TextUtils.isEmpty(data.getTitle())) {
            builder.setTitle(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getMessage())) {
            builder.setMessage(data.getMessage());
        }

        // 肯定.
        if (!TextUtils.isEmpty(data.getPositiveLabel())) {
            builder.setPositiveButton(
                    data.getPositiveLabel(),
                    data.getPositiveListener()
            );
        }

        if (!TextUtils.isEmpty(data.getNegativeLabel())) {
            builder.setNegativeButton(
                    data.getNegativeLabel(),
                    data.getNegativeListener()
            );
        }
        // Whether back or outside touch closes the dialog comes from DialogData rather than being
        // fixed.
        builder.setCancelable(data.isCanceled());

        // Items are added only for a non-null, non-empty array, so an empty array shows no list.
        if (data.getItems() != null && data.getItems().length > 0) {
            builder.setItems(
                    data.getItems(),
                    data.getItemListener()
            );
        }
        // 生成
        return builder.create();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {

        super.onDismiss(dialog);
        // Called after the base handling, with the same DialogInterface the dialog was dismissed
        // with.
        if (null != dismissListener) {
            dismissListener.handleDialogDismiss(dialog);
        }
    }

    /**
     * Read only in onCreateDialog, so a call after the dialog is created has no effect on it.
     */
    public void setTheme(final int theme) {
        this.theme = theme;
    }

    /**
     * ダイアログが閉じた時のイベントリスナ.
     */
    public interface MySOSDialogDismissListener {

        void handleDialogDismiss(DialogInterface dialog);
    }
}
