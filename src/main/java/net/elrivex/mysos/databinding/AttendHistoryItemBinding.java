/*
 * Declares the data binding for the attend_history_item layout: its two text views as final fields
 * and a bindable QRVisitDataItem named history. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind for that layout, using the default component when none
 * is given. The concrete subclass sets mHistory and refreshes the views.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.QRVisitDataItem;

public abstract class AttendHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeName;

  @NonNull
  public final AppCompatTextView qrReadDateTime;

  /**
   * Holds the item last given to setHistory. It is null until then, and the views show no text
   * while it is null.
   */
  @Bindable
  protected QRVisitDataItem mHistory;

  protected AttendHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeName, AppCompatTextView qrReadDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeName = placeName;
    this.qrReadDateTime = qrReadDateTime;
  }

  /**
   * The subclass implements this to register for property changes and schedule a rebind.
   */
  public abstract void setHistory(@Nullable QRVisitDataItem history);

  @Nullable
  public QRVisitDataItem getHistory() {
    return mHistory;
  }

  @NonNull
  public static AttendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the view itself.
    return ViewDataBinding.<AttendHistoryItemBinding>inflateInternal(inflater, R.layout.attend_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container until it
    // is added.
    return ViewDataBinding.<AttendHistoryItemBinding>inflateInternal(inflater, R.layout.attend_history_item, null, false, component);
  }

  public static AttendHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from attend_history_item.
    return (AttendHistoryItemBinding)bind(component, view, R.layout.attend_history_item);
  }
}
