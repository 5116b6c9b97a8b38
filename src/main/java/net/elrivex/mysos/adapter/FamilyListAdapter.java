/*
 * Shows family members in a RecyclerView, where each FamilyItem's own view type picks the layout:
 * a member row, a selection row, a footer spacer, or a header. onCreateViewHolder inflates the
 * layout for the type. onBindViewHolder fills the row through data binding and sets views by hand,
 * and clicks on either kind of member row go to MedicineEventListener with the position and item.
 * A member row loads its photo from a local file whose stored path may be encrypted, then shows it
 * with Glide. The footer's height comes from fabSpaceHeight, taken from MyKarteActivity when that
 * is the host.
 */
package net.elrivex.mysos.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.FamilyItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class FamilyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FamilyListAdapter";
    /**
     * View type constants must match the values that FamilyItem.getViewType returns, since
     * getItemViewType passes those values straight through.
     */
    public static final int ITEM = 1;
    public static final int HEADER = 0;
    public static final int ITEM_USER_SELECT = 2;
    private MedicineEventListener listener;
    private List<FamilyItem> items;
    /**
     * Minimum footer height used when the host is not MyKarteActivity, unless setFabSpaceHeight
     * changes it.
     */
    private int fabSpaceHeight = 220;

    private Context context;

    public FamilyListAdapter(Context context, MedicineEventListener listener, List<FamilyItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        // The context is cast to Activity, so a context that is not an Activity makes the
        // constructor throw ClassCastException.
        Activity activity = (Activity) context;
        if (activity != null && activity instanceof MyKarteActivity) {
            this.fabSpaceHeight = ((MyKarteActivity) activity).getFabSpaceHeight();
        }
    }

    /**
     * This only stores the value. Footers bound earlier keep their old height until they are bound
     * again.
     */
    public void setFabSpaceHeight(int fabSpaceHeight) {
        this.fabSpaceHeight = fabSpaceHeight;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // HEADER leaves layout at 0, so every type is wrapped in a MySOSViewHolder built from
        // whatever the switch picked.
        int layout = 0;
        switch (viewType) {
            case HEADER:
                break;
            case ITEM:
                layout = R.layout.family_item_view;
                break;
            case ITEM_USER_SELECT:
                layout = R.layout.family_select_view;
                break;
            case FOOTER:
                layout = R.layout.recycler_view_footer_item_view;
                break;
        }
        return new MySOSViewHolder (LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The item and its view type are both read from items by the same position.
        final FamilyItem item = items.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                ((MySOSViewHolder) holder).getBinding().setVariable(BR.family, item);
                ((MySOSViewHolder) holder).getBinding().executePendingBindings();
                ImageView familyAccountImage = holder.itemView.findViewById(R.id.imageFile);
                if (!TextUtils.isEmpty(item.getUrl())) {
                    String decodeFileUrl;
                    // For child flag "1" or "0" the stored URL is encrypted
                    if ("1".equals(item.getChildFlg()) || "0".equals(item.getChildFlg())) {
                        byte[] decoded_byte = Util.decodeBse64(item.getUrl());
                        byte[] decrypted_data = decoded_byte != null ? Util.decryptByte("CHANGE_ME_KEY_16", decoded_byte) : null;
                        decodeFileUrl = decrypted_data != null ? new String(decrypted_data) : "";
                    } else {
                        decodeFileUrl = item.getUrl();
                    }
                    final Uri uri = Uri.parse(decodeFileUrl);
                    // The Uri is reduced to its path, so only a local file is read. When that file
                    // is missing, the image view is left as it was.
                    File imgFile = new File(uri.getPath());
                    if (imgFile.exists()) {
                        try {
                            // The file is decoded to a Bitmap and then handed to Glide as bytes,
                            // which shows the progress drawable while loading and profile_account
                            // if loading fails.
                            Bitmap cropBitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(imgFile)));

                            if (cropBitmap != null) {
                                familyAccountImage.setImageDrawable(null);

                                Glide.with(context)
                                        .asBitmap()
                                        .load(BitmapUtil.getBytes(cropBitmap))
                                        .placeholder(R.drawable.progress)
                                        .error(R.drawable.profile_account)
                                        .into(familyAccountImage);
                            }
                        } catch (Exception e) {
                            // Any read or decode error is only logged, and the row still binds.
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                    }
                } else {
                    // Without a URL, the default profile_account image is shown.
                    familyAccountImage.setImageDrawable(context.getResources().getDrawable(R.drawable.profile_account));
                }
                // set family name
                TextView nameFamilyHead = holder.itemView.findViewById(R.id.familyName);
                // The name is built as last name, a space, then first name.
                nameFamilyHead.setText(String.format("%s %s", item.getLastName(), item.getFirstName()));

                ImageView imageView = holder.itemView.findViewById(R.id.consentArrow);
                imageView.setVisibility(View.VISIBLE);
                holder.itemView.setEnabled(true);
                // click item
                holder.itemView.setOnClickListener(v -> listener.onRecyclerViewClicked(v, position, item));
                // set background item
                View bgHosLayoutMedicines = holder.itemView.findViewById(R.id.medicineLayout);
                bgHosLayoutMedicines.setBackgroundColor(Color.WHITE);

                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                break;
            case ITEM_USER_SELECT:
                ((MySOSViewHolder) holder).getBinding().setVariable(BR.family, item);
                ((MySOSViewHolder) holder).getBinding().executePendingBindings();
                TextView nameFamilySelect = holder.itemView.findViewById(R.id.familyName);

                nameFamilySelect.setText(String.format("%s %s", item.getLastName(), item.getFirstName()));
                holder.itemView.setEnabled(true);
                // click item
                holder.itemView.setOnClickListener(v -> listener.onRecyclerViewClicked(v, position, item));
                // set background item
                View bgHosLayoutMedicines3 = holder.itemView.findViewById(R.id.medicineLayout);
                bgHosLayoutMedicines3.setBackgroundColor(Color.WHITE);

                // Selection rows hide the divider, while member rows show it and footers keep it
                // INVISIBLE so it still takes up space.
                holder.itemView.findViewById(R.id.divider).setVisibility(View.GONE);
                break;

            case FOOTER:
                // set footer space height
                holder.itemView.setMinimumHeight(fabSpaceHeight);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
            // FOOTER falls through to HEADER's break, which adds nothing. HEADER rows get no
            // binding at all.
            case HEADER:
                break;
        }

    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns NO_ID unless stable ids are set up.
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

    public interface MedicineEventListener {
        void onRecyclerViewClicked(View v, int position, FamilyItem familyItem);
    }

    public int indexOf(FamilyItem item) {
        return this.items.indexOf(item);
    }

    public void addFamilyItemList(List<FamilyItem> items) {
        // Swaps in the given list only when a list is already held, and does not notify the
        // RecyclerView, so the caller has to do that.
        if (this.items != null) {
            this.items = items;
        }
    }

    public List<FamilyItem> getFamilyItems() {
        return items;
    }

    public void clearFamilyItemList() {
        if (this.items != null) {
            // Clears the held list in place, and that is the same list object the caller passed
            // in.
            this.items.clear();
        }
    }

    /**
     * Footer view type, matched by the switches in onCreateViewHolder and onBindViewHolder.
     */
    public static final int FOOTER = 3;
}
