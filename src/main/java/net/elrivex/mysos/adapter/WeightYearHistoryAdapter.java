/*
 * Fills one row per month with the month name, a weight and a body-fat value, reusing the row
 * layout of the weight history list. Values are formatted as in that list, but the rows have no
 * tap handling.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.WeightYearHistoryDto;

/**
 * 体重履歴リストアダプター
 */
public class WeightYearHistoryAdapter extends ArrayAdapter<WeightYearHistoryDto> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public WeightYearHistoryAdapter(final Context context, final ArrayList<WeightYearHistoryDto> weightYearHistoryDtos) {
        super(context, 0, weightYearHistoryDtos);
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
        TextView bw = (TextView) view.findViewById(R.id.row_health_value_1);
        TextView bf = (TextView) view.findViewById(R.id.row_health_value_2);

        final WeightYearHistoryDto adapterItem = getItem(position);
        if (adapterItem != null) {
            // "MMMM" gives the full month name in the locale from Common.getLocale, so the year
            // and day are not shown; with an English locale, a March date shows "March".
            SimpleDateFormat data = new SimpleDateFormat("MMMM", Common.getLocale(mContext));
            date.setText(data.format(adapterItem.getDate()));

            // Values are parsed from strings, and weight is printed to two decimals and body fat
            // to one, with a point as separator; a zero value shows "-". Example: body fat "18.26"
            // shows "18.3".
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
        }

        return view;
    }

}
