/*
 * Shows a list of medicine records in a RecyclerView, one row per RecordMedicineItem in the held
 * list. Each row is created as a MySOSViewHolder over record_medicine_item_view. Binding pushes
 * the item into the data-binding variable, sets the medicine name, paints the row container white
 * and shows the divider on each row before the last. The list is held by reference, and the
 * replace and clear methods send no notify, so callers must notify the adapter themselves after
 * using them.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.RecordMedicineItem;

/**
 * お薬手帳アダプター
 */
public class RecordMedicineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = RecordMedicineListAdapter.class.getSimpleName();
    private List<RecordMedicineItem> items;
    private RecordMedicineEventListener listener;
    private Context context;

    public RecordMedicineListAdapter(Context context,
                                     RecordMedicineEventListener listener,
                                     List<RecordMedicineItem> items) {

        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself;
        // parent only supplies the layout params.
        MySOSViewHolder holder = new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.record_medicine_item_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position indexes the held list directly, so the list must not shrink between a
        // notify and the bind that follows it.
        RecordMedicineItem item = items.get(position);
        ((MySOSViewHolder)holder).getBinding().setVariable(BR.recordMedicine, item);
        ((MySOSViewHolder)holder).getBinding().executePendingBindings();

        TextView name = (TextView) holder.itemView.findViewById(R.id.medicineName);
        name.setText(item.getMedicineName());

        View container = holder.itemView.findViewById(R.id.medicineLayout);
        container.setBackgroundColor(Color.WHITE);

        // With three items, positions 0 and 1 make the divider visible and position 2 skips this
        // step.
        if(position != getItemCount() - 1) {

            View view = holder.itemView.findViewById(R.id.divider);
            view.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * インデックス位置を取得
     */
    public int indexOf(RecordMedicineItem item) {
        return items.indexOf(item);
    }

    /**
     * リストを差し替え
     */
    public void addRecordMedicineItemList(List<RecordMedicineItem> items) {

        // The list is replaced only when one is already held; if the field is null, the argument
        // is dropped.
        if(this.items != null) {
            this.items = items;
        }
    }

    /**
     * 配列を取得
     */
    public List<RecordMedicineItem> getRecordMedicineItems() {
        return this.items;
    }

    /**
     * 配列を消去
     */
    public void clearRecordMedicineItemList() {

        // Clears in place, and the constructor stored the caller's list without copying it, so the
        // caller's list is emptied too.
        if(this.items != null) {
            this.items.clear();
        }
    }

    /**
     * リスナークリック
     */
    public interface RecordMedicineEventListener {
        void onRecyclerViewClicked(View view, int position, RecordMedicineItem item);
    }
}
