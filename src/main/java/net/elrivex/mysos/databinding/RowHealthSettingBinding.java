/*
 * Declares typed references to the row_health_setting views and its healthsetting variable, plus
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding or
 * DataBindingUtil with R.layout.row_health_setting, and the concrete binding created there fills
 * the five view fields through the protected constructor. The getter returns whatever the subclass
 * setter last stored, and null before any set.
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
import net.elrivex.mysos.viewholder.HealthSettingItem;

/**
 * Binding for R.layout.row_health_setting.
 */
public abstract class RowHealthSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView draggable;

  @NonNull
  public final TextView healthTitle;

  @NonNull
  public final TextView healthType;

  @NonNull
  public final ImageView healthTypeIcon;

  /**
   * Written only by the subclass setter and read through getHealthsetting; it stays null until a
   * value is set.
   */
  @Bindable
  protected HealthSettingItem mHealthsetting;

  /**
   * Views arrive in the order arrow, draggable, healthTitle, healthType, healthTypeIcon. Three are
   * ImageViews and two are TextViews, so a caller that swaps two of them still compiles but wires
   * the wrong widget.
   */
  protected RowHealthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView draggable, TextView healthTitle, TextView healthType, ImageView healthTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.draggable = draggable;
    this.healthTitle = healthTitle;
    this.healthType = healthType;
    this.healthTypeIcon = healthTypeIcon;
  }

  public abstract void setHealthsetting(@Nullable HealthSettingItem healthsetting);

  @Nullable
  public HealthSettingItem getHealthsetting() {
    return mHealthsetting;
  }

  @NonNull
  public static RowHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which DataBindingUtil returns as null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; a RecyclerView row must pass false and let
    // the adapter attach it.
    return ViewDataBinding.<RowHealthSettingBinding>inflateInternal(inflater, R.layout.row_health_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RowHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHealthSettingBinding>inflateInternal(inflater, R.layout.row_health_setting, null, false, component);
  }

  public static RowHealthSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHealthSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_health_setting layout, or the lookup by layout id
    // fails before the cast.
    return (RowHealthSettingBinding)bind(component, view, R.layout.row_health_setting);
  }
}
