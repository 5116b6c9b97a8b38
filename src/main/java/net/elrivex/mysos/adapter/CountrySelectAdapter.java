/*
 * Shows countries as rows with a radio button and tracks one selected position in the adapter.
 * setSelectedIndex stores that position and redraws, so getView checks the row at that position
 * and unchecks the rest.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Country;

public class CountrySelectAdapter extends ArrayAdapter<Country> {

    private LayoutInflater mLayoutInflater;

    /**
     * A list position, not a country code; -1 leaves every radio unchecked.
     */
    private int mSelectedIndex = -1;

    public CountrySelectAdapter(final Context context,final List<Country> countries) {
        super(context, 0, countries);
        mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(null == view) {
            view = mLayoutInflater.inflate(R.layout.row_country_select,parent,false);
        }

        final TextView countryView = (TextView) view.findViewById(R.id.country_name);
        final RadioButton radioBtn = (RadioButton) view.findViewById(R.id.country_select);

        final Country country = getItem(position);

        if(null != country) {
            countryView.setText(country.getName());
        }

        // Set on every bind, even for null items, so a recycled row never keeps a stale check.
        radioBtn.setChecked(position == mSelectedIndex);

        return view;
    }

    public void setSelectedIndex(final int index) {
        mSelectedIndex = index;
        // Rebinds the visible rows so the previously checked radio is cleared.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

}
