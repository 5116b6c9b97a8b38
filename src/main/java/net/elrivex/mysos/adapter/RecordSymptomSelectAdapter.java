/*
 * Lists symptoms in a RecyclerView with an on/off switch per row and allows at most
 * CHECK_COUNT_MAX of them on at once. Each row's label is found by looking up the item's ID in the
 * record_symptom XML resource through GetResourcesKeyValue. checkSwitchStatus gates each change:
 * it adds or drops the ID in checkItemIds and returns the state the switch may take. At the cap it
 * asks a RecordSymptomSelectActivity host to show its limit dialog. Tapping a row performs a click
 * on its switch, so both paths pass the same gate.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.RecordSymptomSelectActivity;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.RecordSymptomSelectItem;

/**
 * 症状選択アダプター
 */
public class RecordSymptomSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<RecordSymptomSelectItem> items;
    private Context context;
    /**
     * Holds the IDs that are switched on; its size is what the cap is compared against.
     */
    private final Set<String> checkItemIds;

    private static final int CHECK_COUNT_MAX = 8;

    public RecordSymptomSelectAdapter(Context context,
                                      ArrayList<RecordSymptomSelectItem> items) {

        this.context = context;
        this.items = items;
        this.checkItemIds = new HashSet<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySOSViewHolder holder = new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.record_symptom_select_item_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecordSymptomSelectItem item = items.get(position);
        ((MySOSViewHolder)holder).getBinding().setVariable(BR.symptomSelectItem, item);
        ((MySOSViewHolder)holder).getBinding().executePendingBindings();

        TextView name = (TextView) holder.itemView.findViewById(R.id.symptomSelectName);
        name.setText(GetResourcesKeyValue.convCodeToChar(GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.record_symptom), String.valueOf(item.getItemId())));

        // Items already checked are registered when bound, so pre-checked items count toward the
        // cap; the set ignores the repeat on a rebind.
        if (item.isChecked()) checkSwitchStatus(item.getItemId(), true);

        SwitchButton sb = (SwitchButton)holder.itemView.findViewById(R.id.toggleSwitch);
        // The old listener is detached before setChecked, otherwise a recycled row's listener from
        // another position would fire with this item's state.
        sb.setOnCheckedChangeListener(null);
        sb.setChecked(item.isChecked());

        sb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Example: with eight IDs already on, turning a ninth on returns false, so the
                // switch is set back off and the item stays unchecked.
                boolean result = checkSwitchStatus(item.getItemId(), isChecked);
                sb.setChecked(result);
                items.get(position).setChecked(result);
            }
        );

        // 行タップでスイッチを切り替える
        holder.itemView.setOnClickListener((View v) -> sb.performClick());

        holder.itemView.setBackgroundColor(Color.WHITE);
    }

    private boolean checkSwitchStatus(String itemId, boolean isChecked) {

        if (isChecked) {
            // The check comes before the add, so the set never holds more than CHECK_COUNT_MAX
            // IDs; at the cap even an ID already in the set is refused.
            if (CHECK_COUNT_MAX <= checkItemIds.size()) {
                showCancelDialog();
                return false;
            }
            checkItemIds.add(itemId);
        } else                 checkItemIds.remove(itemId);

        return isChecked;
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
    public int indexOf(RecordSymptomSelectItem item) {
        return items.indexOf(item);
    }

    /**
     * リストを差し替え
     */
    public void addSymptomSelectItemList(ArrayList<RecordSymptomSelectItem> items) {

        // The list is replaced only when one is already held, and no notify is sent.
        if(this.items != null) {
            this.items = items;
        }
    }

    /**
     * 配列を取得
     */
    public ArrayList<RecordSymptomSelectItem> getSymptomSelectItems() {
        return this.items;
    }

    /**
     * 配列を消去
     */
    public void clearSymptomSelectItem() {

        // Clears the held list in place, the same object the constructor received.
        if(this.items != null) {
            this.items.clear();
        }
    }

    public void showCancelDialog() {
        // Only a RecordSymptomSelectActivity host shows the dialog; with any other context the
        // refusal is silent.
        if (null != context && context instanceof RecordSymptomSelectActivity) {
            ((RecordSymptomSelectActivity)context).showSymptomsUpperLimitDialog();
        }
    }
}
