/*
 * Binds a list of picture records to a RecyclerView, where each entry's own view type picks either
 * a data row or a blank footer row that reserves room for a floating button. For a data row,
 * onBindViewHolder takes the first attached image entry and turns it into a bitmap, falling back
 * to placeholder drawables when a step fails. With a thumbnail it decodes and decrypts that;
 * without one it uses the original image data or renders a PDF file. It then fills the date,
 * category and hospital text, and sizes the two text rows by their line counts once they are laid
 * out. The list is held by reference and can be swapped or cleared by the caller, which must
 * notify the adapter itself.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Date;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;
import net.elrivex.mysos.viewholder.PictureInfoItem;

/**
 * 画像情報のリストのアダプタ
 */
public class PictureInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PictureInfoListAdapter";
    private Context context;
    /**
     * Minimum footer height in pixels; 220 unless the hosting activity is a MyKarteActivity, whose
     * getFabSpaceHeight value replaces it in the constructor.
     */
    private int fabSpaceHeight = 220;
    private SharedInfoEventListener listener;
    /**
     * View type codes returned by each item's getViewType(); onCreateViewHolder handles only these
     * two.
     */
    public static final int ITEM = 1;       // データ表示用
    public static final int FOOTER = 2;     // フローティングボタンのスペース調整用
    /** 表示する項目のリスト */
    public List<PictureInfoItem> items;

    /** リスト項目のクリックを処理するリスナー */
    public interface SharedInfoEventListener {
        /**
         * Called from a row's click handler with the position and item captured when that row was
         * last bound.
         */
        void onRecyclerViewClicked(View view, int position, PictureInfoItem item);
    }

    /* コンストラクタ */
    public PictureInfoListAdapter(Context context, SharedInfoEventListener listener, List<PictureInfoItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;

        // The context is cast before the type check, so it must be an Activity (or null); only a
        // MyKarteActivity changes the footer height.
        Activity activity = (Activity) context;
        if (activity !=null && activity instanceof MyKarteActivity) {
            fabSpaceHeight = ((MyKarteActivity) activity).getFabSpaceHeight();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM or FOOTER leaves layout at 0, which is not an inflatable
        // layout resource, so every item must report one of the two codes.
        int layout = 0;
        switch (viewType) {
            case ITEM:
                // itemアイテム用のレイアウト
                layout = R.layout.picture_info_item_view;
                break;
            case FOOTER:
                // フローティングボタンのスペース調整用のレイアウト
                layout = R.layout.recycler_view_footer_item_view;
                break;
        }
        // Both layouts go into the same MySOSViewHolder class, so onBindViewHolder tells rows
        // apart by view type, not by holder class.
        return new MySOSViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched before the switch, so footer rows are also PictureInfoItem entries in the same
        // list.
        PictureInfoItem item = items.get(position);
        int type = getItemViewType(position);

        switch (type) {
            case ITEM:
                MySOSViewHolder mySOSViewHolder = (MySOSViewHolder) holder;
                // Applies the binding immediately rather than on the next frame, so the bound
                // values are in place before the views below are set by hand.
                mySOSViewHolder.getBinding().setVariable(BR.sharing, item);
                mySOSViewHolder.getBinding().executePendingBindings();

                // 共有アイテムレイアウト設定
                ImageView imageFile = holder.itemView.findViewById(R.id.imageFile);

                // 表示前は見えないようにする
                imageFile.setVisibility(View.INVISIBLE);

                // 区分画像の初期化
                ImageView shareIcon = holder.itemView.findViewById(R.id.shareiconImageView);
                // Cleared both ways because a recycled holder may still show the previous row's
                // icon, and a type-1 row whose hospital flag is neither "0" nor "1" sets no new
                // icon.
                shareIcon.setImageDrawable(null);
                shareIcon.setImageBitmap(null);

                List<PictureInfoImageItem> sharedInfoImageItemList = item.getSharedInfoImageList();

                // An empty placeholder keeps pictureInfoImageItem non-null, so the getType()
                // checks further down still work when the item has no images; only the first image
                // in the list is ever shown.
                PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
                String thumbnail = "";
                String original = "";
                String pdfFilePath = "";
                String type2 ="";
                if (sharedInfoImageItemList != null && 0 < sharedInfoImageItemList.size()) {
                    pictureInfoImageItem = sharedInfoImageItemList.get(0);

                    thumbnail = pictureInfoImageItem.getPictureThumbnail();
                    original = pictureInfoImageItem.getPictureOriginal();
                    pdfFilePath = pictureInfoImageItem.getPdfFilePath();
                    type2 = pictureInfoImageItem.getType();
                }

                // Default bitmap. Because it starts non-null, the later bitmap == null fallbacks
                // trigger only when an image decode explicitly returns null; a failed base64
                // decode or decryption leaves this empty-picture image.
                Bitmap bitmap = BitmapUtil.drawableToBitmap(this.context.getResources().getDrawable(R.drawable.empty_picture));

                // 区分に応じたアイコン表示
                if (String.valueOf(1).equals(item.getPictureInfoType())) {
                    holder.itemView.findViewById(R.id.shareiconLayout).setVisibility(View.VISIBLE);

                    if ("0".equals(item.getHospitalFlg())) {
                        shareIcon.setImageResource(R.drawable.shareicon_person);
                    }
                    else if ("1".equals(item.getHospitalFlg())) {
                        shareIcon.setImageResource(R.drawable.shareicon_hospital);
                    }
                }
                else {
                    // This layout is hidden for non-type-1 rows and made visible again for type-1
                    // rows, since holders are recycled.
                    RelativeLayout iconLayout = holder.itemView.findViewById(R.id.shareiconLayout);
                    iconLayout.setVisibility(View.GONE);
                }

                // サムネイル画像がない場合は元画像またはpdfから表示する画像を作成する
                if (TextUtils.isEmpty(thumbnail)) {
                    // Type "0" rows load the original image data; any other type is treated as a
                    // PDF and rendered from pdfFilePath.
                    if ("0".equals(type2)) {
                        thumbnail = original;

                        // The original data goes through the same steps as a thumbnail: base64
                        // decode, decrypt with the fixed key, then decode the plain bytes as an
                        // image.
                        byte[] thumb = Util.decodeBse64(thumbnail);
                        if (thumb != null) {
                            thumb = Util.decryptByte("DECRYPT_KEY_PLACEHOLDER", thumb);
                            if (thumb != null) {
                                bitmap = BitmapUtil.getImage(thumb);
                            }

                            if (bitmap == null) {
                                // If the decrypted bytes are not a decodable image, they are read
                                // as text holding a URI and the image is loaded from there. This
                                // is reached only when decryption succeeded, because otherwise
                                // bitmap still holds the non-null default.
                                Uri fileName = Uri.parse(new String(thumb));
                                bitmap = BitmapUtil.getImage(fileName);
                            }

                            if (bitmap == null) {
                                bitmap = BitmapUtil.drawableToBitmap(this.context.getResources().getDrawable(R.drawable.empty_picture));
                            }
                        }
                    }
                    else {
                        // Renders the PDF at pdfFilePath into a 500 by 500 bitmap. If the file is
                        // missing, bitmap keeps the empty-picture default; the PDF placeholder is
                        // used only when conversion returns null.
                        File infoPictureFile = new File(Uri.parse(pdfFilePath).getPath());
                        if (infoPictureFile.exists()) {
                            bitmap = FileUtil.convPDFtoBitmap(infoPictureFile, 500, 500);
                        }

                        if (bitmap == null) {
                            bitmap = BitmapUtil.drawableToBitmap(this.context.getResources().getDrawable(R.drawable.empty_pdf));
                        }
                    }

                    imageFile.setImageBitmap(bitmap);
                    imageFile.setVisibility(View.VISIBLE);
                }
                else {
                    // Shows the image container and hides the empty-placeholder container; these
                    // two layouts are only set in this branch.
                    RelativeLayout imageFileLayout = holder.itemView.findViewById(R.id.imageFileLayout);
                    imageFileLayout.setVisibility(View.VISIBLE);

                    RelativeLayout emptyImageFileLayout = holder.itemView.findViewById(R.id.emptyImageFileLayout);
                    emptyImageFileLayout.setVisibility(View.GONE);

                    // The thumbnail is base64 text over encrypted bytes: decode, decrypt, then
                    // decode the plain bytes as an image. If that image decode returns null, the
                    // PDF placeholder is used here whatever the item type.
                    byte[] thumb = Util.decodeBse64(thumbnail);
                    if (thumb != null) {
                        thumb = Util.decryptByte("DECRYPT_KEY_PLACEHOLDER", thumb);
                        if (thumb != null) {
                            bitmap = BitmapUtil.getImage(thumb);
                        }
                        if (bitmap == null) {
                            bitmap = BitmapUtil.drawableToBitmap(this.context.getResources().getDrawable(R.drawable.empty_pdf));
                        }
                    }

                    if ("0".equals(pictureInfoImageItem.getType())) {
                        if (bitmap == null) {
                            bitmap = BitmapUtil.drawableToBitmap(this.context.getResources().getDrawable(R.drawable.empty_picture));
                        }
                    }
                    else if ("1".equals(pictureInfoImageItem.getType())) {
                        if (bitmap == null) {
                            bitmap = BitmapUtil.drawableToBitmap(this.context.getResources().getDrawable(R.drawable.empty_pdf));
                        }
                    }

                    imageFile.setImageBitmap(bitmap);
                    imageFile.setVisibility(View.VISIBLE);
                }

                // The sharing date goes through Util.convertSecondToMilli into a Date, becomes an
                // API date string via Common.toApiDateString, and is then reformatted by
                // Util.getFormattedDate with the yyyy/MM/dd pattern.
                String sharingDateString = Util.getFormattedDate(this.context,
                        Common.toApiDateString(new Date(Util.convertSecondToMilli(item.getSharingDate()))), "yyyy/MM/dd");

                TextView sharingDate = holder.itemView.findViewById(R.id.sharingDate);
                sharingDate.setText(sharingDateString);

                TextView sharingPictureCategory = holder.itemView.findViewById(R.id.sharingPictureCategory);
                sharingPictureCategory.setText(item.getCategory());

                // Hospital name and department are separated by one space only when both are
                // present; either one alone is shown without padding, and both empty give an empty
                // label.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(item.getHospitalName())) {
                    sb.append(item.getHospitalName());
                }
                if (!TextUtils.isEmpty(item.getDepartment())) {
                    if (sb.length() != 0) {
                        sb.append(" ");
                    }
                    sb.append(item.getDepartment());
                }

                TextView hospitalAndDepartment = holder.itemView.findViewById(R.id.hospitalAndDepartment);
                hospitalAndDepartment.setText(sb.toString());
                // Line counts are only known after layout, so the weights are set in a pre-draw
                // callback; each bind registers a new listener.
                hospitalAndDepartment.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removed first so the callback runs once per registration instead
                                // of on every frame.
                                hospitalAndDepartment.getViewTreeObserver().removeOnPreDrawListener(this);
                                int categoryLineCount = sharingPictureCategory.getLineCount();
                                int hospLineCount = hospitalAndDepartment.getLineCount();

                                LogEx.d(TAG, "categoryLineCount:" + categoryLineCount);
                                LogEx.d(TAG, "hospLineCount:" + hospLineCount);

                                // Each text view gets height 0 and a weight equal to its line
                                // count, so the row shares its height in proportion to how many
                                // lines each one shows.
                                LinearLayout.LayoutParams categoryLayoutParams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        0, categoryLineCount);
                                sharingPictureCategory.setLayoutParams(categoryLayoutParams);
                                LinearLayout.LayoutParams hospLayoutParams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        0, hospLineCount);
                                hospitalAndDepartment.setLayoutParams(hospLayoutParams);

                                LinearLayout layoutRow = holder.itemView.findViewById(R.id.layout_row);
                                // The weight sum is both line counts plus one, never below 3: with
                                // 1 and 1 lines it is 3, and with 2 category lines and 3 hospital
                                // lines it is 6.
                                layoutRow.setWeightSum(Math.max(categoryLineCount + 1 + hospLineCount, 3));

                                // Returning true lets this frame draw; the new layout params take
                                // effect on the following layout pass.
                                return true;
                            }
                        });

                // リスナを登録
                holder.itemView.setOnClickListener(view -> listener.onRecyclerViewClicked(view, position, item));

                // 表示色はitem_viewのものを設定
                View linearLayout = holder.itemView.findViewById(R.id.sharingLayout);
                // Data rows get a white content background and a visible divider, while the footer
                // branch makes its divider invisible.
                linearLayout.setBackgroundColor(Color.WHITE);

                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;

            case FOOTER:
                // itemアイテムの高さをFABの高さに合わせる
                holder.itemView.setMinimumHeight(fabSpaceHeight);

                // フッターの背景色を透明にする
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);

                // The footer is a transparent spacer at least fabSpaceHeight pixels tall, with its
                // divider hidden but still taking space.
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
            // Each item reports its own type, so footers are entries placed in the list by whoever
            // builds it.
            return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Counts footer entries too, since they live in the same list.
        return items.size();
    }

    /**
     * 指定アイテムのインデックスを返す。
     *
     * @param item
     * @return
     */
    public int indexOf(PictureInfoItem item) {
        // Relies on PictureInfoItem equality and returns -1 when the item is not in the list.
        return items.indexOf(item);
    }

    /**
     * 共有情報リスト項目をセット。
     *
     * @param itemList
     */
    public void addSharedInfoList(List<PictureInfoItem> itemList) {
        // Replaces the held list reference only when a list is already held; if the current list
        // is null, the new one is ignored. Observers are not notified here.
        if (items != null) {
            items = itemList;
        }
    }

    /**
     * 共有情報リスト項目を取得。
     *
     * @return 共有情報リスト項目
     */
    public List<PictureInfoItem> getSharedInfoItems() {
        return items;
    }

    public void clearSharedInfoList() {
        if (items != null) {
            // Empties the held list in place, so the list passed to the constructor, if it is the
            // same object, is emptied too; observers are not notified here.
            items.clear();
        }
    }
}
