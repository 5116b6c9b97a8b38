/*
 * Lists ExaminationDetail entries as rows of a date and a value, with the value coloured by its
 * level. Rows are inflated from row_examination_detail or reused from convertView, and each is
 * filled from getItem.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.ExaminationDetail;

public class ExaminationDetailAdapter extends ArrayAdapter<ExaminationDetail> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public ExaminationDetailAdapter(Context context, List<ExaminationDetail> historyDataList) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, historyDataList);
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {

            row = mLayoutInflater.inflate(R.layout.row_examination_detail, parent, false);
        }

        TextView date = row.findViewById(R.id.row_examination_detail_date);
        TextView value = row.findViewById(R.id.row_examination_detail_value);

        final ExaminationDetail exExaminationDetail = getItem(position);
        // For a null item the row is returned as inflated or recycled, without being filled.
        if (exExaminationDetail != null) {
            date.setText(exExaminationDetail.getDate());
            String level = exExaminationDetail.getLevel();
            // "*" and "H" show the value in red, "L" in blue, and anything else in black. Colour
            // is set on every bind, so recycled rows do not carry an old colour.
            switch (level) {
                case "*":
                case "H":
                    value.setTextColor(Color.RED);
                    break;
                case "L":
                    value.setTextColor(Color.BLUE);
                    break;
                default:
                    value.setTextColor(Color.BLACK);
                    break;
            }
            value.setText(exExaminationDetail.getValue());
        }

        return row;
    }
}
