/*
 * Shows a list of visit-history items in a RecyclerView, binding each item into a single
 * data-bound row layout with a white background. The adapter holds the caller's list by reference,
 * so clearing here empties the caller's list too, and each item's own getViewType decides whether
 * its row is bound.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.QRVisitDataItem;

public class AttendHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /******************************************************************
     ************************* 変数定義 *******************************
     *****************************************************************/
    // 内部タイプ：CONTENT
    public static final int ITEM = 1;

    private Context context;
    private AttendHistoryEventListener listener;
    /**
     * Same list object the caller passed in; nothing copies it.
     */
    private ArrayList<QRVisitDataItem> items;

    public AttendHistoryAdapter(Context context, AttendHistoryEventListener listener, ArrayList<QRVisitDataItem> attendHistoryItemList) {
        this.context = context;
        this.listener = listener;
        this.items = attendHistoryItemList;
    }

    /******************************************************************
     ********************* インターフェース定義 ***********************
     *****************************************************************/
    /**
     * Viewにおけるイベント定義
     */
    public interface AttendHistoryEventListener {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        return new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attend_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Rows whose item reports another view type are not bound.
        if(this.getItemViewType(position)==ITEM) {
            final QRVisitDataItem item = items.get(position);
            MySOSViewHolder contentHolder = (MySOSViewHolder) holder;

            // binding
            contentHolder.getBinding().setVariable(12, item);
            // Applies the binding now rather than on the next frame, so the row is complete when
            // it is measured.
            contentHolder.getBinding().executePendingBindings();

            // 背景色
            int backgroundColor = Color.WHITE;
            // Set on every bind because holders are reused across positions.
            holder.itemView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public long getItemId (int position) {

        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {

        // The type comes from the item itself, so getItemViewType and onBindViewHolder read the
        // same list entry.
        QRVisitDataItem item = items.get(position);
        return item.getViewType();
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public int indexOf(QRVisitDataItem item) {
        return this.items.indexOf(item);
    }

    /**
     *  QRVisitDataItemリスト追加
     */
    public void addAttendHistoryItemList(ArrayList<QRVisitDataItem> addList) {
        if (this.items != null) {
            // Replaces the whole list instead of appending, and only when a list is already held;
            // with a null list the call does nothing. The adapter is not notified, so the caller
            // must refresh it.
            this.items = addList;
        }
    }

    /**
     *  attend history item list取得
     * @return attend history item list
     */
    public ArrayList<QRVisitDataItem> getAttendHistoryItems() {
        return this.items;
    }

    /**
     *  QRVisitDataItemリストクリア
     */
    public void clearQRVisitDataItemList() {
        if (this.items != null) {
            // Empties the list in place, so the caller's own list is cleared too.
            this.items.clear();
        }
    }
}
