/*
 * Fills the left panel from three LiveData values of the view model: show type, unit and data. A
 * new model or a change in any of these LiveData sets a bit in mDirtyFlags. executeBindings then
 * takes the bits and refreshes only the views whose inputs changed. The show type drives both the
 * image and the description through the dashboard binding adapters, while unit and data become
 * plain text.
 */
package com.ralsadex.bmscene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.BR;

public class SceneDashboardLeftBindingImpl extends SceneDashboardLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings finds all five bound
        // views itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneDashboardLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 image, 2 data text, 3 unit text, 4 description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneDashboardLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 showType, 1 leftDashboardUnit, 2 leftDashboardData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivDashboardLeft.setTag(null);
        // The root layout has no public field and is held here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDashboardLeft.setTag(null);
        this.tvDashboardLeftDescription.setTag(null);
        this.tvDashboardLeftUnit.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10, which is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.dashboard; any other id returns false with no change.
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
        this.mDashboard = Dashboard;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three LiveData from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dashboard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateLiveDataRegistration calls in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardShowType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDashboardLeftDashboardUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDashboardLeftDashboardData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0x1 and returns true so a rebind follows; other field ids are
     * ignored, and the two helpers below work the same way with bits 0x2 and 0x4.
     */
    private boolean onChangeDashboardShowType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DashboardShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardLeftDashboardUnit(androidx.lifecycle.MutableLiveData<java.lang.String> DashboardLeftDashboardUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardLeftDashboardData(androidx.lifecycle.MutableLiveData<java.lang.String> DashboardLeftDashboardData, int fieldId) {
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
            // Bits are snapshotted and cleared under the lock, so updates arriving mid-pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a LiveData is missing: show type 0 and null strings.
        int dashboardShowTypeGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> dashboardShowType = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardLeftDashboardUnit1 = null;
        com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel dashboard = mDashboard;
        androidx.lifecycle.MutableLiveData<java.lang.String> dashboardLeftDashboardData1 = null;
        java.lang.String dashboardLeftDashboardUnitGetValue1 = null;
        java.lang.String dashboardLeftDashboardDataGetValue1 = null;

        // 0x1f covers all five bits; each group below then tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means showType, dashboard or the catch-all bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dashboard != null) {
                        // read dashboard.showType
                        dashboardShowType = dashboard.getShowType();
                    }

                        // Slot 0's observer follows the current LiveData and is dropped when that
                        // is null.
                        updateLiveDataRegistration(0, dashboardShowType);


                    // A null value from getValue unboxes to 0, the same as having no LiveData.
                    if (dashboardShowType != null) {
                        // read dashboard.showType.getValue()
                        dashboardShowTypeGetValue = ViewDataBinding.safeUnbox(dashboardShowType.getValue());
                    }
            }
            // 0x1a means unit, dashboard or catch-all; flags of 0x2 alone pass 0x1a but fail 0x19
            // and 0x1c, so only the unit text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (dashboard != null) {
                    // read dashboard.leftDashboardUnit
                    dashboardLeftDashboardUnit1 = dashboard.getLeftDashboardUnit();
                }

                    updateLiveDataRegistration(1, dashboardLeftDashboardUnit1);


                if (dashboardLeftDashboardUnit1 != null) {
                    // read dashboard.leftDashboardUnit.getValue()
                    dashboardLeftDashboardUnitGetValue1 = dashboardLeftDashboardUnit1.getValue();
                }
            }
            // 0x1c means data, dashboard or catch-all.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (dashboard != null) {
                    // read dashboard.leftDashboardData
                    dashboardLeftDashboardData1 = dashboard.getLeftDashboardData();
                }

                    updateLiveDataRegistration(2, dashboardLeftDashboardData1);


                if (dashboardLeftDashboardData1 != null) {
                    // read dashboard.leftDashboardData.getValue()
                    dashboardLeftDashboardDataGetValue1 = dashboardLeftDashboardData1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Image and description both depend only on the show type, so they share one mask.
            com.ralsadex.bmdashboard.adapters.DashboardBindingAdapters.setDashboardBg(this.ivDashboardLeft, dashboardShowTypeGetValue);
            com.ralsadex.bmdashboard.adapters.DashboardBindingAdapters.setDashboardName(this.tvDashboardLeftDescription, dashboardShowTypeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null data value is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardLeft, dashboardLeftDashboardDataGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardLeftUnit, dashboardLeftDashboardUnitGetValue1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard.showType
        flag 1 (0x2L): dashboard.leftDashboardUnit
        flag 2 (0x4L): dashboard.leftDashboardData
        flag 3 (0x8L): dashboard
        flag 4 (0x10L): null
    flag mapping end*/
}
