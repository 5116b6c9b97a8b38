/*
 * Drives a single-choice list of institutes in a RecyclerView, where each row shows the institute
 * name and department and a check mark for the chosen one. The checked flag lives on the
 * InstitueSelectItem objects, and selectedPosition tracks which row holds it so a click can clear
 * the previous row. Each click updates the flags, rebinds the old row, and then reports the
 * clicked row to the listener.
 */
package net.elrivex.mysos.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.viewholder.InstitueSelectItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class InstitueSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int ITEM = 1;

  private InstitueSelectEventListener listener;

  private ArrayList<InstitueSelectItem> items;

  private int     selectedPosition = 0;     // 第一項目預設為被選擇

  public interface InstitueSelectEventListener {
    void onRecyclerViewClicked(View view, int position, InstitueSelectItem item);
  }

  public InstitueSelectAdapter(InstitueSelectEventListener eventListener, ArrayList<InstitueSelectItem> items) {
    this.listener = eventListener;
    this.items = items;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every view type uses this layout; rows whose type is not ITEM are left unbound in
    // onBindViewHolder.
    int layout = R.layout.institue_select_item_view;
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    RecyclerView.ViewHolder viewHolder = new MySOSViewHolder(view);

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);

    if (viewType == ITEM) {
      InstitueSelectItem item = items.get(position);
      ViewDataBinding binding = ((MySOSViewHolder) holder).getBinding();
      binding.setVariable(BR.institueSelectItem, item);

      binding.executePendingBindings();

      TextView itemNameView = (TextView) holder.itemView.findViewById(R.id.itemName);
      // Name and department are joined by a full-width space only when both are non-empty; either
      // alone is shown as is, and with neither the text is empty.
      StringBuilder showInstitueName = new StringBuilder();
      if (!TextUtils.isEmpty(item.getInstituteName())){
        showInstitueName.append(item.getInstituteName());
      }
      if (!TextUtils.isEmpty(item.getDepartment())){
        if (showInstitueName.length()>0){
          showInstitueName.append("　");
        }
        showInstitueName.append(item.getDepartment());
      }
      itemNameView.setText(showInstitueName.toString());

      ImageView checkBox =  (ImageView) holder.itemView.findViewById(R.id.checkbox);
      // Reset first because holders are recycled and a reused view may still show another row's
      // check.
      checkBox.setVisibility(ImageView.INVISIBLE);
      if (item.isChecked()){
        checkBox.setVisibility(ImageView.VISIBLE);
        // selectedPosition is updated while checked rows are bound and when a row is clicked. If the
        // checked row has never been bound or clicked, it still points at the default 0.
        selectedPosition = position;    // 記住選擇的項目
      }
      // Clicking row 3 while row 0 is selected checks row 3, unchecks row 0's item and rebinds row
      // 0 so its mark disappears; clicking the selected row again only reports it.
      holder.itemView.setOnClickListener((clicked) -> {
        if (checkBox.getVisibility() != ImageView.VISIBLE){
          checkBox.setVisibility(ImageView.VISIBLE);
          items.get(position).setChecked(true);
        }
        if (selectedPosition != position){
          items.get(selectedPosition).setChecked(false);
          notifyItemChanged(selectedPosition);
        }
        // selectedPosition moves to the clicked row right away.
        selectedPosition = position;
        listener.onRecyclerViewClicked(clicked, position, item);
      });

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

  public int indexOf(InstitueSelectItem item) {
    return items.indexOf(item);
  }

  /**
   * Replaces the held list only when one is already held, and makes no notify call;
   * selectedPosition keeps its value.
   */
  public void addInstitueSelectItemList(ArrayList<InstitueSelectItem> list) {
    if (items != null) {
      items = list;
    }
  }

  public ArrayList<InstitueSelectItem> getInstitueSelectItems() {
    return this.items;
  }

  /**
   * Empties the held list in place; selectedPosition keeps its value.
   */
  public void clearInstitueSelectList() {
    if (items != null) {
      items.clear();
    }
  }
}
