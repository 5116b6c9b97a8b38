/*
 * Shows hospital visit and reservation records in a RecyclerView, with item rows bound through
 * data binding plus spacer footer rows. Each record's own view type picks which kind of row it
 * becomes. For an item row, the adapter formats the visit date and time from a seconds value and
 * joins the hospital and department names. It adds a reservation line only when the record has a
 * reservation id. Item rows report taps to the listener unless the lock-screen flag was set when
 * MyKarteActivity created the adapter.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.HospitalItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class SyriNorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //ViewHolder Type
    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    /**
     * Kept for locale, date formatting and string lookups during binding.
     */
    private Context context;
    private List<HospitalItem> items;
    private SyriNorEventListener listener;
    private boolean isLockScreenExecFlg;
    /**
     * Minimum footer height in pixels, replaced by the host's value when the context is a
     * MyKarteActivity.
     */
    private int fabSpaceHeight = 220;

    //Click listener
    public interface SyriNorEventListener {
        void onRecyclerViewClicked(View view, int position, HospitalItem item);
    }

    public SyriNorAdapter(Context context, SyriNorEventListener listener, List<HospitalItem> hospitalItems){
        this.context = context;
        this.listener = listener;
        this.items = hospitalItems;
        // The cast requires an Activity context. The lock-screen flag is copied once, so later
        // changes to it are not seen here.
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
        // Only ITEM and FOOTER are handled; there is no header row in this list.
        if(viewType == ITEM) {
            layoutId = R.layout.hospital_history_item_view;
        }else if(viewType == FOOTER){
            layoutId = R.layout.recycler_view_footer_item_view;
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MySOSViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //Get the view type of that position
        int viewType = getItemViewType(position);

        switch (viewType) {
            //ListView Content
            case ITEM:
                // The record is read only for ITEM rows, so footer entries never have their fields
                // touched.
                HospitalItem item = items.get(position);
                MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
                viewHolder.getBinding().setVariable(BR.syrinor, item);
                viewHolder.getBinding().executePendingBindings();

                // The date and time are written only when a visit date is present; otherwise those
                // views keep what the binding set.
                if (!TextUtils.isEmpty(item.getHospitalDate())) {
                    // The seconds value becomes a Date and then the API date string, which is
                    // reformatted for display with the pattern yyyy/MM/dd.
                    String send = Common.toApiDateString(new Date(Util.convertSecondToMilli(item.getHospitalDate())));
                    String recv = Util.getFormattedDate(context, send, "yyyy/MM/dd");
                    ((TextView) holder.itemView.findViewById(R.id.hospitalDate)).setText(recv);
                    TextView hospitalDateTime = holder.itemView.findViewById(R.id.hospitalDateTime);
                    // H:mm gives an hour with no leading zero, e.g. 9:05 or 14:30, in the app's
                    // locale.
                    hospitalDateTime.setText(new SimpleDateFormat("H:mm", Common.getLocale(context)).format(new Date(Util.convertSecondToMilli(item.getHospitalDate()))));

                    // With a reservation the time becomes a range, e.g. "9:00 - 9:30", whose end
                    // comes from the reservation end date. That date must be set whenever a
                    // reservation id is.
                    if (!TextUtils.isEmpty(item.getReservationId())) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(new SimpleDateFormat("H:mm", Common.getLocale(context)).format(new Date(Util.convertSecondToMilli(item.getHospitalDate()))));
                        sb.append(" - ");
                        sb.append(new SimpleDateFormat("H:mm", Common.getLocale(context)).format(new Date(Util.convertSecondToMilli(item.getReservationEndDate()))));
                        hospitalDateTime.setText(sb.toString());
                    }
                }

                StringBuilder sb = new StringBuilder();
                String Hospital = item.getHospital();
                String Department = item.getDepartment();

                if (!TextUtils.isEmpty(Hospital)) {
                    sb.append(Hospital);
                }

                if (!TextUtils.isEmpty(Department)) {
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.append("　");
                    }
                    sb.append(Department);
                }

                ((TextView) holder.itemView.findViewById(R.id.departmentAndDoctorName)).setText(sb.toString());

                TextView reservationInformation = ((TextView) holder.itemView.findViewById(R.id.reservationInformation));
                // Hidden first on every bind, so a reused row never keeps the reservation line of
                // an earlier record.
                reservationInformation.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getReservationId())) {
                    reservationInformation.setText(getReservationInformation(item));
                    reservationInformation.setVisibility(View.VISIBLE);
                }

                // When the flag is set, this branch only hides the arrow and attaches no listener.
                if (isLockScreenExecFlg) {
                    ((ImageView) holder.itemView.findViewById(R.id.consentArrow)).setVisibility(View.GONE);
                } else {
                    //Click listener
                    holder.itemView.setOnClickListener(v -> {
                        listener.onRecyclerViewClicked(v, position, item);
                    });
                    ((ImageView) holder.itemView.findViewById(R.id.consentArrow)).setVisibility(View.VISIBLE);
                }

                // The white background and visible divider are set on every item bind.
                holder.itemView.findViewById(R.id.prescriptionLayout).setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);

                break;

            //Footer
            case FOOTER:
                // The footer is at least fabSpaceHeight pixels tall, with a transparent
                // background. Its divider is INVISIBLE, so it still takes up space.
                holder.itemView.setMinimumHeight(fabSpaceHeight);
                holder.itemView.setBackgroundColor(0);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Maps the reservation type to a label: "1" a hospital visit, "2" an online consultation, any
     * other type an empty string. Status "4" appends " - " and the cancel label, so type "1" with
     * status "4" gives "<visit label> - <cancel label>". The type must be non-null, since
     * switching on a null String throws.
     */
    private String getReservationInformation(HospitalItem item) {
        String reservation_type = item.getReservationType();
        String ret = "";
        switch(reservation_type) {
            case "1":
                ret = context.getString(R.string.VisitToAHospital); // 来院
                break;
            case "2":
                ret = context.getString(R.string.OnlineDoctorConsultation); // オンライン診療
                break;
            default:
                break;
        }

        if ("4".equals(item.getReservationStatus())) {
            ret = new StringBuilder(ret).append(" - ").append(context.getString(R.string.Cancel)).toString(); // 来院 - キャンセル済み
        }
        return ret;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each record carries its own view type, so the list decides where the footers go.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(HospitalItem item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the held list only when one is already held. No notify call is made here, so the
     * caller must notify the RecyclerView for the change to show.
     */
    public void addHospitalItemList(List<HospitalItem> items){
        if(this.items != null){
            this.items = items;
        }
    }

    public List<HospitalItem> getHospitalItems(){
        return this.items;
    }

    /**
     * Empties the held list in place, which is the same object the constructor or
     * addHospitalItemList was given.
     */
    public void clearHospitalItemList(){
        if(this.items != null){
            this.items.clear();
        }
    }
}
