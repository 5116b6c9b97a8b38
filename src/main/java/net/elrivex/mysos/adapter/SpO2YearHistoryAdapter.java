/*
 * Fills row_spo2 rows for monthly SpO2 summaries with the month's full name and the SpO2 and pulse
 * values rounded to whole numbers. Empty values and values that round to 0 are shown as "-", and
 * these rows have no click handling.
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
import net.elrivex.mysos.dto.Spo2YearHistoryDto;
import net.elrivex.mysos.util.TextUtils;

public class SpO2YearHistoryAdapter extends ArrayAdapter<Spo2YearHistoryDto> {
    private LayoutInflater mLayoutInflater;
    private Context context;

    public SpO2YearHistoryAdapter(Context context, List<Spo2YearHistoryDto> titleFourItems) {
        super(context, 0, titleFourItems);

        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = mLayoutInflater.inflate(R.layout.row_spo2, parent, false);
        }

        TextView row_history_date = (TextView) convertView.findViewById(R.id.row_history_date);
        TextView row_history_spo2_value = (TextView) convertView.findViewById(R.id.row_history_spo2_value);
        TextView row_history_prbpm_value = (TextView) convertView.findViewById(R.id.row_history_prbpm_value);

        Spo2YearHistoryDto data = getItem(position);
        if (null != data) {
            // テキストをセットしたりする
            row_history_date.setText(new SimpleDateFormat("MMMM", Common.getLocale(context)).format(data.getDate()));
            String spo2 = data.getSpo2();
            // Values are decimal strings rounded half up, for example "97.5" becomes 98 and "0.4"
            // becomes 0, which then shows as "-"; a string that is not a number makes parseDouble
            // throw.
            if(!TextUtils.isEmpty(spo2)) spo2 =  String.valueOf(Math.round(Double.parseDouble(spo2))); //四捨五入
            row_history_spo2_value.setText(
                    TextUtils.isEmpty(spo2) ? "-" : (spo2.equals("0") ? "-" : spo2) //0の場合は「-」表示
            );
            // The pulse value goes through the same rounding and "-" rules as SpO2.
            String prbpm = data.getPrbpm();
            if(!TextUtils.isEmpty(prbpm)) prbpm =  String.valueOf(Math.round(Double.parseDouble(prbpm))); //四捨五入
            row_history_prbpm_value.setText(
                    TextUtils.isEmpty(prbpm) ? "-" : (prbpm.equals("0") ? "-" : prbpm) //0の場合は「-」表示
            );
        }
        return convertView;
    }
}
