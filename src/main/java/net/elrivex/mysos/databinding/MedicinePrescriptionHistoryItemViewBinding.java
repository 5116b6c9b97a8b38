/*
 * Holds the views of the medicine_prescription_history_item_view row and the PrescriptionItem
 * bound to it. It builds instances either by inflating that layout or by wrapping a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the overload that has one, which calls the ViewDataBinding base helpers with this
 * layout's id. Subclasses hand in the looked-up views through the constructor and implement
 * setPrescription, while getPrescription reads mPrescription back.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PrescriptionItem;

public abstract class MedicinePrescriptionHistoryItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView consentArrow;

    @NonNull
    public final TextView departmentAndDoctorName;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final LinearLayout layoutRow;

    @NonNull
    public final EditText medicineFee;

    @NonNull
    public final TextView pharmacy;

    @NonNull
    public final TextView prescriptionDate;

    @NonNull
    public final LinearLayout prescriptionLayout;

    @NonNull
    public final ImageView vaccinationIcon;

    /**
     * Model last passed to setPrescription; it is null until one is set.
     */
    @Bindable
    protected PrescriptionItem mPrescription;

    /**
     * Only stores the views the subclass has already cast. _localFieldCount is the number of
     * observable objects the subclass tracks.
     */
    protected MedicinePrescriptionHistoryItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView consentArrow, TextView departmentAndDoctorName,
        ImageView divider, LinearLayout layoutRow, EditText medicineFee, TextView pharmacy,
        TextView prescriptionDate, LinearLayout prescriptionLayout, ImageView vaccinationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentArrow = consentArrow;
        this.departmentAndDoctorName = departmentAndDoctorName;
        this.divider = divider;
        this.layoutRow = layoutRow;
        this.medicineFee = medicineFee;
        this.pharmacy = pharmacy;
        this.prescriptionDate = prescriptionDate;
        this.prescriptionLayout = prescriptionLayout;
        this.vaccinationIcon = vaccinationIcon;
    }

    /**
     * The subclass defines how the new prescription reaches the row's views, so callers can set it
     * through this base type.
     */
    public abstract void setPrescription(@Nullable PrescriptionItem prescription);

    @Nullable
    public PrescriptionItem getPrescription() {
        return mPrescription;
    }

    @NonNull
    public static MedicinePrescriptionHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicinePrescriptionHistoryItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the row to it.
        return ViewDataBinding.<MedicinePrescriptionHistoryItemViewBinding>inflateInternal(inflater, R.layout.medicine_prescription_history_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static MedicinePrescriptionHistoryItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicinePrescriptionHistoryItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row gets no parent layout
        // parameters.
        return ViewDataBinding.<MedicinePrescriptionHistoryItemViewBinding>inflateInternal(inflater, R.layout.medicine_prescription_history_item_view, null, false, component);
    }

    public static MedicinePrescriptionHistoryItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedicinePrescriptionHistoryItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (MedicinePrescriptionHistoryItemViewBinding) bind(component, view, R.layout.medicine_prescription_history_item_view);
    }
}
