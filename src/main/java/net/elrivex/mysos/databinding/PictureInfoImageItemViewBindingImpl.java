/*
 * Concrete binding for the picture item row: seven views located through an id-to-slot table are
 * passed to the parent, and a dirty-flag mask records pending work. invalidateAll writes bit 0x2,
 * a whole-object change to the observed item ORs in 0x1, and executeBindings clears the mask; all
 * three do this under the object's lock. hasPendingBindings reads the same mask, and
 * setSharedInfoImage only stores its argument.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public class PictureInfoImageItemViewBindingImpl extends PictureInfoImageItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 hold the views in layout order, with slot 0 kept for the root, so mapBindings
    // below allocates 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sharingLayout, 1);
    sViewsWithIds.put(R.id.imageFileLayout, 2);
    sViewsWithIds.put(R.id.imageFile, 3);
    sViewsWithIds.put(R.id.overLay, 4);
    sViewsWithIds.put(R.id.emptyImageFileLayout, 5);
    sViewsWithIds.put(R.id.comment, 6);
    sViewsWithIds.put(R.id.divider, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public PictureInfoImageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PictureInfoImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-parameter map: comment 6, divider 7, emptyImageFileLayout 5, imageFile 3,
    // imageFileLayout 2, overLay 4 and sharingLayout 1; the 1 declares one observable slot.
    super(bindingComponent, root, 1, (EditText) bindings[6], (ImageView) bindings[7], (RelativeLayout) bindings[5], (ImageView) bindings[3], (RelativeLayout) bindings[2], (View) bindings[4], (LinearLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's mapping tag, then records this binding on the root so
    // DataBindingUtil.getBinding can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 with 0x2, then schedules executeBindings through requestRebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, because the constructor leaves 0x2 set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.sharedInfoImage; other ids leave the stored item as it was.
    boolean variableSet = true;
    if (net.elrivex.mysos.BR.sharedInfoImage == variableId) {
      // Any object under BR.sharedInfoImage that is not a PictureInfoImageItem throws at this cast.
      setSharedInfoImage((PictureInfoImageItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSharedInfoImage(@Nullable PictureInfoImageItem sharedInfoImage) {
    // Stores only: it neither flags the mask nor requests a rebind.
    this.mSharedInfoImage = sharedInfoImage;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      // Slot 0 is the only slot declared, so every other id returns false.
      return onChangeSharedInfoImage((PictureInfoImageItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSharedInfoImage(PictureInfoImageItem sharedInfoImage, int fieldId) {
    // Only whole-object changes (BR._all) set the dirty bit.
    if (fieldId == net.elrivex.mysos.BR._all) {
      synchronized(this) {
              // Example: the 0x2 left by invalidateAll becomes 0x3 here; executeBindings later
              // resets it to 0.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the mask is reset; no view is written.
      mDirtyFlags = 0;
    }
  }
}
