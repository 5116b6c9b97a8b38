/*
 * Shows an OK-only alert whose message is passed through the fragment arguments, and forwards the
 * OK press to one callback held in a static field. getInstance builds the fragment and clears that
 * callback, so callers set it afterwards with setCallBack; onDestroy clears it again. Two optional
 * boolean argument flags can turn off cancellation and cancellation by touching outside the
 * dialog.
 */
package net.elrivex.mysos.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

public class APIResultDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public interface APIResultDialogFragmentCallback
    {
        void onPositive();
    }

    public APIResultDialogFragment()
    {
    }

    private final static String KEY_MESSAGE = "KEY_MESSAGE";
    public final static String API_RESULT_CANCEL_ENABLE = "API_RESULT_CANCEL_ENABLE";
    public final static String API_RESULT_TOUCH_OUTSIDE_ENABLE = "API_RESULT_TOUCH_OUTSIDE_ENABLE";

    /**
     * Static, so one callback is shared by every instance; getInstance and onDestroy clear it,
     * so setCallBack must be called after getInstance and again after recreation.
     */
    private static APIResultDialogFragmentCallback callBack;

    public static APIResultDialogFragment getInstance(String message )
    {
        APIResultDialogFragment fragment = new APIResultDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString( KEY_MESSAGE, message );
        fragment.setArguments( bundle );

        callBack = null;

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity(), R.style.GeneralDialog );
        // The button's listener is this fragment, so the OK press is routed through onClick below.
        builder.setPositiveButton( R.string.OK, this );
        builder.setMessage( bundle.getString( KEY_MESSAGE ) );

        AlertDialog dialog = builder.create();

        // Both flags read false when absent, so a fragment made by getInstance alone stays
        // cancelable by the back key and by an outside touch; to change that, the flags must be
        // added to the arguments.
        if( bundle.getBoolean( API_RESULT_CANCEL_ENABLE ,false ) )
        {
            // ダイアログを表示してもキャンセルを受け付けない
            this.setCancelable( false );
        }

        if( bundle.getBoolean( API_RESULT_TOUCH_OUTSIDE_ENABLE,false ) )
        {
            // ダイアログの外側のタッチを受け付けない
            dialog.setCanceledOnTouchOutside( false );
        }

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        callBack = null;
        super.onDestroy();
    }

    public static void setCallBack(APIResultDialogFragmentCallback newCallback)
    {
        callBack = newCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback registered, such as after recreation and before setCallBack runs again,
        // pressing OK only closes the dialog.
        if( callBack != null )
        {
            callBack.onPositive();
        }
    }
}
