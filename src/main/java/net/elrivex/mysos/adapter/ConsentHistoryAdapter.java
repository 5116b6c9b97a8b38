/*
 * Binds connected-service consent entries into a RecyclerView through data binding, grouping
 * consecutive entries under a member header. The items list is held by reference.
 * getConsentHistoryItems returns it, clearConnectServiceDataItemList empties it in place and
 * addConsentHistoryItemList swaps it. None of these notifies the RecyclerView, so callers must
 * call a notify method afterward. Each item supplies its own view type, and only ITEM rows are
 * bound. Rows that carry agreement text show an arrow and report taps to the listener.
 */
package net.elrivex.mysos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import net.elrivex.mysos.barcode.ServiceType;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class ConsentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type onBindViewHolder binds; items reporting any other type get an inflated
     * but unbound row.
     */
    public static final int ITEM = 1;

    private Context context;
    private ArrayList<ConnectServiceDataItem> items;
    private ConsentHistoryEventListener listener;

    /**
     * Called when a row whose item has agreement text is tapped.
     */
    public interface ConsentHistoryEventListener {
        void onRecyclerViewClicked(View view, int position, ConnectServiceDataItem connectServiceDataItem);
    }

    public ConsentHistoryAdapter(Context context, ConsentHistoryEventListener listener, ArrayList<ConnectServiceDataItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same consent row layout.
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consent_history_item, parent, false);
        return new MySOSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        switch (getItemViewType(position)) {
            case ITEM:

                final ConnectServiceDataItem ConsentHistoryItem = items.get(position);
                ConnectServiceDataItem connectServiceDataItem = ConsentHistoryItem;

                MySOSViewHolder viewHolder = ((MySOSViewHolder) holder);
                // Pushes the item into the layout's history binding variable;
                // executePendingBindings applies it immediately, before the manual view changes
                // below.
                viewHolder.getBinding().setVariable(BR.history, connectServiceDataItem);
                viewHolder.getBinding().executePendingBindings();

                // The member header shows on the first item and wherever the name differs from the
                // previous item's, so names [A, A, B] show headers on rows 0 and 2; an empty name
                // never gets a header.
                if (!TextUtils.isEmpty(connectServiceDataItem.getName()) && items.size() > 0 && (position == 0 || !connectServiceDataItem.getName().equals(items.get(position - 1).getName()))) {
                    holder.itemView.findViewById(R.id.row_member_layout).setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.findViewById(R.id.row_member_layout).setVisibility(View.GONE);
                }

                TextView cooperationType = holder.itemView.findViewById(R.id.cooperationType);

                // Maps the service type to a localized label; an unmatched type leaves whatever
                // text the recycled view last had.
                if (ServiceType.CLINIC_REGISTRATION.getServiceType().equals(connectServiceDataItem.getType())) {
                    cooperationType.setText(context.getString(R.string.MedicalInstitution_type_0));
                } else if (ServiceType.SPECIFIC_HEALTH_GUIDANCE.getServiceType().equals(connectServiceDataItem.getType())) {
                    cooperationType.setText(context.getString(R.string.MedicalInstitution_type_1));
                } else if (ServiceType.HEALTH_CARE_WORKERS.getServiceType().equals(connectServiceDataItem.getType())) {
                    cooperationType.setText(context.getString(R.string.MedicalInstitution_type_2));
                } else if (ServiceType.CONSOLE.getServiceType().equals(connectServiceDataItem.getType())) {
                    cooperationType.setText(context.getString(R.string.MedicalInstitution_type_5));
                }

                ImageView consentArrow = holder.itemView.findViewById(R.id.consentArrow);
                // Hidden by default and shown again below only when needed, so recycled rows don't
                // keep a stale arrow.
                consentArrow.setVisibility(View.INVISIBLE);

                if (!TextUtils.isEmpty(connectServiceDataItem.getContentAgreement())){
                    consentArrow.setVisibility(View.VISIBLE);
                    // position is captured at bind time, so the listener receives the index this
                    // row had when it was last bound.
                    holder.itemView.setOnClickListener(view -> listener.onRecyclerViewClicked(view, position, connectServiceDataItem));
                } else {
                    // Removes any handler left on a recycled row that earlier showed an item with
                    // agreement text.
                    holder.itemView.setOnClickListener(null);
                }

                holder.itemView.setBackgroundColor(Color.WHITE);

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

    /**
     * Relies on the items' equals and returns -1 when the item is absent.
     */
    public int indexOf(ConnectServiceDataItem connectServiceDataItem) {
        return items.indexOf(connectServiceDataItem);
    }

    public void addConsentHistoryItemList(ArrayList<ConnectServiceDataItem> items) {
        // The new list is taken only when a list is already set; otherwise the call has no effect.
        if (this.items != null) {
            this.items = items;
        }
    }

    public ArrayList<ConnectServiceDataItem> getConsentHistoryItems() {
        return items;
    }

    public void clearConnectServiceDataItemList() {
        if (items != null)
            items.clear();
    }
}
