/*
 * Applies stored tint lists and tint modes to the button drawable of a CompoundButton or the check
 * mark drawable of a CheckMarkView, and reads those tint settings and the button drawable from
 * styled XML attributes. The provider constructor fills the same fields with a provided value, two
 * flags and an equivalence, which StateProvider.resolveState reads through getValueOrFail. The
 * tint fields must be set before either apply method runs, and the view field must hold the widget
 * type that method casts to.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.chat.DrawableLoader;
import app.healthconnect.Dispatcher;
import app.res.styleables.StyleableIds;
import views.ViewDefaults;
import views.ViewTags;
import widget.CheckMarkView;
import widget.TintModes;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class ButtonTintHelper {
    public Object tintList;
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
    /**
     * Holds the widget for the tint methods, or the StateProvider when built by the provider
     * constructor; each method casts it to the type it needs.
     */
    public Object view;
    public boolean fromProvider;

    public ButtonTintHelper(TextView button) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = button;
    }

    /**
     * Stores the byte array itself under "data" with "enabled" set to true.
     */
    public static HashMap buildMessage(byte[] bytes) {
        HashMap map = new HashMap();
        map.put("enabled", Boolean.valueOf(true));
        map.put("data", bytes);
        return map;
    }

    public void applyButtonTint() {
        final CompoundButton button = (CompoundButton) this.view;
        Drawable drawable = button.getButtonDrawable();
        // Does nothing without a drawable or without at least one tint flag set, so a button with
        // no tint attributes keeps its drawable untouched.
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate gives this drawable its own state, so the tint does not spread to other views
            // that share the same drawable resource.
            drawable = drawable.mutate();
            if (this.hasTintList) {
                drawable.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                drawable.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            // Pushes the button's current state so a stateful tint list shows the colour for, say,
            // checked or pressed now rather than on the next state change.
            if (drawable.isStateful()) {
                drawable.setState(button.getDrawableState());
            }
            button.setButtonDrawable(drawable);
        }
    }

    public void applyCheckMarkTint() {
        final CheckMarkView checkedTextView = (CheckMarkView) this.view;
        Drawable drawable = checkedTextView.getCheckMarkDrawable();
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            drawable = drawable.mutate();
            if (this.hasTintList) {
                drawable.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                drawable.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            if (drawable.isStateful()) {
                drawable.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(drawable);
        }
    }

    /**
     * In this form view gets the provider, hasTintList and hasTintMode get the two flags, tintList
     * gets the equivalence and tintMode gets the wrapped value.
     */
    public ButtonTintHelper(StateProvider provider,
                     Object wrapper, boolean propertyFlags, ValueEquivalence equivalence, boolean property) {
        this.view = provider;
        this.hasTintList = propertyFlags;
        this.tintList = equivalence;
        this.hasTintMode = property;
        this.tintMode = wrapper;
        this.fromProvider = true;
    }

    public ButtonTintHelper() {}

    /**
     * With hasTintList set the result is null; otherwise it is the stored tintMode value, and a
     * null there counts as a malformed provided value and fails.
     */
    public Object getValueOrFail() {
        if (this.hasTintList) {
            return null;
        } else if (this.tintMode != null) {
            return this.tintMode;
        } else {
            NavController.fail("Unexpected form of a provided value");
            throw new androidx.fragment.app.h0_2(0);
        }
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        final CompoundButton button = (CompoundButton) this.view;
        final Context context = button.getContext();
        final int[] attrsMenuItem = StyleableIds.attrsMenuItem;
        Dispatcher dispatcher = Dispatcher.obtainAttributes(context, attrs,
                attrsMenuItem, defStyleAttr);
        TypedArray array = (TypedArray) dispatcher.first;
        WeakHashMap tags = ViewTags.tags;
        ViewDefaults.saveAttributeData(
                button, button.getContext(), attrsMenuItem, (AttributeSet) attrs,
                (TypedArray) dispatcher.first, (int) defStyleAttr, 0);
        try {
            int id;
            Drawable drawable = null;
            // The drawable at index 0 is only used when index 1 is absent or fails to load.
            boolean drawableLoaded = false;
            if (array.hasValue(1)) {
                id = array.getResourceId(1, 0);
                if (id != 0) {
                    // A missing resource is swallowed here so that the index 0 fallback below
                    // still runs.
                    try {
                        drawable = DrawableLoader.loadDrawable(button.getContext(), id);
                        button.setButtonDrawable(drawable);
                        drawableLoaded = true;
                    } catch (Resources.NotFoundException ignoredException) {
                    }
                }
            }
            if (!drawableLoaded && array.hasValue(0)) {
                id = array.getResourceId(0, 0);
                if (id != 0) {
                    // Unlike index 1, a NotFoundException here propagates, after the finally block
                    // has recycled the attributes.
                    drawable = DrawableLoader.loadDrawable(button.getContext(), id);
                    button.setButtonDrawable(drawable);
                }
            }
            if (array.hasValue(2)) {
                ColorStateList tintList =
                        dispatcher.resolveColorStateList(2);
                button.setButtonTintList(tintList);
            }
            if (array.hasValue(3)) {
                // Reads the raw enum int with -1 as the default and passes null as the fallback
                // argument to TintModes.parseTintMode.
                int color = array.getInt(3, -1);
                PorterDuff.Mode tintMode = TintModes.parseTintMode(color, null);
                button.setButtonTintMode(tintMode);
            }
        } finally {
            // Recycling in finally releases the TypedArray even when loading a drawable throws.
            dispatcher.recycleAttributes();
        }
    }
}
