/*
 * Lists grade legend entries in a ListView, showing each entry's grade and description in a
 * row_grade_dialog_item row.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Legend;

public class LegendListAdapter extends ArrayAdapter<Legend> {

	private LayoutInflater mLayoutInflater;
	private Context mContext;

	public LegendListAdapter(Context context, ArrayList<Legend> objects) {
        super(context, 0, objects);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
    }

	@NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.row_grade_dialog_item, parent, false);
        }
		TextView gradeValue = (TextView) convertView.findViewById(R.id.grade_dialog_value);
		TextView gradeItem = (TextView) convertView.findViewById(R.id.grade_dialog_item);

		// A null entry leaves the recycled row's texts and colour as they were.
		Legend legend = getItem(position);
		if(legend != null) {
			gradeValue.setText(legend.getGrade());
			// Grade text is red only when the abnormality flag is exactly "1"; null or any other
			// value gives black, which also resets recycled rows.
			if (legend.getAbonormality()!= null && legend.getAbonormality().equals("1")) {
				gradeValue.setTextColor(Color.RED);
			} else {
				gradeValue.setTextColor(Color.BLACK);
			}
			gradeItem.setText(legend.getDescription());
		}

		return convertView;
    }

    /**
     * The flag is not read; each call redraws all rows from the current entries.
     */
    public void updateItem(boolean onlySelected) {
        notifyDataSetChanged();
    }

}
