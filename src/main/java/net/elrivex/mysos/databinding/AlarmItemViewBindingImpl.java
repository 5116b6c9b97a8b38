/*
 * Implements the alarm row binding: construction collects the layout's seven views into an array,
 * passes six to the parent fields and keeps the root LinearLayout. The long mDirtyFlags records
 * pending work and starts as all ones; invalidateAll replaces it with the full-refresh bit and
 * asks for a rebind. executeBindings clears it without writing anything to the views, so only
 * hasPendingBindings observes the mask.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public class AlarmItemViewBindingImpl extends AlarmItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array; index 0 is left for the root view read
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alarmLayout, 1);
    sViewsWithIds.put(R.id.alarm_name, 2);
    sViewsWithIds.put(R.id.alarm_time, 3);
    sViewsWithIds.put(R.id.alarm_switch, 4);
    sViewsWithIds.put(R.id.editArrow, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlarmItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AlarmItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, index 0 for the alarm. Arguments follow the parent's parameter
    // order, not slot order: alarm_switch comes from slot 4 before alarm_time from slot 3.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) means refresh everything; assigning rather than OR-ing replaces any pending
        // bit 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.alarm is the only id this binding accepts; for any other id it returns false.
    if (net.elrivex.mysos.BR.alarm == variableId) {
      setAlarm((net.elrivex.mysos.viewholder.AlarmItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAlarm(@Nullable net.elrivex.mysos.viewholder.AlarmItem Alarm) {
    // Only stores the reference: no updateRegistration, dirty bit or rebind request follows, so
    // changes on the item are not observed through this path.
    this.mAlarm = Alarm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAlarm((net.elrivex.mysos.viewholder.AlarmItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlarm(net.elrivex.mysos.viewholder.AlarmItem Alarm, int fieldId) {
    // Only a BR._all notification sets bit 0; any specific property id returns false, meaning
    // nothing to rebind.
    if (fieldId == net.elrivex.mysos.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings false until the next change.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): alarm
      flag 1 (0x2L): null
    flag mapping end*/
}
