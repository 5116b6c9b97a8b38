/*
 * Offers a two-item option list for one saved contact and reports the choice to the host activity.
 * The contact id travels in the arguments and is read back on click. onAttach requires the
 * activity to implement the callback interface, and onDetach clears it again.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class MyContactEditActionDialogFragment extends DialogFragment implements DialogInterface.OnClickListener{

	private static final String KEY_CONTACT_ID = "KEY_CONTACT_ID";

	private MyContactEditActionDialogFragmentCallback callback;

	/**
	 * Stores the id under KEY_CONTACT_ID so it survives fragment re-creation.
	 */
	public static MyContactEditActionDialogFragment getInstande(long id) {
		MyContactEditActionDialogFragment fragment = new MyContactEditActionDialogFragment();

		Bundle arguments = new Bundle();
		arguments.putLong(KEY_CONTACT_ID, id);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails fast with a message naming the interface if the host activity does not
			// implement it.
			callback = (MyContactEditActionDialogFragmentCallback)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement "
					+ MyContactEditActionDialogFragmentCallback.class.getName());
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
		builder.setItems(R.array.myContactEditAction, this);
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle arguments = getArguments();
		long id = arguments.getLong(KEY_CONTACT_ID);
		// Index 0 of R.array.myContactEditAction means edit; any other index is treated as delete,
		// so the array order must match.
		if (which == 0) {
			callback.onEditContact(id);
		} else {
			callback.onDeleteContact(id);
		}
		dismissAllowingStateLoss();
	}

	public interface MyContactEditActionDialogFragmentCallback{
		public void onEditContact(long id);
		public void onDeleteContact(long id);
	}
}
