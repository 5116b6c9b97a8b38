/*
 * Concrete binding for the history row: it finds the row's views through a fixed id-to-slot table,
 * hands them to the parent constructor, and tracks pending work in a bit mask of dirty flags.
 * invalidateAll, onChangeFenraliaHistory and executeBindings set and clear that mask under the
 * object's lock, and hasPendingBindings reports whether it is non-zero. setFenraliaHistory only
 * stores the variable, and executeBindings writes nothing to the views before clearing the mask.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.FenraliaHistory;

public class FenraliaHistoryItemBindingImpl extends FenraliaHistoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the array built by mapBindings; index 0 is kept for the
    // root layout, so the array size passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.requestDate, 1);
    sViewsWithIds.put(R.id.type, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FenraliaHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FenraliaHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the table above: bindings[3] is the divider, bindings[1] requestDate and
    // bindings[2] type. The 1 declares a single observable slot, localFieldId 0.
    super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapping, then setRootTag records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a 0x1 bit recorded earlier is dropped; requestRebind then
      // schedules executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Example: BR.fenraliaHistory returns true; any other id returns false and leaves the stored
    // item untouched.
    boolean variableSet = true;
    if (net.elrivex.mysos.BR.fenraliaHistory == variableId) {
      // A value of another type under BR.fenraliaHistory fails at this cast with a ClassCastException.
      setFenraliaHistory((FenraliaHistory) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFenraliaHistory(@Nullable FenraliaHistory fenraliaHistory) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mFenraliaHistory = fenraliaHistory;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      // Slot 0 is the only observable slot this binding declares, so every other id returns false.
      return onChangeFenraliaHistory((FenraliaHistory) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFenraliaHistory(FenraliaHistory fenraliaHistory, int fieldId) {
    // BR._all means the whole object changed; changes to single properties are ignored.
    if (fieldId == net.elrivex.mysos.BR._all) {
      synchronized(this) {
              // Example: after invalidateAll the mask is 0x2; a whole-object change makes it 0x3,
              // and hasPendingBindings stays true until executeBindings runs.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the mask is the only effect, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
