/*
 * Binds fragment_clean_recommend, whose root includes three child layouts, without any variable or
 * expression of its own. The constructor takes the three child bindings from mapBindings,
 * registers them as contained bindings, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three children. As
 * a result the parent reports pending work while any child has some, and one rebind of the parent
 * runs all three children.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmservice2.databinding.LayoutCleanRecommendBinding;
import com.ralsadex.bmservice2.databinding.LayoutServiceDescBinding;
import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.R;

/**
 * Written for the fragment_clean_recommend layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class FragmentCleanRecommendBindingImpl extends FragmentCleanRecommendBinding {

    /**
     * Describes which includes sit under which view; built in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view outside the includes is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Four slots are the root plus three includes; setIncludes(0, ...) says the root at index
        // 0 contains the includes with these tags, placed at slots 1, 2 and 3 in order. Slot 1
        // becomes inClean, 2 inDesc and 3 inGood through the casts in the constructor, so
        // reordering these arrays swaps the children.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_clean_recommend", "layout_service_desc", "layout_clean_recommend"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_clean_recommend, R.layout.layout_service_desc, R.layout.layout_clean_recommend});
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCleanRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root at slot 0 and the three included bindings at
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCleanRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field slots, one for each included binding; onFieldChange below
        // ignores any change reported on them.
        super(bindingComponent, root, 3
            , (com.ralsadex.bmservice2.databinding.LayoutCleanRecommendBinding) bindings[1]
            , (com.ralsadex.bmservice2.databinding.LayoutServiceDescBinding) bindings[2]
            , (com.ralsadex.bmservice2.databinding.LayoutCleanRecommendBinding) bindings[3]
            );
        // Registers each child as contained by this binding, so a child's rebind request goes
        // through this parent instead of being scheduled on its own.
        setContainedBinding(this.inClean);
        setContainedBinding(this.inDesc);
        setContainedBinding(this.inGood);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the parent and all children dirty, so the first rebind executes every child once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated as well, so a full refresh of the parent reaches the views
        // inside the includes.
        inClean.invalidateAll();
        inDesc.invalidateAll();
        inGood.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only once the parent's own flag is zero; the first pending child
        // ends the search early.
        if (inClean.hasPendingBindings()) {
            return true;
        }
        if (inDesc.hasPendingBindings()) {
            return true;
        }
        if (inGood.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id gets false, because this layout declares no variables.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child, so all three includes follow the same lifecycle
        // as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        inClean.setLifecycleOwner(lifecycleOwner);
        inDesc.setLifecycleOwner(lifecycleOwner);
        inGood.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flag is cleared first, then each child runs its pending bindings in include
            // order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inClean);
        executeBindingsOn(inDesc);
        executeBindingsOn(inGood);
    }
}
