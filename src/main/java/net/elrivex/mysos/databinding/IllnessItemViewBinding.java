/*
 * Declares the binding contract for an illness row. It exposes the row's arrow image, divider
 * image, container layout and illness-name TextView as public final fields, and holds the bound
 * IllnessItem in mIllness. Concrete subclasses fill these fields through the protected constructor
 * and implement setIllness. The static inflate and bind helpers route through ViewDataBinding with
 * the illness_item_view layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import net.elrivex.mysos.viewholder.IllnessItem;

/**
 * Binding for R.layout.illness_item_view; the illness name is bound from the IllnessItem.
 */
public abstract class IllnessItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout illnessLayout;

  @NonNull
  public final TextView illnessName;

  @Bindable
  protected IllnessItem mIllness;

  protected IllnessItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView consentArrow, ImageView divider, LinearLayout illnessLayout, TextView illnessName) {
    // The local field count is passed up to ViewDataBinding, which uses it to size its observer
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.consentArrow = consentArrow;
    this.divider = divider;
    this.illnessLayout = illnessLayout;
    this.illnessName = illnessName;
  }

  public abstract void setIllness(@Nullable IllnessItem illness);

  @Nullable
  public IllnessItem getIllness() {
    return mIllness;
  }

  @NonNull
  public static IllnessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IllnessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IllnessItemViewBinding>inflateInternal(inflater, R.layout.illness_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static IllnessItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IllnessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is returned detached, for the caller
    // to add where needed.
    return ViewDataBinding.<IllnessItemViewBinding>inflateInternal(inflater, R.layout.illness_item_view, null, false, component);
  }

  public static IllnessItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IllnessItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, already inflated from illness_item_view, instead of inflating a new
    // one. The result is cast to this type.
    return (IllnessItemViewBinding)bind(component, view, R.layout.illness_item_view);
  }
}
