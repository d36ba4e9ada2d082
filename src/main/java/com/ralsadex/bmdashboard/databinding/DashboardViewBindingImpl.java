/*
 * Concrete dashboard-view binding. Its constructor uses mapBindings to fill slot 0 with the root
 * and slots 1 to 4 with the id-bearing views, then passes them to the base class. Here the root is
 * also exposed as the public rootView. No variables are bound, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public class DashboardViewBindingImpl extends DashboardViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 1 after invalidateAll and 0 after executeBindings. Both updates happen under the instance
     * lock, and hasPendingBindings reads it the same way.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers per view id. With slot 0 reserved for the root, this gives the size of 5
        // used below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_enter_bg, 1);
        sViewsWithIds.put(R.id.tv_days_state, 2);
        sViewsWithIds.put(R.id.tv_spend, 3);
        sViewsWithIds.put(R.id.tv_yuan, 4);
    }

    public DashboardViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DashboardViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0, the root, becomes rootView. The image comes from slot 1 and the texts from slots
        // 2 to 4, in field order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        // The root tag is cleared here so that setRootTag can tie the view to this binding.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
