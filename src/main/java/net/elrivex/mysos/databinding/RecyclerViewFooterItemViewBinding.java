/*
 * Declares the binding contract for a footer row, exposing its divider ImageView as a public final
 * field. A subclass passes the view in through the protected constructor. The static inflate and
 * bind helpers route through ViewDataBinding with the recycler_view_footer_item_view layout id,
 * supplying DataBindingUtil's default component when none is given.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

/**
 * Binding for R.layout.recycler_view_footer_item_view, the spacer row under a list. It has no variables.
 */
public abstract class RecyclerViewFooterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  protected RecyclerViewFooterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView divider) {
    // The local field count lets ViewDataBinding size its tracking for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static RecyclerViewFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attached and detached inflate forms both end here or below, using this layout id.
    return ViewDataBinding.<RecyclerViewFooterItemViewBinding>inflateInternal(inflater, R.layout.recycler_view_footer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewFooterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<RecyclerViewFooterItemViewBinding>inflateInternal(inflater, R.layout.recycler_view_footer_item_view, null, false, component);
  }

  public static RecyclerViewFooterItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewFooterItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated footer view and casts the result to this type.
    return (RecyclerViewFooterItemViewBinding)bind(component, view, R.layout.recycler_view_footer_item_view);
  }
}
