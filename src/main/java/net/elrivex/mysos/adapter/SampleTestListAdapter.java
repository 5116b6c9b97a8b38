/*
 * Shows shared picture records in a RecyclerView as data-bound rows with a thumbnail, share icon,
 * date, category and hospital/department line, plus footer rows that reserve blank space. Each
 * item's own view type picks the layout in onCreateViewHolder and the branch in onBindViewHolder.
 * Thumbnails are Base64-decoded, decrypted and turned into a bitmap, with a PDF placeholder when
 * that fails for PDF entries. A row tap reaches the listener with the position and item captured
 * when the row was bound. The list is held by reference and the adapter never notifies itself, so
 * callers must refresh it after changes.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;
import net.elrivex.mysos.viewholder.PictureInfoItem;

public class SampleTestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /******************************************************************
     ************************* 変数定義 *******************************
     *****************************************************************/
    private static final String TAG = SampleTestListAdapter.class.getSimpleName();

    public static final int ITEM = 1;
    public static final int FOOTER = 2;
    private static final long EXECUTABLE_INTERVAL = 1000L;

    private Context context;
    private SharedInfoEventListener listener;
    public List<PictureInfoItem> items;
    /**
     * Default footer height in pixels, used unless the hosting activity is a MyKarteActivity.
     */
    private int fabSpaceHeight = 220;

    /*****************************************************************
     ************************* コンストラクタ *************************
     *****************************************************************/

    public SampleTestListAdapter(Context context, SharedInfoEventListener listener, List<PictureInfoItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        // The cast requires an Activity context; any other Context throws ClassCastException here,
        // before the instanceof check.
        Activity activity = (Activity)context;
        if (activity != null && activity instanceof MyKarteActivity) {
            // Takes the footer height from the activity instead of the default.
            fabSpaceHeight = ((MyKarteActivity)activity).getFabSpaceHeight();
        }
    }

    /******************************************************************
     ********************* インターフェース定義 ***********************
     *****************************************************************/

    /**
     * Viewにおけるイベント定義
     */
    public interface SharedInfoEventListener {

        /**
         * Receives the tapped view plus the position and item as they were when the row was bound.
         */
        public void onRecyclerViewClicked(View v, int position, PictureInfoItem item);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int res = 0;
        RecyclerView.ViewHolder holder;

        // ITEM and FOOTER each pick their own layout, and each layout must contain the ids looked
        // up in onBindViewHolder.
        switch (viewType) {
           /*
            * 内部タイプ：コンテンツ
            */
            case ITEM:
                res = R.layout.picture_info_item_view;
                break;

            /*
             * 内部タイプ：フッター
             */
            case FOOTER:
                res = R.layout.recycler_view_footer_item_view;
                break;
        }
        holder = new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate( res, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Fetched before the switch, so footer positions must also hold an item in the list.
        final PictureInfoItem item = items.get(position);
        int viewType = this.getItemViewType(position);
        switch(viewType){
            case ITEM:
                MySOSViewHolder contentHolder = (MySOSViewHolder) holder;

                // Binding
                contentHolder.getBinding().setVariable(BR.sharing, item);
                contentHolder.getBinding().executePendingBindings();

                ImageView imageFile = holder.itemView.findViewById(R.id.imageFile);
                // Hidden until this bind sets its bitmap, so a recycled row does not briefly show
                // the previous image.
                imageFile.setVisibility(View.INVISIBLE);    // 表示は終わるまで不可視化
                List<PictureInfoImageItem> pictureInfoImageItems = item.getSharedInfoImageList();
                PictureInfoImageItem pictureInfoImageItem = null;
                String thumbnail = "";
                // Only the first image of the item provides the thumbnail; with no images the
                // thumbnail stays empty and pictureInfoImageItem stays null.
                if ( pictureInfoImageItems != null && pictureInfoImageItems.size() > 0) {
                    pictureInfoImageItem = pictureInfoImageItems.get(0);
                    thumbnail = pictureInfoImageItem.getPictureThumbnail();
                }

                // 共有アイコン画像
                ImageView shareiconImageView = holder.itemView.findViewById(R.id.shareiconImageView);
                // Cleared first because recycled rows may still hold an icon; anything but the
                // cases below ends with no icon.
                shareiconImageView.setImageDrawable(null);
                shareiconImageView.setImageBitmap(null);
                String pictureInfoType = String.valueOf(1);
                // The icon appears only for picture-info type "1": hospital flag "0" gives the
                // person icon and "1" the hospital icon, and other flags leave it blank.
                if (pictureInfoType.equals(item.getPictureInfoType())) {
                    if ("0".equals(item.getHospitalFlg())) {
                        shareiconImageView.setImageResource(R.drawable.shareicon_person);
                    } else if ("1".equals(item.getHospitalFlg())) {
                        shareiconImageView.setImageResource(R.drawable.shareicon_hospital);
                    }
                }

                // An empty thumbnail shows the empty-image layout in place of the image layout.
                if(TextUtils.isEmpty(thumbnail)) {
                    RelativeLayout SharedImageFileLayout = holder.itemView.findViewById(R.id.imageFileLayout);
                    SharedImageFileLayout.setVisibility(View.GONE);
                    RelativeLayout EmptyImageFileLayout = holder.itemView.findViewById(R.id.emptyImageFileLayout);
                    EmptyImageFileLayout.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout SharedImageFileLayout = holder.itemView.findViewById(R.id.imageFileLayout);
                    SharedImageFileLayout.setVisibility(View.VISIBLE);
                    RelativeLayout EmptyImageFileLayout = holder.itemView.findViewById(R.id.emptyImageFileLayout);
                    EmptyImageFileLayout.setVisibility(View.GONE);

                    imageFile.setImageDrawable(null);
                    imageFile.setImageBitmap(null);
                    Bitmap pictureList = null;
                    // Decoding and decryption are tried in turn, and a null from either stops the
                    // chain with pictureList still null.
                    byte[] pictureListByte = Util.decodeBse64(thumbnail);
                    if (pictureListByte != null) {
                        pictureListByte = Util.decryptByte("CHANGE_ME_KEY_16", pictureListByte);
                        if (pictureListByte != null) {
                            pictureList = BitmapUtil.getImage(pictureListByte);
                        }
                    }
                    // A non-empty thumbnail means pictureInfoImageItem was set above, so it is not
                    // null here. A type "1" entry whose image could not be built falls back to the
                    // PDF placeholder; other types get a null bitmap.
                    if ("1".equals(pictureInfoImageItem.getType())
                            && pictureList == null) {
                        // サムネイルなし表示(pdf)
                        pictureList = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.empty_pdf));
                    }
                    imageFile.setImageBitmap(pictureList);
                    imageFile.setVisibility(View.VISIBLE);
                }

                // 日付yyyy/MM/dd表示（秒単位の値はミリ秒に変換）
                long createDate = Long.valueOf(item.getSharingDate());
                // Values up to 2147500000 are treated as seconds: 1600000000 becomes 1600000000000
                // ms, while 1600000000000 is already above the limit and kept. A null or
                // non-numeric date string throws NumberFormatException in the parse just above.
                if (createDate <= 2147500000L) {
                    createDate *= 1000L;
                }
                Date date = new Date(createDate);
                // The date is turned into the API string format first and then reformatted to
                // yyyy/MM/dd by Util.
                String formattedDate = Util.getFormattedDate(context, Common.toApiDateString(date), "yyyy/MM/dd");
                TextView sharingDate = holder.itemView.findViewById(R.id.sharingDate);
                sharingDate.setText(formattedDate);

                // 共有情報タイトル
                TextView sharingTitle = holder.itemView.findViewById(R.id.sharingPictureCategory);
                sharingTitle.setText(item.getCategory());

                // Joins hospital and department with one space, skipping empty parts: "A" and "B"
                // give "A B", while only "B" gives "B".
                StringBuilder sb = new StringBuilder();

                if(!TextUtils.isEmpty(item.getHospitalName())){
                    sb.append(item.getHospitalName());
                }

                if(!TextUtils.isEmpty(item.getDepartment())) {
                    if (sb.length() != 0) {
                        sb.append(" ");
                    }
                    sb.append(item.getDepartment());
                }
                TextView hospitalAndDepartment = holder.itemView.findViewById(R.id.hospitalAndDepartment);
                hospitalAndDepartment.setText(sb.toString());

                // クリックイベントリスナーを登録
                holder.itemView.setOnClickListener((View v) -> listener.onRecyclerViewClicked(v, position, item));

                // 背景色
                int backgroundColor = Color.WHITE;
                View sharingLayout = holder.itemView.findViewById(R.id.sharingLayout);
                // Background and divider are set on every bind because holders are recycled.
                sharingLayout.setBackgroundColor(backgroundColor);

                // divider
                View divider = holder.itemView.findViewById(R.id.divider);
                divider.setVisibility(View.VISIBLE);

                break;

            case FOOTER:
                // The footer has no item data; it only reserves fabSpaceHeight pixels of
                // transparent space with its divider hidden.
                holder.itemView.setMinimumHeight(this.fabSpaceHeight);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                View footerDivider = holder.itemView.findViewById(R.id.divider);
                footerDivider.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @Override
    public long getItemId (int position) {

        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {

        // The item decides the view type, so footer rows are list items that report FOOTER.
        PictureInfoItem item = items.get(position);
        return item.getViewType();
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public int indexOf(PictureInfoItem item) {
        return this.items.indexOf(item);
    }

    /**
     *  Sample TestListリスト追加
     */
    public void addSharedInfoList(List<PictureInfoItem> addList) {
        if (this.items != null) {
            // Replaces the list rather than appending, only when one is already held, and does not
            // notify the adapter.
            this.items = addList;
        }
    }

    /**
     *  Sample Testリスト取得
     * @return SampleTestリスト
     */
    public List<PictureInfoItem> getSharedInfoItems() {
        return this.items;
    }

    /**
     *  Sample Testリストクリア
     */
    public void clearSharedInfoList() {
        if (this.items != null) {
            // Clears in place, emptying the caller's list as well.
            this.items.clear();
        }
    }
}
