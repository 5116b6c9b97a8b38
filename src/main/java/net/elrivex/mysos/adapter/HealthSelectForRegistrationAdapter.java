/*
 * Fills a ListView with the health measurement kinds offered for registration, one text row per
 * HealthSetting. Each row's label is chosen by the item's index from strings loaded once in the
 * constructor. The mapping is: 0 step count, 1 body temperature, 2 blood pressure and heart rate,
 * 3 weight with body fat, 4 blood glucose, 5 SpO2 and pulse rate.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.HealthSetting;

public class HealthSelectForRegistrationAdapter extends ArrayAdapter<HealthSetting> {
    private LayoutInflater mLayoutInflater;
    private String mText1;
    private String mText2;
    private String mText3;
    private String mText4;
    private String mText5;
    private String mText6;
    private String mText7;

    public HealthSelectForRegistrationAdapter(Context context, ArrayList<HealthSetting> items) {
        super(context, 0, items);
        // The inflater is taken from the context's system service once and reused for every row.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mText1 = context.getString(R.string.StepCount);
        mText2 = context.getString(R.string.HealthInfo_BloodPressureAndHeartRate);
        mText3 = context.getString(R.string.Bodytemperature_Title);
        mText4 = context.getString(R.string.HealthInfo_SpO2PulseRate);
        mText5 = context.getString(R.string.Weight);
        mText6 = context.getString(R.string.HealthInfo_BodyFat);
        mText7 = context.getString(R.string.BloodGlucose);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Reuses a recycled row when one is given, since only the title text changes from row to
        // row.
        if( convertView != null ){
            view = convertView;
        } else {
            view = mLayoutInflater.inflate(
                    R.layout.row_health_select_for_regist, parent, false);
        }
        TextView textView = view.findViewById(R.id.row_health_title);

        // A null item leaves the row's text as it was.
        HealthSetting item = getItem(position);
        if( item != null ) {
            // The cases are listed out of numeric order, but each index maps to exactly one label.
            switch (item.getIndex()) {
                case 0:
                    textView.setText(mText1);
                    break;

                case 2:
                    textView.setText(mText2);
                    break;

                case 1:
                    textView.setText(mText3);
                    break;

                case 5:
                    textView.setText(mText4);
                    break;

                case 3:
                    // Index 3 joins two labels with a slash, giving "<weight label>/<body fat
                    // label>".
                    textView.setText(String.format("%s/%s", mText5, mText6));
                    break;

                case 4:
                    textView.setText(mText7);
                    break;

                // Any other index leaves the text unset, so a recycled row keeps the label it last
                // showed.
                default:
                    break;
            }
        }
        return view;
    }
}
