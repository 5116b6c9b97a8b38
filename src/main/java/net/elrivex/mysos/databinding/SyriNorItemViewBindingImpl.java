/*
 * Implements the hospital visit row binding. The constructor walks the layout once, fills an
 * eight-slot array with the root and seven id-tagged views, and hands them to the parent in field
 * order. setVariable sends BR.syrinor to setSyrinor, which stores the HospitalItem.
 * executeBindings writes nothing to the views and only resets mDirtyFlags, the sole state
 * hasPendingBindings reads.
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
 * Generated binding for R.layout.hospital_history_item_view; views are found by id.
 */
public class SyriNorItemViewBindingImpl extends SyriNorItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots: prescriptionLayout 1, hospitalDate 2, hospitalDateTime 3, departmentAndDoctorName 4,
     * reservationInformation 5, consentArrow 6, divider 7. The private constructor depends on
     * these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescriptionLayout, 1);
        sViewsWithIds.put(R.id.hospitalDate, 2);
        sViewsWithIds.put(R.id.hospitalDateTime, 3);
        sViewsWithIds.put(R.id.departmentAndDoctorName, 4);
        sViewsWithIds.put(R.id.reservationInformation, 5);
        sViewsWithIds.put(R.id.consentArrow, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyriNorItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyriNorItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of sequence. For
        // example, consentArrow comes from 6, departmentAndDoctorName from 4 and divider from 7.
        // Renumbering a slot means updating its index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view finds
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag map. Because it is nonzero,
                // hasPendingBindings answers true from construction until executeBindings clears
                // it.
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
        // Only BR.syrinor is accepted and other ids return false. A matching id with a
        // non-HospitalItem object throws ClassCastException, while null is stored.
        if (net.elrivex.mysos.BR.syrinor == variableId) {
            setSyrinor((net.elrivex.mysos.viewholder.HospitalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyrinor(@Nullable net.elrivex.mysos.viewholder.HospitalItem Syrinor) {
        // Only the field is updated; no flag is set and no rebind is requested.
        this.mSyrinor = Syrinor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With 0 local fields registered, no observable can call in here, so the result is always
        // false.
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
        flag 0 (0x1L): syrinor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
