/*
 * Binds the root of dashboard_item_chart_list and its nine views that have ids into the chart-list
 * binding, and writes the two number texts directly in their setters rather than in a rebind pass.
 * The constructor looks up the views through sViewsWithIds, records the binding on the root and
 * queues a first pass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock, and executeBindings only clears it. The month and page type are only
 * stored in their fields and touch no view.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.R;

public class DashboardItemChartListBindingImpl extends DashboardItemChartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_month_num, 1);
        sViewsWithIds.put(R.id.dashboard_day_num, 2);
        sViewsWithIds.put(R.id.barChart, 3);
        sViewsWithIds.put(R.id.dashboard_item_bg, 4);
        sViewsWithIds.put(R.id.dashboard_data_bg, 5);
        sViewsWithIds.put(R.id.dashboard_day_detail, 6);
        sViewsWithIds.put(R.id.dashboard_month_txt, 7);
        sViewsWithIds.put(R.id.dashboard_no_data_bg, 8);
        sViewsWithIds.put(R.id.dashboard_month_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashboardItemChartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardItemChartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast follows a slot number in sViewsWithIds, so moving
        // a slot there means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.BarChart) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x10L;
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
     * Routes a variable set by its BR id to the matching setter and returns false for any other
     * id, so generic callers can tell whether this layout used the value. Every cast is to Object,
     * so any value type gets through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralsadex.bmdashboard.BR.currentMonth == variableId) {
            setCurrentMonth((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmdashboard.BR.pageType == variableId) {
            setPageType((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmdashboard.BR.totalEnergyNum == variableId) {
            setTotalEnergyNum((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmdashboard.BR.energyValueAvgNum == variableId) {
            setEnergyValueAvgNum((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no view changes, and the same holds for
     * setPageType.
     */
    public void setCurrentMonth(@Nullable java.lang.Object CurrentMonth) {
        this.mCurrentMonth = CurrentMonth;
    }

    public void setPageType(@Nullable java.lang.Object PageType) {
        this.mPageType = PageType;
    }

    /**
     * A null value empties dashboardMonthNum, because TextView shows null text as empty. Any other
     * value goes through String.valueOf with no rounding, so an Integer 1250 reads 1250 and a
     * Double 12.5 reads 12.5.
     */
    public void setTotalEnergyNum(@Nullable java.lang.Object TotalEnergyNum) {
        this.mTotalEnergyNum = TotalEnergyNum;
        // The month's total, beside its 总计 / 月总计 word; the callers hand it formatted.
        dashboardMonthNum.setText(TotalEnergyNum == null ? null : String.valueOf(TotalEnergyNum));
    }

    /**
     * Uses the same conversion on dashboardDayNum, so a Double 41.666 shows every digit it carries
     * and null clears the view.
     */
    public void setEnergyValueAvgNum(@Nullable java.lang.Object EnergyValueAvgNum) {
        this.mEnergyValueAvgNum = EnergyValueAvgNum;
        // The month's daily average.
        dashboardDayNum.setText(EnergyValueAvgNum == null ? null : String.valueOf(EnergyValueAvgNum));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The setters have already written the views, so the pass has nothing to apply and only
        // clears the flags, under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
