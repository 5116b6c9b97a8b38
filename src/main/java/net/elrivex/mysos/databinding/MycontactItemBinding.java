/*
 * Holds the views of the mycontact_item row, including a switch and its surrounding layout,
 * together with the MyContactItem shown in it. It creates instances by inflating that layout or by
 * wrapping a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the overload that takes one, which calls the ViewDataBinding base helpers
 * with R.layout.mycontact_item. Subclasses pass in the looked-up views and implement setItem,
 * while getItem returns mItem.
 */
package net.elrivex.mysos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.MyContactItem;

public abstract class MycontactItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView relation;

    @NonNull
    public final TextView sendSms;

    @NonNull
    public final LinearLayout sendSmsLayout;

    /**
     * A switch widget from an outside library, held here for callers to use directly.
     */
    @NonNull
    public final SwitchButton sendSmsSw;

    /**
     * Item last passed to setItem; it is null until one is set.
     */
    @Bindable
    protected MyContactItem mItem;

    /**
     * Stores the views the subclass has already cast. _localFieldCount tells the base class how
     * many observable objects the subclass tracks.
     */
    protected MycontactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView divider, TextView name, TextView relation, TextView sendSms,
        LinearLayout sendSmsLayout, SwitchButton sendSmsSw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.name = name;
        this.relation = relation;
        this.sendSms = sendSms;
        this.sendSmsLayout = sendSmsLayout;
        this.sendSmsSw = sendSmsSw;
    }

    /**
     * The subclass defines how a new item reaches the row's texts, so callers can set it through
     * this base type.
     */
    public abstract void setItem(@Nullable MyContactItem item);

    @Nullable
    public MyContactItem getItem() {
        return mItem;
    }

    @NonNull
    public static MycontactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MycontactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // row itself.
        return ViewDataBinding.<MycontactItemBinding>inflateInternal(inflater, R.layout.mycontact_item, root, attachToRoot, component);
    }

    @NonNull
    public static MycontactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MycontactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the row detached, with no parent layout parameters.
        return ViewDataBinding.<MycontactItemBinding>inflateInternal(inflater, R.layout.mycontact_item, null, false, component);
    }

    public static MycontactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MycontactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from mycontact_item instead of inflating a new one.
        return (MycontactItemBinding) bind(component, view, R.layout.mycontact_item);
    }
}
