/*
 * Fills the medicine row from a MedicineItem, using one long of dirty bits to record what must be
 * redrawn. setMedicine, or a property change on the observed item, sets a bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, and writes the item's
 * name into medicineName when any of 0x1, 0x2 or 0x4 is set. The constructor's invalidateAll marks
 * 0x4, so the first pass fills the text. Only the name text is data bound; the other views are
 * just looked up by id.
 */
package net.elrivex.mysos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public class MedicineItemViewBindingImpl extends MedicineItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.medicineLayout, 2);
        sViewsWithIds.put(R.id.imageFileLayout, 3);
        sViewsWithIds.put(R.id.imageFile, 4);
        sViewsWithIds.put(R.id.overLay, 5);
        sViewsWithIds.put(R.id.emptyImageFileLayout, 6);
        sViewsWithIds.put(R.id.medicineDoseAndUsage, 7);
        sViewsWithIds.put(R.id.medicineDispense, 8);
        sViewsWithIds.put(R.id.consentArrow, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MedicineItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, indexes 0 to 10, which
        // covers the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MedicineItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that view gets from sViewsWithIds or mapBindings.
        // The 1 counts the single observed object, the MedicineItem at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags drops the markers that mapBindings used to find the views with bound
        // text.
        this.mboundView0.setTag(null);
        this.medicineName.setTag(null);
        setRootTag(root);
        // Marks the 0x4 bit so the first executeBindings writes the name even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone falls inside the 0x7 mask and
                // already forces the whole refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.medicine is accepted, and a value of any type other than MedicineItem fails the
        // cast.
        if (net.elrivex.mysos.BR.medicine == variableId) {
            setMedicine((net.elrivex.mysos.viewholder.MedicineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicine(@Nullable net.elrivex.mysos.viewholder.MedicineItem Medicine) {
        // Moves the property listener at local field 0 onto the new item, so later changes on it
        // arrive in onFieldChange; passing null stops listening.
        updateRegistration(0, Medicine);
        this.mMedicine = Medicine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its medicine variable changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(net.elrivex.mysos.BR.medicine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked object, the MedicineItem registered in
                // setMedicine.
                return onChangeMedicine((net.elrivex.mysos.viewholder.MedicineItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicine(net.elrivex.mysos.viewholder.MedicineItem MedicineDbExample, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new model and sets
        // 0x1.
        if (fieldId == net.elrivex.mysos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // BR.medicineName sets only 0x2. Mask 0x7 is 0x1 | 0x2 | 0x4, so it still covers this flag and the name
        // is refreshed.
        if (fieldId == net.elrivex.mysos.BR.medicineName) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by changes during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.elrivex.mysos.viewholder.MedicineItem medicine = mMedicine;
        java.lang.String medicineMedicineName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the string stays null, so setText clears the name. For
                // example, setMedicine(null) sets 0x1, and since 0x1 & 0x7 is 1, medicineName is
                // emptied.
                if (medicine != null) {
                    // read medicine.medicineName
                    medicineMedicineName = medicine.getMedicineName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.medicineName.setText(medicineMedicineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicine
        flag 1 (0x2L): medicine.medicineName
        flag 2 (0x4L): null
    flag mapping end*/
}
