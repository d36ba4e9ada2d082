/*
 * The concrete binding for the calibration start setting layout, with no variables and no observed
 * fields. The constructor maps the single root view and queues a first rebind. One dirty flag
 * links the methods: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.obratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCalibrationStartSettingBindingImpl extends ActivityCalibrationStartSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the only mapped view is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so a fresh binding is pending even before invalidateAll narrows the flag
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalibrationStartSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the root, is collected into bindings[0] by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityCalibrationStartSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that a rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is always touched inside a lock on this object, so a set, a check and a clear
        // never interleave.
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
            // Any variable id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
