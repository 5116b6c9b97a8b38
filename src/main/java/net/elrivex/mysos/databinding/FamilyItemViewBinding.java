/*
 * Defines the binding object for the family_item_view layout: six views of a family row, among
 * them a circular image and its container, are exposed as final fields next to one bindable
 * FamilyItem. All static inflate and bind factories resolve through ViewDataBinding with
 * R.layout.family_item_view and return the subclass that implements setFamily.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.FamilyItem;

public abstract class FamilyItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final CircleImageView imageFile;

  @NonNull
  public final RelativeLayout imageFileLayout;

  @NonNull
  public final LinearLayout medicineLayout;

  /**
   * Current family item read by getFamily; the subclass's setFamily stores it.
   */
  @Bindable
  protected FamilyItem mFamily;

  /**
   * Stores the views located by the subclass; the local field count is forwarded to
   * ViewDataBinding.
   */
  protected FamilyItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consentArrow, ImageView divider, TextView familyName, CircleImageView imageFile,
      RelativeLayout imageFileLayout, LinearLayout medicineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentArrow = consentArrow;
    this.divider = divider;
    this.familyName = familyName;
    this.imageFile = imageFile;
    this.imageFileLayout = imageFileLayout;
    this.medicineLayout = medicineLayout;
  }

  /**
   * Accepts null; what setting triggers belongs to the subclass.
   */
  public abstract void setFamily(@Nullable FamilyItem family);

  @Nullable
  public FamilyItem getFamily() {
    return mFamily;
  }

  /**
   * Default-component overload; true attaches the row to root, while false only borrows root's
   * layout parameters.
   */
  @NonNull
  public static FamilyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the others pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FamilyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyItemViewBinding>inflateInternal(inflater, R.layout.family_item_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and has no parent layout parameters.
   */
  @NonNull
  public static FamilyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyItemViewBinding>inflateInternal(inflater, R.layout.family_item_view, null, false, component);
  }

  /**
   * Wraps an existing family_item_view root instead of inflating one.
   */
  public static FamilyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; casts the ViewDataBinding result to this type.
   */
  @Deprecated
  public static FamilyItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyItemViewBinding)bind(component, view, R.layout.family_item_view);
  }
}
