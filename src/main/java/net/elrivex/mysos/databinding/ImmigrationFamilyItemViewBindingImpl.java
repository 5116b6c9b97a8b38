/*
 * Maps the immigration family row's views into the fields of its parent binding and keeps
 * dirty-flag bookkeeping. Its executeBindings writes nothing to any view and only clears the
 * flags. setImmigrationFamily only stores the item; it registers no observer and requests no
 * rebind. Changes reach onFieldChange only for an object observed in local slot 0.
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
import net.elrivex.mysos.viewholder.ImmigrationFamilyItem;

public class ImmigrationFamilyItemViewBindingImpl extends ImmigrationFamilyItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view the parent needs has an id here, in slots 1 to 8. Slot 0 is the root, so
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.row_title_layout, 1);
        sViewsWithIds.put(R.id.row_title_text, 2);
        sViewsWithIds.put(R.id.immigrationFamilyLayout, 3);
        sViewsWithIds.put(R.id.familyName, 4);
        sViewsWithIds.put(R.id.consentArrow, 5);
        sViewsWithIds.put(R.id.birthday_hidden, 6);
        sViewsWithIds.put(R.id.passport_no_hidden, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ImmigrationFamilyItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImmigrationFamilyItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // birthdayHidden comes from slot 6 and rowTitleLayout from slot 1, so each slot, type and
        // argument must stay aligned if the layout changes.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which marks a pending pass without an item change and
                // replaces the all-ones start value.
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
        if (net.elrivex.mysos.BR.immigrationFamily == variableId) {
            setImmigrationFamily((ImmigrationFamilyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImmigrationFamily(@Nullable ImmigrationFamilyItem ImmigrationFamily) {
        // Only assigns the field. No rebind follows, so the views on screen stay as they are.
        this.mImmigrationFamily = ImmigrationFamily;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single slot declared by the 1 passed to the parent
                // constructor.
                return onChangeImmigrationFamily((ImmigrationFamilyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImmigrationFamily(ImmigrationFamilyItem ImmigrationFamily, int fieldId) {
        // Only BR._all sets a bit; any other field id returns false and requests nothing.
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
        // Nothing is read from the item. Clearing the flags makes hasPendingBindings report false
        // until the next invalidation or change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImmigrationFamily
        flag 1 (0x2L): null
    flag mapping end*/
}
