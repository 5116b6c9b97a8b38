/*
 * Feeds a RecyclerView with immigration-linked family members and a footer row, choosing each
 * row's layout from the view type the item itself reports. Item rows are data-bound, then given a
 * section header, the name and a click handler that forwards the row's position and item to the
 * listener passed in at construction. The footer is an entry of the same list and only reserves
 * blank space. The list is held by reference, so after swapping or clearing it the caller has to
 * notify the change.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.viewholder.FamilyItem;
import net.elrivex.mysos.viewholder.ImmigrationFamilyItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class ImmigrationFamilyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ImmigrationFamilyListAdapter.class.getSimpleName();

    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    private ImmigrationFamilyListEventListener listener;

    private List<ImmigrationFamilyItem> items;

    /**
     * Minimum height in pixels of the footer row, 220 unless setFabSpaceHeight changes it; a new
     * value shows on the footer's next bind.
     */
    private int fabSpaceHeight = 220;

    private Context context;

    public interface ImmigrationFamilyListEventListener {
        void onRecyclerViewClicked(View view, int position, ImmigrationFamilyItem item);
    }

    public ImmigrationFamilyListAdapter(Context context, ImmigrationFamilyListEventListener eventListener, List<ImmigrationFamilyItem> items) {
        this.context = context;
        this.listener = eventListener;
        this.items = items;
    }

    public void setFabSpaceHeight(int fabSpaceHeight) {
        this.fabSpaceHeight = fabSpaceHeight;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = 0;

        switch (viewType) {
            case ITEM:
                layout = R.layout.immigration_family_item_view;
                break;
            case FOOTER:
                layout = R.layout.recycler_view_footer_item_view;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Both view types get a MySOSViewHolder; the footer layout is inflated but never
        // data-bound.
        RecyclerView.ViewHolder viewHolder = new MySOSViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is read from this list too, so every position must hold an
        // ImmigrationFamilyItem whose getViewType gives ITEM or FOOTER.
        ImmigrationFamilyItem item = items.get(position);

        int viewType = getItemViewType(position);

        switch (viewType) {
            case ITEM:
                ViewDataBinding binding = ((MySOSViewHolder)holder).getBinding();

                binding.setVariable(BR.immigrationFamily, item);
                binding.executePendingBindings();

                int epos = position;

                // 섹션 제목은 첫 행과, 미연계에서 연계로 바뀌는 행에만 표시
                if (items.size() > 0) {
                    // The header shows at position 0, and where a row with an end day follows one
                    // without; position 0 short-circuits before epos - 1 is read. For end days "",
                    // "", "X", row 0 gets the not-linked title, row 1 none and row 2 the linked
                    // title, so rows without an end day are expected first.
                    if (position == 0 ||
                            (!TextUtils.isEmpty(item.getEndday()) &&
                                    TextUtils.isEmpty(items.get(epos - 1).getEndday()))) {

                        View sectionView = holder.itemView.findViewById(R.id.row_title_layout);
                        sectionView.setVisibility(View.VISIBLE);

                        TextView titleView = (TextView) holder.itemView.findViewById(R.id.row_title_text);

                        String title0 = context.getString(R.string.ImmigrationCenter)
                                + " : " + context.getString(R.string.Label_NotLinkedYet);
                        String title2 = context.getString(R.string.ImmigrationCenter)
                                + " : " + context.getString(R.string.Label_Linked);

                        // At position 0 the title depends on that row alone, so a list whose first
                        // row already has an end day opens with the linked title.
                        if (TextUtils.isEmpty(item.getEndday())) {
                            titleView.setText(title0);
                        }
                        else {
                            titleView.setText(title2);
                        }
                    }
                    else {
                        // Holders are recycled, so the header is hidden explicitly or a reused row
                        // would keep an earlier one.
                        View sectionView = holder.itemView.findViewById(R.id.row_title_layout);
                        sectionView.setVisibility(View.GONE);
                    }
                }

                TextView nameV = (TextView) holder.itemView.findViewById(R.id.familyName);

                nameV.setText(String.format("%s %s", item.getLastName(), item.getFirstName()));

                holder.itemView.findViewById(R.id.consentArrow).setVisibility(View.VISIBLE);
                holder.itemView.setEnabled(true);

                // The listener gets the position and item captured at this bind, not values looked
                // up at click time.
                holder.itemView.setOnClickListener((view) -> {
                    listener.onRecyclerViewClicked(view, position, item);
                });

                holder.itemView.findViewById(R.id.immigrationFamilyLayout).setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);

                break;
            case FOOTER:
                View view = holder.itemView;

                // The transparent background and invisible divider keep this space blank, while
                // INVISIBLE still keeps the divider's room.
                view.setMinimumHeight(fabSpaceHeight);
                view.setBackgroundColor(Color.TRANSPARENT);

                view.findViewById(R.id.divider).setVisibility(View.INVISIBLE);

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

    /**
     * Matches by equals against the held list; -1 when absent.
     */
    public int indexOf(FamilyItem familyItem) {
        return items.indexOf(familyItem);
    }

    /**
     * Replaces the held list only when one is already held, and makes no notify call.
     */
    public void addImmigrationFamilyItemList(List<ImmigrationFamilyItem> list) {
        if (items != null) {
            items = list;
        }
    }

    public List<ImmigrationFamilyItem> getImmigrationFamilyItems() {
        return this.items;
    }

    /**
     * Empties the held list in place, so the list the caller passed in and the one from
     * getImmigrationFamilyItems empty too.
     */
    public void clearCompanionItemList() {
        if (items != null) {
            items.clear();
        }
    }
}
