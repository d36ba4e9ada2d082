/*
 * Binds the temperature select dialog layout, whose root is a ConstraintLayout, to the seven view
 * fields of its superclass. mapBindings fills an eight-slot array, with the root at 0 and the
 * static table's ids at 1 to 7, and the private constructor casts each slot. A one-bit dirty flag,
 * guarded by the instance lock, records whether executeBindings still has to run.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class DialogGroupControlTemperatureSelectBindingImpl extends DialogGroupControlTemperatureSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here run title, picker frame, wheel, unit, divider, cancel, confirm; the
        // constructor depends on these exact numbers.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.fl_picker, 2);
        sViewsWithIds.put(R.id.wheel_view, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public DialogGroupControlTemperatureSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogGroupControlTemperatureSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots 5, 2, 6, 7, 1, 4, 3 into the superclass order divider, flPicker,
        // tvCancel, tvConfirm, tvTitle, tvUnit, wheelView; a view of the wrong type in the layout
        // fails here with ClassCastException.
        super(bindingComponent, root, 0, (android.view.View) bindings[5], (android.widget.FrameLayout) bindings[2], (com.ralsadex.bmiot.widgets.FontWeightValueTextView) bindings[6], (com.ralsadex.bmiot.widgets.FontWeightValueTextView) bindings[7], (com.ralsadex.bmiot.widgets.FontWeightValueTextView) bindings[1], (android.widget.TextView) bindings[4], (com.ralsadex.libbaseui.view.picker.view.WheelView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports every variable id as set and keeps nothing, since the layout binds no expressions.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
