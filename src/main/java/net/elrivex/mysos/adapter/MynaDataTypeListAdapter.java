/*
 * Lists data type choices in a RecyclerView, binding each MynaDataTypeSelectItem to one shared
 * layout and turning its type code into text through the fenralia_data_type table. Row clicks go
 * to the listener with the position captured at bind time. The list can be swapped without
 * notifying the adapter.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.MynaDataTypeSelectItem;

public class MynaDataTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * View type codes; getItemViewType returns each item's own code, but onCreateViewHolder
	 * inflates the same layout whatever the code.
	 */
	public static final int HEADER = 0;
	public static final int ITEM = 1;
	public static final int FOOTER = 3;

	private List<MynaDataTypeSelectItem> items;
	private MynaDataTypeEventListener listener;
	private Bundle bundle;

	public MynaDataTypeListAdapter(Context context, MynaDataTypeEventListener listener, List<MynaDataTypeSelectItem> items) {
		this.listener = listener;
		this.items = items;
		// Key/value table read from R.xml.fenralia_data_type, used to turn an item's type code
		// into display text.
		this.bundle = GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.fenralia_data_type);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.myna_data_type_select_view, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final MynaDataTypeSelectItem item = items.get(position);
		MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
		viewHolder.getBinding().setVariable(BR.mynaDataType, item);
		// The binding is flushed before the direct setText, so that text is applied after it.
		viewHolder.getBinding().executePendingBindings();
		((TextView)holder.itemView.findViewById(R.id.type)).setText(GetResourcesKeyValue.convCodeToChar(bundle, item.getType()));
		// Arrow, enabled state, background and divider are reset on every bind, since a recycled
		// holder keeps the previous row's settings.
		holder.itemView.findViewById(R.id.consentArrow).setVisibility(View.VISIBLE);
		holder.itemView.setEnabled(true);
		// Passes the adapter position held at bind time along with the item.
		holder.itemView.setOnClickListener(v -> listener.onRecyclerViewClicked(v, position, item));
		holder.itemView.findViewById(R.id.mynaDataTypeLayout).setBackgroundColor(0xFFFFFFFF);
		holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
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

	public int indexOf(MynaDataTypeSelectItem item) {
		return items.indexOf(item);
	}

	public void addMynaDataTypeItemList(List<MynaDataTypeSelectItem> items){
		// A new list is taken only when one is already held, and the adapter is not notified.
		if(this.items != null) {
			this.items = items;
		}
	}

	public interface MynaDataTypeEventListener {
		void onRecyclerViewClicked(View v, int position, MynaDataTypeSelectItem dataTypeSelectItem);
	}
}
