/*
 * Concrete binding for the picture sharing row: thirteen ids map views to slots 1 to 13, and slot
 * 0, the root, goes to the parent as rowLayout instead of a separate root field. A dirty-flag mask
 * tracks pending work. invalidateAll writes 0x2, whole-object changes on the observed item OR in
 * 0x1, and executeBindings clears it, each under the object's lock. setSharing only stores the
 * item, and hasPendingBindings reads the same mask.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PictureInfoItem;

public class PictureInfoItemViewBindingImpl extends PictureInfoItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Thirteen ids fill slots 1 to 13, so with the root at slot 0, mapBindings below allocates 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sharingLayout, 1);
    sViewsWithIds.put(R.id.imageFileLayout, 2);
    sViewsWithIds.put(R.id.imageFile, 3);
    sViewsWithIds.put(R.id.overLay, 4);
    sViewsWithIds.put(R.id.emptyImageFileLayout, 5);
    sViewsWithIds.put(R.id.layout_row, 6);
    sViewsWithIds.put(R.id.sharingDate, 7);
    sViewsWithIds.put(R.id.sharingPictureCategory, 8);
    sViewsWithIds.put(R.id.hospitalAndDepartment, 9);
    sViewsWithIds.put(R.id.shareiconLayout, 10);
    sViewsWithIds.put(R.id.shareiconImageView, 11);
    sViewsWithIds.put(R.id.consentArrow, 12);
    sViewsWithIds.put(R.id.divider, 13);
  }

  /**
   * All bits are set only until the constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public PictureInfoItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PictureInfoItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-parameter examples: consentArrow 12, divider 13, hospitalAndDepartment 9, layoutRow
    // 6, rowLayout 0 and sharingPictureCategory 8. The 1 declares one observable slot.
    super(bindingComponent, root, 1, (ImageView) bindings[12], (ImageView) bindings[13], (RelativeLayout) bindings[5], (TextView) bindings[9], (ImageView) bindings[3], (RelativeLayout) bindings[2], (LinearLayout) bindings[6], (View) bindings[4], (LinearLayout) bindings[0], (ImageView) bindings[11], (RelativeLayout) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[8]);
    // The root is reached through the inherited rowLayout field, since slot 0 was passed as that
    // parameter; its mapping tag is cleared before setRootTag stores this binding on it.
    this.rowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask, dropping any pending 0x1, then requests a rebind.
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
    // Returns true only for BR.sharing; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (net.elrivex.mysos.BR.sharing == variableId) {
      // A non-PictureInfoItem under BR.sharing fails at this cast.
      setSharing((PictureInfoItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSharing(@Nullable PictureInfoItem sharing) {
    // Only stores the item; the mask is untouched and no rebind is requested.
    this.mSharing = sharing;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      // Slot 0 is the only declared slot, so any other id returns false.
      return onChangeSharing((PictureInfoItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSharing(PictureInfoItem sharing, int fieldId) {
    // Only a whole-object change (BR._all) counts; a single property id returns false. Example:
    // mask 0x2 becomes 0x3.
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
      // Resetting the mask is the sole effect, so hasPendingBindings becomes false.
      mDirtyFlags = 0;
    }
  }
}
