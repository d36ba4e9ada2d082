/*
 * Wires the quick-search dialog layout to its binding. The constructor finds the root
 * ConstraintLayout and seven child views by id, passes the children to the superclass, and marks
 * the binding dirty so that a rebind is scheduled. The layout has no variables or observed fields,
 * so executeBindings only clears the dirty flag. mDirtyFlags is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share, and each of them touches it while holding this
 * instance's lock.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewDistMultiple;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewDistSingle;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewMultiSort;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewNtvMultiple;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewNtvSingle;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewTvMultiple;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewTvSingle;

public class IotQuickSearchDialogBindingImpl extends IotQuickSearchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so R.id.view_dist_single lands in bindings[1] and R.id.view_multi_sort in
        // bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_dist_single, 1);
        sViewsWithIds.put(R.id.view_dist_multi, 2);
        sViewsWithIds.put(R.id.view_tv_single, 3);
        sViewsWithIds.put(R.id.view_tv_multi, 4);
        sViewsWithIds.put(R.id.view_ntv_single, 5);
        sViewsWithIds.put(R.id.view_ntv_multi, 6);
        sViewsWithIds.put(R.id.view_multi_sort, 7);
    }
    /**
     * Starts as -1, with every bit set, so any non-zero value counts as pending work until
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IotQuickSearchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root in slot 0 plus the seven ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IotQuickSearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[2] (view_dist_multi) is passed before bindings[1] (view_dist_single), so
        // changing either order means changing both together.
        super(bindingComponent, root, 0
            , (QuickSearchViewDistMultiple) bindings[2]
            , (QuickSearchViewDistSingle) bindings[1]
            , (QuickSearchViewMultiSort) bindings[7]
            , (QuickSearchViewNtvMultiple) bindings[6]
            , (QuickSearchViewNtvSingle) bindings[5]
            , (QuickSearchViewTvMultiple) bindings[4]
            , (QuickSearchViewTvSingle) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id without storing anything, since this layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because a localFieldCount of 0 was passed, so no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
