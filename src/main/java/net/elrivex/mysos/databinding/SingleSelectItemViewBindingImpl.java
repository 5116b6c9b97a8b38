/*
 * Implements the single select binding. One tree walk fills a three-slot array (root, itemName,
 * checkbox), and the two child views go to the parent constructor. setVariable sends
 * BR.singleSelectItem to setSingleSelectItem, which stores the item. executeBindings touches no
 * view and only resets mDirtyFlags, so hasPendingBindings turns false once the scheduled rebind
 * runs.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

/**
 * Generated binding for R.layout.single_select_item_view; views are found by id.
 */
public class SingleSelectItemViewBindingImpl extends SingleSelectItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * itemName is slot 1 and checkbox slot 2. The private constructor indexes bindings[] with
     * these same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SingleSelectItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root and two for the registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleSelectItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // checkbox is read from bindings[2] and itemName from bindings[1], the parent's field
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root view's tag so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is replaced here by 0x2 while the
                // constructor runs, so a new binding always reports a pending rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.singleSelectItem and returns false otherwise. A matching id with an
        // object of another type throws ClassCastException, and null is stored as is.
        if (net.elrivex.mysos.BR.singleSelectItem == variableId) {
            setSingleSelectItem((net.elrivex.mysos.viewholder.SingleSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSingleSelectItem(@Nullable net.elrivex.mysos.viewholder.SingleSelectItem SingleSelectItem) {
        // Only the field is written; nothing is marked dirty.
        this.mSingleSelectItem = SingleSelectItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false because the parent was told there are 0 local fields, so none is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
