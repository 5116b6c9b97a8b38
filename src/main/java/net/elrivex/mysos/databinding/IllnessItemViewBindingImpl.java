/*
 * Binds an IllnessItem to the illness row: setIllness stores the item, observes it and schedules a
 * rebind, and executeBindings later copies the item's illness name into the illnessName text view.
 * Changes the item reports arrive through onFieldChange and set bits in mDirtyFlags.
 * executeBindings reads and clears those bits under the object's lock. invalidateAll, which the
 * constructor calls, sets the bit that forces a first pass even before any item is set.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.IllnessItem;

public class IllnessItemViewBindingImpl extends IllnessItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, and slot 1, illnessName, is not listed here, so it is found through its view
        // tag instead of its id.
        sViewsWithIds.put(R.id.illnessLayout, 2);
        sViewsWithIds.put(R.id.consentArrow, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IllnessItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 slots. The private constructor casts
        // each slot to the view type the parent constructor expects, so every cast must match its
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IllnessItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 of those is the IllnessItem
        // registered in setIllness.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.illnessName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value with
                // bit 0x4 alone. That bit still falls inside the 0x7 mask in executeBindings, so
                // the text is written on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and the layout
            // has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.illness returns false so the caller knows it
        // was not accepted.
        if (net.elrivex.mysos.BR.illness == variableId) {
            setIllness((IllnessItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIllness(@Nullable IllnessItem Illness) {
        // Registering before the assignment drops the watch on the old item and watches the new
        // one in local slot 0.
        updateRegistration(0, Illness);
        this.mIllness = Illness;
        synchronized(this) {
            // Bit 0x1 marks the whole item as new, and executeBindings treats it like any other
            // bit inside 0x7.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its illness variable changed. The rebind is then
        // queued rather than run at once.
        notifyPropertyChanged(net.elrivex.mysos.BR.illness);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIllness((IllnessItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIllness(IllnessItem Illness, int fieldId) {
        // Returning true tells the caller a rebind is needed, while false means the change does
        // not touch this layout.
        if (fieldId == net.elrivex.mysos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == net.elrivex.mysos.BR.illnessName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllnessItem illness = mIllness;
        String illnessName = null;

        // The mask 0x7 covers all three bits. After setIllness alone the copy is 0x1, and 0x1 &
        // 0x7 = 0x1, so getIllnessName is called.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no item set, illnessName stays null and the text view is given null.
            if (illness != null) {
                // read Illness.illnessName
                illnessName = illness.getIllnessName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.illnessName.setText(illnessName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Illness
        flag 1 (0x2L): Illness.illnessName
        flag 2 (0x4L): null
    flag mapping end*/
}
