/*
 * Builds the include_area_type_view binding. One mapBindings pass fills a 13-slot array with the
 * root, two nested IncludeAreaTypeBinding instances and ten id'd views, and the constructor hands
 * these to the base class. The two nested bindings are tied to this one, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to inArea and inDistance
 * after handling this binding's own state. No variables are declared, so the binding work is this
 * flag-and-forward cycle alone.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeAreaTypeViewBindingImpl extends IncludeAreaTypeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for the 13-entry array: 0 is the root FrameLayout, 1 and 2 hold the two
        // included bindings, and 3 to 12 hold the views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Registers two includes under the view in slot 0, with bindings going into slots 1 and 2.
        // Both names and layout ids match because both copies use the same include_area_type
        // layout.
        sIncludes.setIncludes(0,
            new String[] {"include_area_type", "include_area_type"},
            new int[] {1, 2},
            new int[] {com.ralsadex.bmnearstores.R.layout.include_area_type, com.ralsadex.bmnearstores.R.layout.include_area_type});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.cl_store, 3);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.cl_type, 4);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.iv_area, 5);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.ll_right, 6);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.rv, 7);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.rv_area, 8);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.rv_distance, 9);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.search, 10);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.tv_area, 11);
        sViewsWithIds.put(com.ralsadex.bmnearstores.R.id.tv_empty, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeAreaTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root + 2 includes + 10 mapped ids, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeAreaTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to IncludeAreaTypeBinding for inArea and inDistance, not to
        // views. The local field count passed here is 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralsadex.bmnearstores.databinding.IncludeAreaTypeBinding) bindings[1]
            , (com.ralsadex.bmnearstores.databinding.IncludeAreaTypeBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ralsadex.bmnearstores.widgets.SearchBaseView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Marks each included binding as contained in this one, so the nested bindings are driven
        // through this parent's rebind cycle.
        setContainedBinding(this.inArea);
        setContainedBinding(this.inDistance);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children here means one rebind of this parent also refreshes both
        // included layouts.
        inArea.invalidateAll();
        inDistance.invalidateAll();
        inArea.invalidateAll();
        inDistance.invalidateAll();
        inArea.invalidateAll();
        inDistance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flag, each included binding is checked in turn. The first one
        // with pending work makes the whole tree report true.
        if (inArea.hasPendingBindings()) {
            return true;
        }
        if (inDistance.hasPendingBindings()) {
            return true;
        }
        if (inArea.hasPendingBindings()) {
            return true;
        }
        if (inDistance.hasPendingBindings()) {
            return true;
        }
        if (inArea.hasPendingBindings()) {
            return true;
        }
        if (inDistance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts observe the same lifecycle as this
        // binding.
        inArea.setLifecycleOwner(lifecycleOwner);
        inDistance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock first, then the nested bindings are run outside
            // it.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work as part of this pass.
        executeBindingsOn(inArea);
        executeBindingsOn(inDistance);
        executeBindingsOn(inArea);
        executeBindingsOn(inDistance);
        executeBindingsOn(inArea);
        executeBindingsOn(inDistance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
