/*
 * Declares references to the single_select_item_view checkbox and itemName views and its
 * singleSelectItem variable, plus static factories that inflate or bind that layout. Each factory
 * reaches ViewDataBinding or DataBindingUtil with R.layout.single_select_item_view, where the
 * concrete subclass is built and passes both views to the protected constructor.
 * getSingleSelectItem returns the last value the subclass setter stored, or null.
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
import net.elrivex.mysos.viewholder.SingleSelectItem;

/**
 * Binding for R.layout.single_select_item_view.
 */
public abstract class SingleSelectItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView itemName;

  /**
   * Filled only by the subclass setter; null until a value is given.
   */
  @Bindable
  protected SingleSelectItem mSingleSelectItem;

  /**
   * Views come in as checkbox then itemName, which the subclass must follow.
   */
  protected SingleSelectItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemName = itemName;
  }

  public abstract void setSingleSelectItem(@Nullable SingleSelectItem singleSelectItem);

  @Nullable
  public SingleSelectItem getSingleSelectItem() {
    return mSingleSelectItem;
  }

  @NonNull
  public static SingleSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root immediately; rows recycled by an
    // adapter must pass false.
    return ViewDataBinding.<SingleSelectItemViewBinding>inflateInternal(inflater, R.layout.single_select_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated with no container layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, so every factory yields a binding for the same
    // layout.
    return ViewDataBinding.<SingleSelectItemViewBinding>inflateInternal(inflater, R.layout.single_select_item_view, null, false, component);
  }

  public static SingleSelectItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSelectItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated single_select_item_view, or the lookup by
    // layout id fails before the cast.
    return (SingleSelectItemViewBinding)bind(component, view, R.layout.single_select_item_view);
  }
}
