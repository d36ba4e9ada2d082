/*
 * Builds the focus item's binding, a layout with no included layouts and no variables. A static
 * table gives each of the five id'd views a slot from 1 to 5, with slot 0 the root
 * ConstraintLayout, and the private constructor casts those slots into the parent's fields. One
 * dirty bit stands for a full invalidation; executeBindings only clears it, because no values are
 * written into the views here.
 */
package com.ralsadex.bmdiscover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemCircleMessageFocusBindingImpl extends ItemCircleMessageFocusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example iv_head lands in slot 1, which the constructor passes on as ivHead.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_name, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_content, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_time, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_focus, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCircleMessageFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCircleMessageFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every input.
        // Arguments follow parameter order, not slots: tvContent is slot 3 and tvFocus slot 5.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the mapping tag on the root, then setRootTag links root to this binding for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so any invalidation sets exactly that bit before the rebind
                // is scheduled.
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
        // No variables: true is returned whatever id or value is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
