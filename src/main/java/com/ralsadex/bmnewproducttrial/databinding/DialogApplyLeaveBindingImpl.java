/*
 * Binds the apply-leave dialog layout, whose root is a FrameLayout, by finding fourteen views by
 * id and passing them to the DialogApplyLeaveBinding constructor in a fixed order. The layout
 * binds no expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it. Construction runs mapBindings first, then the superclass
 * constructor, then tags the root and requests the first bind.
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogApplyLeaveBindingImpl extends DialogApplyLeaveBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 14 follow the superclass
        // parameter order, so a slot changed here without matching the casts below either fails a
        // cast or exposes a view under the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.cl_info, 1);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.cl_original_price, 2);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.cl_parent_content, 3);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.iv_head, 4);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.iv_info_image, 5);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.iv_title, 6);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tvContent, 7);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_i_know, 8);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_info_price, 9);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_info_symbol, 10);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_left, 11);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_original_price, 12);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_original_symbol, 13);
        sViewsWithIds.put(com.ralsadex.bmnewproducttrial.R.id.tv_right, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogApplyLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 15 entries, with slot 0
        // for the root and slots 1 to 14 for the ids above. The count must stay one more than the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogApplyLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapBindings has mapped it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones at this
        // point. invalidateAll narrows it to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value means a bind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
