/*
 * Backs a grid of symptom toggle buttons, one per RecordSymptomSelectItem, and tracks the IDs of
 * selected items in checkItemIds. getView reuses row views through a ViewHolder kept in the view
 * tag, paints each button by its selected state and syncs that item's ID into the set. A click
 * flips the selection only when the context is a RecordActivity whose selectedSection equals the
 * DEFAULT or SYMPTOM section string. It then re-syncs the set and reports the view and position to
 * the listener. getSelectedItemCount reads the set, so it counts only items bound or clicked since
 * the last reset.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.RecordActivity;
import net.elrivex.mysos.viewholder.RecordSymptomSelectItem;

/**
 * 症状グリッドビューアダプター
 */
public class RecordSymptomGridViewAdapter extends BaseAdapter {

    private static final String TAG = RecordSymptomGridViewAdapter.class.getSimpleName();
    private final RecordSymptomEventListener recordSymptomEventListener;
    /**
     * Holds the IDs of the selected items; as a HashSet it counts an item once however often it is
     * bound.
     */
    private final Set<String> checkItemIds;
    private List<RecordSymptomSelectItem> items;
    private Context context;
    private LayoutInflater inflater;

    public RecordSymptomGridViewAdapter(Context context, RecordSymptomEventListener listener, List<RecordSymptomSelectItem> items) {
        this.context = context;
        this.recordSymptomEventListener = listener;
        this.items = items;
        this.checkItemIds = new HashSet<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // button is stored in the tag so later calls skip findViewById.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.record_symptom_grid_items, parent, false);
            holder = new ViewHolder();
            holder.button = (Button) convertView.findViewById(R.id.symptomButton);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        RecordSymptomSelectItem item = items.get(position);
        holder.button.setText(item.getItemName());

        updateButtonLayout(holder.button, item.isSelected());
        // Binding also syncs the set, so an item that arrives already selected is counted before
        // any click.
        addItemId(item);

        // Each bind sets a new listener over the one left from the view's previous position, so a
        // click acts on this item and this position.
        holder.button.setOnClickListener((View v) -> {
                if (context instanceof RecordActivity) {
                    String section = ((RecordActivity) context).selectedSection;
                    if (RecordActivity.RecordSection.DEFAULT.getRecordSection().equals(section) ||
                        RecordActivity.RecordSection.SYMPTOM.getRecordSection().equals(section)) {
                        // This handler does not call updateButtonLayout; the button's colours
                        // follow the new state the next time getView runs for this position.
                        item.setSelected(!item.isSelected());
                        addItemId(item);
                        recordSymptomEventListener.onSymptomViewClicked(v, position);
                    }
                }
            }
        );
        return convertView;
    }

    private void addItemId(RecordSymptomSelectItem item) {
        String itemId = item.getItemId();

        // Adds the ID when selected and removes it otherwise; removing an absent ID changes
        // nothing.
        if (item.isSelected()) checkItemIds.add(itemId);
        else                   checkItemIds.remove(itemId);
    }

    private void updateButtonLayout(Button b, boolean isSelected) {
        // Selected gives a red background with white bold text; unselected gives a white
        // background with primary-colour normal text.
        b.setBackgroundResource(isSelected ? R.drawable.button_red_on : R.drawable.btn_conner_android_white);
        b.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.white : R.color.colorPrimary));
        b.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * リストを差し替え
     */
    public void addSymptomItemList(ArrayList<RecordSymptomSelectItem> items) {

        // The list is swapped only when one is held, and the set is then cleared because IDs from
        // the old list no longer apply. No notify is sent.
        if(this.items != null) {
            this.items = items;
            checkItemIds.clear();
        }
    }

    /**
     * 配列を取得
     */
    public List<RecordSymptomSelectItem> getSelectedSymptomItem() {
        // Returns the whole held list, selected and unselected items alike.
        return this.items;
    }

    public int getSelectedItemCount() {
        return checkItemIds.size();
    }

    public void init() {
        // The list and the checked ID set are both reset.
        this.items = new ArrayList<>();
        checkItemIds.clear();
        // Unlike addSymptomItemList, this notifies, so the grid redraws empty.
        notifyDataSetChanged();
    }

    /**
     * リスナークリック
     */
    public interface RecordSymptomEventListener {
        void onSymptomViewClicked(View view, int position);
    }

    class ViewHolder {
        Button button;
    }
}
