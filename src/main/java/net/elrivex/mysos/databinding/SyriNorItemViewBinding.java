/*
 * Declares references to the seven views of R.layout.hospital_history_item_view and its syrinor
 * variable of type HospitalItem. Static factories inflate or bind that layout, so the class name
 * and the layout name differ. The concrete subclass created by ViewDataBinding or DataBindingUtil
 * fills the view fields through the protected constructor, and getSyrinor returns what the
 * subclass setter last stored.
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
import net.elrivex.mysos.viewholder.HospitalItem;

/**
 * Binding for R.layout.hospital_history_item_view (one hospital visit row).
 */
public abstract class SyriNorItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final TextView departmentAndDoctorName;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView hospitalDate;

  @NonNull
  public final TextView hospitalDateTime;

  @NonNull
  public final LinearLayout prescriptionLayout;

  @NonNull
  public final TextView reservationInformation;

  /**
   * Holds the HospitalItem given through setSyrinor; null until the first call.
   */
  @Bindable
  protected HospitalItem mSyrinor;

  /**
   * Parameter order is consentArrow, departmentAndDoctorName, divider, hospitalDate,
   * hospitalDateTime, prescriptionLayout, reservationInformation. Four TextViews and two
   * ImageViews share types, so a swapped argument compiles but binds the wrong view.
   */
  protected SyriNorItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView consentArrow, TextView departmentAndDoctorName, ImageView divider, TextView hospitalDate, TextView hospitalDateTime, LinearLayout prescriptionLayout, TextView reservationInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentArrow = consentArrow;
    this.departmentAndDoctorName = departmentAndDoctorName;
    this.divider = divider;
    this.hospitalDate = hospitalDate;
    this.hospitalDateTime = hospitalDateTime;
    this.prescriptionLayout = prescriptionLayout;
    this.reservationInformation = reservationInformation;
  }

  public abstract void setSyrinor(@Nullable HospitalItem syrinor);

  @Nullable
  public HospitalItem getSyrinor() {
    return mSyrinor;
  }

  @NonNull
  public static SyriNorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyriNorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hospital_history_item_view; with attachToRoot false, root only provides layout
    // params, which adapter rows need.
    return ViewDataBinding.<SyriNorItemViewBinding>inflateInternal(inflater, R.layout.hospital_history_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SyriNorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyriNorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach: the caller must add the view to a parent itself.
    return ViewDataBinding.<SyriNorItemViewBinding>inflateInternal(inflater, R.layout.hospital_history_item_view, null, false, component);
  }

  public static SyriNorItemViewBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result depends on any component set earlier in
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyriNorItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated hospital_history_item_view, or the lookup by layout id
    // fails before the cast.
    return (SyriNorItemViewBinding)bind(component, view, R.layout.hospital_history_item_view);
  }
}
