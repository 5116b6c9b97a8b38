/*
 * Offers a single-choice list of lock-screen options in an AlertDialog and reports the outcome to
 * the host activity, which must implement LockScreenTypeSelectDialogFragmentCallback. OK sends the
 * checked list position through onLockScreenSelected. Tapping the entry at index 1 calls
 * onLockWidgetClicked at once, and Cancel just closes the dialog.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class LockScreenTypeSelectDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    private LockScreenTypeSelectDialogFragmentCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (LockScreenTypeSelectDialogFragmentCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement " + LockScreenTypeSelectDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);

        builder.setTitle(R.string.Select);
        builder.setIcon(android.R.drawable.ic_lock_lock);
        // Entry 2 starts checked. Each tap on an entry also calls onClick, with that entry's index
        // as which.
        builder.setSingleChoiceItems(R.array.lockScreenSelection, 2, this);
        builder.setPositiveButton(R.string.OK, this);
        builder.setNegativeButton(R.string.Cancel, null);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {

            ListView lv = ((AlertDialog) getDialog()).getListView();
            callback.onLockScreenSelected(lv.getCheckedItemPosition());

        } else if (which == 1) {

            // which equals 1 here only for a tap on the second list entry, so this fires on the
            // tap itself rather than waiting for OK.
            callback.onLockWidgetClicked();
        }
    }

    //インターフェース
    public interface LockScreenTypeSelectDialogFragmentCallback {
        public void onLockScreenSelected(int btn);
        public void onLockWidgetClicked();
    }
}
