/*
 * Lists one GluYearHistoryDto per row as a month name and a rounded value, reusing the row_glu
 * layout and its two TextViews.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.GluYearHistoryDto;
import net.elrivex.mysos.util.TextUtils;

public class GluYearHistoryAdapter extends ArrayAdapter<GluYearHistoryDto> {
    private LayoutInflater mLayoutInflater;
    private Context context;

    public GluYearHistoryAdapter(Context context, List<GluYearHistoryDto> historyDataList) {
        // Resource id 0 is passed because getView inflates row_glu itself.
        super(context, 0, historyDataList);
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {

            row = mLayoutInflater.inflate(R.layout.row_glu, parent, false);
        }

        TextView date = row.findViewById(R.id.row_history_date);
        TextView spo2 = row.findViewById(R.id.row_history_glu);

        final GluYearHistoryDto data = getItem(position);
        if (data != null) {
            // "MMMM" gives the full month name in the locale from Common.getLocale.
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM", Common.getLocale(context));
            date.setText(formatter.format(data.getDate()));
            String val = data.getSpo2();
            // A non-empty value is rounded to the nearest whole number, so "5.6" shows as "6".
            // Text that is not a number makes Double.parseDouble throw.
            val = !TextUtils.isEmpty(val) ? String.valueOf(Math.round(Double.parseDouble(val))) : val;
            // A value that rounds to zero is shown as "-", so "0.4" becomes "0" and then "-". An
            // empty value is shown as it is.
            val = "0".equals(val) ? "-" : val;
            spo2.setText(val);
        }

        return row;
    }
}
