/*
 * Builds the binding for the homepage header layout, which has no includes and no variables. A
 * static table assigns the eight id'd views to slots 1 to 8, slot 0 being the root
 * ConstraintLayout, and the private constructor casts those slots into the parent's fields. A
 * single dirty bit marks a full invalidation; executeBindings only clears it. When this binding is
 * nested in the comment item, the outer binding's invalidateAll and executeBindings reach these
 * methods too.
 */
package com.ralsadex.bmdiscover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemCircleMessageHomepageBindingImpl extends ItemCircleMessageHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags here, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example cl_head lands in slot 1 and becomes clHead; tv_time in slot 8 becomes
        // tvTime.
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.cl_head, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head_one, 2);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.fl_head_two, 3);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head_final, 4);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.iv_head, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_title, 6);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_message_status, 7);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_time, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCircleMessageHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCircleMessageHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slots: ivHead is slot 5, ivHeadFinal slot 4,
        // ivHeadOne slot 2; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[5]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[4]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the mapping tag, then setRootTag links the root to this binding for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 and schedules a rebind; an enclosing comment binding
                // calls this from its own invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The outer comment binding checks this to decide whether the nested header still has
            // work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: true is returned for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every input returns false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
