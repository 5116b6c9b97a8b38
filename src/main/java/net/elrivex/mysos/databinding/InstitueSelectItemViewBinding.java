/*
 * Declares the checkbox, layout and name views of institue_select_item_view together with the
 * InstitueSelectItem bound to it. The inflate and bind factories create the binding from that
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. A subclass implements setInstitueSelectItem and passes every view to the
 * protected constructor.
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
import net.elrivex.mysos.viewholder.InstitueSelectItem;

public abstract class InstitueSelectItemViewBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once, from the constructor arguments.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final TextView itemName;

  /**
   * Holds the item last passed to setInstitueSelectItem; getInstitueSelectItem returns it, or null
   * before any is set.
   */
  @Bindable
  protected InstitueSelectItem mInstitueSelectItem;

  protected InstitueSelectItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkbox, LinearLayout fitLayout, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.fitLayout = fitLayout;
    this.itemName = itemName;
  }

  public abstract void setInstitueSelectItem(@Nullable InstitueSelectItem institueSelectItem);

  @Nullable
  public InstitueSelectItem getInstitueSelectItem() {
    return mInstitueSelectItem;
  }

  @NonNull
  public static InstitueSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstitueSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<InstitueSelectItemViewBinding>inflateInternal(inflater, R.layout.institue_select_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static InstitueSelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstitueSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<InstitueSelectItemViewBinding>inflateInternal(inflater, R.layout.institue_select_item_view, null, false, component);
  }

  public static InstitueSelectItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstitueSelectItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from institue_select_item_view, and the cast assumes that
    // layout.
    return (InstitueSelectItemViewBinding)bind(component, view, R.layout.institue_select_item_view);
  }
}
