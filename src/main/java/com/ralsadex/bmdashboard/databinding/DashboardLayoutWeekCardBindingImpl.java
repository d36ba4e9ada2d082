/*
 * Concrete week-card binding. Its constructor walks the inflated tree once through mapBindings,
 * which puts each view carrying an id into a numbered slot, passes those views to the base class,
 * and keeps the root ConstraintLayout privately. The binding has no variables or expressions to
 * apply. Its dirty flag therefore only records whether a rebind is pending, and executeBindings
 * clears the flag without touching any view.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public class DashboardLayoutWeekCardBindingImpl extends DashboardLayoutWeekCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
     * to 0, both while holding the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the root plus slots 1 to 11 make up the 12 slots requested below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adjust_charge, 1);
        sViewsWithIds.put(R.id.electricity_energe_view, 2);
        sViewsWithIds.put(R.id.week_electricity_symbol, 3);
        sViewsWithIds.put(R.id.week_electricity_charge, 4);
        sViewsWithIds.put(R.id.week_electricity_charge_unit, 5);
        sViewsWithIds.put(R.id.week_electricity_unknown, 6);
        sViewsWithIds.put(R.id.water_energe_view, 7);
        sViewsWithIds.put(R.id.week_water_symbol, 8);
        sViewsWithIds.put(R.id.week_water_charge, 9);
        sViewsWithIds.put(R.id.week_water_charge_unit, 10);
        sViewsWithIds.put(R.id.week_water_unknown, 11);
    }

    public DashboardLayoutWeekCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DashboardLayoutWeekCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to match the base constructor's parameters. For example,
        // weekElectricityCharge comes before weekElectricitySymbol in the parameter list, so slot
        // 4 is passed ahead of slot 3.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[7], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[8], (TextView) objArr[11]);
        // All bits start set. The invalidateAll call at the end of this constructor narrows the
        // value to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag the inflated root carries. setRootTag then records this binding on the
        // view, so a later bind call on the same view can find it.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later instead of running it right away.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
