/*
 * Shows a contact's name and relation, then the contact's phone numbers and email addresses, in a
 * list dialog, and passes a tapped phone number to the host activity. getInstance packs the data
 * into the fragment arguments. onCreateDialog turns those arguments into a flat list of Row
 * objects that MyTelEmailAdapter2 renders. onClick maps the tapped position back to its Row
 * through the same adapter. The callback is taken from the activity in onAttach and cleared in
 * onDetach.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;

public class MyContastTelEmailDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Argument keys written by getInstance and read back in onCreateDialog, so both sides must use
     * the same constant.
     */
    private static final String KEY_NAME = "KEY_NAME";
    private static final String KEY_RELATION_RES_ID = "KEY_RELATION_RES_ID";
    private static final String KEY_PHONE_NUMBER_LIST = "KEY_PHONE_NUMBER_LIST";
    private static final String KEY_EMAIL_LIST = "KEY_EMAIL_LIST";

    /**
     * These values double as adapter view types, so they must stay within 0..3 to fit the count of
     * 4 from getViewTypeCount.
     */
    private static final int ROW_TYPE_HEADER = 0;
    private static final int ROW_TYPE_NAME = 1;
    private static final int ROW_TYPE_PHONE_NUMBER = 2;
    private static final int ROW_TYPE_EMAIL = 3;

    /**
     * Built in onCreateDialog and read again in onClick, where the clicked position is looked up
     * in it.
     */
    private MyTelEmailAdapter2 adapter;

    private MyContastTelEmailDialogFragmentCallback callback;

    /**
     * Lists are copied into ArrayLists because a Bundle stores only ArrayList<String>.
     */
    public static MyContastTelEmailDialogFragment getInstance(String name, int relationResId, List<String> phoneNumberList, List<String> emailList) {
        MyContastTelEmailDialogFragment fragment = new MyContastTelEmailDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        args.putInt(KEY_RELATION_RES_ID, relationResId);

        // Null or empty lists are left out of the arguments, and onCreateDialog then adds no
        // header for them because it checks containsKey.
        if (phoneNumberList != null && !phoneNumberList.isEmpty()) {
            args.putStringArrayList(KEY_PHONE_NUMBER_LIST, new ArrayList<>(phoneNumberList));
        }

        if (emailList != null && !emailList.isEmpty()) {
            args.putStringArrayList(KEY_EMAIL_LIST, new ArrayList<>(emailList));
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            this.callback = (MyContastTelEmailDialogFragmentCallback) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the interface the host activity must implement.
            throw new ClassCastException(activity.toString() + " must implement " + MyContastTelEmailDialogFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity once it is detached.
        this.callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.GeneralDialog);
        dialogBuilder.setNegativeButton(R.string.Close, null);

        Bundle args = getArguments();

        // Example: one phone number and one email give six rows in this order: Name header, name,
        // PhoneNumber header, number, Email header, address.
        List<Row> rowList = new ArrayList<>();

        Row rowHeader = new Row();
        rowHeader.rowType = ROW_TYPE_HEADER;
        rowHeader.value = getString(R.string.Name);
        rowList.add(rowHeader);

        Row rowName = new Row();
        rowName.rowType = ROW_TYPE_NAME;
        // The name is followed directly by the relation text in parentheses, with no space
        // between; a null name becomes the text "null" through string concatenation.
        rowName.value = args.getString(KEY_NAME) + "(" + getString(args.getInt(KEY_RELATION_RES_ID)) + ")";
        rowList.add(rowName);

        if (args.containsKey(KEY_PHONE_NUMBER_LIST)) {
            ArrayList<String> phoneNumberList = args.getStringArrayList(KEY_PHONE_NUMBER_LIST);

            Row rowPhoneNumberHeader = new Row();
            rowPhoneNumberHeader.rowType = ROW_TYPE_HEADER;
            rowPhoneNumberHeader.value = getString(R.string.PhoneNumber);
            rowList.add(rowPhoneNumberHeader);

            for (String phoneNumber : phoneNumberList) {
                Row rowPhoneNumber = new Row();
                rowPhoneNumber.rowType = ROW_TYPE_PHONE_NUMBER;
                rowPhoneNumber.value = phoneNumber;
                rowList.add(rowPhoneNumber);
            }
        }

        if (args.containsKey(KEY_EMAIL_LIST)) {
            ArrayList<String> emailList = args.getStringArrayList(KEY_EMAIL_LIST);

            Row rowEmailHeader = new Row();
            rowEmailHeader.rowType = ROW_TYPE_HEADER;
            rowEmailHeader.value = getString(R.string.Email);
            rowList.add(rowEmailHeader);

            for (String email : emailList) {
                Row rowPhoneNumber = new Row();
                rowPhoneNumber.rowType = ROW_TYPE_EMAIL;
                rowPhoneNumber.value = email;
                rowList.add(rowPhoneNumber);
            }
        }

        adapter = new MyTelEmailAdapter2(getActivity(), rowList);
        // The adapter's positions are passed to onClick as which, so the row order built above is
        // the order used for the lookup.
        dialogBuilder.setAdapter(adapter, this);

        return dialogBuilder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back key and outside touches do not close the dialog; only the Close button or a tapped
        // row does.
        setCancelable(false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only phone number rows are enabled in the adapter, so which always points at a phone
        // number row here.
        Row row = adapter.getItem(which);
        callback.onPhoneNumberClick(row.value);
        // Allows dismissal even after the activity has saved its state, where a plain dismiss
        // would throw.
        dismissAllowingStateLoss();
    }

    private static class MyTelEmailAdapter2 extends ArrayAdapter<Row> {

        private LayoutInflater inflater = null;

        MyTelEmailAdapter2(Context context, List<Row> rowList) {
            super(context, 0, rowList);
            inflater = LayoutInflater.from(context);
        }

        /**
         * Headers, the name row and email rows report as disabled and cannot be clicked; only
         * phone number rows can.
         */
        @Override
        public boolean isEnabled(int position) {
            return (getItemViewType(position) == ROW_TYPE_PHONE_NUMBER);
        }

        @Override
        public int getItemViewType(int position) {
            Row row = getItem(position);
            return row.rowType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = getItem(position);
            View itemView = convertView;

            // A recycled view is only handed back for the same view type, so reusing convertView
            // keeps headers on the header layout.
            if (itemView == null) {
                if (row.rowType == ROW_TYPE_HEADER) {
                    itemView = inflater.inflate(R.layout.header_item, parent, false);
                } else {
                    itemView = inflater.inflate(R.layout.tel_mail_item, parent, false);
                }
            }

            // Both layouts must contain a TextView with the id android.R.id.text1, or this lookup
            // returns null.
            TextView text = itemView.findViewById(android.R.id.text1);
            text.setText(row.value);

            return itemView;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value returned by getItemViewType, which is rowType 0 to 3.
            return 4;
        }
    }

    private static class Row {
        public int rowType;
        public String value;
    }

    public interface MyContastTelEmailDialogFragmentCallback {
        void onPhoneNumberClick(String phoneNumber);
    }

}
