/*
 * Fills each body-temperature history row with a formatted date and a temperature, reusing
 * recycled row views. Temperatures at or above the warning threshold turn red only when the stored
 * country is "JP". Rows flagged as manual entries get an arrow and a click handler, unless the
 * activity is in MyPass mode. The handler copies the row into a BodyTemperatureData and hands it
 * to HealthHistoryActivity to edit. Every other row has any earlier handler removed.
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

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.dto.BTHistoryDto;
import net.elrivex.mysos.network.data.BodyTemperatureData;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

public class BTHistoryAdapter extends ArrayAdapter<BTHistoryDto> {

    /**
     * Warning threshold, in the same unit as the stored temperature strings; the comparison is
     * inclusive, so 37.5 turns red and 37.4 stays black.
     */
    private final static double BT_NUM_WARNING = 37.5;

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public BTHistoryAdapter(Context context, ArrayList<BTHistoryDto> history){
        super(context, 0, history);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(null == view){
            view = mLayoutInflater.inflate(R.layout.row_body_temperature,parent,false);
        }

        final TextView dateView = (TextView) view.findViewById(R.id.row_history_date);
        final TextView temperatureView = (TextView) view.findViewById(R.id.row_history_temperature);
        ImageView arrowImage = (ImageView) view.findViewById(R.id.arrow);

        final BTHistoryDto bt = getItem(position);

        if(null != bt) {
            dateView.setText(Util.getFormattedDateTime2(mContext, bt.getDate(), "yyyy-MM-dd HH:mm"));
            final String temperature = bt.getTemperature();
            // Reset to black before the check because a recycled row may still carry red from an
            // earlier item.
            temperatureView.setTextColor(Color.BLACK);
            if (PreferenceUtil.getCountry(mContext).equals("JP") && Double.parseDouble(temperature) >= BT_NUM_WARNING) {
                temperatureView.setTextColor(Color.RED);
            }
            // A stored "0" is shown as "-" before the Util formatting.
            temperatureView.setText(Util.ifNumericAddPointZero(temperature.equals("0") ? "-" : temperature));

            String isManual = bt.getManual_flg();

            if (!((HealthHistoryActivity) mContext).isMyPassMode && "1".equals(isManual)) {

                view.setOnClickListener(v ->
                {
                    BodyTemperatureData editBt = new BodyTemperatureData();
                    editBt.id = bt.getId();
                    // The displayed "yyyy-MM-dd HH:mm" date is parsed back into a calendar and
                    // stored as an epoch-millisecond string, so the editor gets minute precision
                    // only.
                    editBt.date = String.valueOf(Util
                            .getCalendarDateFormat("yyyy-MM-dd HH:mm", bt.getDate())
                            .getTimeInMillis());
                    editBt.temperature = bt.getTemperature();
                    editBt.manual_flg = bt.getManual_flg();
                    if (mContext instanceof HealthHistoryActivity) {
                        ((HealthHistoryActivity) mContext).startSetBodyTempManActivity(editBt);
                    }
                });

                arrowImage.setVisibility(View.VISIBLE);

            } else {

                // Clearing the listener matters because a recycled row may still hold the edit
                // handler of a manual entry; INVISIBLE hides the arrow but keeps its space in the
                // layout.
                view.setOnClickListener(null);

                arrowImage.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }
}
