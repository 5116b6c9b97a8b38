/*
 * Shows a list of shared pictures and PDFs in a RecyclerView, each with an editable comment,
 * followed by footer rows that reserve space. Binding an ITEM row builds a bitmap from the item:
 * an encrypted base64 thumbnail when one exists, otherwise the encrypted original picture for type
 * "0" or a rendered PDF file for other types, with placeholder drawables when those fail. Tapping
 * the image reports the row to the ImageListEventListener, and edits to the comment are written
 * straight back into the bound item. The footer's height comes from the hosting activity when it
 * is a MyKarteActivity.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public class SharedInfoImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * インターフェイス
     */
    public interface ImageListEventListener {
        /**
         * Called when the image area of a row is tapped, with that row's position and bound item.
         */
        void onClickUpdateImage(View view, int position, PictureInfoImageItem item);
        void onClickRegisterImage(View view, int position, PictureInfoImageItem item);
    }

    /**
     * View-type codes read from PictureInfoImageItem.getViewType(); they choose both the inflated
     * layout and the bind branch.
     */
    public static final int ITEM = 1;

    public static final int FOOTER = 2;
    private ImageListEventListener listener;
    public List<PictureInfoImageItem> items;
    private Context context;
    private static final String TAG = SharedInfoImageListAdapter.class.getSimpleName();
    private static final long EXECUTABLE_INTERVAL = 1000;
    /**
     * フローティングアクションボタン分のスペース
     */
    private int fabSpaceHeight = 220;

    /**
     * コンストラクタ
     */
    public SharedInfoImageListAdapter(Context context, ImageListEventListener listener, List<PictureInfoImageItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        // The context has to be an Activity for this cast to succeed; only a MyKarteActivity
        // overrides the default footer height of 220.
        Activity activity = (Activity) this.context;
        if(activity != null && activity instanceof MyKarteActivity) {
            fabSpaceHeight = ((MyKarteActivity)activity).getFabSpaceHeight();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ITEM and FOOTER map to a layout here, so those are the two view types the list may
        // contain.
        int layout_id = 0;
        switch (viewType) {
            case ITEM:
                layout_id = R.layout.picture_info_image_item_view;
                break;
            case FOOTER:
                layout_id = R.layout.recycler_view_footer_item_view;
                break;
        }

        MySOSViewHolder vh = new MySOSViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layout_id, parent, false)
        );

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        PictureInfoImageItem item = items.get(position);

        switch(getItemViewType(position)) {
            case ITEM: {
                MySOSViewHolder holder = (MySOSViewHolder) vh;
                holder.getBinding().setVariable(BR.sharedInfoImage, item);
                holder.getBinding().executePendingBindings();

                //画像ファイル
                ImageView imageFile = (ImageView) vh.itemView.findViewById(R.id.imageFile);
                imageFile.setVisibility(View.INVISIBLE);

                // Filled by one of the sources below; it stays null only if decoding fails in the
                // thumbnail branch.
                Bitmap result = null;
                String base64 =item.getPictureThumbnail();
                if(TextUtils.isEmpty(base64)) {
                    // With no thumbnail, type "0" means a picture kept in the encrypted original
                    // field, and any other type is read from a PDF file path.
                    if("0".equals(item.getType())) {
                        byte[] encryptedFile = Util.decodeBse64(item.getPictureOriginal());
                        byte[] decryptedFile = null;
                        if(encryptedFile != null) {
                            decryptedFile = Util.decryptByte("SECRET_KEY_PLACEHOLDER", encryptedFile);
                            // Decrypted bytes are first tried as image data; if that gives no
                            // bitmap, the same bytes are read as the text of a URI and the image
                            // is loaded from there.
                            if(decryptedFile != null) result = BitmapUtil.getImage(decryptedFile);
                            if(result == null && decryptedFile != null) result = BitmapUtil.getImage(Uri.parse(new String(decryptedFile)));
                        } //ファイル復号化

                        // Placeholder picture used when the original is missing, cannot be
                        // decrypted or cannot be turned into a bitmap.
                        if(result == null) {
                            result = BitmapUtil.drawableToBitmap(
                                    context.getResources().getDrawable(R.drawable.empty_picture)
                            );
                        }
                    } else {
                        String filename = item.getPdfFilePath();
                        File file = new File(Uri.parse(filename).getPath());
                        // The PDF is drawn at 500 by 500 only when the file exists; a missing
                        // file, or a null result from the conversion, leads to the grey PDF
                        // placeholder.
                        if(file.exists()) result = FileUtil.convPDFtoBitmap(file, 500, 500);
                        if(result == null) {
                            result = BitmapUtil.drawableToBitmap(
                                    context.getResources().getDrawable(R.drawable.empty_gry_pdf)
                            );
                        }
                    }
                } else {
                    // A thumbnail takes priority over both the original picture and the PDF path,
                    // and is decoded the same way: base64, then decryption, then bytes or URI.
                    vh.itemView.findViewById(R.id.emptyImageFileLayout).setVisibility(View.GONE);
                    byte[] encryptedFile = Util.decodeBse64(base64);
                    byte[] decryptedFile = null;
                    if(encryptedFile != null) {
                        decryptedFile = Util.decryptByte("SECRET_KEY_PLACEHOLDER", encryptedFile);
                        if (decryptedFile != null)
                            result = BitmapUtil.getImage(decryptedFile);
                        // No placeholder is used in this branch, so a thumbnail that cannot be
                        // decoded leaves result null and the image view blank.
                        if (result == null && decryptedFile != null)
                            result = BitmapUtil.getImage(Uri.parse(new String(decryptedFile)));
                    }
                }

                imageFile.setImageBitmap(result);
                imageFile.setVisibility(View.VISIBLE);

                RelativeLayout imageFileLayout = (RelativeLayout)vh.itemView.findViewById(R.id.imageFileLayout);
                imageFileLayout.setVisibility(View.VISIBLE);
                // A new listener is set on every bind so that a tap reports this bind's position
                // and item, not those of the row that used this holder before.
                imageFileLayout.setOnClickListener(null);
                imageFileLayout.setOnClickListener(v -> {
                    listener.onClickUpdateImage(v, position, item);
                });

                //コメント
                EditText comment = (EditText)vh.itemView.findViewById(R.id.comment);
                // The watcher from the last bind is kept in the view's tag under R.id.comment,
                // which is how it is found and removed here.
                Object oldWatcher = comment.getTag(R.id.comment);
                if(oldWatcher instanceof TextWatcher) comment.removeTextChangedListener((TextWatcher) oldWatcher);
                comment.setText(item.getComment());

                // The watcher from the previous bind is removed before setText, so only the item
                // currently bound to this view receives the edited text.
                TextWatcher watcher = new TextWatcher(){
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit writes the full text into the item, so the list always holds
                        // the current comment without a separate save step.
                        item.setComment(s.toString());
                    }
                };
                // Added only after setText, so loading the stored comment does not itself write
                // back into the item.
                comment.addTextChangedListener(watcher);
                comment.setTag(R.id.comment, watcher);
                vh.itemView.findViewById(R.id.sharingLayout).setBackgroundColor(Color.WHITE);
                vh.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);

                break;
            }
            case FOOTER: {
                // Footer rows are at least as tall as the floating action button space, so the
                // last image row can scroll clear of the button; the transparent background and
                // hidden divider keep that space blank.
                vh.itemView.setMinimumHeight(fabSpaceHeight);
                vh.itemView.setBackgroundColor(Color.TRANSPARENT);

                View divider = vh.itemView.findViewById(R.id.divider);
                divider.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, so footers are ordinary entries in the same list
        // and are also fetched with get(position) in onBindViewHolder.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(PictureInfoImageItem item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the list reference only when one is already held; no change notification is sent,
     * so the caller must notify the adapter.
     */
    public void addImageList(List<PictureInfoImageItem> list) {
        if(items != null) {
            items = list;
        }
    }
    public List<PictureInfoImageItem> getImageItems(){
        return items;
    }

    /**
     * Empties the held list in place, which is the same list object the caller passed in unless it
     * was replaced.
     */
    public void clearImageList() {
        if(items != null) {
            items.clear();
        }
    }
}
