/*
 * Declares the binding contract for a recorded-medicine row. It exposes the divider image, the
 * container layout and the medicine-name TextView as public final fields, and keeps the bound
 * RecordMedicineItem in mRecordMedicine. A concrete subclass supplies the views through the
 * protected constructor and implements setRecordMedicine. The static inflate and bind helpers
 * route through ViewDataBinding with the record_medicine_item_view layout id, defaulting the
 * component through DataBindingUtil.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.RecordMedicineItem;

/**
 * Binding for R.layout.record_medicine_item_view.
 */
public abstract class RecordMedicineItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout medicineLayout;

  @NonNull
  public final TextView medicineName;

  @Bindable
  protected RecordMedicineItem mRecordMedicine;

  protected RecordMedicineItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView divider, LinearLayout medicineLayout, TextView medicineName) {
    // ViewDataBinding receives the local field count so it can allocate tracking for that many
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.medicineLayout = medicineLayout;
    this.medicineName = medicineName;
  }

  public abstract void setRecordMedicine(@Nullable RecordMedicineItem recordMedicine);

  @Nullable
  public RecordMedicineItem getRecordMedicine() {
    return mRecordMedicine;
  }

  @NonNull
  public static RecordMedicineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers can ignore components entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordMedicineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less form below. Both pass this layout's
    // id to inflateInternal.
    return ViewDataBinding.<RecordMedicineItemViewBinding>inflateInternal(inflater, R.layout.record_medicine_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecordMedicineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordMedicineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<RecordMedicineItemViewBinding>inflateInternal(inflater, R.layout.record_medicine_item_view, null, false, component);
  }

  public static RecordMedicineItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordMedicineItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from record_medicine_item_view and casts the result
    // to this type.
    return (RecordMedicineItemViewBinding)bind(component, view, R.layout.record_medicine_item_view);
  }
}
