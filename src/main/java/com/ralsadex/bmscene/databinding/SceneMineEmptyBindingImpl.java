/*
 * Concrete binding for scene_mine_empty. It locates the views once at construction and passes
 * lifecycle and rebind work down to the nested virtual_layout binding. The public constructor maps
 * the tree into a three-slot array. The private one hands those slots to the parent's final
 * fields, registers the include as contained, clears the root's tag and calls invalidateAll so the
 * first pass is scheduled. The layout declares no variables or observables, so a rebind only
 * clears the dirty flag and then runs the include's pending bindings.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneMineEmptyBindingImpl extends SceneMineEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings. Include entries are indexed by
        // the slot of the view that holds the include, which here is the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include tagged virtual_layout is bound into slot 2 from R.layout.virtual_layout,
        // which is why bindings[2] is cast to a binding rather than a View.
        sIncludes.setIncludes(0,
            new String[] {"virtual_layout"},
            new int[] {2},
            new int[] {R.layout.virtual_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag. tv_add_scene lands in slot 1, and that is the slot
        // the constructor reads.
        sViewsWithIds.put(R.id.tv_add_scene, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneMineEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before this object exists, so its array travels through the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SceneMineEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralsadex.bmscene.databinding.VirtualLayoutBinding) bindings[2]
            );
        // Registers the include as a child so that its rebinds run under this binding.
        setContainedBinding(this.virtualLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a single call marks both levels dirty before the
        // rebind is requested.
        virtualLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here, even when this binding's own
        // flag is 0.
        if (virtualLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        virtualLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count passed up is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child pass, so an invalidateAll that
            // arrives during the pass leaves the binding marked dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(virtualLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
