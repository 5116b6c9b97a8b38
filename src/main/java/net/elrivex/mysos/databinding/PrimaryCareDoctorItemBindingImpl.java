/*
 * Binds one primary care doctor row. The constructor maps the row's views into an array, stores
 * the binding on the root view and marks all expressions dirty. The rebind pass then calls
 * executeBindings, which reads the PrimaryCareDoctorItem's institute name, address and phone into
 * three TextViews. setPrimary and setVariable set bit 0x1 in mDirtyFlags and ask for a rebind, so
 * views change on the next pass. Access to mDirtyFlags is synchronized on this because setters and
 * the binding pass may run on different threads.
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
 * Generated binding for R.layout.primary_care_doctor_item; views are found by id and by binding tag.
 */
public class PrimaryCareDoctorItemBindingImpl extends PrimaryCareDoctorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4-6 hold views that have ids but no binding expression. Slots 1-3 come from
        // binding tags and slot 0 is the root.
        sViewsWithIds.put(R.id.departmentAndDoctorName, 4);
        sViewsWithIds.put(R.id.consentArrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrimaryCareDoctorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6, so adding another id-only view means raising this count as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrimaryCareDoctorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions of these casts must line up with the superclass constructor's parameter
        // order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used only to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.instituteName.setTag(null);
        this.address.setTag(null);
        this.tel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2. That bit falls inside the 0x3L mask, so
                // the next pass rewrites all three texts.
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
        // Returns false for any id other than primary, so callers can tell that this layout
        // declares no such variable.
        if (net.elrivex.mysos.BR.primary == variableId) {
            setPrimary((net.elrivex.mysos.viewholder.PrimaryCareDoctorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimary(@Nullable net.elrivex.mysos.viewholder.PrimaryCareDoctorItem Primary) {
        this.mPrimary = Primary;
        synchronized(this) {
            // Uses OR so that an invalidateAll bit already pending survives alongside the new one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that primary changed, before the rebind is
        // queued.
        notifyPropertyChanged(net.elrivex.mysos.BR.primary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs mid-pass
            // therefore leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.elrivex.mysos.viewholder.PrimaryCareDoctorItem primary = mPrimary;
        java.lang.String primaryInstituteName = null;
        java.lang.String primaryAddress = null;
        java.lang.String primaryTel = null;

        // Example: after invalidateAll only, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the getters
        // run even though primary itself did not change.
        if ((dirtyFlags & 0x3L) != 0) {


                // When primary is null all three strings remain null and are still written below,
                // so the views never keep text from an earlier item.
                if (primary != null) {
                    // read primary.instituteName
                    primaryInstituteName = primary.getInstituteName();
                    // read primary.address
                    primaryAddress = primary.getAddress();
                    // read primary.tel
                    primaryTel = primary.getTel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instituteName, primaryInstituteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, primaryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tel, primaryTel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primary
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
