/*
 * Exposes the three views of the fenralia_history_item layout as final fields and holds one
 * bindable FenraliaHistory variable for a list row. The static inflate overloads build a binding
 * by inflating R.layout.fenralia_history_item, and the bind overloads wrap a view that is already
 * inflated. Each shorter overload forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component. A subclass supplies setFenraliaHistory, and
 * getFenraliaHistory reads back the protected field that setter writes.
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
import net.elrivex.mysos.dto.FenraliaHistory;

public abstract class FenraliaHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView type;

  /**
   * Written by the subclass's setter and read by getFenraliaHistory; it stays null until a value
   * is assigned.
   */
  @Bindable
  protected FenraliaHistory mFenraliaHistory;

  /**
   * Views arrive already looked up by the subclass, in field-name order rather than layout order;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected FenraliaHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider, TextView requestDate, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.requestDate = requestDate;
    this.type = type;
  }

  public abstract void setFenraliaHistory(@Nullable FenraliaHistory fenraliaHistory);

  @Nullable
  public FenraliaHistory getFenraliaHistory() {
    return mFenraliaHistory;
  }

  @NonNull
  public static FenraliaHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenraliaHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<FenraliaHistoryItemBinding>inflateInternal(inflater, R.layout.fenralia_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static FenraliaHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenraliaHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and with no container-derived layout
    // parameters.
    return ViewDataBinding.<FenraliaHistoryItemBinding>inflateInternal(inflater, R.layout.fenralia_history_item, null, false, component);
  }

  public static FenraliaHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenraliaHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fenralia_history_item layout for the lookup by layout id to
    // apply; the base result is narrowed by the cast.
    return (FenraliaHistoryItemBinding)bind(component, view, R.layout.fenralia_history_item);
  }
}
