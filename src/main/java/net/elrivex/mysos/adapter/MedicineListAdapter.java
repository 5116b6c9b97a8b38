/*
 * Feeds a RecyclerView with MedicineItem rows, and each item's getViewType selects a section
 * header, a medicine row or a footer spacer. The header names its section from the item's medicine
 * type, "1" for prescription drugs and "2" for over-the-counter drugs. A medicine row is filled by
 * data binding, then shows a picture when the item's image data decodes and decrypts to the path
 * of an existing, decodable image file. For type "1" the row also builds its dose and dispense
 * texts itself. Rows marked as links are clickable and report their position and item to the
 * MedicineEventListener, and no method here notifies the adapter of list changes.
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
import android.widget.RelativeLayout;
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
import net.elrivex.mysos.viewholder.MedicineItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class MedicineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MedicineListAdapter.class.getSimpleName();
    /**
     * Key passed to Util.decryptByte to recover each item's stored image path.
     */
    private static final String SRC_KEY = "CHANGE_ME_KEY_16";

    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    private Context context;
    private List<MedicineItem> items;
    private MedicineListAdapter.MedicineEventListener listener;
    /**
     * Minimum footer height; 220 stays unless the context is a MyKarteActivity.
     */
    private int fabSpaceHeight = 220;

    public MedicineListAdapter(final Context context, MedicineListAdapter.MedicineEventListener listener, final List<MedicineItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;

        // The context must be an Activity or null, or this cast throws ClassCastException; the
        // same context is kept for Glide in onBindViewHolder.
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
        // Stays 0 for an unknown view type, which inflate cannot resolve.
        int viewResId = 0;
        switch (viewType) {
            case HEADER: {
                viewResId = R.layout.recycler_view_header_item_view;
                break;
            }

            case ITEM: {
                viewResId = R.layout.medicine_item_view;
                break;
            }

            case FOOTER: {
                viewResId = R.layout.recycler_view_footer_item_view;
                break;
            }

            default:
                break;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MySOSViewHolder(inflater.inflate(viewResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched for every row type, headers and footers included, so each position
        // needs a list entry.
        final MedicineItem item = items.get(position);

        int type = getItemViewType(position);
        switch (type) {
            case HEADER: {
                final String medicineType = item.getMedicineType();
                // A switch on a String throws NullPointerException when the medicine type is null;
                // any type other than "1" or "2" leaves the header text as it was.
                switch (medicineType) {
                    case "1": {
                        TextView header = holder.itemView.findViewById(R.id.header);
                        header.setText(R.string.PrescriptionDrugs);
                        break;
                    }

                    case "2": {
                        TextView header = holder.itemView.findViewById(R.id.header);
                        header.setText(R.string.Over_The_Counter_Drugs);
                        break;
                    }
                }
                break;
            }

            case ITEM: {
                MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
                viewHolder.getBinding().setVariable(BR.medicine, item);
                viewHolder.getBinding().executePendingBindings();

                // Defaults are restored first because the view may be recycled from a row that
                // showed a picture or hid the texts: placeholder shown, picture hidden, both texts
                // visible.
                RelativeLayout imageFileLayout = holder.itemView.findViewById(R.id.imageFileLayout);
                imageFileLayout.setVisibility(View.GONE);
                RelativeLayout emptyImageFileLayout = holder.itemView.findViewById(R.id.emptyImageFileLayout);
                emptyImageFileLayout.setVisibility(View.VISIBLE);

                TextView dosAndUsage = holder.itemView.findViewById(R.id.medicineDoseAndUsage);
                dosAndUsage.setVisibility(View.VISIBLE);
                TextView dispense = holder.itemView.findViewById(R.id.medicineDispense);
                dispense.setVisibility(View.VISIBLE);

                // If any step below fails (empty data, failed decoding or decryption, a missing
                // file, an image that cannot be decoded, or a logged exception), the empty
                // placeholder stays shown.
                if (!TextUtils.isEmpty(item.getImageData())) {
                    byte[] imageBseData = Util.decodeBse64(item.getImageData());
                    if(imageBseData!=null) {
                        byte[] urlData = Util.decryptByte(SRC_KEY, imageBseData);
                        if (urlData != null) {
                            String filePath = new String(urlData);
                            Uri fileUri = Uri.parse(filePath);
                            File file = new File(fileUri.getPath());
                            if (file.exists()) {
                                try {
                                    FileInputStream fis = new FileInputStream(file);
                                    // The file is decoded here so that only a readable image
                                    // switches the row to the picture; the bitmap is then turned
                                    // back into bytes for Glide, which shows the progress drawable
                                    // while loading and the medicine drawable on error.
                                    Bitmap bm = BitmapFactory.decodeStream(new BufferedInputStream(fis));
                                    if (null != bm) {
                                        ImageView imageFile = holder.itemView.findViewById(R.id.imageFile);
                                        imageFile.setImageDrawable(null);

                                        Glide.with(context).asBitmap()
                                                .load(BitmapUtil.getBytes(bm))
                                                .placeholder(R.drawable.progress)
                                                .error(R.drawable.medicine)
                                                .into(imageFile);

                                        // The row swaps the placeholder for the picture only after
                                        // a successful decode.
                                        RelativeLayout _imageFileLayout = holder.itemView.findViewById(R.id.imageFileLayout);
                                        _imageFileLayout.setVisibility(View.VISIBLE);
                                        RelativeLayout _halfEmptyImageFileLayout = holder.itemView.findViewById(R.id.emptyImageFileLayout);
                                        _halfEmptyImageFileLayout.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    LogEx.d(TAG, Log.getStackTraceString(e));
                                }
                            }
                        }
                    }
                }

                // For type "1", the dose text is dose plus unit with no space, then " / " and
                // usage when usage is set: dose "2", unit "mg", usage "after meals" gives "2mg /
                // after meals"; with no unit it gives "2 / after meals", with empty usage "2mg",
                // and an empty dose leaves the text empty.
                if ("1".equals(item.getMedicineType())) {
                    TextView medicineDosage = holder.itemView.findViewById(R.id.medicineDoseAndUsage);
                    medicineDosage.setText("");
                    final String medicineDose = item.getDose();
                    final String medicineDoseUnit = item.getDoseUnit();

                    if (!TextUtils.isEmpty(medicineDose)) {
                        String doseAndUsageStr = TextUtils.isEmpty(medicineDoseUnit) ? medicineDose : medicineDose + medicineDoseUnit;
                        String doseAndUsage = String.format("%s / %s", doseAndUsageStr, item.getUsage());
                        medicineDosage.setText(TextUtils.isEmpty(item.getUsage()) ? doseAndUsageStr : doseAndUsage);
                    }

                    final String medicineDispense = item.getDispense();
                    final String medicineDispenseUnit = item.getDispenseUnit();

                    TextView medicineDisp = holder.itemView.findViewById(R.id.medicineDispense);
                    medicineDisp.setText("");

                    // Dispense is the amount followed directly by its unit, so "14" and "days"
                    // give "14days"; an empty amount leaves the text empty even when a unit is
                    // set.
                    if (!TextUtils.isEmpty(medicineDispense)) {
                        String dispenseStr = TextUtils.isEmpty(medicineDispenseUnit) ? medicineDispense : medicineDispense + medicineDispenseUnit;
                        medicineDisp.setText(dispenseStr);
                    }
                }
                else if ("2".equals(item.getMedicineType())) {
                    TextView medicineDosage = holder.itemView.findViewById(R.id.medicineDoseAndUsage);
                    medicineDosage.setVisibility(View.GONE);

                    TextView medicineDisp = holder.itemView.findViewById(R.id.medicineDispense);
                    medicineDisp.setVisibility(View.GONE);
                }

                // Link rows show the arrow and take clicks.
                if (item.isLink()) {
                    holder.itemView.findViewById(R.id.consentArrow).setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                    // The captured position is the one at bind time. It can be out of date if the
                    // list changes without a rebind.
                    holder.itemView.setOnClickListener(v -> listener.onRecyclerViewClicked(v, position, item));
                } else {
                    // The other rows hide the arrow but keep its space, and drop the click
                    // listener so a recycled view cannot report a stale item.
                    holder.itemView.findViewById(R.id.consentArrow).setVisibility(View.INVISIBLE);
                    holder.itemView.setEnabled(false);
                    holder.itemView.setOnClickListener(null);
                }

                // Reset on every bind to white with a visible divider.
                holder.itemView.findViewById(R.id.medicineLayout).setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);

                break;
            }

            case FOOTER: {
                // The footer reserves at least fabSpaceHeight pixels of transparent space and
                // hides its divider.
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
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own view type; a position outside the list throws
        // IndexOutOfBoundsException.
        return this.items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Uses the item's equals and returns -1 when the item is absent.
     */
    public int indexOf(MedicineItem item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the whole list rather than appending, and does nothing when the adapter was built
     * with a null list.
     */
    public void addMedicineItemList(List<MedicineItem> items) {
        if (this.items != null) {
            this.items = items;
        }
    }

    /**
     * Returns the live list held by the adapter.
     */
    public List<MedicineItem> getMedicineItems() {
        return items;
    }

    /**
     * Empties the held list in place, the same object the caller supplied, without notifying.
     */
    public void clearMedicineItemList() {
        if (this.items != null)
            this.items.clear();
    }

    /**
     * onRecyclerViewClicked receives the position captured at bind time together with the item.
     */
    public interface MedicineEventListener {
        void onRecyclerViewClicked(View view, int position, MedicineItem item);
        void onRecyclerViewImageviewClicked(View view, MedicineItem item);
    }
}
