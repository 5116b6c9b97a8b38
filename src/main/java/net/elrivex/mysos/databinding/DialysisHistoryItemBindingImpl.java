/*
 * Implements the dialysis-history row binding: the constructor fills a five-slot view array,
 * setDialysisHistory observes the item and marks it dirty, and executeBindings writes only the
 * clinic name into its text view. The three bits of mDirtyFlags are item, clinicName and full
 * refresh, and every one leads to the same single text update.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public class DialysisHistoryItemBindingImpl extends DialysisHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // dialysisDate is only mapped by id and receives no text here; slot 1, clinicName, is the one
    // bound view, found by its layout tag.
    sViewsWithIds.put(R.id.dialysisDate, 2);
    sViewsWithIds.put(R.id.consentArrow, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialysisHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialysisHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the item; slot 3 consentArrow is passed before slot 2 dialysisDate
    // to match the parent's parameters.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.clinicName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) requests a full refresh.
        mDirtyFlags = 0x4L;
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
    if (net.elrivex.mysos.BR.dialysisHistory == variableId) {
      setDialysisHistory((net.elrivex.mysos.viewholder.DialysisHistoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialysisHistory(@Nullable net.elrivex.mysos.viewholder.DialysisHistoryItem DialysisHistory) {
    // Moves observation to the new item so its notifications reach onFieldChange under index 0.
    updateRegistration(0, DialysisHistory);
    this.mDialysisHistory = DialysisHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.elrivex.mysos.BR.dialysisHistory);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDialysisHistory((net.elrivex.mysos.viewholder.DialysisHistoryItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialysisHistory(net.elrivex.mysos.viewholder.DialysisHistoryItem DialysisHistory, int fieldId) {
    // BR._all sets bit 0 and BR.clinicName sets bit 1; other property ids return false, so no
    // rebind happens for them.
    if (fieldId == net.elrivex.mysos.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == net.elrivex.mysos.BR.clinicName) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock; later changes start a new pending pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dialysisHistoryClinicName = null;
    net.elrivex.mysos.viewholder.DialysisHistoryItem dialysisHistory = mDialysisHistory;

    // 0x7 covers all three bits, so any change rereads the name. Example: after a clinicName
    // notification the flags are 0x2, 0x2 & 0x7 is 2, so getClinicName is called and its value
    // set.
    if ((dirtyFlags & 0x7L) != 0) {
                if (dialysisHistory != null) {
                    // read dialysisHistory.clinicName
                    dialysisHistoryClinicName = dialysisHistory.getClinicName();
                }
    }
    // A null item leaves the name null, which is passed to setText.
    if ((dirtyFlags & 0x7L) != 0) {
      this.clinicName.setText(dialysisHistoryClinicName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialysisHistory
      flag 1 (0x2L): dialysisHistory.clinicName
      flag 2 (0x4L): null
    flag mapping end*/
}
