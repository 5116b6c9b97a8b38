/*
 * RecyclerView adapter for a single-choice list with a check image per row. Binding refreshes
 * selectedPosition from the items' checked flags and shows the check for checked rows. It also
 * installs a click handler: the handler checks the tapped row, unchecks and redraws the previous
 * selection, then reports the tap to the listener. The item list is shared by reference with the
 * caller, so clearing it here empties the caller's list too.
 */
package net.elrivex.mysos.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.SingleSelectItem;

public class SingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type compared with each item's getViewType; rows of any other type are inflated but
     * left unbound.
     */
    public static final int ITEM = 1;

    private SingleSelectAdapter.SingleSelectEventListener listener;

    private ArrayList<SingleSelectItem> items;

    /**
     * Index of the checked item. It starts at 0, is recomputed on every bind and is updated on
     * every click.
     */
    private int selectedPosition = 0;

    public interface SingleSelectEventListener {
        void onRecyclerViewClicked(View view, int position, SingleSelectItem obj);
    }

    public SingleSelectAdapter(SingleSelectEventListener listener, ArrayList<SingleSelectItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type is inflated from the same layout.
        return new MySOSViewHolder(getView(parent, R.layout.single_select_item_view));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == ITEM) {
            final SingleSelectItem item = items.get(position);
            final MySOSViewHolder mysosViewHolder = (MySOSViewHolder) holder;
            mysosViewHolder.getBinding().setVariable(BR.singleSelectItem, item);
            // executePendingBindings applies the binding at once, so the row's bound values are
            // set before findViewById and setText run below.
            mysosViewHolder.getBinding().executePendingBindings();
            TextView itemName = holder.itemView.findViewById(R.id.itemName);
            itemName.setText(item.getItem());
            //チェックボックス読込
            final ImageView checkBox = holder.itemView.findViewById(R.id.checkbox);
            //SelectedPositionの更新
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    selectedPosition = i;
                }
            }
            //選択前はチェックなし
            checkBox.setVisibility(View.INVISIBLE);
            //選択済みならチェックあり
            if (item.isChecked()){
                checkBox.setVisibility(View.VISIBLE);
            }
            // クリックされたアイテムをリスナーに渡す
            holder.itemView.setOnClickListener(v -> {
                //チェックボックスにチェックを付ける
                if ((checkBox.getVisibility() != View.VISIBLE)) {
                    checkBox.setVisibility(View.VISIBLE);
                    //アイテムのチェック状態を変更
                    items.get(position).setChecked(true);
                }
                //現在選択中のポジションが指定のポジションでなければ
                if (selectedPosition != position) {
                    //選択中の状態を解除してやる
                    items.get(selectedPosition).setChecked(false);
                    //position1個だけの更新をする
                    notifyItemChanged(selectedPosition);
                }
                //リスナーイベント処理
                listener.onRecyclerViewClicked(v, position, item);
                //選択中ポジションを入れてやる
                selectedPosition = position;
            });
            // The white background is set on every bind, so recycled rows all show the same
            // background.
            holder.itemView.setBackgroundColor(Color.WHITE);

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

    public int indexOf(SingleSelectItem item) {
        // Lookup uses equals and returns -1 when the item is absent.
        return items.indexOf(item);
    }

    private View getView(ViewGroup parent, int id) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(id, parent, false);
    }

    public void addSingleSelectItemList(ArrayList<SingleSelectItem> item) {
        // The given list replaces the held one only when a list is already held. Nothing here
        // notifies the adapter, so the caller must trigger the redraw.
        if (this.items != null) {
            this.items = item;
        }
    }

    public ArrayList<SingleSelectItem> getSingleSelectItems() {
        return items;
    }

    public void clearSingleSelectList() {
        // The list is emptied in place, with no notification to the adapter.
        if (this.items != null) {
            this.items.clear();
        }
    }
}
