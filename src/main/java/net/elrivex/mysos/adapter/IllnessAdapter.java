/*
 * Shows a sectioned list of illness records in a RecyclerView. It has header rows naming each
 * section, item rows bound through data binding, and footer rows that add blank space. Each item's
 * own view type chooses its layout and how it is bound. Item rows are tappable through the
 * listener only when the lock-screen flag is off and the application allows data updates.
 * Otherwise the row has no click listener and its arrow is hidden.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.viewholder.IllnessItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class IllnessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //ViewHolder Type
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int FOOTER = 2;


    private List<IllnessItem> items;
    private SicknessEventListener listener;
    private boolean isLockScreenExecFlg;
    /**
     * Minimum footer height in pixels, used unless the context is a MyKarteActivity, which
     * supplies its own value.
     */
    private int fabSpaceHeight = 220;

    //Click listener
    public interface SicknessEventListener {
        void onRecyclerViewClicked(View view, int position, IllnessItem item);
    }

    public IllnessAdapter(Context context, SicknessEventListener listener, List<IllnessItem> illnessItems){
        this.listener = listener;
        this.items = illnessItems;
        // The cast requires an Activity context, and values are read only from a MyKarteActivity.
        // The lock-screen flag is copied once here, so later changes to it are not seen by this
        // adapter.
        Activity activity = (Activity)context;
        if (activity != null && activity instanceof MyKarteActivity) {
            fabSpaceHeight = ((MyKarteActivity) activity).getFabSpaceHeight();

            isLockScreenExecFlg = MyKarteActivity.isLockScreenExecFlg;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        //Create a specific viewholder based on ViewType
        int layoutId = 0;
        // The view type picks the layout: header, illness row or footer.
        if(viewType == HEADER){
            layoutId = R.layout.recycler_view_header_item_view;
        }else if(viewType == ITEM) {
            layoutId = R.layout.illness_item_view;
        }else if(viewType == FOOTER){
            layoutId = R.layout.recycler_view_footer_item_view;
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MySOSViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IllnessItem item = items.get(position);
        //Get the view type of that position
        int viewType = getItemViewType(position);

        switch (viewType) {
            //Header
            case HEADER:
                TextView header = holder.itemView.findViewById(R.id.header);

                // Genre codes map to headers: 0 allergies, 1 present illness, 2 past illness.
                // Other codes leave the header text unchanged.
                switch (item.getGenre()) {
                    case 0:
                        header.setText(R.string.Allergies);
                        break;
                    case 1:
                        header.setText(R.string.PresentIllness);
                        break;
                    case 2:
                        header.setText(R.string.PastIllness);
                        break;
                    default:
                        break;
                }
                break;

            //ListView Content
            case ITEM:
                MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
                // Sets the layout's illness variable to this item and runs the binding
                // immediately, so the row shows current data before it is drawn.
                viewHolder.getBinding().setVariable(BR.illness, item);
                viewHolder.getBinding().executePendingBindings();

                // The update check is made on every bind, unlike the lock-screen flag, which was
                // fixed at construction.
                if (isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate()) {
                    // The listener is cleared explicitly because holders are reused, and a
                    // recycled row could otherwise keep the listener from an editable bind.
                    holder.itemView.setOnClickListener(null);
                    ((ImageView) holder.itemView.findViewById(R.id.consentArrow)).setVisibility(View.GONE);
                } else {
                    //Click listener
                    holder.itemView.setOnClickListener(v -> {
                        listener.onRecyclerViewClicked(v, position, item);
                    });

                    ( (ImageView) holder.itemView.findViewById(R.id.consentArrow)).setVisibility(View.VISIBLE);
                }

                holder.itemView.findViewById(R.id.illnessLayout).setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;

            //Footer
            case FOOTER:
                // The footer is at least fabSpaceHeight pixels tall (220 by default), with a
                // transparent background. Its divider is INVISIBLE rather than GONE, so it still
                // takes up space.
                holder.itemView.setMinimumHeight(fabSpaceHeight);
                holder.itemView.setBackgroundColor(0);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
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

    public int indexOf(IllnessItem item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the held list with the given one, but only when a list is already held. No notify
     * call is made here, so the RecyclerView shows the change only after the caller notifies it.
     */
    public void addIllnessItemList(List<IllnessItem> items){
        if(this.items != null){
            this.items = items;
        }
    }

    public List<IllnessItem> getIllnessItems(){
        return this.items;
    }

    /**
     * Empties the held list in place, which is the same object the constructor or
     * addIllnessItemList was given.
     */
    public void clearSicknessItemList(){
        if(this.items != null){
            this.items.clear();
        }
    }
}
