/*
 * Fills the day-detail binding for dashboard_item_day_detail. The constructor finds the root and
 * two TextViews by id, records the binding on the root and queues a first pass. The day figure is
 * written to the number view directly in its setter, and the chosen date is only stored.
 * executeBindings only clears mDirtyFlags, which is guarded by the lock that invalidateAll and
 * hasPendingBindings also take.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public class DashboardItemDayDetailBindingImpl extends DashboardItemDayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views take slots 1 and 2 of a three-slot array; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.item_dashboard_click_unit, 1);
        sViewsWithIds.put(R.id.item_dashboard_click_num, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardItemDayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardItemDayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence the zero count and the constant false from
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies above the two variable bits; any non-zero value keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than dayEnergyNum and choosedDate; the Object casts accept a
     * value of any type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralsadex.bmdashboard.BR.dayEnergyNum == variableId) {
            setDayEnergyNum((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmdashboard.BR.choosedDate == variableId) {
            setChoosedDate((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value empties the number view; otherwise String.valueOf builds the text, so a Float
     * 3.2f reads 3.2.
     */
    public void setDayEnergyNum(@Nullable java.lang.Object DayEnergyNum) {
        this.mDayEnergyNum = DayEnergyNum;
        // The tapped day's figure, beside its 度 / 吨 unit.
        itemDashboardClickNum.setText(DayEnergyNum == null ? null : String.valueOf(DayEnergyNum));
    }

    /**
     * Stores the date without touching any view or dirty bit.
     */
    public void setChoosedDate(@Nullable java.lang.Object ChoosedDate) {
        this.mChoosedDate = ChoosedDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The setter writes the view itself, so there is nothing to apply here beyond clearing the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
