/*
 * Shows a full-screen progress indicator in a plain Dialog using ProgressTheme and the
 * dialog_progress layout, and stays up until code dismisses it.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // スタイルはあらかじめ定義しておく
        Dialog dialog = new Dialog(getActivity(), R.style.ProgressTheme);

        // 中身として、くるくるを入れる.
        dialog.setContentView(R.layout.dialog_progress);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back key and outside touches do not close it; it must be dismissed from code.
        setCancelable(false);
    }
}
