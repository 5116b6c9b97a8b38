/*
 * Declares the binding contract for a header row, exposing its header TextView as a public final
 * field. A subclass passes the view in through the protected constructor. The static inflate and
 * bind helpers route through ViewDataBinding with the recycler_view_header_item_view layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
 * overloads take the component as a parameter.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

/**
 * Binding for R.layout.recycler_view_header_item_view, a section header row. It has no variables.
 */
public abstract class RecyclerViewHeaderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  protected RecyclerViewHeaderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView header) {
    // The local field count is handed to ViewDataBinding to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static RecyclerViewHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout's id.
    return ViewDataBinding.<RecyclerViewHeaderItemViewBinding>inflateInternal(inflater, R.layout.recycler_view_header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header view is returned unattached.
    return ViewDataBinding.<RecyclerViewHeaderItemViewBinding>inflateInternal(inflater, R.layout.recycler_view_header_item_view, null, false, component);
  }

  public static RecyclerViewHeaderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from recycler_view_header_item_view and casts the result to
    // this type.
    return (RecyclerViewHeaderItemViewBinding)bind(component, view, R.layout.recycler_view_header_item_view);
  }
}
