/*
 * Has no layout of its own. onCreate reads the two extras, turns them into one message according
 * to their kind, and adds a non-cancelable MySOSDialogFragment whose only button finishes the
 * activity. The commit allows state loss, so the dialog is still added even if the activity's
 * state has already been saved.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通話画面で起きたエラーの通知Activity.
 * DIALOG_SEND_DATA carries the error as text and DIALOG_SEND_SW says what it was (a DIALOG_SELECT
 * ordinal); the activity closes when the dialog is closed.
 */
public class DialogActivity extends BaseFragmentActivity {
    private static final String TAG = DialogActivity.class.getSimpleName();

    /** 通知データの種類 */
    public enum DIALOG_SELECT {
        /** an error code such as "ERR00002" (the name of its message string), or a message */
        STRING,
        /** an error response from the server, as JSON text */
        JSON_OBJECT,
        /** a failure of the network library (a Throwable) */
        NET_LIB_ERROR,
    }

    private static final String ERROR_CODE_COMMUNICATION = "ERR00002";
    private static final String JTAG_MESSAGE = "message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("DIALOG_SEND_DATA");
        // A missing kind defaults to STRING; a number outside the enum's ordinals makes
        // values()[select] throw.
        int select = getIntent().getIntExtra("DIALOG_SEND_SW", DIALOG_SELECT.STRING.ordinal());

        DialogData dialogData = new DialogData();
        // String.valueOf turns a missing data extra into the text "null", so the message builders
        // never receive null.
        dialogData.setMessage(getDialogMessage(DIALOG_SELECT.values()[select], String.valueOf(data)));
        dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) -> finish());
        // Both the dialog data and the fragment are made non-cancelable, so back and outside
        // touches do nothing and only OK closes the activity.
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    private String getDialogMessage(DIALOG_SELECT select, String data) {
        switch (select) {
            case JSON_OBJECT:
                try {
                    // optString falls back to the raw text when there is no "message" key, and
                    // text that does not parse is shown as it is. For example, {"message":"Busy"}
                    // shows Busy, while {"code":1} shows the whole JSON.
                    return new JSONObject(data).optString(JTAG_MESSAGE, data);
                } catch (JSONException e) {
                    return data;
                }
            case NET_LIB_ERROR:
                // The library's error text is not for the user; the communication error is shown.
                return getCodeMessage(ERROR_CODE_COMMUNICATION);
            default:
                return getCodeMessage(data);
        }
    }

    /** The string resource named by the code, or the text itself when there is none. */
    private String getCodeMessage(String code) {
        // getIdentifier returns 0 when no string resource has that name. A code is therefore
        // translated only if such a resource exists; any other text is shown unchanged.
        int id = getResources().getIdentifier(code, "string", getPackageName());
        return (0 != id) ? getString(id) : code;
    }
}
