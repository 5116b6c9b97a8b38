/*
 * Binds the row that shows one selectable myna data type: four views found through an id-to-slot
 * table go to the parent constructor, together with a count of zero observable slots. The variable
 * setter stores a MynaDataTypeSelectItem in the inherited mMynaDataType field, and onFieldChange
 * reports no change for any slot. The dirty mask declared at the end of the class is set only by
 * invalidateAll and cleared only by executeBindings.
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
import net.elrivex.mysos.viewholder.MynaDataTypeSelectItem;

public class MynaDataTypeSelectViewBindingImpl extends MynaDataTypeSelectViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 name the inner RelativeLayout, the type text, the arrow and the divider;
        // slot 0 is the root, so mapBindings below allocates 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mynaDataTypeLayout, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.consentArrow, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public MynaDataTypeSelectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MynaDataTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable variable is tracked. Views go in the parent's
        // parameter order, slot 3 first, then 4, 1 and 2, which differs from the table order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2 and then asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.mynaDataType so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (net.elrivex.mysos.BR.mynaDataType == variableId) {
            setMynaDataType((MynaDataTypeSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMynaDataType(@Nullable MynaDataTypeSelectItem MynaDataType) {
        // Stores the item only; neither the mask nor a rebind request is touched.
        this.mMynaDataType = MynaDataType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots declared, every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; field initializers run before the private constructor's body,
     * so invalidateAll's 0x2 replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
