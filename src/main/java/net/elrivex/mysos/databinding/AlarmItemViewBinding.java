/*
 * Defines the binding object for the alarm_item_view layout: it exposes six views of an alarm row
 * as final fields and holds one bindable AlarmItem. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.alarm_item_view, and the concrete
 * subclass they return supplies setAlarm.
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

import com.kyleduo.switchbutton.SwitchButton;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.AlarmItem;

public abstract class AlarmItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final TextView alarmName;

  @NonNull
  public final SwitchButton alarmSwitch;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView editArrow;

  /**
   * Current alarm; getAlarm returns it and the subclass's setAlarm writes it, so it is null until
   * set.
   */
  @Bindable
  protected AlarmItem mAlarm;

  /**
   * Receives views already located by the subclass; the local field count goes to ViewDataBinding,
   * which sizes its change-listener slots from it.
   */
  protected AlarmItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alarmLayout, TextView alarmName, SwitchButton alarmSwitch, TextView alarmTime,
      ImageView divider, ImageView editArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLayout = alarmLayout;
    this.alarmName = alarmName;
    this.alarmSwitch = alarmSwitch;
    this.alarmTime = alarmTime;
    this.divider = divider;
    this.editArrow = editArrow;
  }

  /**
   * Accepts null; what a call triggers depends on the subclass.
   */
  public abstract void setAlarm(@Nullable AlarmItem alarm);

  @Nullable
  public AlarmItem getAlarm() {
    return mAlarm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root, and with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static AlarmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmItemViewBinding>inflateInternal(inflater, R.layout.alarm_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view where
   * needed.
   */
  @NonNull
  public static AlarmItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmItemViewBinding>inflateInternal(inflater, R.layout.alarm_item_view, null, false, component);
  }

  /**
   * Wraps an already inflated alarm_item_view root instead of inflating a new one.
   */
  public static AlarmItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmItemViewBinding)bind(component, view, R.layout.alarm_item_view);
  }
}
