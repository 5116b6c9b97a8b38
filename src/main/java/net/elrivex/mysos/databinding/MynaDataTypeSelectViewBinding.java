/*
 * Holds the views of the myna_data_type_select_view row and the MynaDataTypeSelectItem shown in
 * it. It creates instances by inflating that layout or by wrapping an already inflated view.
 * Overloads without a component pass DataBindingUtil's default component to the overload that
 * takes one, which calls the ViewDataBinding base helpers with
 * R.layout.myna_data_type_select_view. Subclasses supply the views through the constructor and
 * implement setMynaDataType, while getMynaDataType returns mMynaDataType.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MynaDataTypeSelectItem;

public abstract class MynaDataTypeSelectViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView consentArrow;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final RelativeLayout mynaDataTypeLayout;

    @NonNull
    public final TextView type;

    /**
     * Item last stored for this row; it is null until one is set.
     */
    @Bindable
    protected MynaDataTypeSelectItem mMynaDataType;

    /**
     * Only stores the views the subclass has already cast. _localFieldCount is the number of
     * observable objects the subclass tracks.
     */
    protected MynaDataTypeSelectViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView consentArrow, ImageView divider,
        RelativeLayout mynaDataTypeLayout, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentArrow = consentArrow;
        this.divider = divider;
        this.mynaDataTypeLayout = mynaDataTypeLayout;
        this.type = type;
    }

    /**
     * The subclass defines what setting the model does to the views, so callers can set it through
     * this base type.
     */
    public abstract void setMynaDataType(@Nullable MynaDataTypeSelectItem mynaDataType);

    @Nullable
    public MynaDataTypeSelectItem getMynaDataType() {
        return mMynaDataType;
    }

    @NonNull
    public static MynaDataTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MynaDataTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return ViewDataBinding.<MynaDataTypeSelectViewBinding>inflateInternal(inflater, R.layout.myna_data_type_select_view, root, attachToRoot, component);
    }

    @NonNull
    public static MynaDataTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MynaDataTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the row detached, with no parent layout parameters.
        return ViewDataBinding.<MynaDataTypeSelectViewBinding>inflateInternal(inflater, R.layout.myna_data_type_select_view, null, false, component);
    }

    public static MynaDataTypeSelectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MynaDataTypeSelectViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (MynaDataTypeSelectViewBinding) bind(component, view, R.layout.myna_data_type_select_view);
    }
}
