/*
 * Offers call or SMS actions for one phone number and reports the choice to the host activity
 * through the callback interface, which onAttach requires and onDetach clears. The number is
 * stored in the arguments by getInstance and read back on each click. When the activity is
 * embedded in a parent activity, the dialog also shows an extra TelAppAbort notice.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class MyContactTelActionDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

	private static final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";

	private MyContactTelActionDialogFragmentCallback callback;

	public static MyContactTelActionDialogFragment getInstance(String phoneNumber) {
		MyContactTelActionDialogFragment fragment = new MyContactTelActionDialogFragment();

		Bundle arguments = new Bundle();
        arguments.putString(KEY_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (MyContactTelActionDialogFragmentCallback)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
            		+ " must implement "
            		+ MyContactTelActionDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
    	super.onDetach();
    	callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
    	builder.setTitle(R.string.SelectOption);
    	builder.setItems(R.array.myContactAction, this);
    	// With setCancelable(false) in onCreate, this Close button is the way to leave without
    	// choosing.
    	builder.setNegativeButton(R.string.Close, null);

    	// getParent() is non-null only for an activity embedded as a child of another, and only
    	// then is the small white TelAppAbort text added below the options.
    	if (getActivity().getParent() != null) {
			TextView messageView = new TextView(getActivity());
			messageView.setText(R.string.TelAppAbort);
			messageView.setTextSize(12f);
			messageView.setTextColor(Color.WHITE);
			messageView.setPadding(30, 15, 0, 15);
			builder.setView(messageView);
    	}
    	return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Back presses cannot close the dialog, so the user must pick an action or press Close.
    	setCancelable(false);
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle arguments = getArguments();
		String phoneNumber =  arguments.getString(KEY_PHONE_NUMBER);
		// Index 0 of R.array.myContactAction places the call; any other index sends an SMS, so the
		// array order must match. Tapping a list item dismisses the AlertDialog itself, so no
		// explicit dismiss is needed.
		if (which == 0) {
			callback.onCallClick(phoneNumber);
		} else {
			callback.onSmsClick(phoneNumber);
		}
	}

	public interface MyContactTelActionDialogFragmentCallback {
		public void onCallClick(String phoneNumber);
		public void onSmsClick(String phoneNumber);
	}
}
