/*
 * Lists ExaminationResult entries as rows with name, clinic, formatted date and age. Each row can
 * also show an icon. Rows come from row_examination_result or from convertView, and getView fills
 * every field for the item at the given position.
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

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.ExaminationResult;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class ExaminationResultAdapter extends ArrayAdapter<ExaminationResult> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public ExaminationResultAdapter(Context context, ArrayList<ExaminationResult> historyDataList) {
        // Resource id 0 is passed because getView inflates row_examination_result itself.
        super(context, 0, historyDataList);
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {

            row = mLayoutInflater.inflate(R.layout.row_examination_result, parent, false);
        }

        TextView statesTextView = row.findViewById(R.id.examination_row_state);
        TextView clinic = row.findViewById(R.id.examination_row_clinic);
        TextView date = row.findViewById(R.id.examination_row_date);
        TextView age = row.findViewById(R.id.examination_row_age);

        ImageView mynaIcon = row.findViewById(R.id.mynaIcon);
        // The icon is hidden on every bind so a recycled row does not keep it. It is shown again
        // below only when the item's flags call for it.
        mynaIcon.setVisibility(View.GONE);

        final ExaminationResult mfhData = getItem(position);
        if (mfhData != null) {
            statesTextView.setText(mfhData.getName());
            clinic.setText(mfhData.getClinic());
            date.setText(Util.getFormattedDateYMDE(mContext, mfhData.getDate()));
            // The age value is followed directly by the localized YearsOld string, with no
            // separator added.
            age.setText(mfhData.getAge() + mContext.getString(R.string.YearsOld));

            // The icon shows only when the manual flag is "0" and the myna flag is "1". Any other
            // pair, including empty flags, leaves it hidden.
            if (!TextUtils.isEmpty(mfhData.getManualflg()) && "0".equals(mfhData.getManualflg())) {
                if (!TextUtils.isEmpty(mfhData.getMynaflg()) && "1".equals(mfhData.getMynaflg())) { // Mynaから取得した
                    mynaIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        View divider = row.findViewById(R.id.divider);
        // The divider is always made visible, whatever the item.
        divider.setVisibility(View.VISIBLE);

        return row;
    }
}
