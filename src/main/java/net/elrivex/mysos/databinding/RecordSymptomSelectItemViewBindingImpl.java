/*
 * Binds a symptom-select row by locating its TextView and SwitchButton by id under a LinearLayout
 * root. The constructor maps three slots, stores the binding on the root view and queues a first
 * pass via invalidateAll. setSymptomSelectItem only stores the item; it neither sets a dirty bit
 * nor queues a rebind. executeBindings only resets the flags, so the name text and switch state
 * are not set through this binding.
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
 * Generated binding for R.layout.record_symptom_select_item_view; views are found by id.
 */
public class RecordSymptomSelectItemViewBindingImpl extends RecordSymptomSelectItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from this id table. Slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.symptomSelectName, 1);
        sViewsWithIds.put(R.id.toggleSwitch, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordSymptomSelectItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: root, name and switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecordSymptomSelectItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions match the superclass parameters symptomSelectName and toggleSwitch, in that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag. Here it only causes a pass that clears the
                // flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the symptomSelectItem id is accepted; any other id yields false.
        if (net.elrivex.mysos.BR.symptomSelectItem == variableId) {
            setSymptomSelectItem((net.elrivex.mysos.viewholder.RecordSymptomSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymptomSelectItem(@Nullable net.elrivex.mysos.viewholder.RecordSymptomSelectItem SymptomSelectItem) {
        // Because no flag is set and no rebind is requested, a later pass does not run on this
        // call alone.
        this.mSymptomSelectItem = SymptomSelectItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset ordered with invalidateAll, which may be called on another
            // thread.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symptomSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
