/*
 * Holds the seven views of the picture_info_image_item_view layout, namely an editable comment, an
 * image with overlay and empty-state layouts, a divider and the sharing container, plus one
 * bindable PictureInfoImageItem. The inflate overloads create that layout, and the bind overloads
 * wrap an existing view. Each shorter form passes DataBindingUtil's default component to its
 * deprecated sibling, which does the work through the base class. The abstract setSharedInfoImage
 * leaves storage to the subclass, and getSharedInfoImage reads the protected field that setter
 * writes.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public abstract class PictureInfoImageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout emptyImageFileLayout;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final RelativeLayout imageFileLayout;

  @NonNull
  public final View overLay;

  @NonNull
  public final LinearLayout sharingLayout;

  /**
   * Written by the subclass setter; stays null until setSharedInfoImage receives an item.
   */
  @Bindable
  protected PictureInfoImageItem mSharedInfoImage;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must pass each mapped
   * view in exactly this position; swapping two views of the same type, such as the two
   * RelativeLayouts, would still compile.
   */
  protected PictureInfoImageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText comment, ImageView divider,
      RelativeLayout emptyImageFileLayout, ImageView imageFile, RelativeLayout imageFileLayout,
      View overLay, LinearLayout sharingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.divider = divider;
    this.emptyImageFileLayout = emptyImageFileLayout;
    this.imageFile = imageFile;
    this.imageFileLayout = imageFileLayout;
    this.overLay = overLay;
    this.sharingLayout = sharingLayout;
  }

  public abstract void setSharedInfoImage(@Nullable PictureInfoImageItem sharedInfoImage);

  @Nullable
  public PictureInfoImageItem getSharedInfoImage() {
    return mSharedInfoImage;
  }

  @NonNull
  public static PictureInfoImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated row is added
    // to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureInfoImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureInfoImageItemViewBinding>inflateInternal(inflater, R.layout.picture_info_image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PictureInfoImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureInfoImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's root parameters are not resolved against any container.
    return ViewDataBinding.<PictureInfoImageItemViewBinding>inflateInternal(inflater, R.layout.picture_info_image_item_view, null, false, component);
  }

  public static PictureInfoImageItemViewBinding bind(@NonNull View view) {
    // view must be the root of a picture_info_image_item_view layout for the lookup by layout id
    // to apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureInfoImageItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PictureInfoImageItemViewBinding)bind(component, view, R.layout.picture_info_image_item_view);
  }
}
