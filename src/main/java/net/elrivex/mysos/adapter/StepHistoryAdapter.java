/*
 * Fills row_active_history rows in a list of daily step counts, showing the date and the count
 * with locale digit grouping. Days that reach 10000 steps are coloured #e9004c, and a count of 0
 * shows as "-". Manually entered days (manual flag "1") get a visible arrow and a click that
 * copies the record into a StepData, with its date in epoch milliseconds, and passes it to
 * StepHistoryActivity.startSetStepActivity.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.StepHistoryActivity;
import net.elrivex.mysos.dto.StepHistoryDto;
import net.elrivex.mysos.network.data.StepData;
import net.elrivex.mysos.util.Util;

public class StepHistoryAdapter extends ArrayAdapter<StepHistoryDto> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public StepHistoryAdapter(Context context, ArrayList<StepHistoryDto> titleFourItems) {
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
        ImageView arrowView = (ImageView) convertView.findViewById(R.id.arrow);

        StepHistoryDto data = getItem(position);
        if (null != data) {
            // テキストをセットしたりする
            row_step_history_date.setText(Util.getFormattedDate(mContext, data.getDate(), "yyyy-MM-dd"));
            // The stored count must be an integer string; anything else makes Integer.valueOf
            // throw.
            int steps = Integer.valueOf(data.getStep());
            // The colour is set in both branches because the row may be a recycled one coloured
            // for an earlier day.
            if(steps >= 10000) {
                row_step_history_value.setTextColor(Color.parseColor("#e9004c"));
            } else {
                row_step_history_value.setTextColor(Color.parseColor("#000000"));
            }
            // Grouping follows the default locale, so 12345 becomes "12,345" in English; only a
            // count of exactly 0 formats to "0" and turns into "-".
            String step = NumberFormat.getNumberInstance().format(steps);
            row_step_history_value.setText(step.equals("0") ? "-" : step);

            if("1".equals(data.getManual_flg())) {
                convertView.setOnClickListener(msg -> {
                    StepData clickedItem = new StepData();
                    clickedItem.id = data.getId();
                    // The "yyyy-MM-dd" date is parsed into a Calendar and sent on as a millisecond
                    // string.
                    clickedItem.date = String.valueOf(Util.getCalendarDateFormat("yyyy-MM-dd", data.getDate()).getTimeInMillis());
                    clickedItem.step = data.getStep();

                     if(mContext instanceof StepHistoryActivity)
                        ((StepHistoryActivity)mContext).startSetStepActivity(clickedItem);
                });
                arrowView.setVisibility(View.VISIBLE);
            } else {
                // Clearing the listener stops a recycled row from keeping a manual row's click;
                // INVISIBLE keeps the arrow's space so every row keeps the same layout.
                convertView.setOnClickListener(null);
                arrowView.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }
}
