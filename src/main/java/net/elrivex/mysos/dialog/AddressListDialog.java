/*
 * Shows a title-less list of addresses built from a JSON array in the arguments and reports the
 * user's choice to the hosting activity, which must implement AddressListDialogListener. A tapped
 * row reports its position and the back key reports -1 as a no-choice value; both then dismiss the
 * dialog.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.AddressListAdapter;

public class AddressListDialog extends DialogFragment {

    public interface AddressListDialogListener {
        void onClinicListItemClick(int position);
    }

    private AddressListDialogListener listener;

    public static AddressListDialog newInstance(Bundle args){
        AddressListDialog dialog = new AddressListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (AddressListDialogListener)activity;
        if (!(this.listener instanceof AddressListDialogListener)) {
            throw new ClassCastException("実装エラー");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_addres_list);
        // クリックイベントの追加
        ListView listView = (ListView) dialog.findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the row index in the adapter, which matches the index in the
                // parsed JSON array because rows are added in array order.
                AddressListDialog.this.listener.onClinicListItemClick(position);
                dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
                // Only the key release is acted on, so one back press reports -1 once; returning
                // true consumes the release, so the dialog's own back handling does not also
                // cancel it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    AddressListDialog.this.listener.onClinicListItemClick(-1);
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // アダプターセット
        AddressListAdapter clinicListAdapter = new AddressListAdapter(getActivity());

        // 住所のリスト
        String addressNameJson = getArguments().getString("ADDRESS_NAME_LIST");
        Gson gson = new Gson();
        // Passing ArrayList.class leaves the element types to Gson, which turns each JSON object
        // into a LinkedTreeMap. A null argument string gives null here, and the list is then left
        // empty.
        ArrayList<LinkedTreeMap<String, String>> clinicList = gson.fromJson(addressNameJson, ArrayList.class);
        if(clinicList != null){
            for(int i = 0; i < clinicList.size(); i++){
                clinicListAdapter.add(clinicList.get(i));
            }
        }
        listView.setAdapter(clinicListAdapter);

        // 返却
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel that does not come through the key listener reaches here without a listener
        // call, so the host is not told of it.
        super.onCancel(dialog);
        dismiss();
    }
}
