/*
 * Exposes the six views of the primary_care_doctor_item layout, the institute,
 * department-and-doctor, address and telephone texts plus an arrow and a divider, with one
 * bindable PrimaryCareDoctorItem. The static inflate overloads build the layout from
 * R.layout.primary_care_doctor_item, and the bind overloads wrap a view already inflated from it.
 * Each shorter overload supplies DataBindingUtil's default component to a deprecated one that
 * calls the base class. setPrimary is left to a subclass, and getPrimary reads the protected field
 * it writes.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

public abstract class PrimaryCareDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final TextView departmentAndDoctorName;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView instituteName;

  @NonNull
  public final TextView tel;

  /**
   * Written by the subclass setter and read by getPrimary; stays null until setPrimary is given an
   * item.
   */
  @Bindable
  protected PrimaryCareDoctorItem mPrimary;

  /**
   * Views arrive in field-name order, not layout order; the four TextViews share a type, so a
   * subclass passing two of them in swapped positions would still compile.
   */
  protected PrimaryCareDoctorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, ImageView consentArrow,
      TextView departmentAndDoctorName, ImageView divider, TextView instituteName, TextView tel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.consentArrow = consentArrow;
    this.departmentAndDoctorName = departmentAndDoctorName;
    this.divider = divider;
    this.instituteName = instituteName;
    this.tel = tel;
  }

  public abstract void setPrimary(@Nullable PrimaryCareDoctorItem primary);

  @Nullable
  public PrimaryCareDoctorItem getPrimary() {
    return mPrimary;
  }

  @NonNull
  public static PrimaryCareDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root receives the row or
    // only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCareDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrimaryCareDoctorItemBinding>inflateInternal(inflater, R.layout.primary_care_doctor_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryCareDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryCareDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is detached and gets no container-derived layout
    // parameters.
    return ViewDataBinding.<PrimaryCareDoctorItemBinding>inflateInternal(inflater, R.layout.primary_care_doctor_item, null, false, component);
  }

  public static PrimaryCareDoctorItemBinding bind(@NonNull View view) {
    // view must be the root of a primary_care_doctor_item layout for the lookup by layout id to
    // apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimaryCareDoctorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrimaryCareDoctorItemBinding)bind(component, view, R.layout.primary_care_doctor_item);
  }
}
