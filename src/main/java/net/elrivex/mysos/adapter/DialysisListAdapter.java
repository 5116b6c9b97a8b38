/*
 * Shows dialysis records as rows of clinic name and date. Each date is stored as a numeric string,
 * parsed to a long and formatted by Util with the app context.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Dialysis;
import net.elrivex.mysos.util.Util;

public class DialysisListAdapter extends ArrayAdapter<Dialysis> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public DialysisListAdapter(Context context, ArrayList<Dialysis> dialysis){
        super(context,0,dialysis);
        mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(null == view){
            view = mLayoutInflater.inflate(R.layout.row_dialysis_data,parent,false);
        }

        final TextView nameView = (TextView) view.findViewById(R.id.row_dialysis_name);
        final TextView dateView = (TextView) view.findViewById(R.id.row_dialysis_date);

        final Dialysis dialysis = getItem(position);

        if(null != dialysis) {
            nameView.setText(dialysis.getClinicname());
            String tmpDate = dialysis.getDate();
            // The date string must hold a plain integer; Long.parseLong throws
            // NumberFormatException on anything else, including an empty string.
            dateView.setText(Util.getFormattedDateYMDHM(mContext, Long.parseLong(tmpDate)));

        }
        return view;
    }
}
