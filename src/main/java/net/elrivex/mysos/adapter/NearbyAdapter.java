/*
 * Renders each Facility as a list row showing a marker icon chosen from facType, no, type and
 * odflg, a 1-based sequence number, the name and a formatted distance. A row is inflated only when
 * no recycled view is passed in, and its child views are looked up by id on every call.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Facility;

public final class NearbyAdapter extends ArrayAdapter<Facility> {

    private LayoutInflater inflater;

    public NearbyAdapter(Context context, List<Facility> objects) {

        // Resource id 0 is passed because getView inflates R.layout.nearbyfac itself instead of
        // using ArrayAdapter's default row binding.
        super(context, 0, objects);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView markerImageView;
        TextView markerNumTextView;
        TextView nameTextView;
        TextView distanceTextView;

        View view = convertView;
        if (view == null) {

            view = inflater.inflate(R.layout.nearbyfac, parent, false);
        }

        Facility item = getItem(position);

        markerImageView = view.findViewById(R.id.markerImageView);
        // When facType is 0, only the green/orange pair is used, and green is picked only when no
        // is exactly "1"; any other facType goes to the type switch.
        if (item.facType == 0) {
            if ("1".equals(item.no)) {
                markerImageView.setImageResource(R.drawable.marker_green);
            } else {
                markerImageView.setImageResource(R.drawable.marker_orange);
            }
        } else {
            // Type "0" gets an AED icon (the green variant when odflg is "1"), "1" a hospital, "4"
            // a pharmacy, and every other string the blue marker.
            switch (item.type) {
                case "0":
                    if ("1".equals(item.odflg)) {
                        markerImageView.setImageResource(R.drawable.aed_grn);
                    } else {
                        markerImageView.setImageResource(R.drawable.aed);
                    }
                    break;
                case "1":
                    markerImageView.setImageResource(R.drawable.marker_hospital);
                    break;
                case "4":
                    markerImageView.setImageResource(R.drawable.marker_pharmacy);
                    break;

                default:
                    markerImageView.setImageResource(R.drawable.marker_blue);
                    break;
            }
        }

        markerNumTextView = view.findViewById(R.id.markerNumTextView);
        // The number follows list order, not a field of the item, so position 0 shows "1".
        markerNumTextView.setText(String.valueOf(position + 1));

        nameTextView = view.findViewById(R.id.nameTextView);
        nameTextView.setText(item.name);

        distanceTextView = view.findViewById(R.id.distanceTextView);
        distanceTextView.setText(Common.toDistanceFormat(getContext(), item.distance));

        return view;
    }
}
