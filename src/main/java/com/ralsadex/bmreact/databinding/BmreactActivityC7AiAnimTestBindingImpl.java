/*
 * Concrete binding for bmreact_activity_c7_ai_anim_test. The constructor maps the layout once into
 * an eight-slot array and hands each slot to the abstract parent's fields. The layout has no
 * variables or observed fields, so the rest only tracks mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings is true while it is nonzero.
 */
package com.ralsadex.bmreact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public class BmreactActivityC7AiAnimTestBindingImpl extends BmreactActivityC7AiAnimTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.runway_view, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.btnOpen, 4);
        sViewsWithIds.put(R.id.btnCategory, 5);
        sViewsWithIds.put(R.id.updatePos, 6);
        // Slots 1 to 7 come from these ids and slot 0 is the root, which gives the count 8 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.seekScale, 7);
    }
    private long mDirtyFlags = -1L;

    public BmreactActivityC7AiAnimTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BmreactActivityC7AiAnimTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, seekScale is
        // slot 7 but the sixth view argument, and clContent takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralsadex.bmreact.widget.C7AiAnimView) bindings[2]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tag mapBindings read on the root, then setRootTag stores this binding there.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
