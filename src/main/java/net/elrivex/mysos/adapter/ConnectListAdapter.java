/*
 * Shows each BluetoothDevice of the list it wraps as a row with its name and address, reusing
 * recycled row views.
 */
package net.elrivex.mysos.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;

public class ConnectListAdapter extends ArrayAdapter<BluetoothDevice> {

    private LayoutInflater mLayoutInflater = null;
    private Context mContext;

    public ConnectListAdapter(Context context, ArrayList<BluetoothDevice> objects) {
        // Resource id 0 is passed because getView inflates row_device_list itself instead of
        // relying on ArrayAdapter's default row view.
        super(context, 0, objects);
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view;
        TextView name, address;

        // A recycled convertView is reused, so both text views are always overwritten below to
        // avoid showing another device's values.
        if(convertView == null) {
            view = this.mLayoutInflater.inflate(R.layout.row_device_list, parent, false);
        } else {
            view = convertView;
        }

        name = (TextView)view.findViewById(R.id.device_name);
        address = (TextView)view.findViewById(R.id.device_address);

        BluetoothDevice device = getItem(position);

        if(device != null) {
            name.setText(device.getName());
            address.setText(device.getAddress());
        } else {
            // A null item gets empty text instead of keeping a recycled row's old values.
            name.setText("");
            address.setText("");
        }
        return view;
    }
}
