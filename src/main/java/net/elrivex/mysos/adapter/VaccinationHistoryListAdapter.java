/*
 * Lists vaccination records in a RecyclerView whose rows are a header, a record or a footer, as
 * set by each VaccinationHistory's own view type. Group headers and the trailing footer therefore
 * live in the same list as the records. Codes in each record become display text through key/value
 * bundles read from XML resources. Record rows report taps with their position and data to the
 * VaccinationEventListener, and the footer is given a minimum height of fabSpaceHeight pixels.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class VaccinationHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private VaccinationEventListener listener;
    private List<VaccinationHistory> items;
    /**
     * The footer's minimum height in pixels: 220, unless the context is a MyKarteActivity, which
     * supplies its own value.
     */
    private int fabSpaceHeight = 220;

    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    public interface VaccinationEventListener {
        void onRecyclerViewClicked(View view, int position, VaccinationHistory historyItem);
    }

    private static final String TAG = "VaccinationHistoryListAdapter";

    public VaccinationHistoryListAdapter(final Context context, final VaccinationEventListener listener,
                                         final List<VaccinationHistory> dataList) {
        this.context = context;
        this.listener  = listener;
        this.items = dataList;

        // The context is cast to Activity, so it must be an Activity.
        Activity myKarteActivity = ((Activity) context);
        if (myKarteActivity != null) {
            if (myKarteActivity instanceof MyKarteActivity) {
                fabSpaceHeight = ((MyKarteActivity) myKarteActivity).getFabSpaceHeight();
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be HEADER, ITEM or FOOTER; any other value leaves the layout id at 0.
        int layoutid = 0;

        switch (viewType) {
            case HEADER:
                layoutid = R.layout.recycler_view_header_item_view;
                break;
            case ITEM:
                layoutid = R.layout.vaccination_item_view;
                break;
            case FOOTER:
                layoutid = R.layout.recycler_view_footer_item_view;
                break;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutid, parent, false);

        return new MySOSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every position, header and footer included, needs a real entry in items, because both
        // the view type and the header text are read from it.
        VaccinationHistory data = items.get(position);
        switch (getItemViewType(position)) {
            case HEADER:
                // The locale is updated on both the application context and this context before
                // the header resources are read.
                Common.UpdateLocale(context.getApplicationContext());
                Common.UpdateLocale(context);

                TextView header = holder.itemView.findViewById(R.id.header);
                Bundle vaccinationType = net.elrivex.mysos.util.GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.vaccination_type);
                String headerText = net.elrivex.mysos.util.GetResourcesKeyValue.convCodeToChar(vaccinationType, data.getVaccineType());
                header.setText(headerText);
                break;
            case ITEM:
                MySOSViewHolder vholder = (MySOSViewHolder) holder;
                // executePendingBindings applies the vaccination variable at once, so the bound
                // values are in place before the direct setText calls below.
                vholder.getBinding().setVariable(BR.vaccination, data);
                vholder.getBinding().executePendingBindings();

                TextView inocluationDate = holder.itemView.findViewById(R.id.inocluationDate);
                inocluationDate.setText(data.getInocluationDateForDisp(context,"yyyy/MM/dd"));

                Bundle vaccination = net.elrivex.mysos.util.GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.vaccination);
                TextView vaccineName = holder.itemView.findViewById(R.id.vaccineName);
                vaccineName.setText(net.elrivex.mysos.util.GetResourcesKeyValue.convCodeToChar(vaccination, data.getVaccineName()));

                // The line count is known only after layout, so a one-shot pre-draw listener reads
                // it and then removes itself. It gives the name a height weight equal to its line
                // count, in a row whose weight sum is lineCount + 1.8 but never below 3. Example:
                // 1 line gives a sum of 3, so the name takes a third of the row; 3 lines give 4.8,
                // so it takes 3/4.8.
                vaccineName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        vaccineName.getViewTreeObserver().removeOnPreDrawListener(this);
                        int vaccineNameLineCount = vaccineName.getLineCount();
                        LogEx.d(TAG,"vaccineNameLineCount:"+vaccineNameLineCount);

                        LinearLayout.LayoutParams vaccineNameLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,0, vaccineNameLineCount
                        );
                        vaccineName.setLayoutParams(vaccineNameLayoutParams);

                        LinearLayout layout = holder.itemView.findViewById(R.id.layout_row);

                        float newSize = (float)vaccineNameLineCount+1.8f;

                        layout.setWeightSum(Math.max(newSize, 3));

                        // Returning true lets this frame draw; the new weights take effect on the
                        // next layout pass.
                        return true;
                    }
                });

                Bundle inoculationCount = net.elrivex.mysos.util.GetResourcesKeyValue.getResourcesExtras(context.getResources(), R.xml.inoculation_count);
                TextView inoculationCountText = holder.itemView.findViewById(R.id.inoculationCount);
                inoculationCountText.setText(net.elrivex.mysos.util.GetResourcesKeyValue.convCodeToChar(inoculationCount, data.getInoculationCount()));

                ImageView vaccinationIcon = holder.itemView.findViewById(R.id.vaccinationIcon);
                // The icon is reset to GONE first because holders are reused; only a registered
                // type of "1" shows it.
                vaccinationIcon.setVisibility(View.GONE);
                if ("1".equals(data.getRegisteredType()))
                {
                    vaccinationIcon.setVisibility(View.VISIBLE);
                }

                View vaccinationLayout = holder.itemView.findViewById(R.id.vaccinationLayout);
                vaccinationLayout.setBackgroundColor(Color.WHITE);

                final View divider = holder.itemView.findViewById(R.id.divider);
                divider.setVisibility(View.VISIBLE);

                // The listener receives the position and record captured at bind time.
                int pos = position;
                holder.itemView.setOnClickListener((view) -> {
                    listener.onRecyclerViewClicked(view, pos, data);

                });
                break;
            case FOOTER:
                // Leaves fabSpaceHeight pixels of blank, transparent space after the last record,
                // with the divider hidden.
                holder.itemView.setMinimumHeight(fabSpaceHeight);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                final View divider2 = holder.itemView.findViewById(R.id.divider);
                divider2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the entry itself, so it must be one of HEADER, ITEM or FOOTER.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(final VaccinationHistory data) {
        return this.items.indexOf(data);
    }

    /**
     * Swaps in the given list only when a list is already held. Nothing here notifies the
     * RecyclerView, so the caller has to.
     */
    public void addVaccinationItemList(final List<VaccinationHistory> list) {
        if (this.items != null) {
            this.items = list;
        }
    }

    public List<VaccinationHistory> getVaccinationItems() {
        return this.items;
    }

    /**
     * Clears the held list in place. It is the same object passed to the constructor or to
     * addVaccinationItemList, so the caller's list is emptied too.
     */
    public void clearVaccinationItemList() {
        if (this.items != null) {
            this.items.clear();
        }
    }
}
