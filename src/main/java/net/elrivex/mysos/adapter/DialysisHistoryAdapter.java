/*
 * Binds dialysis history entries into a RecyclerView, with a spacer footer row whose type the item
 * itself reports. ITEM rows get data-bound content and a date converted from seconds to
 * "yyyy/MM/dd". They also get a visible arrow and a tap that reports the item and its bind-time
 * position to the listener. FOOTER rows are transparent blank space of a fixed minimum height. The
 * public items list is shared by reference, and the list helpers change it without notifying the
 * RecyclerView.
 */
package net.elrivex.mysos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.DialysisHistoryItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class DialysisHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int ITEM = 1;
    /**
     * Type for the spacer row; callers include it by adding an item that reports this view type.
     */
    public final static int FOOTER = 2;

    private Context context;
    /**
     * Minimum footer height in pixels, since setMinimumHeight takes raw pixels.
     */
    private int fabSpaceHeight = 220;
    public List<DialysisHistoryItem> items;
    private DialysisHistoryEventListener listener;

    public interface DialysisHistoryEventListener {
        void onRecyclerViewClicked(View view, int position, DialysisHistoryItem dialysisHistoryItem);
    }

    public DialysisHistoryAdapter(Context context, DialysisHistoryEventListener listener, ArrayList<DialysisHistoryItem> items) {
        this.listener = listener;
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialysis_history_item, parent, false);
                break;
            case FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_footer_item_view, parent, false);
                break;
        }
        return new MySOSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        switch (getItemViewType(position)) {

            case FOOTER:
                // The footer layout must contain a view with the divider id, since it is looked up
                // and hidden here.
                holder.itemView.setMinimumHeight(fabSpaceHeight);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                break;

            case ITEM:

                final DialysisHistoryItem dialysisHistoryItem = items.get(position);

                MySOSViewHolder viewHolder = ((MySOSViewHolder) holder);
                viewHolder.getBinding().setVariable(BR.dialysisHistory, dialysisHistoryItem);
                viewHolder.getBinding().executePendingBindings();

                String dialysisDate = dialysisHistoryItem.getDialysisDate();

                // Null or empty dates are shown as they are; otherwise the seconds value becomes
                // milliseconds, then an API date string, then the displayed "yyyy/MM/dd" text.
                if (!TextUtils.isEmpty(dialysisDate)) {
                    dialysisDate = Common.toApiDateString(new Date(Util.convertSecondToMilli(dialysisDate)));
                    dialysisDate = Util.getFormattedDate(context, dialysisDate, "yyyy/MM/dd");
                }

                ((TextView)holder.itemView.findViewById(R.id.dialysisDate)).setText(dialysisDate);

                // position is captured at bind time, so the listener receives the index this row
                // had when it was last bound.
                holder.itemView.setOnClickListener(view -> listener.onRecyclerViewClicked(view, position, dialysisHistoryItem));

                ((ImageView)holder.itemView.findViewById(R.id.consentArrow)).setVisibility(View.VISIBLE);

                // Set on every ITEM bind, so these rows are always white with a visible divider.
                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(DialysisHistoryItem dialysisHistoryItem) {
        return items.indexOf(dialysisHistoryItem);
    }

    public void addDialysisHistoryItemList(List<DialysisHistoryItem> items) {
        // The new list is taken only when a list is already set; otherwise the call has no effect.
        if (this.items != null) {
            this.items = items;
        }
    }

    public List<DialysisHistoryItem> getDialysisHistoryItems() {
        return items;
    }

    public void clearDialysisHistoryItemList() {
        // Empties the list in place; since the list object is shared, any caller holding it sees
        // it cleared too.
        if (items != null)
            items.clear();
    }
}
