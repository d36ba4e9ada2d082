/*
 * Concrete binding for activity_t_char, whose only child binding is the included footer. The
 * constructor maps the view tree, passes the footer binding up, links it as contained and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this object first and then on the footer. mDirtyFlags, read and written while
 * synchronized on this, is the state they share.
 */
package com.ralsadex.bmtchar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmtchar.R;

/**
 * Generated binding for activity_t_char, a layout with no variables.
 */
@SuppressWarnings("unchecked")
public class ActivityTCharBindingImpl extends ActivityTCharBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 0, the root, holds one include_bottom_footer, whose
        // binding goes to slot 1 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_footer"},
            new int[] {1},
            new int[] {com.ralsadex.bmtchar.R.layout.include_bottom_footer});
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public ActivityTCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 with the root view and slot 1 with the footer
        // binding described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralsadex.bmtchar.databinding.IncludeBottomFooterBinding) bindings[1]
            );
        // Links the footer to this binding, so the footer's rebind requests are routed through
        // here.
        setContainedBinding(this.inBottom);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        inBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inBottom.hasPendingBindings()) {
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
        inBottom.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(inBottom);
    }
    /**
     * Starts with all 64 bits set. This initializer runs after the super constructor returns, so
     * the constructor's later invalidateAll lowers the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
