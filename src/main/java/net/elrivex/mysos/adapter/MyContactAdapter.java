/*
 * Feeds a RecyclerView with contact rows and a footer spacer, and each entry's getViewType chooses
 * the layout. A contact row is filled by data binding. When SMS switches are enabled for the
 * adapter and the contact has at least one phone number, the row also shows a switch whose user
 * toggles are written back to the item and reported to the MyContactEventListener. A touch flag
 * shared by all rows tells user toggles apart from the setChecked call made while binding. The
 * footer height is whatever setFabSpaceHeight last set, and 0 until then.
 */
package net.elrivex.mysos.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MyContactItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

public class MyContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM = 0;
    public static final int FOOTER = 1;

    private MyContactEventListener listener;
    private ArrayList<MyContactItem> myContactItems;
    /**
     * Starts at 0, so the footer has no minimum height until setFabSpaceHeight is called.
     */
    private int fabSpaceHeight;    //FABのスペース出力する高さ
    /**
     * One flag for the whole adapter, shared by every row's switch: a touch on any switch sets it,
     * and the next checked-change on any switch consumes it.
     */
    private Boolean isTouched = false;
    /**
     * Fixed at construction; when false, no row shows the SMS switch.
     */
    private boolean bSmsBtn;

    public MyContactAdapter(MyContactEventListener listener, ArrayList<MyContactItem> myContactItems, boolean bSmsBtn) {
        this.listener = listener;
        this.myContactItems = myContactItems;
        this.bSmsBtn = bSmsBtn;
    }

    public int getFabSpaceHeight() {
        return fabSpaceHeight;
    }

    public void setFabSpaceHeight(int height)
    {
        this.fabSpaceHeight = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int viewResId = 0;
        switch (viewType) {
            case MyContactAdapter.ITEM: {
                viewResId = R.layout.mycontact_item;
                break;
            }
            case MyContactAdapter.FOOTER: {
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
        int type = getItemViewType(position);
        switch (type) {
            case MyContactAdapter.ITEM: {
                final MyContactItem item = myContactItems.get(position);
                MySOSViewHolder viewHolder = (MySOSViewHolder) holder;
                viewHolder.getBinding().setVariable(BR.item, item);
                viewHolder.getBinding().executePendingBindings();

                LinearLayout sendSmsLayout = holder.itemView.findViewById(R.id.sendSmsLayout);
                // When bSmsBtn is true, getPhoneNumberList must not be null; an empty list hides
                // the switch just as a false bSmsBtn does.
                if (bSmsBtn && item.getPhoneNumberList().size() > 0) {
                    sendSmsLayout.setVisibility(View.VISIBLE);
                    SwitchButton sendSmsSw = sendSmsLayout.findViewById(R.id.sendSmsSw);
                    // The listener left over from the row this view showed before is removed
                    // first, so setChecked cannot fire it.
                    sendSmsSw.setOnCheckedChangeListener(null);
                    sendSmsSw.setChecked(item.isSendSwitch());
                    // Returning false lets the switch handle the touch normally so it still
                    // toggles; the flag only marks the coming change as user-made.
                    sendSmsSw.setOnTouchListener((v, event) -> {
                        isTouched = true;
                        return false;
                    });
                    // Only a change that follows a touch is saved to the item and reported; the
                    // flag is cleared first so a later programmatic change is ignored.
                    sendSmsSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if(isTouched) {
                            isTouched = false;

                            item.setSendSwitch(isChecked);
                            listener.onSwitchButtonClicked(item, isChecked);
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE, so rows keep the same height with or without the
                    // switch.
                    sendSmsLayout.setVisibility(View.INVISIBLE);
                }

                // Every contact row is clickable, and the lambda carries the position and item of
                // this bind.
                holder.itemView.setOnClickListener(v -> {
                    listener.onRecyclerViewClicked(v, position, item);
                });

                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);

                break;
            }
            case MyContactAdapter.FOOTER: {
                // The footer takes its minimum height from the value set through
                // setFabSpaceHeight.
                holder.itemView.setMinimumHeight(this.getFabSpaceHeight());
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
        // The view type comes from the item itself; a position outside the list throws
        // IndexOutOfBoundsException.
        return myContactItems.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return myContactItems.size();
    }

    /**
     * Uses the item's equals and returns -1 when the item is absent.
     */
    public int indexOf(MyContactItem myContactItem) {
        return myContactItems.indexOf(myContactItem);
    }

    /**
     * Replaces the list rather than appending, only when one is already held, without notifying.
     */
    public void addMyContactItemList(ArrayList<MyContactItem> myContactItems) {
        if (this.myContactItems != null) {
            this.myContactItems = myContactItems;
        }
    }

    public ArrayList<MyContactItem> getMyContactItems() {
        return myContactItems;
    }

    /**
     * Linear search that returns the first item with an equal contact id; contactid is boxed to
     * Long for equals, so a match needs getContactid to give a Long of that value, and with no
     * match a new empty MyContactItem comes back instead of null.
     */
    public MyContactItem getMyContactItem(long contactid) {
        MyContactItem myContact = new MyContactItem();

        for(MyContactItem item : myContactItems) {
            if(item.getContactid().equals(contactid)) {
                myContact = item;
                break;
            }
        }

        return myContact;
    }

    /**
     * Callbacks for row taps and for user toggles of a row's SMS switch.
     */
    public interface MyContactEventListener {
        void onRecyclerViewClicked(View view, int position, MyContactItem item);
        void onSwitchButtonClicked(MyContactItem item, boolean checked);
    }
}
