/*
 * Shows one row per BPYearHistoryDto in the shared row_health_history layout. The date cell holds
 * the month name in the app's locale, and the high, low and heart-rate cells show "-" in place of
 * "0". Rows have no click handling.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.BPYearHistoryDto;

public class BPYearHistoryAdapter extends ArrayAdapter<BPYearHistoryDto> {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    public BPYearHistoryAdapter(@NonNull Context context, @NonNull ArrayList<BPYearHistoryDto> objects) {
        super(context, 0, objects);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.row_health_history, parent, false);
        }
        TextView bp_history_date = view.findViewById(R.id.row_blood_history_date);
        TextView bp_history_high = view.findViewById(R.id.row_blood_history_high);
        TextView bp_history_low = view.findViewById(R.id.row_blood_history_low);
        TextView heart_rate = view.findViewById(R.id.row_heart_rate);

        final BPYearHistoryDto item = getItem(position);
        if (item != null) {
            // "MMMM" gives the full month name in the locale from Common.getLocale, such as
            // "March" in English; a new formatter is built for each row.
            DateFormat df = new SimpleDateFormat("MMMM", Common.getLocale(mContext));
            String str_month = df.format(item.getDate());
            bp_history_date.setText(str_month);
            String high = item.getHigh();
            String low = item.getLow();
            String hr = item.getHr();
            // A value of "0" is shown as "-", the same rule as the per-reading list.
            high = (high.equals("0")) ? "-" : high;
            low = (low.equals("0")) ? "-" : low;
            hr = (hr.equals("0")) ? "-" : hr;
            bp_history_high.setText(high);
            bp_history_low.setText(low);
            heart_rate.setText(hr);
        }
        return view;
    }

}
