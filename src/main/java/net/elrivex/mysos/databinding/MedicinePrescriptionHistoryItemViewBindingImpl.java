/*
 * Fills the prescription history row from a PrescriptionItem, using a long of dirty bits to choose
 * which texts to refresh. setPrescription, and property changes on the observed item, set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock. It rewrites pharmacy
 * when any bit of 0x7 is set, and prescriptionDate only when a bit of 0x5 is set, so a pharmacy
 * change alone skips the date. The constructor's invalidateAll sets 0x4, so the first pass fills
 * both texts.
 */
package net.elrivex.mysos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public class MedicinePrescriptionHistoryItemViewBindingImpl extends MedicinePrescriptionHistoryItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prescriptionLayout, 3);
        sViewsWithIds.put(R.id.layout_row, 4);
        sViewsWithIds.put(R.id.departmentAndDoctorName, 5);
        sViewsWithIds.put(R.id.medicineFee, 6);
        sViewsWithIds.put(R.id.vaccinationIcon, 7);
        sViewsWithIds.put(R.id.consentArrow, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MedicinePrescriptionHistoryItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, which covers the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MedicinePrescriptionHistoryItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot its view gets from sViewsWithIds or mapBindings. The
        // 1 counts the single observed object, the PrescriptionItem at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pharmacy.setTag(null);
        // Clearing the tags removes the markers left for mapBindings on the two views with bound
        // text.
        this.prescriptionDate.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so both texts are written on the first pass, even with no prescription
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x5, so it forces every text to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the starting all-ones, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable was not taken; a
        // value that is not a PrescriptionItem fails the cast.
        if (net.elrivex.mysos.BR.prescription == variableId) {
            setPrescription((net.elrivex.mysos.viewholder.PrescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrescription(@Nullable net.elrivex.mysos.viewholder.PrescriptionItem Prescription) {
        // Moves the observer at local field 0 onto the new item; passing null stops observation.
        updateRegistration(0, Prescription);
        this.mPrescription = Prescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding first, then schedules the rebind rather than running
        // it now.
        notifyPropertyChanged(net.elrivex.mysos.BR.prescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrescription((net.elrivex.mysos.viewholder.PrescriptionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrescription(net.elrivex.mysos.viewholder.PrescriptionItem Prescription, int fieldId) {
        // BR._all counts as a whole new model and sets 0x1, so both texts refresh.
        if (fieldId == net.elrivex.mysos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // BR.pharmacy sets only 0x2, and only the 0x7 mask includes that bit.
        if (fieldId == net.elrivex.mysos.BR.pharmacy) {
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
            // The snapshot-and-clear under the lock keeps bits set by concurrent changes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.elrivex.mysos.viewholder.PrescriptionItem prescription = mPrescription;
        java.lang.String prescriptionPharmacy = null;
        java.lang.String prescriptionPrescriptionDate = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null prescription leaves both strings null, which clears both texts.
                if (prescription != null) {
                    // read prescription.pharmacy
                    prescriptionPharmacy = prescription.getPharmacy();
                }
                // A pharmacy change gives flags 0x2: 0x2 & 0x7 is 2, so pharmacy is read, but 0x2
                // & 0x5 is 0, so the date is not read and keeps its text. After setPrescription
                // the flags are 0x1, which passes both masks.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (prescription != null) {
                            // read prescription.prescriptionDate
                            prescriptionPrescriptionDate = prescription.getPrescriptionDate();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pharmacy.setText(prescriptionPharmacy);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.prescriptionDate.setText(prescriptionPrescriptionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prescription
        flag 1 (0x2L): prescription.pharmacy
        flag 2 (0x4L): null
    flag mapping end*/
}
