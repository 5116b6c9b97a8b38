/*
 * Declares typed references to the select_item_view views (arrow, checkbox, itemName) and its
 * selectItem variable, plus static factories that inflate or bind that layout. All the factories
 * pass R.layout.select_item_view into ViewDataBinding or DataBindingUtil, and the concrete
 * subclass created there supplies the views through the protected constructor. getSelectItem
 * returns the value the subclass setter last stored.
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
import net.elrivex.mysos.viewholder.SelectItem;

/**
 * Binding for R.layout.select_item_view.
 */
public abstract class SelectItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView itemName;

  /**
   * Set only through the subclass setter, and null until then.
   */
  @Bindable
  protected SelectItem mSelectItem;

  /**
   * The order is arrow, checkbox, itemName. arrow and checkbox are both ImageViews, so swapping
   * them compiles but binds the wrong widget.
   */
  protected SelectItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView checkbox, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.itemName = itemName;
  }

  public abstract void setSelectItem(@Nullable SelectItem selectItem);

  @Nullable
  public SelectItem getSelectItem() {
    return mSelectItem;
  }

  @NonNull
  public static SelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, which adapters creating rows
    // need.
    return ViewDataBinding.<SelectItemViewBinding>inflateInternal(inflater, R.layout.select_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectItemViewBinding>inflateInternal(inflater, R.layout.select_item_view, null, false, component);
  }

  public static SelectItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated select_item_view, or the lookup by layout id fails
    // before the cast.
    return (SelectItemViewBinding)bind(component, view, R.layout.select_item_view);
  }
}
