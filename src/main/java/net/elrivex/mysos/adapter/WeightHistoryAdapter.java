/*
 * Fills weight history rows with a date, a weight and a body-fat value, showing "-" for any zero
 * value. Only rows flagged as manual entries can be tapped. A tap packs the row into a WeightData
 * and passes it to HealthHistoryActivity.startSetWeightActivity, and an arrow marks these rows.
 * Other rows get no listener and a hidden arrow.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.dto.WeightHistoryDto;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.util.Util;

/**
 * 体重履歴リストアダプター
 */
public class WeightHistoryAdapter extends ArrayAdapter<WeightHistoryDto> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public WeightHistoryAdapter(final Context context, final ArrayList<WeightHistoryDto> weightHistoryDtos) {
        super(context, 0, weightHistoryDtos);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.row_weight_history,
                    parent,
                    false);
        } else {
            view = convertView;
        }

        // TextView要素
        TextView date = (TextView) view.findViewById(R.id.row_blood_history_date);
        final TextView bw = (TextView) view.findViewById(R.id.row_health_value_1);
        TextView bf = (TextView) view.findViewById(R.id.row_health_value_2);

        final ImageView arrow = (ImageView) view.findViewById(R.id.arrow);

        final WeightHistoryDto adapterItem = getItem(position);
        if (adapterItem != null) {
            date.setText(Util.getFormattedDateTime2(mContext, adapterItem.getDate(), "yyyy-MM-dd HH:mm"));

            // Weight and body fat are held as strings and parsed here, so each must be numeric
            // text. They are printed with Locale.US so the decimal separator is always a point.
            // Example: weight "65.4" shows "65.40", and body fat "0" shows "-".
            float a = Float.valueOf(adapterItem.getBw()).floatValue();
            float b = Float.valueOf(adapterItem.getBf()).floatValue();
            String floatStrA = String.format(Locale.US, "%.2f", a);
            String floatStrB = String.format(Locale.US, "%.1f", b);

            if (b == 0) {
                floatStrB = "-";
            }
            if (a == 0) {
                floatStrA = "-";
            }

            bw.setText(floatStrA);
            bf.setText(floatStrB);

            if ("1".equals(adapterItem.getManual_flg())) {
                view.setOnClickListener(v -> {
                    WeightData data = new WeightData();
                    data.id = adapterItem.getId();
                    // The row's "yyyy-MM-dd HH:mm" date string is turned back into epoch
                    // milliseconds and kept as a decimal string.
                    data.date = String.valueOf(Util.getCalendarDateFormat("yyyy-MM-dd HH:mm", adapterItem.getDate()).getTimeInMillis());
                    data.weight = adapterItem.getBw();
                    data.bodyfat = adapterItem.getBf();
                    // Outside HealthHistoryActivity the tap does nothing.
                    if (mContext instanceof HealthHistoryActivity) {
                        ((HealthHistoryActivity) mContext).startSetWeightActivity(data);
                    }
                });
                arrow.setVisibility(View.VISIBLE);
            } else {
                // A recycled row may still carry a listener and a visible arrow from a manual
                // entry, so both are cleared here for other rows.
                view.setOnClickListener(null);
                arrow.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

}
