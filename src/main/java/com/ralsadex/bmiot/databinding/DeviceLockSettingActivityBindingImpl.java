/*
 * Holds direct references to the views of the device lock setting screen and tracks whether a
 * rebind is pending. The static table gives twelve view ids the slots 1 to 12. mapBindings fills a
 * 13-slot array with the root in slot 0, and the private constructor casts each slot into a
 * superclass field. A single dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, each under the instance lock.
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

public class DeviceLockSettingActivityBindingImpl extends DeviceLockSettingActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the array index cast in the private constructor; changing
        // one without the other hands a view to the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.iv_lock_icon, 1);
        sViewsWithIds.put(R.id.tv_lock_status, 2);
        sViewsWithIds.put(R.id.tv_lock_setting, 3);
        sViewsWithIds.put(R.id.tv_lock_work, 4);
        sViewsWithIds.put(R.id.lock_type, 5);
        sViewsWithIds.put(R.id.tv_lock_time, 6);
        sViewsWithIds.put(R.id.cb_lock_time, 7);
        sViewsWithIds.put(R.id.view_edit_bg, 8);
        sViewsWithIds.put(R.id.et_cus_days, 9);
        sViewsWithIds.put(R.id.tv_days, 10);
        sViewsWithIds.put(R.id.tv_days_tip, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
    }

    public DeviceLockSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceLockSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are read out of order, so each cast must match the view type at that slot: 7 and
        // 5 are SingleSelectCheckView, 9 is an EditText, 1 an ImageView and 8 a plain View, and
        // the rest are TextView.
        super(bindingComponent, root, 0, (com.ralsadex.bmiot.widgets.SingleSelectCheckView) bindings[7], (android.widget.EditText) bindings[9], (android.widget.ImageView) bindings[1], (com.ralsadex.bmiot.widgets.SingleSelectCheckView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[12], (android.view.View) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled; the value is not stored.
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
