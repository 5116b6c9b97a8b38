/*
 * Shows one row per month of a body-temperature summary, reusing the body-temperature row layout.
 * Each row holds the month's full name in the app locale and its value rounded to two decimals.
 * The arrow is removed from every row that has an item, so these rows offer no editing.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.BTYearHistoryDto;

public class BTYearHistoryAdapter extends ArrayAdapter<BTYearHistoryDto> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public BTYearHistoryAdapter(Context context, ArrayList<BTYearHistoryDto> bt){

        super(context,0,bt);
        mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        ImageView imageArrow = (ImageView) view.findViewById(R.id.arrow);

        final BTYearHistoryDto bt = getItem(position);

        if(null != bt) {
            // "MMMM" yields the full month name in the app's locale; a new formatter is created
            // for each row bound.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Common.getLocale(mContext));
            dateView.setText(monthFormat.format(bt.getDate()));

            final String temperature = bt.getBt();
            BigDecimal bt2dec;
            // A "0" value is shown as "-" instead of a number.
            if(temperature.equals("0")) {
                temperatureView.setText("-");
            } else {
                bt2dec = new BigDecimal(temperature);
                // HALF_UP to two places: "36.456" becomes "36.46" and "36.5" becomes "36.50";
                // toPlainString avoids exponent notation.
                bt2dec = bt2dec.setScale(2, RoundingMode.HALF_UP);
                temperatureView.setText(bt2dec.toPlainString());
            }

            // GONE removes the arrow and its space, unlike the INVISIBLE used by the daily history
            // adapter on the same layout.
            imageArrow.setVisibility(View.GONE);
        }

        return view;

    }
}
