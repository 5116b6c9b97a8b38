/*
 * Binds prescription history entries to a RecyclerView, showing each one as a data row or, by its
 * own view type, as a footer spacer that reserves room for a floating button. A data row gets its
 * item through data binding, and then its date, hospital and department text, a grouped fee and a
 * flag-dependent icon are set by hand. A click passes the bound position and item to the listener.
 * The list is held by reference and can be replaced or cleared by the caller.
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

import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.PrescriptionItem;

/**
 * お薬手帳画面に表示するリストのアダプタ
 */
public class PrescriptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Footer minimum height in pixels, 220 by default; a MyKarteActivity host supplies its own
     * value in the constructor.
     */
    private int fabSpaceHeight = 220;
    private PrescriptionHistoryEventListener listener;
    public static final int ITEM = 1;       // データ表示用
    public static final int FOOTER = 2;     // フローティングボタンのスペース調整用
    /** 表示する項目のリスト */
    private List<PrescriptionItem> items;

    /** リスト項目のクリックを処理するリスナー */
    public interface PrescriptionHistoryEventListener {
        void onRecyclerViewClicked(View view, int position, PrescriptionItem item);
    }

    /* コンストラクタ */
    public PrescriptionHistoryAdapter(Context context, PrescriptionHistoryEventListener listener, List<PrescriptionItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;

        // The context is cast to Activity before the type check, so it must be an Activity or
        // null.
        Activity activity = (Activity) context;
        if (activity != null && activity instanceof MyKarteActivity) {
            fabSpaceHeight = ((MyKarteActivity) activity).getFabSpaceHeight();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout 0 remains for any type other than ITEM or FOOTER and cannot be inflated.
        int layout = 0;
        switch (viewType) {
            case ITEM:
                // itemアイテム用のレイアウト
                layout = R.layout.medicine_prescription_history_item_view;
                break;
            case FOOTER:
                // フローティングボタンのスペース調整用のレイアウト
                layout = R.layout.recycler_view_footer_item_view;
                break;
        }
        return new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type) {
            case ITEM:
                // Read only in the data-row case; footer entries are still PrescriptionItem
                // objects in the same list.
                PrescriptionItem item = items.get(position);

                MySOSViewHolder mySOSViewHolder = (MySOSViewHolder) holder;
                mySOSViewHolder.getBinding().setVariable(BR.prescription, item);
                mySOSViewHolder.getBinding().executePendingBindings();

                // 取り込み日付
                String prescriptionDate = item.getPrescriptionDate();
                // An empty date is shown as is. Otherwise it goes through
                // Util.convertSecondToMilli, Common.toApiDateString and Util.getFormattedDate to
                // become a yyyy/MM/dd string.
                if (!TextUtils.isEmpty(prescriptionDate)) {
                    prescriptionDate = Util.getFormattedDate(context,
                            Common.toApiDateString(new Date(Util.convertSecondToMilli(prescriptionDate))), "yyyy/MM/dd");
                }

                TextView date = holder.itemView.findViewById(R.id.prescriptionDate);
                date.setText(prescriptionDate);

                // 病院名と診療科
                String hospitalName = item.getHospital();
                String department = item.getDepartment();

                TextView dept = holder.itemView.findViewById(R.id.departmentAndDoctorName);

                StringBuilder sb = new StringBuilder();
                // Hospital and department are always joined with one space, whether or not either
                // part is empty.
                dept.setText(sb.append(hospitalName).append(" ").append(department));

                // 薬局調剤料
                int tmpFee = item.getMedicineFee();
                // Formats the fee with grouping separators in the Japanese locale, so 12345
                // becomes 12,345.
                String medicineFee = String.format(Locale.JAPANESE, "%,d", tmpFee);

                TextView fee = holder.itemView.findViewById(R.id.medicineFee);
                fee.setText(medicineFee);

                // リスナを登録
                holder.itemView.setOnClickListener(view -> listener.onRecyclerViewClicked(view, position, item));

                // お薬手帳アイコン
                ImageView icon = holder.itemView.findViewById(R.id.vaccinationIcon);

                // Reset to hidden first because holders are recycled; the icon shows only when
                // getMynaFlg() is exactly 1.
                icon.setVisibility(View.GONE);
                if (1 == item.getMynaFlg()) {
                    icon.setVisibility(View.VISIBLE);
                }

                // 表示色はitem_viewのものを設定
                View l = holder.itemView.findViewById(R.id.prescriptionLayout);
                // Data rows use a white content background and a visible divider, while the footer
                // hides its divider.
                l.setBackgroundColor(Color.WHITE);

                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;

            case FOOTER:
                // itemアイテムの高さをFABの高さに合わせる
                holder.itemView.setMinimumHeight(fabSpaceHeight);

                // フッターの背景色を透明にする
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);

                // The footer is transparent, at least fabSpaceHeight pixels tall, with its divider
                // invisible but still taking space.
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The base implementation returns RecyclerView.NO_ID, so rows have no stable IDs.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Footers are list entries whose getViewType() returns FOOTER.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 指定アイテムのインデックスを返す。
     *
     * @param item PrescriptionItem
     * @return インデックス
     */
    public int indexOf(PrescriptionItem item) {
        // Uses PrescriptionItem equality and returns -1 when the item is absent.
        return items.indexOf(item);
    }

    /**
     * お薬手帳リスト項目をセット。
     *
     * @param itemList
     */
    public void addPrescriptionHistoryItemList(List<PrescriptionItem> itemList) {
        // Swaps in the new list only if one is already held, and does not notify observers.
        if (items != null) {
            items = itemList;
        }
    }

    /**
     * お薬手帳リスト項目を取得。
     *
     * @return お薬手帳リスト項目
     */
    public List<PrescriptionItem> getPrescriptionHistoryItems() {
        return items;
    }

    public void clearPrescriptionHistoryItemList() {
        if (items != null) {
            // Clears the held list object in place without notifying observers.
            items.clear();
        }
    }
}
