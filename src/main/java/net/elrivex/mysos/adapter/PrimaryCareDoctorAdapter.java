/*
 * Binds primary care doctor entries to a RecyclerView as data rows or, by each entry's view type,
 * as footer spacers that keep room for a floating button. Data rows show the department and doctor
 * name joined by a full-width space, and clicks are forwarded to the listener. The adapter can
 * also look up an entry by its numeric ID. The context is used only in the constructor to read the
 * footer height and is not kept.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

/**
 * 主治医画面に表示するリストのアダプタ
 */
public class PrimaryCareDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Separator placed between the department and the doctor name.
     */
    private static final String SPACE = "　"; // 全角スペース
    /**
     * Footer minimum height in pixels; 220 unless a MyKarteActivity host provides its own value.
     */
    private int fabSpaceHeight = 220;
    private PrimaryCareDoctorEventListener listener;
    public static final int ITEM = 1;       // データ表示用
    public static final int FOOTER = 2;     // フローティングボタンのスペース調整用
    /** 表示する項目のリスト */
    public List<PrimaryCareDoctorItem> items;

    /** リスト項目のクリックを処理するリスナー */
    public interface PrimaryCareDoctorEventListener {
        void onRecyclerViewClicked(View view, int position, PrimaryCareDoctorItem item);
    }

    /* コンストラクタ */
    public PrimaryCareDoctorAdapter(Context context, PrimaryCareDoctorEventListener listener, ArrayList<PrimaryCareDoctorItem> items) {
        this.listener = listener;
        this.items = items;

        // The cast happens before the type check, so the context must be an Activity or null.
        Activity activity = (Activity) context;
        if (activity !=null && activity instanceof MyKarteActivity) {
            fabSpaceHeight = ((MyKarteActivity) activity).getFabSpaceHeight();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM or FOOTER leaves 0 here, which is not an inflatable
        // layout.
        int layout = 0;
        switch (viewType) {
            case ITEM:
                // itemアイテム用のレイアウト
                layout = R.layout.primary_care_doctor_item;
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
                PrimaryCareDoctorItem item = items.get(position);

                MySOSViewHolder mySOSViewHolder = (MySOSViewHolder) holder;
                mySOSViewHolder.getBinding().setVariable(BR.primary, item);
                mySOSViewHolder.getBinding().executePendingBindings();

                StringBuilder sb = new StringBuilder();
                // Appended in this order with no check for empty parts, so an empty department
                // still leaves the leading full-width space.
                sb.append(item.getDepartment())
                        .append(SPACE)
                        .append(item.getDoctorName());

                // 科名 + 医師名
                TextView departmentAndDoctorName = holder.itemView.findViewById(R.id.departmentAndDoctorName);
                departmentAndDoctorName.setText(sb.toString());

                // リスナを登録
                holder.itemView.setOnClickListener(view -> listener.onRecyclerViewClicked(view, position, item));

                // 背景色を白にする
                holder.itemView.setBackgroundColor(Color.WHITE);

                // Here the white background is set on the whole item view and the divider is
                // shown; the footer sets the same item view transparent.
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;

            case FOOTER:
                // itemアイテムの高さをFABの高さに合わせる
                holder.itemView.setMinimumHeight(fabSpaceHeight);

                // フッターの背景色を透明にする
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);

                // The footer spacer is at least fabSpaceHeight pixels tall and transparent, with
                // its divider invisible.
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns RecyclerView.NO_ID from the base adapter.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Footers are entries in items whose getViewType() is FOOTER.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 指定アイテムのインデックスを返す。
     *
     * @param item PrimaryCareDoctorItem
     * @return インデックス
     */
    public int indexOf(PrimaryCareDoctorItem item) {
        // Returns -1 when the item is not in the list, based on PrimaryCareDoctorItem equality.
        return items.indexOf(item);
    }

    /**
     * 主治医リスト項目をセット。
     *
     * @param itemList
     */
    public void addPrimaryCareDoctorItemList(List<PrimaryCareDoctorItem> itemList) {
        if (items != null) {
            // Replaces the list only if one is already held; observers are not notified.
            items = itemList;
        }
    }

    /**
     * 主治医リスト項目を取得。
     *
     * @return 主治医リスト項目
     */
    public List<PrimaryCareDoctorItem> getPrimaryCareDoctorItems() {
        return items;
    }

    public PrimaryCareDoctorItem getPrimaryCareDoctorItem(int id) {
        // A linear scan that returns the first entry whose getBraraDorId() equals id, or null if
        // none matches; footer entries are scanned too.
        for (PrimaryCareDoctorItem item : items) {
            if (item.getBraraDorId() == id) {
                return item;
            }
        }

        return null;
    }

    public void clearPrimaryCareDoctorItemList() {
        if (items != null) {
            // Clears the held list in place without notifying observers.
            items.clear();
        }
    }
}
