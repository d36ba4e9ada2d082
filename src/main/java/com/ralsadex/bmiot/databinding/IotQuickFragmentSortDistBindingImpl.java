/*
 * Concrete binding for the quick sort layout. Five views found by id (a LoadingButtonView, three
 * TextViews and a RecyclerView) are mapped into slots 1 through 5 and passed to the
 * IotQuickFragmentSortDistBinding constructor, with the root LinearLayout in slot 0. No variables
 * or observed fields are declared, so the binding cycle only sets and clears flag 0x1.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IotQuickFragmentSortDistBindingImpl extends IotQuickFragmentSortDistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; mapBindings is sized
        // six to hold them plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_confirm, 1);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_fail_reason, 2);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_fail_reason_title, 3);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_more, 4);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.quick_multi_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotQuickFragmentSortDistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotQuickFragmentSortDistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.bmiot.widgets.LoadingButtonView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root and queues the
        // first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below and stands for a full rebind;
                // hasPendingBindings reports true until executeBindings clears it.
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
        // No variable ids are recognised, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so resetting them is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
