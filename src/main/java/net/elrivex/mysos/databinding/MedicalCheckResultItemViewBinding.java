/*
 * Declares the views of medical_check_result_item_view, namely a divider, a comment, an image and
 * their RelativeLayout, plus the MedicalCheckResultItem bound to the row. The inflate and bind
 * factories create the binding from that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. A subclass supplies
 * setInspectionResult and the views through the protected constructor.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MedicalCheckResultItem;

public abstract class MedicalCheckResultItemViewBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once, from the constructor arguments.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView inspectionResultComment;

  @NonNull
  public final ImageView inspectionResultImage;

  @NonNull
  public final RelativeLayout inspectionResultLayout;

  /**
   * Holds the item last passed to setInspectionResult; getInspectionResult returns it, or null
   * before any is set.
   */
  @Bindable
  protected MedicalCheckResultItem mInspectionResult;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks by slot.
   */
  protected MedicalCheckResultItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView divider, TextView inspectionResultComment,
      ImageView inspectionResultImage, RelativeLayout inspectionResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inspectionResultComment = inspectionResultComment;
    this.inspectionResultImage = inspectionResultImage;
    this.inspectionResultLayout = inspectionResultLayout;
  }

  public abstract void setInspectionResult(@Nullable MedicalCheckResultItem inspectionResult);

  @Nullable
  public MedicalCheckResultItem getInspectionResult() {
    return mInspectionResult;
  }

  @NonNull
  public static MedicalCheckResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalCheckResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated row is also added
    // to root.
    return ViewDataBinding.<MedicalCheckResultItemViewBinding>inflateInternal(inflater, R.layout.medical_check_result_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalCheckResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalCheckResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent layout parameters.
    return ViewDataBinding.<MedicalCheckResultItemViewBinding>inflateInternal(inflater, R.layout.medical_check_result_item_view, null, false, component);
  }

  public static MedicalCheckResultItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalCheckResultItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from medical_check_result_item_view instead of inflating, and
    // the cast assumes that layout.
    return (MedicalCheckResultItemViewBinding)bind(component, view, R.layout.medical_check_result_item_view);
  }
}
