/*
 * Holds the fourteen views of the picture_info_item_view layout, covering the date, category and
 * hospital texts, the image with overlay and empty-state layouts, the share icon, the arrow, the
 * divider and several row containers, plus one bindable PictureInfoItem. The static inflate
 * overloads create the layout from R.layout.picture_info_item_view, and the bind overloads wrap a
 * view already inflated from it. Each shorter overload hands DataBindingUtil's default component
 * to a deprecated one that calls the base class. setSharing is left to the subclass, and
 * getSharing reads the field that setter writes.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PictureInfoItem;

public abstract class PictureInfoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentArrow;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout emptyImageFileLayout;

  @NonNull
  public final TextView hospitalAndDepartment;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final RelativeLayout imageFileLayout;

  /**
   * Distinct from rowLayout: the subclass fills this from the view with id layout_row.
   */
  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final View overLay;

  /**
   * The subclass passes the layout's root here, so this field is also the binding's root view.
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ImageView shareiconImageView;

  @NonNull
  public final RelativeLayout shareiconLayout;

  @NonNull
  public final TextView sharingDate;

  @NonNull
  public final LinearLayout sharingLayout;

  @NonNull
  public final TextView sharingPictureCategory;

  /**
   * Written by the subclass setter and read by getSharing; null until setSharing is given an item.
   */
  @Bindable
  protected PictureInfoItem mSharing;

  /**
   * Fourteen views arrive in field-name order rather than layout order, so each must be passed in
   * exactly this position; several share a type, such as the four ImageViews, and a swap among
   * them would still compile.
   */
  protected PictureInfoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consentArrow, ImageView divider, RelativeLayout emptyImageFileLayout,
      TextView hospitalAndDepartment, ImageView imageFile, RelativeLayout imageFileLayout,
      LinearLayout layoutRow, View overLay, LinearLayout rowLayout, ImageView shareiconImageView,
      RelativeLayout shareiconLayout, TextView sharingDate, LinearLayout sharingLayout,
      TextView sharingPictureCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentArrow = consentArrow;
    this.divider = divider;
    this.emptyImageFileLayout = emptyImageFileLayout;
    this.hospitalAndDepartment = hospitalAndDepartment;
    this.imageFile = imageFile;
    this.imageFileLayout = imageFileLayout;
    this.layoutRow = layoutRow;
    this.overLay = overLay;
    this.rowLayout = rowLayout;
    this.shareiconImageView = shareiconImageView;
    this.shareiconLayout = shareiconLayout;
    this.sharingDate = sharingDate;
    this.sharingLayout = sharingLayout;
    this.sharingPictureCategory = sharingPictureCategory;
  }

  public abstract void setSharing(@Nullable PictureInfoItem sharing);

  @Nullable
  public PictureInfoItem getSharing() {
    return mSharing;
  }

  @NonNull
  public static PictureInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether root receives the inflated
    // row or only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureInfoItemViewBinding>inflateInternal(inflater, R.layout.picture_info_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PictureInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<PictureInfoItemViewBinding>inflateInternal(inflater, R.layout.picture_info_item_view, null, false, component);
  }

  public static PictureInfoItemViewBinding bind(@NonNull View view) {
    // view must be the root of a picture_info_item_view layout for the lookup by layout id to
    // apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureInfoItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this class.
    return (PictureInfoItemViewBinding)bind(component, view, R.layout.picture_info_item_view);
  }
}
