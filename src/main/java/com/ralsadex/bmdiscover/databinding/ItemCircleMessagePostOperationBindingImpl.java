/*
 * Builds the post operation row from its two included layouts and ties their refresh cycles to
 * this binding. The constructor registers each nested binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then forward to both nested bindings. No expressions are bound here, so the flags only
 * record that a pass is due.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCircleMessagePostOperationBindingImpl extends ItemCircleMessagePostOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root and 1 and 2 for the nested bindings. setIncludes(0, ...)
        // says both includes sit directly under the view in slot 0. It lists names, target slots
        // and layout ids in the same order, so the post layout goes to slot 1 (includeBottom) and
        // the homepage item to slot 2 (includeTop).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_circle_message_post", "item_circle_message_homepage"},
            new int[] {1, 2},
            new int[] {com.ralsadex.bmdiscover.R.layout.layout_circle_message_post,
                com.ralsadex.bmdiscover.R.layout.item_circle_message_homepage});
        // No view is reached by id here, so the id map stays empty.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCircleMessagePostOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleMessagePostOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding) bindings[1]
            , (com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding) bindings[2]
            );
        // Makes this binding the container of each nested one, so their rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeTop);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll reaches into includeBottom and includeTop, so both must be assigned and
        // contained before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a pending pass for this binding itself.
                mDirtyFlags = 0x4L;
        }
        // Forwarding marks the nested bindings dirty as well, so one refresh redraws the whole
        // row.
        includeBottom.invalidateAll();
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either nested binding still has work, even when this
        // binding's own flags are clear.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeTop.hasPendingBindings()) {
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
        // The nested bindings get the same owner, so anything they observe through it follows this
        // row's lifecycle.
        includeBottom.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs each nested binding's pending work in the same pass, bottom
        // before top.
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
