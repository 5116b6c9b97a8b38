/*
 * Declares references to the seven views of R.layout.vaccination_item_view and its vaccination
 * variable of type VaccinationHistory. Static factories inflate or bind that layout through
 * ViewDataBinding or DataBindingUtil, and the concrete subclass created there fills the view
 * fields through the protected constructor. getVaccination returns the last VaccinationHistory the
 * subclass setter stored, or null.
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
import net.elrivex.mysos.dto.VaccinationHistory;

/**
 * Binding for R.layout.vaccination_item_view.
 */
public abstract class VaccinationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView inocluationDate;

  @NonNull
  public final TextView inoculationCount;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final ImageView vaccinationIcon;

  @NonNull
  public final LinearLayout vaccinationLayout;

  @NonNull
  public final TextView vaccineName;

  /**
   * Set only by the subclass setter; null until the first call.
   */
  @Bindable
  protected VaccinationHistory mVaccination;

  /**
   * The order is divider, inocluationDate, inoculationCount, layoutRow, vaccinationIcon,
   * vaccinationLayout, vaccineName. Two LinearLayouts, two ImageViews and three TextViews share
   * types, so a swapped pair compiles silently.
   */
  protected VaccinationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView divider, TextView inocluationDate, TextView inoculationCount, LinearLayout layoutRow, ImageView vaccinationIcon, LinearLayout vaccinationLayout, TextView vaccineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inocluationDate = inocluationDate;
    this.inoculationCount = inoculationCount;
    this.layoutRow = layoutRow;
    this.vaccinationIcon = vaccinationIcon;
    this.vaccinationLayout = vaccinationLayout;
    this.vaccineName = vaccineName;
  }

  public abstract void setVaccination(@Nullable VaccinationHistory vaccination);

  @Nullable
  public VaccinationHistory getVaccination() {
    return mVaccination;
  }

  @NonNull
  public static VaccinationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccinationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; passing true adds the row to root
    // at once, which adapter rows must avoid.
    return ViewDataBinding.<VaccinationItemViewBinding>inflateInternal(inflater, R.layout.vaccination_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VaccinationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccinationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and no attach: the caller is responsible for adding the returned root view.
    return ViewDataBinding.<VaccinationItemViewBinding>inflateInternal(inflater, R.layout.vaccination_item_view, null, false, component);
  }

  public static VaccinationItemViewBinding bind(@NonNull View view) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccinationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated vaccination_item_view, or the lookup by layout id fails
    // before the cast.
    return (VaccinationItemViewBinding)bind(component, view, R.layout.vaccination_item_view);
  }
}
