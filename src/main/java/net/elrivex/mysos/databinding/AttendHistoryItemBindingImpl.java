/*
 * Keeps the placeName and qrReadDateTime text views in step with a QRVisitDataItem using a bit set
 * of dirty flags. Bit 0x1 marks a new or wholly changed item, 0x2 and 0x4 mark changes reported by
 * field ids 30 and 27, and 0x8 marks a full invalidation. executeBindings takes the flags under
 * the lock, clears them, and sets only the text views whose mask hits.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.viewholder.QRVisitDataItem;

public class AttendHistoryItemBindingImpl extends AttendHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set) so that any check made before the constructor's invalidateAll
   * counts as pending.
   */
  private long mDirtyFlags = -1L;

  public AttendHistoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views: index 0 is the LinearLayout root, 1 is qrReadDateTime and
    // 2 is placeName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AttendHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags set during mapping marks these views as already bound.
    this.mboundView0.setTag(null);
    this.placeName.setTag(null);
    this.qrReadDateTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both text masks (0xd and 0xb), so the next pass sets both texts.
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
    // Only variable id 12 is accepted and routed to setHistory; any other id returns false.
    if (12 == variableId) {
      setHistory((QRVisitDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHistory(@Nullable QRVisitDataItem History) {
    // Slot 0 is re-pointed to the new item, so change events from the old item no longer reach
    // this binding.
    updateRegistration(0, History);
    this.mHistory = History;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHistory((QRVisitDataItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHistory(QRVisitDataItem History, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 27) {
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
    synchronized(this) {
      // Flags are read and cleared inside one lock, so changes flagged during the pass trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String historyPlaceName = null;
    java.lang.String historyQrReadDateTime = null;
    net.elrivex.mysos.viewholder.QRVisitDataItem history = mHistory;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1, 0x4 and 0x8, e.g. flags 0x4 refresh placeName but not qrReadDateTime.
        if (((dirtyFlags & 0xdL) != 0)) {

                if (history != null) {
                    // read history.placeName
                    historyPlaceName = history.getPlaceName();
                }
        }
        if (((dirtyFlags & 0xbL) != 0)) {

                if (history != null) {
                    // read history.qrReadDateTime
                    historyQrReadDateTime = history.getQrReadDateTime();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // When history is null the text is set to null, which clears the view.
        this.placeName.setText(historyPlaceName);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.qrReadDateTime.setText(historyQrReadDateTime);
    }
  }
}
