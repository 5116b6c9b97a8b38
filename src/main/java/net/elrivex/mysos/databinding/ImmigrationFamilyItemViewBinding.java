/*
 * Declares the views of the immigration_family_item_view layout and the ImmigrationFamilyItem
 * bound to it, and offers static ways to obtain the binding. The inflate overloads call
 * inflateInternal with that layout id, and bind wraps a view that was already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. A subclass supplies setImmigrationFamily and hands every view to the protected
 * constructor.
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
import net.elrivex.mysos.viewholder.ImmigrationFamilyItem;

public abstract class ImmigrationFamilyItemViewBinding extends ViewDataBinding {
  /**
   * The eight view fields are final and are set once, from the arguments of the protected
   * constructor.
   */
  @NonNull
  public final TextView birthdayHidden;

  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final LinearLayout immigrationFamilyLayout;

  @NonNull
  public final TextView passportNoHidden;

  @NonNull
  public final LinearLayout rowTitleLayout;

  @NonNull
  public final TextView rowTitleText;

  /**
   * Holds the item last given to setImmigrationFamily; getImmigrationFamily returns it, or null
   * before any item is set.
   */
  @Bindable
  protected ImmigrationFamilyItem mImmigrationFamily;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks by slot.
   */
  protected ImmigrationFamilyItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthdayHidden, ImageView consentArrow, ImageView divider,
      TextView familyName, LinearLayout immigrationFamilyLayout, TextView passportNoHidden,
      LinearLayout rowTitleLayout, TextView rowTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayHidden = birthdayHidden;
    this.consentArrow = consentArrow;
    this.divider = divider;
    this.familyName = familyName;
    this.immigrationFamilyLayout = immigrationFamilyLayout;
    this.passportNoHidden = passportNoHidden;
    this.rowTitleLayout = rowTitleLayout;
    this.rowTitleText = rowTitleText;
  }

  public abstract void setImmigrationFamily(@Nullable ImmigrationFamilyItem immigrationFamily);

  @Nullable
  public ImmigrationFamilyItem getImmigrationFamily() {
    return mImmigrationFamily;
  }

  @NonNull
  public static ImmigrationFamilyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmigrationFamilyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated row is also added
    // to root.
    return ViewDataBinding.<ImmigrationFamilyItemViewBinding>inflateInternal(inflater, R.layout.immigration_family_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImmigrationFamilyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmigrationFamilyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent and so no layout parameters from one.
    return ViewDataBinding.<ImmigrationFamilyItemViewBinding>inflateInternal(inflater, R.layout.immigration_family_item_view, null, false, component);
  }

  public static ImmigrationFamilyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImmigrationFamilyItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from immigration_family_item_view instead of inflating a new
    // one, and the cast assumes that layout.
    return (ImmigrationFamilyItemViewBinding)bind(component, view, R.layout.immigration_family_item_view);
  }
}
