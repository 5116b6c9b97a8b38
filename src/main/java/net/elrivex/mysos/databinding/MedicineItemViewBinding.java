/*
 * Holds the views of the medicine_item_view row and the MedicineItem shown in it, and creates
 * instances either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload calls the ViewDataBinding base helpers
 * with R.layout.medicine_item_view. Subclasses hand in the views through the constructor and
 * implement setMedicine, while getMedicine reads mMedicine back.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MedicineItem;

public abstract class MedicineItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView consentArrow;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final RelativeLayout emptyImageFileLayout;

    @NonNull
    public final ImageView imageFile;

    @NonNull
    public final RelativeLayout imageFileLayout;

    @NonNull
    public final TextView medicineDispense;

    @NonNull
    public final TextView medicineDoseAndUsage;

    @NonNull
    public final LinearLayout medicineLayout;

    @NonNull
    public final TextView medicineName;

    @NonNull
    public final View overLay;

    /**
     * Model last passed to setMedicine; it is null until one is set and may be set back to null.
     */
    @Bindable
    protected MedicineItem mMedicine;

    /**
     * The views arrive already looked up and cast by the subclass, and this constructor only keeps
     * them in final fields. _localFieldCount tells the base class how many observable objects the
     * subclass tracks.
     */
    protected MedicineItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView consentArrow, ImageView divider, RelativeLayout emptyImageFileLayout,
        ImageView imageFile, RelativeLayout imageFileLayout, TextView medicineDispense,
        TextView medicineDoseAndUsage, LinearLayout medicineLayout, TextView medicineName,
        View overLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentArrow = consentArrow;
        this.divider = divider;
        this.emptyImageFileLayout = emptyImageFileLayout;
        this.imageFile = imageFile;
        this.imageFileLayout = imageFileLayout;
        this.medicineDispense = medicineDispense;
        this.medicineDoseAndUsage = medicineDoseAndUsage;
        this.medicineLayout = medicineLayout;
        this.medicineName = medicineName;
        this.overLay = overLay;
    }

    /**
     * The subclass defines how a new model reaches the views, so callers can set it without
     * knowing the concrete binding type.
     */
    public abstract void setMedicine(@Nullable MedicineItem medicine);

    @Nullable
    public MedicineItem getMedicine() {
        return mMedicine;
    }

    @NonNull
    public static MedicineItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicineItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // inflated row to a parent itself.
        return ViewDataBinding.<MedicineItemViewBinding>inflateInternal(inflater, R.layout.medicine_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static MedicineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicineItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row is inflated detached and gets no parent layout parameters.
        return ViewDataBinding.<MedicineItemViewBinding>inflateInternal(inflater, R.layout.medicine_item_view, null, false, component);
    }

    public static MedicineItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedicineItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from medicine_item_view instead of inflating a
        // new one.
        return (MedicineItemViewBinding) bind(component, view, R.layout.medicine_item_view);
    }
}
