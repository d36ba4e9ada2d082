/*
 * Binds the detail layout by locating its tagged views once and handing them to the parent's final
 * fields. It also keeps a dirty flag that the base class's rebind scheduling reads. The layout
 * declares no variables or observable fields, so after construction the only work left is clearing
 * that flag. The constructor's order matters: mapBindings fills the array, the parent stores the
 * views, the root tag is set, and invalidateAll queues a first rebind.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public class DashboardActivityDetailBindingImpl extends DashboardActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1 and mapBindings needs 6 slots, the root plus five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_top_bg, 1);
        sViewsWithIds.put(R.id.bg_dashboard, 2);
        sViewsWithIds.put(R.id.dashboard_tab_bg, 3);
        sViewsWithIds.put(R.id.dashboard_tabLayout, 4);
        sViewsWithIds.put(R.id.dashboard_viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DashboardActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 2
        // (bg_dashboard) becomes bgDashboard as the first view argument, while slot 1
        // (dashboard_top_bg) goes fourth. A local field count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (com.ralsadex.bmdashboard.widgets.NoScrollViewPager) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared and this binding is recorded on root, so a later bind on
        // the same view can find the existing binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this layout uses. requestRebind then schedules
                // executeBindings.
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
        // Returns true for any id and value without storing anything, since the layout has no
        // variable to hold it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
