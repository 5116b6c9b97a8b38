/*
 * Shows a spinner-style progress dialog with a fixed communication message. Because onCreate turns
 * off cancellation, the dialog stays on screen until the owning code dismisses it.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class APIProgressDialogFragment extends DialogFragment {

    public APIProgressDialogFragment()
    {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message comes from a string resource, so it follows the device language.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage( getString( R.string.DuringCommunication ) );
        progressDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER );

        return progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通信中はキャンセルさせない
        this.setCancelable(false);
    }
}
