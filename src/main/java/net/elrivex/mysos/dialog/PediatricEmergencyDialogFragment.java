/*
 * Shows a fixed layout with a single OK control that closes the dialog. getInstance copies any
 * caller Bundle into the arguments under KEY_CALLBACK_ARGS. The host activity must implement
 * PediatricEmergencyDialogCallback, which is checked when the fragment is attached. The dialog
 * cannot be cancelled by back key or outside touch, so OK is the only way out.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class PediatricEmergencyDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    private PediatricEmergencyDialogCallback callback;

    public static final PediatricEmergencyDialogFragment getInstance(Bundle callbackArgs) {

        PediatricEmergencyDialogFragment fragment = new PediatricEmergencyDialogFragment();

        Bundle args = new Bundle();
        // Always stored, even when empty, so a later getBundle on this key does not return null.
        Bundle cArgs = new Bundle();
        if (callbackArgs != null) {
            cArgs.putAll(callbackArgs);
        }
        args.putBundle(KEY_CALLBACK_ARGS, cArgs);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (PediatricEmergencyDialogCallback) activity;
        } catch (ClassCastException e) {
            // Fails at attach time with a message naming the required interface.
            throw new ClassCastException(activity.toString() + " must implement " + PediatricEmergencyDialogCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference once detached.
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View pediEmergencyAlertView = inflater.inflate(R.layout.pediatric_emergency_dialog, null);
        // The OK view in the layout is wired to this fragment's onClick.
        pediEmergencyAlertView.findViewById(R.id.pediok).setOnClickListener(this);
        builder.setView(pediEmergencyAlertView);
        return builder.create();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back key and outside touch are ignored; only the OK view closes the dialog.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pediok) {
            // Allows closing even after the activity has saved its state.
            dismissAllowingStateLoss();
        }
    }

    public interface PediatricEmergencyDialogCallback {
        void onPediatricEmergencyDialogPositive(Bundle callbackArgs);
    }
}
