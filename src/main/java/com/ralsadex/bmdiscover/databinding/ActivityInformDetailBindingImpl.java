/*
 * Concrete binding for activity_inform_detail. It maps the inflated views into seven slots, wires
 * the three included bindings, and forwards invalidation, pending checks, the lifecycle owner and
 * binding passes to them. It holds no variables or observed fields, so a binding pass only clears
 * its own flag and then runs each include's pass.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInformDetailBindingImpl extends ActivityInformDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the content editor, 2 to 4 the includes, 5 the
        // image list and 6 the count text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 means the includes sit directly in the root; the names, slots 2, 3 and 4, and
        // the layout ids line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_inform_detail_edit", "layout_inform_detail_type", "layout_inform_detail_toolbar"},
            new int[] {2, 3, 4},
            new int[] {com.ralsadex.bmdiscover.R.layout.layout_inform_detail_edit,
                com.ralsadex.bmdiscover.R.layout.layout_inform_detail_type,
                com.ralsadex.bmdiscover.R.layout.layout_inform_detail_toolbar});
        // Views found by id rather than through an include go to slots 1, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.et_content, 1);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.rv_image, 5);
        sViewsWithIds.put(com.ralsadex.bmdiscover.R.id.tv_pic_choose_num, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityInformDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInformDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.mm.michat.collect.widget.EditTextWithScrollView) bindings[1]
            , (com.ralsadex.bmdiscover.databinding.LayoutInformDetailEditBinding) bindings[2]
            , (com.ralsadex.bmdiscover.databinding.LayoutInformDetailTypeBinding) bindings[3]
            , (com.ralsadex.bmdiscover.databinding.LayoutInformDetailToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Marks each include as contained in this binding, so their rebind requests go through it.
        setContainedBinding(this.includeInformEdit);
        setContainedBinding(this.includeInformType);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass for this binding and its includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's dirty bit, then invalidates every include so the scheduled
                // pass rebinds them as well.
                mDirtyFlags = 0x8L;
        }
        includeInformEdit.invalidateAll();
        includeInformType.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any include counts; the includes are checked in the
        // order edit, type, toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeInformEdit.hasPendingBindings()) {
            return true;
        }
        if (includeInformType.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeInformEdit.setLifecycleOwner(lifecycleOwner);
        includeInformType.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flag, then runs each include's pending pass in turn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInformEdit);
        executeBindingsOn(includeInformType);
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
