/*
 * Base binding for R.layout.goal_item that holds its five id views and the goal variable. The
 * inflate and bind overloads all go through ViewDataBinding with this layout id, and the default
 * DataBindingComponent is used unless one is given. A subclass implements setGoal to store the
 * item.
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
import net.elrivex.mysos.viewholder.GoalItem;

/**
 * Binding for R.layout.goal_item: shows the member name, the goal name and the goal value of a GoalItem.
 */
public abstract class GoalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final LinearLayout rowMemberLayout;

  /**
   * Written by the subclass's setGoal and returned by getGoal; null until a goal is set.
   */
  @Bindable
  protected GoalItem mGoal;

  /**
   * The subclass passes the views found by id in this order: consentArrow, goalName, goalValue,
   * memberName, rowMemberLayout.
   */
  protected GoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView consentArrow, TextView goalName, TextView goalValue, TextView memberName, LinearLayout rowMemberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentArrow = consentArrow;
    this.goalName = goalName;
    this.goalValue = goalValue;
    this.memberName = memberName;
    this.rowMemberLayout = rowMemberLayout;
  }

  public abstract void setGoal(@Nullable GoalItem goal);

  @Nullable
  public GoalItem getGoal() {
    return mGoal;
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates goal_item and returns its binding; with attachToRoot false the row
    // is not added to root.
    return ViewDataBinding.<GoalItemBinding>inflateInternal(inflater, R.layout.goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from XML wait until the row gets a
    // parent.
    return ViewDataBinding.<GoalItemBinding>inflateInternal(inflater, R.layout.goal_item, null, false, component);
  }

  public static GoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a goal_item layout for the cast to hold.
    return (GoalItemBinding)bind(component, view, R.layout.goal_item);
  }
}
