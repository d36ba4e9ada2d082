/*
 * Locates the scene_dashboard views, watches the view model's showChart LiveData and the two
 * included panel bindings, and shows or hides the chart. Each change sets a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears the bits and touches
 * only the views those bits cover. The panels' invalidation, pending state and lifecycle owner
 * follow this binding's, and their bindings run after the chart on every pass.
 */
package com.ralsadex.bmscene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.BR;

public class SceneDashboardBindingImpl extends SceneDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per view mapBindings fills: 0 root container, 1 constraint layout, 2
        // chart, 3 and 4 the panels, 5 title row, 6 title text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The left and right layouts are included inside the view at slot 1 and their bindings
        // land in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"scene_dashboard_left", "scene_dashboard_right"},
            new int[] {3, 4},
            new int[] {com.ralsadex.bmscene.R.layout.scene_dashboard_left,
                com.ralsadex.bmscene.R.layout.scene_dashboard_right});
        // These two views are looked up by resource id and get slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.ll_dashboard_title, 5);
        sViewsWithIds.put(com.ralsadex.bmscene.R.id.tagTitle, 6);
    }

    public SceneDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private SceneDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Three observed local fields: 0 showChart LiveData, 1 right panel, 2 left panel, matching
        // the cases in onFieldChange.
        super(bindingComponent, roots[0], 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralsadex.bmscene.databinding.SceneDashboardLeftBinding) bindings[3]
            , (com.ralsadex.bmscene.databinding.SceneDashboardRightBinding) bindings[4]
            , (com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that marked these views for mapBindings are reset to null once the views are found.
        this.constraintDashboard.setTag(null);
        // Makes each panel forward its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(this.dashboardLeft);
        setContainedBinding(this.dashboardRight);
        this.lineChat.setTag(null);
        this.rlDashboardContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the catch-all bit 0x10, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        // Panels are invalidated too, so a full refresh also reaches their views.
        dashboardLeft.invalidateAll();
        dashboardRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either panel reports pending work, checked in
        // that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardLeft.hasPendingBindings()) {
            return true;
        }
        if (dashboardRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the dashboard variable is known here; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.dashboard == variableId) {
            setDashboard((com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboard(@Nullable com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel Dashboard) {
        // The model is not passed on to the panels, which keep whatever dashboard was set on them;
        // bit 0x8 makes the next pass re-read showChart from the new model.
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dashboard);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Panels observe their own LiveData, so they need the same owner to receive updates while
        // it is active.
        super.setLifecycleOwner(lifecycleOwner);
        dashboardLeft.setLifecycleOwner(lifecycleOwner);
        dashboardRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardShowChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDashboardRight((com.ralsadex.bmscene.databinding.SceneDashboardRightBinding) object, fieldId);
            case 2 :
                return onChangeDashboardLeft((com.ralsadex.bmscene.databinding.SceneDashboardLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardShowChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DashboardShowChart, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardRight(com.ralsadex.bmscene.databinding.SceneDashboardRightBinding DashboardRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardLeft(com.ralsadex.bmscene.databinding.SceneDashboardLeftBinding DashboardLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dashboardShowChartViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dashboardShowChart = null;
        com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel dashboard = mDashboard;
        java.lang.Boolean dashboardShowChartGetValue = null;
        boolean safeUnboxDashboardShowChartGetValue = false;

        // 0x19 covers showChart, dashboard and the catch-all bit; after setDashboard alone the
        // flags are 0x8, and 0x8 & 0x19 is nonzero, so the chart is updated.
        if ((dirtyFlags & 0x19L) != 0) {


                if (dashboard != null) {
                    // read dashboard.showChart
                    dashboardShowChart = dashboard.getShowChart();
                }

                    // Moves slot 0's observer to the current LiveData, or drops it when the model
                    // or its LiveData is null.
                    updateLiveDataRegistration(0, dashboardShowChart);
                if (dashboardShowChart != null) {
                    // read dashboard.showChart.getValue()
                    dashboardShowChartGetValue = dashboardShowChart.getValue();
                }

                // a missing value counts as false
                safeUnboxDashboardShowChartGetValue = ViewDataBinding.safeUnbox(dashboardShowChartGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxDashboardShowChartGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read dashboard.showChart.getValue() ? View.VISIBLE : View.GONE
                dashboardShowChartViewVISIBLEViewGONE = ((safeUnboxDashboardShowChartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model the value is null, unboxes to false, and the chart becomes GONE.
            this.lineChat.setVisibility(dashboardShowChartViewVISIBLEViewGONE);
        }
        // Panels run their own pending bindings after the chart, on every pass.
        executeBindingsOn(dashboardLeft);
        executeBindingsOn(dashboardRight);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard.showChart
        flag 1 (0x2L): dashboardRight
        flag 2 (0x4L): dashboardLeft
        flag 3 (0x8L): dashboard
        flag 4 (0x10L): null
        flag 5 (0x20L): dashboard.showChart.getValue() is false (View.GONE)
        flag 6 (0x40L): dashboard.showChart.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
