/*
 * Holds the button of inspection_result_button_view and creates the binding either by inflating
 * that layout or by wrapping an existing view. It declares no data variable, so callers use it to
 * reach the button. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public abstract class InspectionResultButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final Button inspectionResultButton;

  protected InspectionResultButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button inspectionResultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, from the argument the subclass constructor passes in.
    this.inspectionResultButton = inspectionResultButton;
  }

  @NonNull
  public static InspectionResultButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionResultButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and root also supplies its
    // layout parameters.
    return ViewDataBinding.<InspectionResultButtonViewBinding>inflateInternal(inflater, R.layout.inspection_result_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionResultButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionResultButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<InspectionResultButtonViewBinding>inflateInternal(inflater, R.layout.inspection_result_button_view, null, false, component);
  }

  public static InspectionResultButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionResultButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one, and the cast assumes
    // that layout.
    return (InspectionResultButtonViewBinding)bind(component, view, R.layout.inspection_result_button_view);
  }
}
