/*
 * Fills row_active_history rows for monthly step totals with the full month name and the total in
 * locale digit grouping. A month is highlighted when its total reaches 10000 steps for each day of
 * that month, and a total of 0 shows as "-".
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.StepYearHistoryDto;

public class StepYearHistoryAdapter extends ArrayAdapter<StepYearHistoryDto> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public StepYearHistoryAdapter(Context context, ArrayList<StepYearHistoryDto> titleFourItems) {
        super(context, 0, titleFourItems);

        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.row_active_history, parent, false);
        }

        TextView row_step_history_date = (TextView) convertView.findViewById(R.id.row_step_history_date);
        TextView row_step_history_value = (TextView) convertView.findViewById(R.id.row_step_history_value);

        StepYearHistoryDto data = getItem(position);
        if (null != data) {
            // テキストをセットしたりする
            row_step_history_date.setText(new SimpleDateFormat("MMMM", Common.getLocale(mContext)).format(data.getDate().getTime()));
            // The total must be an integer string, or Integer.valueOf throws.
            int steps = Integer.valueOf(data.getStep());
            // The goal scales with the month's length: February in a non-leap year needs 280000
            // steps and a 31-day month needs 310000.
            if(steps >= 10000 * data.getDate().getActualMaximum(Calendar.DAY_OF_MONTH)) {
                row_step_history_value.setTextColor(Color.parseColor("#e9004c"));
            } else {
                row_step_history_value.setTextColor(Color.parseColor("#000000"));
            }
            String step = NumberFormat.getNumberInstance().format(steps);
            row_step_history_value.setText(step.equals("0") ? "-" : step);
        }
        return convertView;
    }
}
