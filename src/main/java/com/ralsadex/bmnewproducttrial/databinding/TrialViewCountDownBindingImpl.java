/*
 * Binds seven TextViews of a layout whose root is given as an array of views. The constructor
 * collects them with mapBindings, passes root[0] and the seven views to the superclass, clears
 * each view's tag and marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only clears the dirty flags. The rebind that invalidateAll requests therefore
 * writes nothing to the views, and callers fill the TextViews themselves.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrialViewCountDownBindingImpl extends TrialViewCountDownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public TrialViewCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Seven slots, one for each TextView cast below. sIncludes and sViewsWithIds are both
        // null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrialViewCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views are mapped, the tags mapBindings relied on are cleared. setRootTag then
        // links the root views to this binding.
        this.tvExtend.setTag(null);
        this.tvTime1.setTag(null);
        this.tvUnit1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvUnit2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvUnit3.setTag(null);
        setRootTag(root);
        // Schedules the first rebind for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. Any nonzero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as invalidateAll and executeBindings, so a write
            // from another thread is never half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
