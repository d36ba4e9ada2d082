/*
 * Fills CommItemLogisticsBinding from an inflated tree. mapBindings puts the root ConstraintLayout
 * in slot 0 and the seven views with ids in slots 1 to 7, following the static table. The
 * constructor passes slots 1 to 7 in the superclass parameter order and keeps the root in
 * mboundView0. No variables are bound, so a rebind only clears mDirtyFlags.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;


public class CommItemLogisticsBindingImpl extends CommItemLogisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the superclass parameters: iv_logistic_latest goes to
        // slot 1 and becomes ivLogisticLatest, and view_logistic_line goes to slot 7 and becomes
        // viewLogisticLine.
        sViewsWithIds.put(R.id.iv_logistic_latest, 1);
        sViewsWithIds.put(R.id.tv_logistic_desc, 2);
        sViewsWithIds.put(R.id.tv_logistic_time, 3);
        sViewsWithIds.put(R.id.view_dot, 4);
        sViewsWithIds.put(R.id.view_fix_line_1, 5);
        sViewsWithIds.put(R.id.view_fix_line_2, 6);
        sViewsWithIds.put(R.id.view_logistic_line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommItemLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommItemLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag next stores this binding there.
        this.mboundView0.setTag(null);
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
        // Stores nothing and returns true for any id, so assigning a variable changes no view in
        // the row.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
