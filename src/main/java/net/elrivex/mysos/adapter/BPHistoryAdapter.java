/*
 * Lists blood pressure readings, one row_health_history row per BPHistoryDto. Zero values are
 * shown as "-". Only manually entered readings, those with manual_flg "1", show an arrow and open
 * the edit screen through HealthHistoryActivity. The reading is passed there as BloodPressureData
 * with its date turned into epoch milliseconds.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.dto.BPHistoryDto;
import net.elrivex.mysos.network.data.BloodPressureData;
import net.elrivex.mysos.util.Util;

public class BPHistoryAdapter extends ArrayAdapter<BPHistoryDto> {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    public BPHistoryAdapter(@NonNull Context context, @NonNull ArrayList<BPHistoryDto> objects) {
        super(context, 0, objects);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Recycled rows are reused, so every view state set below must also be reset for the other
        // case.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.row_health_history, parent, false);
        }
        TextView bp_history_date = view.findViewById(R.id.row_blood_history_date);
        TextView bp_history_high = view.findViewById(R.id.row_blood_history_high);
        TextView bp_history_low = view.findViewById(R.id.row_blood_history_low);
        TextView heart_rate = view.findViewById(R.id.row_heart_rate);
        ImageView arrow = view.findViewById(R.id.arrow);

        final BPHistoryDto item = getItem(position);
        if (item != null) {
            // The stored date is expected in "yyyy-MM-dd HH:mm", the same pattern parsed back on
            // click.
            String datetime = Util.getFormattedDateTime2(mContext, item.getDate(), "yyyy-MM-dd HH:mm");
            bp_history_date.setText(datetime);
            String high = item.getHigh();
            String low = item.getLow();
            // "0" means no value and is shown as "-"; for example high "0", low "80" shows "-" and
            // "80". A null value would throw here.
            high = (high.equals("0")) ? "-" : high;
            low = (low.equals("0")) ? "-" : low;
            bp_history_high.setText(high);
            bp_history_low.setText(low);
            String hr = item.getHr();
            hr = (hr.equals("0")) ? "-" : hr;
            heart_rate.setText(hr);
            // The else branch clears the listener so a recycled row does not keep a manual row's
            // click.
            if ("1".equals(item.getManual_flg())) {
                view.setOnClickListener((View view1) -> {
                    BloodPressureData bpData = new BloodPressureData();
                    bpData.id = item.getId();
                    // Example: "2020-01-02 03:04" becomes that moment's epoch milliseconds as a
                    // string, in the default time zone of Calendar.
                    Calendar cal = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm", item.getDate());
                    bpData.date = String.valueOf(cal.getTimeInMillis());
                    bpData.high = item.getHigh();
                    bpData.low = item.getLow();
                    bpData.hr = item.getHr();
                    // Only HealthHistoryActivity can open the edit screen; with other contexts the
                    // click does nothing.
                    if(mContext instanceof HealthHistoryActivity){
                        ((HealthHistoryActivity) mContext).startSetBloodPressureActivity(bpData);
                    }
                });
                arrow.setVisibility(View.VISIBLE);
            } else {
                view.setOnClickListener(null);
                arrow.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

}
