/*
 * Binds a recorded-medicine row whose three child views are all located by id. The constructor
 * maps the root plus slots 1-3, stores the binding on the root view and requests an initial pass.
 * setRecordMedicine only stores the item. It touches neither mDirtyFlags nor the rebind queue, and
 * executeBindings only clears the flags, so no view content is written here. The views are reached
 * through the public fields of RecordMedicineItemViewBinding.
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
 * Generated binding for R.layout.record_medicine_item_view; views are found by id.
 */
public class RecordMedicineItemViewBindingImpl extends RecordMedicineItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views get their slots from this table. Only the root, in slot 0, is
        // found by its tag.
        sViewsWithIds.put(R.id.medicineLayout, 1);
        sViewsWithIds.put(R.id.medicineName, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordMedicineItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 and the ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordMedicineItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched by position to the superclass parameters divider, medicineLayout
        // and medicineName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // Sets bit 0x2 and queues a pass. Since executeBindings writes nothing, the pass
                // only clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor this returns true until the first binding pass clears
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the recordMedicine id is accepted; any other id returns false.
        if (net.elrivex.mysos.BR.recordMedicine == variableId) {
            setRecordMedicine((net.elrivex.mysos.viewholder.RecordMedicineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordMedicine(@Nullable net.elrivex.mysos.viewholder.RecordMedicineItem RecordMedicine) {
        // Calling this does not queue a rebind, so hasPendingBindings stays false if no other
        // change is pending.
        this.mRecordMedicine = RecordMedicine;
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
            // Clearing under the lock keeps hasPendingBindings consistent with another thread
            // calling invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordMedicine
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
