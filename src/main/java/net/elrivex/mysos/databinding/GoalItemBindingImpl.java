/*
 * Binds one goal row. The constructor finds the row's views, stores the binding on the root view
 * and marks every expression dirty. The data binding library's rebind pass then runs
 * executeBindings, which copies the GoalItem's name, goal name and goal value into three
 * TextViews. setGoal and setVariable only record the change in mDirtyFlags and request a rebind,
 * so the text is written on the next pass rather than at once. Every read and write of mDirtyFlags
 * holds the lock on this, because setters and the binding pass can run on different threads.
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
 * Generated binding for R.layout.goal_item; views are found by id and by binding tag.
 */
public class GoalItemBindingImpl extends GoalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array.
        // Slots 1-3 come from the views' binding tags and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_member_layout, 4);
        sViewsWithIds.put(R.id.consentArrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 for the root, slots 1-3 for tagged views and
        // slots 4-5 for id-only views. A larger id index would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched to the superclass constructor by position, so reordering them
        // would hand views to the wrong fields. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to place views in the array, so they are cleared once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.memberName.setTag(null);
        this.goalName.setTag(null);
        this.goalValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone is set. Because executeBindings tests
                // mask 0x3L, this still rewrites all three texts.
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
        // Any other id returns false, which tells the caller that this layout declares no such
        // variable.
        if (net.elrivex.mysos.BR.goal == variableId) {
            setGoal((net.elrivex.mysos.viewholder.GoalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoal(@Nullable net.elrivex.mysos.viewholder.GoalItem Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.elrivex.mysos.BR.goal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setGoal made during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.elrivex.mysos.viewholder.GoalItem goal = mGoal;
        java.lang.String goalName = null;
        java.lang.String goalGoalName = null;
        java.lang.String goalGoalValue = null;

        // Example: after only setGoal, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the getters are
        // read. With flags at 0, both blocks are skipped and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null goal the three strings stay null, and they are still passed to
                // setText below.
                if (goal != null) {
                    // read goal.name
                    goalName = goal.getName();
                    // read goal.goalName
                    goalGoalName = goal.getGoalName();
                    // read goal.goalValue
                    goalGoalValue = goal.getGoalValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, goalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalName, goalGoalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalValue, goalGoalValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
