/*
 * Declares the binding contract for a symptom row that carries an on/off switch. It exposes the
 * symptom-name TextView and a SwitchButton as public final fields, and keeps the bound
 * RecordSymptomSelectItem in mSymptomSelectItem. A concrete subclass fills the fields through the
 * protected constructor and implements setSymptomSelectItem. The static inflate and bind helpers
 * route through ViewDataBinding with the record_symptom_select_item_view layout id, using
 * DataBindingUtil's default component unless one is given.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.RecordSymptomSelectItem;

/**
 * Binding for R.layout.record_symptom_select_item_view.
 */
public abstract class RecordSymptomSelectItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView symptomSelectName;

  @NonNull
  public final SwitchButton toggleSwitch;

  @Bindable
  protected RecordSymptomSelectItem mSymptomSelectItem;

  protected RecordSymptomSelectItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView symptomSelectName, SwitchButton toggleSwitch) {
    // The local field count is forwarded so that ViewDataBinding can size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomSelectName = symptomSelectName;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setSymptomSelectItem(@Nullable RecordSymptomSelectItem symptomSelectItem);

  @Nullable
  public RecordSymptomSelectItem getSymptomSelectItem() {
    return mSymptomSelectItem;
  }

  @NonNull
  public static RecordSymptomSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordSymptomSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attached and detached inflate paths both end in inflateInternal with this layout id.
    return ViewDataBinding.<RecordSymptomSelectItemViewBinding>inflateInternal(inflater, R.layout.record_symptom_select_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecordSymptomSelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordSymptomSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<RecordSymptomSelectItemViewBinding>inflateInternal(inflater, R.layout.record_symptom_select_item_view, null, false, component);
  }

  public static RecordSymptomSelectItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordSymptomSelectItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated record_symptom_select_item_view and casts the result to this type.
    return (RecordSymptomSelectItemViewBinding)bind(component, view, R.layout.record_symptom_select_item_view);
  }
}
