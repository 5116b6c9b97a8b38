/*
 * Fills a contact row's name and relation texts from a MyContactItem, using one long of dirty bits
 * to decide which of the two to rewrite. setItem, and property changes on the observed item, set
 * bits and ask for a rebind. executeBindings takes and clears the bits under the lock, then
 * refreshes name when a bit of 0xb is set and relation when a bit of 0xd is set. Both masks share
 * 0x1, for a new item, and 0x8, which the constructor's invalidateAll sets so the first pass fills
 * both texts. The SMS views are only looked up, not bound.
 */
package net.elrivex.mysos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public class MycontactItemBindingImpl extends MycontactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sendSmsLayout, 3);
        sViewsWithIds.put(R.id.sendSms, 4);
        sViewsWithIds.put(R.id.sendSmsSw, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MycontactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, which covers the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MycontactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match that view's slot. The 1 counts the single observed object,
        // the MyContactItem at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Clearing the tags drops the markers left for mapBindings on the two bound texts.
        this.relation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate bit is 0x8, because item.name and item.relationStr already
                // take 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the starting all-ones, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.item returns false, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (net.elrivex.mysos.BR.item == variableId) {
            setItem((net.elrivex.mysos.viewholder.MyContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.elrivex.mysos.viewholder.MyContactItem Item) {
        // Moves the observer at local field 0 onto the new item; passing null stops observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that the item variable changed, then schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(net.elrivex.mysos.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.elrivex.mysos.viewholder.MyContactItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.elrivex.mysos.viewholder.MyContactItem Item, int fieldId) {
        // BR._all sets 0x1, which lies in both masks, so both texts refresh.
        if (fieldId == net.elrivex.mysos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Fields name and relationStr set separate bits, 0x2 and 0x4, so each refreshes only its own text.
        if (fieldId == net.elrivex.mysos.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == net.elrivex.mysos.BR.relationStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.elrivex.mysos.viewholder.MyContactItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemRelationStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8 | 0x2 | 0x1 and 0xd is 0x8 | 0x4 | 0x1. For example, a relationStr
                // change gives 0x4: 0x4 & 0xb is 0, so name is neither read nor set, while 0x4 &
                // 0xd is 4, so relation is.
                if ((dirtyFlags & 0xbL) != 0) {

                        // With a null item the string stays null, so the text is cleared.
                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.relationStr
                            itemRelationStr = item.getRelationStr();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.name.setText(itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.relation.setText(itemRelationStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.relationStr
        flag 3 (0x8L): null
    flag mapping end*/
}
