/*
 * Fills row_spo2 rows in a list of SpO2 readings with the reading's date and time, SpO2 value and
 * pulse rate. Only manually entered readings (manual flag "1") get an arrow and a click handler,
 * which copies the reading into a new Spo2HistoryDto with its date turned into epoch milliseconds
 * and hands it to HealthHistoryActivity.startSetSpo2Activity.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.dto.Spo2HistoryDto;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class SpO2HistoryAdapter extends ArrayAdapter<Spo2HistoryDto> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public SpO2HistoryAdapter(Context context, ArrayList<Spo2HistoryDto> titleFourItems) {
        super(context, 0, titleFourItems);

        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled through convertView, so every text, listener and arrow state below is
        // set again on each call.
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.row_spo2, parent, false);
        }

        TextView row_history_date = (TextView) convertView.findViewById(R.id.row_history_date);
        TextView row_history_spo2_value = (TextView) convertView.findViewById(R.id.row_history_spo2_value);
        TextView row_history_prbpm_value = (TextView) convertView.findViewById(R.id.row_history_prbpm_value);

        Spo2HistoryDto data = getItem(position);
        if (null != data) {
            // テキストをセットしたりする
            row_history_date.setText(Util.getFormattedDateTime2(mContext, data.getDate(), "yyyy-MM-dd HH:mm"));
            row_history_spo2_value.setText(data.getSpo2());
            row_history_prbpm_value.setText(data.getPrbpm());
            // The pulse text is set first and then overwritten with "-" when it is empty or "0";
            // the SpO2 value is shown exactly as stored.
            if(TextUtils.isEmpty(data.getPrbpm())
                    || "0".equals(data.getPrbpm())) row_history_prbpm_value.setText("-");

            //CLICK
            if("1".equals(data.getManual_flg())) {
                convertView.setOnClickListener(msg -> {
                    Spo2HistoryDto clickedItem = new Spo2HistoryDto();
                    clickedItem.setId(data.getId());
                    // The date string is parsed with the "yyyy-MM-dd HH:mm" pattern and sent on as
                    // a millisecond count in string form.
                    Calendar cal = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm", data.getDate());
                    clickedItem.setDate(String.valueOf(cal.getTimeInMillis()));
                    clickedItem.setSpo2(data.getSpo2());
                    clickedItem.setPrbpm(data.getPrbpm());
                    clickedItem.setManual_flg(data.getManual_flg());

                    // A click does nothing when the adapter was built with any other kind of
                    // context.
                    if(mContext instanceof HealthHistoryActivity)
                        ((HealthHistoryActivity)mContext).startSetSpo2Activity(clickedItem);
                });
                convertView.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
            } else {
                // The listener is cleared because a recycled view may still carry one from a
                // manual row.
                convertView.setOnClickListener(null);
                convertView.findViewById(R.id.arrow).setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
