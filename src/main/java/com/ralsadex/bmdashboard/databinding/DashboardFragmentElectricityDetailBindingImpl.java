/*
 * Concrete binding with one variable, isElectricity, and no observed fields. Thirteen views are
 * found through the id table as slots 3 to 15. Slots 1 and 2, energyAllUnit and energyAvgUnit,
 * have no table entry and are filled by mapBindings from their binding tags. Setting the variable
 * raises dirty bit 0x1, invalidateAll raises 0x2, and executeBindings rewrites both unit texts
 * whenever either bit is set.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsadex.bmdashboard.R;

/**
 * Written for the dashboard_fragment_electricity_detail layout, whose generated class was not in the tree: the views
 * are found by their ids, and isElectricity binds the two unit texts (度 for electricity, 吨 for water).
 */
public class DashboardFragmentElectricityDetailBindingImpl extends DashboardFragmentElectricityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Starts at 3 because slots 1 and 2 belong to the unit views that executeBindings writes.
        sViewsWithIds.put(R.id.electricity_average, 3);
        sViewsWithIds.put(R.id.electricity_chart, 4);
        sViewsWithIds.put(R.id.electricity_week_sum, 5);
        sViewsWithIds.put(R.id.energy_device_list, 6);
        sViewsWithIds.put(R.id.energy_middle_view, 7);
        sViewsWithIds.put(R.id.energy_top_view, 8);
        sViewsWithIds.put(R.id.energy_week_day, 9);
        sViewsWithIds.put(R.id.energy_week_estimate, 10);
        sViewsWithIds.put(R.id.energy_week_num, 11);
        sViewsWithIds.put(R.id.hide_line, 12);
        sViewsWithIds.put(R.id.hide_view, 13);
        sViewsWithIds.put(R.id.scroll_line, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardFragmentElectricityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the two unit views, and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentElectricityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slots 1
        // and 2 come fourth and fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            );
        // Clears the tags on the two unit views, which mapBindings has already read.
        this.energyAllUnit.setTag(null);
        this.energyAvgUnit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to force a full pass, because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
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
        // The value is cast to Boolean and unboxed into the primitive setter, so it must be a
        // non-null Boolean.
        if (com.ralsadex.bmdashboard.BR.isElectricity == variableId) {
            setIsElectricity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsElectricity(boolean IsElectricity) {
        this.mIsElectricity = IsElectricity;
        synchronized(this) {
            // Only bit 0x1 is raised, and it is kept together with any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change before the text is rewritten, since requestRebind only
        // schedules the pass.
        notifyPropertyChanged(com.ralsadex.bmdashboard.BR.isElectricity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a set that arrives during this
            // pass raises new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isElectricity = mIsElectricity;
        java.lang.String isElectricityUnit = null;

        // Example: just after construction the flags are 0x2 and mIsElectricity is false, so both
        // unit views get 吨. A later setIsElectricity(true) leaves 0x1, and the next pass writes 度.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isElectricity ? "度" : "吨"
                isElectricityUnit = ((isElectricity) ? ("度") : ("吨"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.energyAllUnit, isElectricityUnit);
            TextViewBindingAdapter.setText(this.energyAvgUnit, isElectricityUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isElectricity
        flag 1 (0x2L): null
    flag mapping end*/
    //end flag mapping
}
