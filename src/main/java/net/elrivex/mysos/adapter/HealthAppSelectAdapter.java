/*
 * Binds a list of health app settings into RecyclerView rows. Each row has a title, an optional
 * group header above it and a check mark shown only for checked items. The header text is the
 * app-selection title string only for group items of type "1"; other group types get an empty
 * header. Taps on a row's child area report the row's position to the listener given at
 * construction. That position comes from the view type, which getItemViewType sets equal to the
 * position.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.HealthAppSetting;
import net.elrivex.mysos.listener.onRecyclerViewItemListener;

public class HealthAppSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<HealthAppSetting> mDataSet;
    private onRecyclerViewItemListener mListener;
    private String mText;

    public HealthAppSelectAdapter(ArrayList<HealthAppSetting> dataSet, Context context, onRecyclerViewItemListener listener) {
        mDataSet = dataSet;
        mListener = listener;
        // Resolved once here, so binding does not look the string up for every group row.
        mText = context.getString(R.string.HealthInfo_Select_app_title);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_health_app_select, parent, false);
        ViewHolder1 vh = new ViewHolder1(view, viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HealthAppSetting item = mDataSet.get(position);
        ViewHolder1 vh = (ViewHolder1) holder;
        vh.title.setText(item.getTitle());

        // Group rows show the header section; other rows hide it with GONE, so it takes no space.
        if (item.isGroup()) {
            vh.group.setVisibility(View.VISIBLE);

            switch (item.getType()) {
                case "1" :
                    vh.groupTitle.setText(mText);
                    break;
                default:
                    vh.groupTitle.setText("");
                    break;
            }
        } else {
            vh.group.setVisibility(View.GONE);
        }

        // The check mark is set on every bind, so a reused holder never keeps a stale mark.
        if (item.isCheck()) {
            vh.check.setVisibility(View.VISIBLE);
        } else {
            vh.check.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Returning the position makes each row its own view type, so a holder is created for one
     * position and only rebound for that position. ViewHolder1 relies on this, because the
     * position it reports on click is the view type it was built with. For example, row 3 gets
     * view type 3, and its click reports 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        RelativeLayout group;
        TextView groupTitle;
        RelativeLayout child;
        TextView title;
        ImageView check;

        /**
         * pos is the view type passed from onCreateViewHolder, which equals the row's position. It
         * is captured by the click listener below.
         */
        ViewHolder1(View itemView, int pos) {
            super(itemView);
            group = itemView.findViewById(R.id.row_group_layout);
            groupTitle = itemView.findViewById(R.id.row_group_title);
            child = itemView.findViewById(R.id.row_child_layout);
            title = itemView.findViewById(R.id.row_health_title);
            check = itemView.findViewById(R.id.row_health_check);

            // Only the child area takes clicks; the group header above it does not report taps.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(pos);
                }
            });
        }
    }

}
