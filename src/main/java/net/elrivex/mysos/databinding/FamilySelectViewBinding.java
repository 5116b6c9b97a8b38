/*
 * Base binding for R.layout.family_select_view that holds its id views and the family variable.
 * The inflate and bind overloads all go through ViewDataBinding with this layout id, and the
 * default DataBindingComponent is used unless one is given. A generated subclass supplies
 * setFamily.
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
import net.elrivex.mysos.viewholder.FamilyItem;

/**
 * Binding for R.layout.family_select_view: the family row used when picking a member.
 */
public abstract class FamilySelectViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final LinearLayout medicineLayout;

  /**
   * The subclass's setFamily writes this field, and getFamily returns it, which is null until a
   * family is set.
   */
  @Bindable
  protected FamilyItem mFamily;

  /**
   * The subclass passes the views it found by id in this order: divider, familyName,
   * medicineLayout.
   */
  protected FamilySelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView divider, TextView familyName, LinearLayout medicineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.familyName = familyName;
    this.medicineLayout = medicineLayout;
  }

  public abstract void setFamily(@Nullable FamilyItem family);

  @Nullable
  public FamilyItem getFamily() {
    return mFamily;
  }

  @NonNull
  public static FamilySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates family_select_view and returns its binding; with attachToRoot false
    // the row is not added to root.
    return ViewDataBinding.<FamilySelectViewBinding>inflateInternal(inflater, R.layout.family_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static FamilySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from XML are not applied until the row
    // is added to a parent.
    return ViewDataBinding.<FamilySelectViewBinding>inflateInternal(inflater, R.layout.family_select_view, null, false, component);
  }

  public static FamilySelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilySelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a family_select_view layout for the cast to hold.
    return (FamilySelectViewBinding)bind(component, view, R.layout.family_select_view);
  }
}
