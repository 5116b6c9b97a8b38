/*
 * Shows a list of selectable rows in a RecyclerView, binding each SelectItem through data binding
 * and picking a check-mark row or an arrow row from the item's own view type. Check rows share one
 * selectedPosition between binding and click handling: binding records the last checked row it
 * sees, and each click unchecks the row at selectedPosition before moving it to the clicked row.
 * MULTIPLE mode makes row 0 exclusive with the other rows, while the other modes keep a single
 * check. Clicks are reported to the SelectSingleEventListener with the row's position and item.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.SelectItem;

public class SelectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Set once in the constructor; only MULTIPLE changes click behaviour, and every other value
     * takes the single-selection branch.
     */
    private MODE mode;
    /**
     * View-type codes compared against SelectItem.getViewType(); onBindViewHolder only fills ITEM
     * and ARROW_ITEM rows, so a FOOTER row keeps the inflated layout as it is.
     */
    public static final int ITEM = 1;
    public static final int ARROW_ITEM = 2;
    public static final int FOOTER = 3;

    private SelectSingleEventListener listener;
    private Context context;
    private ArrayList<SelectItem> items;
    /**
     * Index of the row treated as selected; starts at 0 and is rewritten both while checked rows
     * are bound and on each click.
     */
    private int selectedPosition = 0;

    public SelectItemAdapter(Context context, MODE mode, SelectSingleEventListener listener, ArrayList<SelectItem> items) {
        super();
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        this.items = items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same select_item_view layout; whether a row shows a check
        // or an arrow is decided later in the bind step.
        MySOSViewHolder vh = new MySOSViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item_view, parent, false)
        );

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        switch(getItemViewType(position)) {
            case ITEM: {
                setUpCheckViewHolder(vh, position);
                break;
            }
            case ARROW_ITEM: {
                setUpArrowViewHolder(vh, position);
                break;
            }
        }
    }

    private void setUpCheckViewHolder(RecyclerView.ViewHolder vh, int position){
        SelectItem item = items.get(position);
        MySOSViewHolder holder = (MySOSViewHolder) vh;
        holder.getBinding().setVariable(BR.selectItem, item);
        holder.getBinding().executePendingBindings();

        TextView itemView = (TextView)vh.itemView.findViewById(R.id.itemName);
        itemView.setText(item.getItemName());

        ImageView checkBox = (ImageView)vh.itemView.findViewById(R.id.checkbox);
        // The checkbox is hidden first because holders are recycled and may still show an earlier
        // row's check.
        checkBox.setVisibility(View.GONE);
        if(item.isChecked()) {
            checkBox.setVisibility(View.VISIBLE);
            // Binding order decides the value: if several rows are checked, the last one bound
            // becomes selectedPosition.
            selectedPosition = position;
        }
        // The position is copied so the click lambda keeps the row this holder was bound to.
        int i = position;
        vh.itemView.setOnClickListener(v -> {
            switch (mode) {
                case MULTIPLE:
                    // Resetting to 0 makes the shared step below uncheck row 0 whenever another
                    // row is clicked; for example, clicking row 3 unchecks row 0, so row 0 never
                    // stays checked together with other rows.
                    selectedPosition = 0;
                    if (checkBox.getVisibility() == View.VISIBLE) {
                        checkBox.setVisibility(View.INVISIBLE);
                        items.get(i).setChecked(false);
                    } else {
                        checkBox.setVisibility(View.VISIBLE);
                        items.get(i).setChecked(true);
                        // Checking row 0 unchecks and redraws every other row, the other half of
                        // that exclusivity.
                        if (i == 0) {
                            for (int j = 1; j < items.size(); j++) {
                                items.get(j).setChecked(false);
                                notifyItemChanged(j);
                            }
                        }
                    }
                    break;
                default:
                    // Clicking an already checked row in these modes leaves it checked, so a
                    // selection can be moved but not removed.
                    if(checkBox.getVisibility() != View.VISIBLE){
                        checkBox.setVisibility(View.VISIBLE);
                        items.get(i).setChecked(true);
                    }
                    break;
            }

            //以下、単数・複数共通の処理
            if(selectedPosition != i) {
                // The previous selection is unchecked and redrawn; in MULTIPLE this is always row
                // 0 because of the reset above, and nothing is cleared when the clicked row
                // already was selectedPosition.
                items.get(selectedPosition).setChecked(false);
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = i;
            // The listener gets the item captured when this row was bound.
            listener.onRecyclerViewClicked(v, i, item);
        });
        vh.itemView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Arrow rows never show a check; a click is forwarded only when the item asks for an arrow, so
     * rows without one ignore taps.
     */
    private void setUpArrowViewHolder(RecyclerView.ViewHolder vh, int position) {
        SelectItem item = items.get(position);
        MySOSViewHolder holder = (MySOSViewHolder) vh;
        holder.getBinding().setVariable(BR.selectItem, item);
        holder.getBinding().executePendingBindings();

        TextView itemView = (TextView)vh.itemView.findViewById(R.id.itemName);
        itemView.setText(item.getItemName());

        ImageView arrow = (ImageView)vh.itemView.findViewById(R.id.arrow);
        arrow.setVisibility(View.GONE);
        if(item.isShowArrow())
            arrow.setVisibility(View.VISIBLE);

        int i = position;
        vh.itemView.setOnClickListener(v -> {
            if (arrow.getVisibility() == View.VISIBLE) {
                listener.onRecyclerViewClicked(v, i, item);
            }
        });
        vh.itemView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, which must be ITEM or ARROW_ITEM for the row to be
        // filled in.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * インターフェイス
     */
    public interface SelectSingleEventListener {
        void onRecyclerViewClicked(
                View view, int position, SelectItem item);
    }

    public int indexOf(SelectItem item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the backing list only when a list is already held; no change notification is sent,
     * so the caller must notify the adapter for the new rows to show.
     */
    public void addSelectItemList(ArrayList<SelectItem> list) {
        if(items != null) {
            items = list;
        }
    }
    public ArrayList<SelectItem> getSelectItems(){
        return items;
    }

    /**
     * Empties the held list in place, so the list object the caller passed in is emptied too; no
     * change notification is sent.
     */
    public void clearSelectItemList() {
        if(items != null) {
            items.clear();
        }
    }

    public enum MODE {
        MULTIPLE,
        SINGLE,
        ETC_SINGLE,
        ETC_MULTIPLE;
    }
}
