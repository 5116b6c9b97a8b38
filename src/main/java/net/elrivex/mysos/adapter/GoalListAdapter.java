/*
 * Shows GoalItem rows in a RecyclerView, all inflated from goal_item and filled through data
 * binding. A member header is shown at the first row of each run of items with the same name. Only
 * rows whose manual flag is "1" show an arrow and send taps to GoalListEventListener. Binding
 * happens only when an item's view type is ITEM.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.viewholder.GoalItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class GoalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows whose getViewType differs from this get a holder but are never bound.
     */
    public static final int ITEM = 1;
    private GoalListEventListener listener;
    private ArrayList<GoalItem> items;

    private Context context;

    public GoalListAdapter(Context context, GoalListEventListener listener, ArrayList<GoalItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type gets the same goal_item layout.
        return new MySOSViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == ITEM) {
            final GoalItem item = items.get(position);
            ((MySOSViewHolder) holder).getBinding().setVariable(BR.goal, item);
            ((MySOSViewHolder) holder).getBinding().executePendingBindings();

            // The header shows when the name is non-empty and either this is position 0 or the
            // name differs from the row before. For example, names A, A, B give visible, hidden,
            // visible, so the list should be sorted by name.
            if (!TextUtils.isEmpty(item.getName()) && items.size() > 0 && (position == 0 || !item.getName().equals(items.get(position - 1).getName()))) {
                holder.itemView.findViewById(R.id.row_member_layout).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.row_member_layout).setVisibility(View.GONE);
            }

            ImageView imageView = holder.itemView.findViewById(R.id.consentArrow);
            // The arrow is reset to INVISIBLE on each bind so recycled rows start hidden, and
            // INVISIBLE still keeps its space.
            imageView.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(item.getManualFlg()) && "1".equals(item.getManualFlg())) {
                imageView.setVisibility(View.VISIBLE);
                // click event item for update
                holder.itemView.setOnClickListener(v -> listener.onRecyclerViewClicked(v, position, item));
            } else {
                // The listener is cleared for non-manual rows so a recycled row does not keep an
                // earlier row's click action.
                holder.itemView.setOnClickListener(null);
            }

            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns NO_ID unless stable ids are set up.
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

    public interface GoalListEventListener {
        void onRecyclerViewClicked(View v, int position, GoalItem goalItem);
    }

    public int indexOf(GoalItem item) {
        return this.items.indexOf(item);
    }

    public void addGoalListItemList(ArrayList<GoalItem> items) {
        // Swaps in the given list only when a list is already held, and does not notify the
        // RecyclerView.
        if (this.items != null) {
            this.items = items;
        }
    }

    public ArrayList<GoalItem> getConsentHistoryItems() {
        return items;
    }

    public void clearGoalItemList() {
        if (this.items != null) {
            // Clears the held list in place, and that is the same list object the caller passed
            // in.
            this.items.clear();
        }
    }
}
