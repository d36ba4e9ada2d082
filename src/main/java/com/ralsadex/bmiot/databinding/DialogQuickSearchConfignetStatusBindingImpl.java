/*
 * Concrete binding for the dialog_quick_search_confignet_status layout: it locates the root
 * LinearLayout and seven id-tagged views and passes those seven to the superclass in slot order.
 * No observables are declared, so onFieldChange returns false and executeBindings only resets the
 * flag word. The constructor finishes with invalidateAll, which sets bit 0 and schedules a rebind;
 * hasPendingBindings stays true until executeBindings clears the flags. Reads and writes of
 * mDirtyFlags are made under synchronized(this).
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogQuickSearchConfignetStatusBindingImpl extends DialogQuickSearchConfignetStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the field order of the superclass constructor; slot 0 is for the
        // root.
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.cl_content, 1);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.iv_device, 2);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.iv_loading, 3);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.iv_status, 4);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_close, 5);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.container_mask, 6);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_status, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogQuickSearchConfignetStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogQuickSearchConfignetStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another class at one of these ids would make its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        // Lets a later bind on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, matching the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the scheduled rebind has not yet run.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them first, as there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
