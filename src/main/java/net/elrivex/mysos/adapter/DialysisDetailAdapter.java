/*
 * Lists the name and value pairs of one dialysis record in read-only rows. Each value is aligned
 * by a code the item carries. isEnabled returns false for all positions, so the ListView treats no
 * row as clickable or selectable.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.DialysisItem;

public class DialysisDetailAdapter extends ArrayAdapter<DialysisItem> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public DialysisDetailAdapter(Context context, List<DialysisItem> dialysis){
        super(context, 0, dialysis);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(null == view){
            view = mLayoutInflater.inflate(R.layout.row_dialysis_detail,parent,false);
        }

        final TextView dialysisItemName = (TextView) view.findViewById(R.id.row_dialysis_name);
        final TextView dialysisItemValue = (TextView) view.findViewById(R.id.row_dialysis_value);

        final DialysisItem dialysisItem = getItem(position);

        if(null != dialysisItem) {

            dialysisItemName.setText(dialysisItem.getName());


            String align = dialysisItem.getAlignment();
            // "0" aligns start, "1" centers and "2" aligns end; any other code leaves the gravity
            // a recycled row had from its earlier item.
            switch (align) {
                case "0":
                    dialysisItemValue.setGravity(Gravity.START);
                    break;
                case "1":
                    dialysisItemValue.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                case "2":
                    dialysisItemValue.setGravity(Gravity.END);
                    break;
            }
            dialysisItemValue.setText(dialysisItem.getValue());

        }

        return view;

    }
}
