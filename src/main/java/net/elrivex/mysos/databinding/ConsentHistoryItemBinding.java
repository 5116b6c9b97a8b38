/*
 * Defines the binding object for the consent_history_item layout: six views of a consent-history
 * row are exposed as final fields, and one bindable ConnectServiceDataItem named history feeds
 * them. The static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.consent_history_item, returning the subclass that implements setHistory.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

public abstract class ConsentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreementDate;

  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final AppCompatTextView cooperationType;

  @NonNull
  public final AppCompatTextView medicalInstitutionName;

  @NonNull
  public final LinearLayout rowMemberLayout;

  @NonNull
  public final TextView rowMemberTitle;

  /**
   * Current history item, read by getHistory; null until the subclass's setHistory stores one.
   */
  @Bindable
  protected ConnectServiceDataItem mHistory;

  /**
   * Views arrive already cast by the subclass, which decides which array slot fills each
   * parameter.
   */
  protected ConsentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreementDate, ImageView consentArrow, AppCompatTextView cooperationType,
      AppCompatTextView medicalInstitutionName, LinearLayout rowMemberLayout,
      TextView rowMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementDate = agreementDate;
    this.consentArrow = consentArrow;
    this.cooperationType = cooperationType;
    this.medicalInstitutionName = medicalInstitutionName;
    this.rowMemberLayout = rowMemberLayout;
    this.rowMemberTitle = rowMemberTitle;
  }

  /**
   * May be null; the subclass then binds null text.
   */
  public abstract void setHistory(@Nullable ConnectServiceDataItem history);

  @Nullable
  public ConnectServiceDataItem getHistory() {
    return mHistory;
  }

  /**
   * Default-component overload; attachToRoot true adds the row to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ConsentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the other overloads pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ConsentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentHistoryItemBinding>inflateInternal(inflater, R.layout.consent_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ConsentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsentHistoryItemBinding>inflateInternal(inflater, R.layout.consent_history_item, null, false, component);
  }

  /**
   * Attaches a binding to an existing consent_history_item root rather than inflating.
   */
  public static ConsentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsentHistoryItemBinding)bind(component, view, R.layout.consent_history_item);
  }
}
