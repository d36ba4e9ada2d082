/*
 * Builds a Service2Repair2Binding from a service2_repair_item view tree; the binding has no
 * variables or expressions. mapBindings fills a six-slot array: slot 0 holds the root
 * ConstraintLayout, and slots 1 to 5 hold the views listed in sViewsWithIds. The private
 * constructor casts each slot to its field. mDirtyFlags, read and written under the instance lock,
 * is set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

public class Service2Repair2BindingImpl extends Service2Repair2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots, for example R.id.iv_right_arrow to slot 5. This is why
     * mapBindings is given a size of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Service2Repair2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Service2Repair2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows sViewsWithIds: iv_right_arrow in slot 5, tag in slot 2, tv_address in
        // slot 4, tv_desc in slot 3 and tv_title in slot 1. A wrong slot throws ClassCastException
        // or binds the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's marker tag once the view has been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that a later bind of the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a rebind as pending, because nothing else needs
                // to be tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags completes the rebind and ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reports pending work until invalidateAll or
     * executeBindings changes the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
