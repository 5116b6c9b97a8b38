/*
 * Defines the binding object for the dialysis_history_item layout, exposing four row views as
 * final fields and holding one bindable DialysisHistoryItem. Its static inflate and bind factories
 * resolve through ViewDataBinding with R.layout.dialysis_history_item and return the subclass that
 * implements setDialysisHistory.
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
import net.elrivex.mysos.viewholder.DialysisHistoryItem;

public abstract class DialysisHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final TextView dialysisDate;

  @NonNull
  public final ImageView divider;

  /**
   * Current item returned by getDialysisHistory; null until set by the subclass.
   */
  @Bindable
  protected DialysisHistoryItem mDialysisHistory;

  /**
   * The local field count is forwarded to ViewDataBinding; the views come pre-cast from the
   * subclass.
   */
  protected DialysisHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clinicName, ImageView consentArrow, TextView dialysisDate, ImageView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicName = clinicName;
    this.consentArrow = consentArrow;
    this.dialysisDate = dialysisDate;
    this.divider = divider;
  }

  /**
   * May be null; binding then writes null text.
   */
  public abstract void setDialysisHistory(@Nullable DialysisHistoryItem dialysisHistory);

  @Nullable
  public DialysisHistoryItem getDialysisHistory() {
    return mDialysisHistory;
  }

  /**
   * Default-component overload; attachToRoot false keeps the row out of root while still taking
   * root's layout parameters.
   */
  @NonNull
  public static DialysisHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the others supply the default one.
   */
  @NonNull
  @Deprecated
  public static DialysisHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialysisHistoryItemBinding>inflateInternal(inflater, R.layout.dialysis_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static DialysisHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialysisHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialysisHistoryItemBinding>inflateInternal(inflater, R.layout.dialysis_history_item, null, false, component);
  }

  /**
   * Wraps an already inflated dialysis_history_item root.
   */
  public static DialysisHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialysisHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialysisHistoryItemBinding)bind(component, view, R.layout.dialysis_history_item);
  }
}
