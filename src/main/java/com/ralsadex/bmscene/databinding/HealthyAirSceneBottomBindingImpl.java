/*
 * Finds the dividing line, bottom button and tip text under a LinearLayout root, and passes them
 * to the parent binding. A four-slot array from mapBindings, indexed by the static id table,
 * supplies the views. With no variables, the dirty flag set by invalidateAll is the only state,
 * and executeBindings clears it.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class HealthyAirSceneBottomBindingImpl extends HealthyAirSceneBottomBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // These ids take slots 1 to 3, after the root in slot 0.
        sViewsWithIds.put(R.id.divide_line, 1);
        sViewsWithIds.put(R.id.btn_bottom, 2);
        sViewsWithIds.put(R.id.tv_main_tip, 3);
        sIncludes = null;
    }

    public HealthyAirSceneBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HealthyAirSceneBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2 and the line from slot 1, read in the parent's parameter
        // order rather than in table order.
        super(bindingComponent, root, 0, (Button)bindings[2], (View)bindings[1], (TextView)bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, and the value is not kept.
        return variableSet;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits-set value, counts as pending.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
