/*
 * Lists GluData readings as rows of a formatted date and a value. Only rows whose manual flag is
 * "1" respond to taps. A tap builds an edit copy of the reading and passes it to
 * HealthHistoryActivity.startSetGluActivity when that activity is the context. Rows are inflated
 * from row_glu or reused from convertView.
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
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.network.data.GluData;
import net.elrivex.mysos.util.Util;

public class GluHistoryAdapter extends ArrayAdapter<GluData> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public GluHistoryAdapter(Context context, ArrayList<GluData> glusDataList) {
        // Resource id 0 is passed because getView inflates row_glu itself.
        super(context, 0, glusDataList);
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {

            row = mLayoutInflater.inflate(R.layout.row_glu, parent, false);
        }

        TextView date = row.findViewById(R.id.row_history_date);
        TextView spo2 = row.findViewById(R.id.row_history_glu);

        final GluData gluData = getItem(position);
        if (gluData != null) {
            // The stored date is read with the pattern "yyyy-MM-dd HH:mm" before formatting for
            // display.
            String textDate = Util.getFormattedDateTime2(mContext, gluData.date, "yyyy-MM-dd HH:mm");
            date.setText(textDate);
            spo2.setText(gluData.glu);

            // Manual readings get a click listener and a visible arrow. Other readings get the
            // listener set to null and the arrow hidden, which matters because rows are recycled.
            if("1".equals(gluData.manual_flg)) {
                row.setOnClickListener(v -> {
                    GluData changeHistoryData = new GluData();
                    changeHistoryData.id = gluData.id;
                    // The copy's date is turned from the "yyyy-MM-dd HH:mm" text into epoch
                    // milliseconds as a String. Every other field is copied unchanged.
                    changeHistoryData.date = String.valueOf(Util.getCalendarDateFormat("yyyy-MM-dd HH:mm", gluData.date).getTimeInMillis());
                    changeHistoryData.glu = gluData.glu;
                    changeHistoryData.timing = gluData.timing;
                    changeHistoryData.memo = gluData.memo;
                    changeHistoryData.manual_flg = gluData.manual_flg;
                    // If the context is any other kind of object, the tap does nothing.
                    if(mContext instanceof HealthHistoryActivity) {
                        ((HealthHistoryActivity)mContext).startSetGluActivity(changeHistoryData);
                    }
                });
                row.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
            }
            else {
                row.setOnClickListener(null);
                row.findViewById(R.id.arrow).setVisibility(View.GONE);
            }
        }

        return row;
    }
}
