/*
 * Implements the consent-history row binding: views are collected into a seven-slot array,
 * setHistory registers the item for property-change callbacks and marks it dirty, and
 * executeBindings copies three of its strings into text views. mDirtyFlags holds four bits, one
 * per watched source plus a full-refresh bit, so a change to one property rereads and rewrites
 * only the views that depend on it.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

public class ConsentHistoryItemBindingImpl extends ConsentHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the three views without bound text are mapped by id; slots 1 to 3 hold the views that
    // receive text and are found by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_member_layout, 4);
    sViewsWithIds.put(R.id.cooperationType, 5);
    sViewsWithIds.put(R.id.consentArrow, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ConsentHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ConsentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the history item at index 0 is observed. Slot 3 is agreementDate, slot
    // 2 medicalInstitutionName and slot 1 rowMemberTitle.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.agreementDate.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.medicalInstitutionName.setTag(null);
    this.rowMemberTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 (0x8) is the full-refresh bit, included in every mask executeBindings tests.
        mDirtyFlags = 0x8L;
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
    if (net.elrivex.mysos.BR.history == variableId) {
      setHistory((net.elrivex.mysos.viewholder.ConnectServiceDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHistory(@Nullable net.elrivex.mysos.viewholder.ConnectServiceDataItem History) {
    // Registers the item under local field 0 so its notifications reach onFieldChange; a
    // previously registered item is released.
    updateRegistration(0, History);
    this.mHistory = History;
    synchronized(this) {
      // Bit 0 means the whole item changed, so all three texts are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(net.elrivex.mysos.BR.history);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHistory((net.elrivex.mysos.viewholder.ConnectServiceDataItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHistory(net.elrivex.mysos.viewholder.ConnectServiceDataItem History, int fieldId) {
    // BR._all sets bit 0, and the two named properties set their own bits; any other property id
    // returns false and triggers no rebind.
    if (fieldId == net.elrivex.mysos.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == net.elrivex.mysos.BR.medicalInstitutionName) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == net.elrivex.mysos.BR.agreementDate) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so changes arriving during binding set fresh bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String historyAgreementDate = null;
    java.lang.String historyMedicalInstitutionName = null;
    java.lang.String historyName = null;
    net.elrivex.mysos.viewholder.ConnectServiceDataItem history = mHistory;

    if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers bits 0, 2 and 3. Example: a medicalInstitutionName change alone
                // leaves flags 0x2, so 0x2 & 0xd is 0 and the date is skipped, 0x2 & 0xb is 2 so
                // that name is reread, and 0x2 & 0x9 is 0.
                if ((dirtyFlags & 0xdL) != 0 && history != null) {
                    // read history.agreementDate
                    historyAgreementDate = history.getAgreementDate();
                }
                if ((dirtyFlags & 0xbL) != 0 && history != null) {
                    // read history.medicalInstitutionName
                    historyMedicalInstitutionName = history.getMedicalInstitutionName();
                }
                // 0x9 is bits 0 and 3 only, because name has no property bit of its own;
                // rowMemberTitle refreshes only on a new item, BR._all or a full refresh.
                if ((dirtyFlags & 0x9L) != 0 && history != null) {
                    // read history.name
                    historyName = history.getName();
                }
    }
    // With history null the reads are skipped and setText receives null.
    if ((dirtyFlags & 0xdL) != 0) {
      this.agreementDate.setText(historyAgreementDate);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.medicalInstitutionName.setText(historyMedicalInstitutionName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.rowMemberTitle.setText(historyName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): history
      flag 1 (0x2L): history.medicalInstitutionName
      flag 2 (0x4L): history.agreementDate
      flag 3 (0x8L): null
    flag mapping end*/
}
