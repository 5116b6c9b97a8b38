/*
 * Fills a list row for each address, where an address is a Gson LinkedTreeMap keyed by the
 * constants below. The main line shows the MAIN_NAME value. The sub line shows entry "1" of the
 * INFO_NAME map, falling back to "latitude , longitude" and then to empty text.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import net.elrivex.mysos.R;

public class AddressListAdapter extends ArrayAdapter<LinkedTreeMap> {

    private LayoutInflater inflater;
    /**
     * Map keys read from each address entry.
     */
    static final String MAIN_NAME = "mFeatureName";
    static final String INFO_NAME = "mAddressLines";
    static final String LATITUDE_NAME = "mLatitude";
    static final String LONGITUDE_NAME = "mLongitude";

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public AddressListAdapter(Context context) {
        super(context, 0);

        inflater = LayoutInflater.from(context);
    }

    /*
     * (非 Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView は再利用される View
        View view = convertView;
        // Recycled rows are reused and only inflated when none is offered.
        if (view == null) {
            view = this.inflater.inflate(R.layout.cell_address_map, parent, false);
        }

        // Adapter から position 番目の Object を取得
        LinkedTreeMap item = this.getItem(position);
        // Main名
        TextView textView = (TextView) view.findViewById(R.id.main_name);
        // Shows an empty name when a row has no feature name.
        textView.setText(item.get(MAIN_NAME) != null ? item.get(MAIN_NAME).toString() : "");
        // 詳細表示
        item = getItem(position);

        // The INFO_NAME value is itself a map whose keys are strings such as "1".
        LinkedTreeMap addressItem = (LinkedTreeMap) getItem(position).get(INFO_NAME);
        TextView txtView = (TextView) view.findViewById(R.id.sub_name);
        if(addressItem != null && addressItem.containsKey("1")) {
            txtView.setText(addressItem.get("1").toString());
        }else{
            // Example: mLatitude 35.6 and mLongitude 139.7 give "35.6 , 139.7".
            if(item.containsKey(LATITUDE_NAME) && item.containsKey(LONGITUDE_NAME)) {
                txtView.setText(getItem(position).get(LATITUDE_NAME) + " , " + getItem(position).get(LONGITUDE_NAME) );
            }else{
                txtView.setText("");
            }
        }

        return view;
    }
}
