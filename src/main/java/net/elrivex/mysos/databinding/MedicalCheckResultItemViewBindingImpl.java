/*
 * Maps the check result row's views into the parent's fields and keeps dirty flags for one
 * observed slot. setInspectionResult only stores the item and requests no rebind. executeBindings
 * reads nothing and only clears the flags, so the bound item does not change what the views show.
 * onFieldChange sets bit 0x1 when an object observed in slot 0 reports BR._all.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MedicalCheckResultItem;

public class MedicalCheckResultItemViewBindingImpl extends MedicalCheckResultItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the layout, image, comment and divider, and slot 0 is the root, giving
        // the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.inspectionResultLayout, 1);
        sViewsWithIds.put(R.id.inspectionResultImage, 2);
        sViewsWithIds.put(R.id.inspectionResultComment, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MedicalCheckResultItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MedicalCheckResultItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so the divider comes from slot 4 and the
        // layout from slot 1. A layout change must keep each slot and cast matched.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value, which marks a pass
                // without any item change.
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
        // Ids other than BR.inspectionResult return false.
        if (net.elrivex.mysos.BR.inspectionResult == variableId) {
            setInspectionResult((MedicalCheckResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspectionResult(@Nullable MedicalCheckResultItem InspectionResult) {
        // Only assigns the field; no flag is set and no rebind is queued.
        this.mInspectionResult = InspectionResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the single observed slot declared by the 1 passed to the parent
                // constructor.
                return onChangeInspectionResult((MedicalCheckResultItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspectionResult(MedicalCheckResultItem InspectionResult, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id returns false.
        if (fieldId == net.elrivex.mysos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is copied to the views, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InspectionResult
        flag 1 (0x2L): null
    flag mapping end*/
}
