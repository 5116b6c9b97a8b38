/*
 * Implements the health setting row binding. Construction maps the root and the five id-tagged
 * views in one tree walk and passes them to the parent in its field order. setVariable sends
 * BR.healthsetting to setHealthsetting, which stores the item. executeBindings writes nothing to
 * the views and only clears mDirtyFlags, so hasPendingBindings turns false once the first rebind
 * has run.
 */
package net.elrivex.mysos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elrivex.mysos.R;

/**
 * Generated binding for R.layout.row_health_setting; views are found by id.
 */
public class RowHealthSettingBindingImpl extends RowHealthSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These slot numbers decide where each view lands in bindings[]. The private constructor reads
     * healthTypeIcon from 1, healthTitle from 2, healthType from 3, draggable from 4 and arrow
     * from 5, so a change here needs the matching change there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.healthTypeIcon, 1);
        sViewsWithIds.put(R.id.healthTitle, 2);
        sViewsWithIds.put(R.id.healthType, 3);
        sViewsWithIds.put(R.id.draggable, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowHealthSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowHealthSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Arrow comes first, from
        // bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root finds
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag map below, so the value is nonzero right
                // after construction and hasPendingBindings is true until executeBindings resets
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.healthsetting is accepted. A matching id with an object that is not a
        // HealthSettingItem throws ClassCastException, while null passes and clears the field.
        if (net.elrivex.mysos.BR.healthsetting == variableId) {
            setHealthsetting((net.elrivex.mysos.viewholder.HealthSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthsetting(@Nullable net.elrivex.mysos.viewholder.HealthSettingItem Healthsetting) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mHealthsetting = Healthsetting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: the parent was given 0 local fields, so no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthsetting
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
