/*
 * Base for facility detail dialogs. It holds the Facility that a subclass shows, finds a close
 * listener when attached, tells that listener when the dialog is dismissed, and opens the phone
 * app for the facility's number.
 */
package net.elrivex.mysos.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

public class AedBaseDialogFragment extends DialogFragment {
    public static final String KEY_ARGUMENTS = "KEY_ARGUMENTS";
    /**
     * A geo URI template; %s takes the search query.
     */
    public static final String MAP_PARAM_FORMAT = "geo:0,0?q=%s";

    public Facility facility;

    private AedDialogCloseListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity is tried first. If it does not implement the interface, the target
            // fragment is tried; with no target fragment the listener stays null and dismissals go
            // unreported.
            listener = (AedDialogCloseListener) context;
        } catch (ClassCastException ex) {
            LogEx.d("MySOS", Log.getStackTraceString(ex));
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                try {
                    listener = (AedDialogCloseListener) targetFragment;
                } catch (ClassCastException ex1) {
                    LogEx.d("MySOS", Log.getStackTraceString(ex1));
                    throw new ClassCastException(context.toString()
                            + " must implement "
                            + AedDialogCloseListener.class.getName());
                }
            }
        }
    }

    /**
     * super is called here, and the listener is also told of the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != listener) {
            listener.handleDialogClose(dialog);
        }
    }

    public void startPhone()
    {
        // facility must already be set before this is called, as the subclass does in
        // onCreateDialog.
        Util.callPhoneApp( getActivity(), facility.tel );
    }


    public interface AedDialogCloseListener {
        void handleDialogClose(DialogInterface dialog);
    }



}
