/*
 * Feeds a RecyclerView with MedicalCheckResultItem rows, and each item's getViewType picks one of
 * three layouts: a result row, a button row or a footer spacer. A result row is filled by data
 * binding, then gets an image and a comment from the item's numbered field that matches the row
 * position. The stored image is base64-decoded, decrypted with SRC_KEY and turned into a bitmap.
 * Taps on the image and on the button go to the MedicalCheckResultEventListener given at
 * construction. The caller's list is kept by reference, and no method here calls a notify method,
 * so callers must notify the adapter after changing the data.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicalCheckResultItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class MedicalCheckResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM = 1;
    public static final int INSPECTIO_RESULT_BTN = 2;
    public static final int FOOTER = 3;
    /**
     * Key passed to Util.decryptByte for every stored image in this adapter.
     */
    private static final String SRC_KEY = "CHANGE_ME_16BYTE";
    private List<MedicalCheckResultItem> items;
    private MedicalCheckResultEventListener listener;

    /**
     * Minimum footer height; 220 stays in use unless the constructor reads a value from
     * MyKarteActivity.
     */
    private int fabSpaceHeight = 220;

    public MedicalCheckResultAdapter(Context context, MedicalCheckResultEventListener listener, List<MedicalCheckResultItem> items) {
        this.listener = listener;
        this.items = items;
        // The context must be an Activity or null, since any other Context makes this cast throw
        // ClassCastException; only a MyKarteActivity replaces the default footer height.
        Activity act = (Activity) context;
        if ((act != null) && (act instanceof MyKarteActivity))
        {
            MyKarteActivity _myKarteActicity = (MyKarteActivity) act;
            this.fabSpaceHeight = _myKarteActicity.getFabSpaceHeight();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays 0 for a view type other than the three constants, and inflate cannot resolve a 0
        // layout id, so every item must report one of them.
        int viewResId = 0;
        switch (viewType) {
            case MedicalCheckResultAdapter.ITEM: {
                viewResId = R.layout.medical_check_result_item_view;
                break;
            }
            case MedicalCheckResultAdapter.INSPECTIO_RESULT_BTN: {
                viewResId = R.layout.inspection_result_button_view;
                break;
            }
            case MedicalCheckResultAdapter.FOOTER: {
                viewResId = R.layout.recycler_view_footer_item_view;
                break;
            }
            default:
                break;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // All three layouts share MySOSViewHolder, which the result-row branch casts to for its
        // binding.
        return new MySOSViewHolder(inflater.inflate(viewResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is read from the item at this position, the same value onCreateViewHolder
        // used to pick the layout.
        int type = getItemViewType(position);
        switch (type) {
            case MedicalCheckResultAdapter.ITEM: {
                final MedicalCheckResultItem item = items.get(position);
                MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
                viewHolder.getBinding().setVariable(BR.inspectionResult, item);
                viewHolder.getBinding().executePendingBindings();

                // A recycled view keeps the listener and visibility of the row it showed before,
                // so the image is hidden and unhooked here and shown again only when this row has
                // image data.
                ImageView imageView = holder.itemView.findViewById(R.id.inspectionResultImage);
                imageView.setOnClickListener(null);
                imageView.setVisibility(View.INVISIBLE);

                // The row position chooses which numbered field of the item is shown: position 0
                // reads getImageData1 and getComment1, position 2 reads getImageData3 and
                // getComment3, and so on up to position 4 with slot 5; from position 5 on, neither
                // image nor comment is set here.
                switch (position) {
                    case 0: {
                        // Each step can return null; if base64 decoding, decryption or bitmap
                        // decoding fails, bm stays null, and the view below is still made visible
                        // and clickable, just with no bitmap.
                        if(!TextUtils.isEmpty(item.getImageData1())) {
                            Bitmap bm = null;
                            byte[] bytes = Util.decodeBse64(item.getImageData1());
                            if (bytes != null) {
                                byte[] plain = Util.decryptByte(SRC_KEY, bytes);
                                if (plain != null) {
                                    bm = BitmapUtil.getImage(plain);
                                }
                            }

                            // Clearing the drawable first drops any image left from a recycled row
                            // before the new bitmap, possibly null, is set.
                            imageView.setImageDrawable(null);
                            imageView.setImageBitmap(bm);
                            imageView.setVisibility(View.VISIBLE);
                            // The lambda captures this row's item, so a tap reports the item bound
                            // last to this view.
                            imageView.setOnClickListener(v -> listener.onRecyclerViewImageviewClicked(v, item));
                        }

                        // An empty comment shows the SelectImage prompt in gray and any other text
                        // is shown in black; both branches set the color because a recycled view
                        // may still carry the other one.
                        TextView editComment = holder.itemView.findViewById(R.id.inspectionResultComment);
                        if(TextUtils.isEmpty(item.getComment1())) {
                            editComment.setText(R.string.SelectImage);
                            editComment.setTextColor(Color.GRAY);
                        }
                        else {
                            editComment.setText(item.getComment1());
                            editComment.setTextColor(Color.BLACK);
                        }
                        break;
                    }
                    // Same steps as position 0, using the second image and comment fields.
                    case 1: {
                        if(!TextUtils.isEmpty(item.getImageData2())) {
                            Bitmap bm = null;
                            byte[] bytes = Util.decodeBse64(item.getImageData2());
                            if (bytes != null) {
                                byte[] plain = Util.decryptByte(SRC_KEY, bytes);
                                if (plain != null) {
                                    bm = BitmapUtil.getImage(plain);
                                }
                            }

                            imageView.setImageDrawable(null);
                            imageView.setImageBitmap(bm);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setOnClickListener(v -> listener.onRecyclerViewImageviewClicked(v, item));
                        }

                        TextView editComment = holder.itemView.findViewById(R.id.inspectionResultComment);
                        if(TextUtils.isEmpty(item.getComment2())) {
                            editComment.setText(R.string.SelectImage);
                            editComment.setTextColor(Color.GRAY);
                        }
                        else {
                            editComment.setText(item.getComment2());
                            editComment.setTextColor(Color.BLACK);
                        }
                        break;
                    }
                    // Same steps again, using the third image and comment fields.
                    case 2: {
                        if(!TextUtils.isEmpty(item.getImageData3())) {
                            Bitmap bm = null;
                            byte[] bytes = Util.decodeBse64(item.getImageData3());
                            if (bytes != null) {
                                byte[] plain = Util.decryptByte(SRC_KEY, bytes);
                                if (plain != null) {
                                    bm = BitmapUtil.getImage(plain);
                                }
                            }

                            imageView.setImageDrawable(null);
                            imageView.setImageBitmap(bm);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setOnClickListener(v -> listener.onRecyclerViewImageviewClicked(v, item));
                        }

                        TextView editComment = holder.itemView.findViewById(R.id.inspectionResultComment);
                        if(TextUtils.isEmpty(item.getComment3())) {
                            editComment.setText(R.string.SelectImage);
                            editComment.setTextColor(Color.GRAY);
                        }
                        else {
                            editComment.setText(item.getComment3());
                            editComment.setTextColor(Color.BLACK);
                        }
                        break;
                    }
                    case 3: {
                        if(!TextUtils.isEmpty(item.getImageData4())) {
                            Bitmap bm = null;
                            byte[] bytes = Util.decodeBse64(item.getImageData4());
                            if (bytes != null) {
                                byte[] plain = Util.decryptByte(SRC_KEY, bytes);
                                if (plain != null) {
                                    bm = BitmapUtil.getImage(plain);
                                }
                            }

                            imageView.setImageDrawable(null);
                            imageView.setImageBitmap(bm);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setOnClickListener(v -> listener.onRecyclerViewImageviewClicked(v, item));
                        }

                        TextView editComment = holder.itemView.findViewById(R.id.inspectionResultComment);
                        if(TextUtils.isEmpty(item.getComment4())) {
                            editComment.setText(R.string.SelectImage);
                            editComment.setTextColor(Color.GRAY);
                        }
                        else {
                            editComment.setText(item.getComment4());
                            editComment.setTextColor(Color.BLACK);
                        }
                        break;
                    }
                    // Last handled slot, using the fifth image and comment fields.
                    case 4: {
                        if(!TextUtils.isEmpty(item.getImageData5())) {
                            Bitmap bm = null;
                            byte[] bytes = Util.decodeBse64(item.getImageData5());
                            if (bytes != null) {
                                byte[] plain = Util.decryptByte(SRC_KEY, bytes);
                                if (plain != null) {
                                    bm = BitmapUtil.getImage(plain);
                                }
                            }

                            imageView.setImageDrawable(null);
                            imageView.setImageBitmap(bm);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setOnClickListener(v -> listener.onRecyclerViewImageviewClicked(v, item));
                        }

                        TextView editComment = holder.itemView.findViewById(R.id.inspectionResultComment);
                        if(TextUtils.isEmpty(item.getComment5())) {
                            editComment.setText(R.string.SelectImage);
                            editComment.setTextColor(Color.GRAY);
                        }
                        else {
                            editComment.setText(item.getComment5());
                            editComment.setTextColor(Color.BLACK);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Every result row is reset to a white background with a visible divider, whatever
                // the view showed before.
                holder.itemView.findViewById(R.id.inspectionResultLayout).setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;
            }
            case MedicalCheckResultAdapter.INSPECTIO_RESULT_BTN: {
                // Set on each bind, replacing the previous listener; the tap is forwarded with no
                // arguments.
                holder.itemView.findViewById(R.id.inspectionResultButton).setOnClickListener(v -> {
                    listener.onInspectionResultBtnClicked();
                });
                break;
            }
            case MedicalCheckResultAdapter.FOOTER: {
                // The footer reserves at least fabSpaceHeight pixels of transparent space at the
                // end of the list and hides its divider.
                holder.itemView.setMinimumHeight(this.fabSpaceHeight);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which reports NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Uses the item's equals and returns -1 when the item is not in the list.
     */
    public int indexOf(MedicalCheckResultItem item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the whole list rather than appending, and does nothing when the adapter was built
     * with a null list; no notify call is made.
     */
    public void addMedicalCheckResultItemList(List<MedicalCheckResultItem> items) {
        if (this.items != null) {
            this.items = items;
        }
    }

    /**
     * Returns the live list, so changes made through it show up in the adapter after the next
     * notify.
     */
    public List<MedicalCheckResultItem> getMedicalCheckResultItems() {
        return items;
    }

    /**
     * Empties the held list in place, so the list object the caller supplied is emptied too; no
     * notify call is made.
     */
    public void clearInspectionResultItemList() {
        if (this.items != null)
            this.items.clear();
    }

    /**
     * Callbacks for the button row and for taps on a result row's image.
     */
    public interface MedicalCheckResultEventListener {
        void onInspectionResultBtnClicked();
        void onRecyclerViewImageviewClicked(View view, MedicalCheckResultItem item);
    }
}
