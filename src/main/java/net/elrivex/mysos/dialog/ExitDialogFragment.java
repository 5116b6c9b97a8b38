/*
 * Shows an error dialog whose message is an error number followed by its text. On OK it either
 * closes every activity and removes the task or restarts the app, depending on that number. The
 * host activity must implement ExitDialogCallback. The callback is bound in onAttach, cleared in
 * onDetach, and used to report cancellation.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;

/**
 * 閉じるダイアログ
 */
public class ExitDialogFragment extends DialogFragment
    implements DialogInterface.OnClickListener {
    public interface ExitDialogCallback {
        void onPositive();

        void onCancel();
    }

    private ExitDialogCallback callback;

    public static final ExitDialogFragment getInstance() {
        return new ExitDialogFragment();
    }

    /**
     * The error number is kept in the arguments so it survives re-creation of the fragment. The
     * no-argument factory leaves the arguments unset, so onCreateDialog falls back to ERR00005.
     */
    public static final ExitDialogFragment getInstance(String errNo) {
        ExitDialogFragment fragment = new ExitDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("errNo", errNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);

        // A host that does not implement the callback fails here, with the host and interface
        // names in the exception message.
        try {
            this.callback = (ExitDialogCallback) act;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                act.toString() + " must implement " + ExitDialogCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String errNo;
        Bundle bundle = this.getArguments();
        // Without arguments the dialog behaves as ERR00005, the one number whose OK ends the task.
        if (bundle != null) {
            errNo = bundle.getString("errNo");
        } else {
            errNo = "ERR00005";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
        //「OK」ボタン
        builder.setPositiveButton(getString(R.string.OK), (dlg, w) -> {
            // ERR00005 finishes all activities and removes the task. The four numbers listed next
            // restart the app. Any other number only closes the dialog.
            if (errNo.equals("ERR00005")) {
                BaseFragmentActivity.finishAllActivitiesAndRemoveTask();
            } else if (errNo.equals("ERR00017") ||
                errNo.equals("ERR00018") ||
                errNo.equals("ERR20101") ||
                errNo.equals("ERR20102")
            ) {
                Common.restartApp(getContext());
            }
        });

        // Starts with the ERR00005 text, so a number not matched by the switch shows that text
        // under its own number.
        String message = getString(R.string.ERR00005);
        switch (errNo) {
            case "ERR00005":
                message = getString(R.string.ERR00005);
                break;
            case "ERR00017":
                message = getString(R.string.ERR00017);
                break;
            case "ERR00018":
                message = getString(R.string.ERR00018);
                break;
            case "ERR20101":
                message = getString(R.string.ERR20101);
                break;
            case "ERR20102":
                message = getString(R.string.ERR20102);
                break;
        }
        // Example: ERR00017 gives "ERR00017" on the first line and the ERR00017 string resource on
        // the second.
        builder.setMessage(errNo + "\n" + message);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dlg, int w) {
        this.callback.onPositive();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Forwards cancellation of the dialog to the host activity.
        this.callback.onCancel();
    }
}
