/*
 * Shows a list of FenraliaHistory rows in a RecyclerView, each inflated from one layout and filled
 * partly by data binding and partly by direct TextView updates. The type column is turned into
 * text through a key/value Bundle read once in the constructor. Row clicks go to the listener with
 * the bound position and item. The held list can be swapped or cleared, but neither method
 * notifies the adapter, so callers must do that.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.FenraliaHistory;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

/**
 * History list adapter. The type code is mapped through the same fenralia_data_type table as the
 * data type list.
 */
public class FenraliaHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private FenraliaHistoryEventListener listener;
	public List<FenraliaHistory> items;
	private Context context;
	private Bundle vaccinationTypeKeyValue;

	public FenraliaHistoryAdapter(Context context, FenraliaHistoryEventListener listener, ArrayList<FenraliaHistory> dataSet) {
		this.listener = listener;
		this.items = dataSet;
		this.context = context;
		// Read once here; onBindViewHolder looks up every row's type code in this Bundle.
		this.vaccinationTypeKeyValue = GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.fenralia_data_type);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fenralia_history_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final FenraliaHistory item = items.get(position);
		MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
		viewHolder.getBinding().setVariable(BR.fenraliaHistory, item);
		// Flushes the binding now, so the two setText calls below run after it for this row.
		viewHolder.getBinding().executePendingBindings();
		((TextView)holder.itemView.findViewById(R.id.requestDate)).setText(item.getRequestDateForDisp(context));
		((TextView)holder.itemView.findViewById(R.id.type)).setText(GetResourcesKeyValue.convCodeToChar(vaccinationTypeKeyValue, item.getType()));
		// The lambda captures the position at bind time and passes it along with the item.
		holder.itemView.setOnClickListener(v -> listener.onRecyclerViewClicked(v, position, item));
		// Background and divider are reset on every bind because a recycled holder keeps whatever
		// state a previous row left.
		holder.itemView.setBackgroundColor(0xFFFFFFFF);
		holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public int indexOf(FenraliaHistory item) {
		return items.indexOf(item);
	}

	public void addFenraliaHistoryList(List<FenraliaHistory> items){
		// The new list is taken only when a list is already held; a null field stays null.
		if(this.items != null) {
			this.items = items;
		}
	}

	public List<FenraliaHistory> getFenraliaHistory(){
		return this.items;
	}

	/**
	 * Clears the list object in place. That is the same object returned by getFenraliaHistory
	 * and exposed through the public items field.
	 */
	public void clearFenraliaHistoryList(){
		if(this.items != null) {
			this.items.clear();
		}
	}

	public interface FenraliaHistoryEventListener {
		void onRecyclerViewClicked(View v, int position, FenraliaHistory history);
	}
}
