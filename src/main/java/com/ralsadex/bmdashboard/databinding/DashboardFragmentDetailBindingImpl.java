/*
 * Binds the detail fragment layout, choosing between an electricity and a water presentation from
 * the page type. Setters store a variable, set its dirty bit under the lock, notify observers and
 * request a rebind; executeBindings then snapshots and clears the flags and applies only the view
 * updates those bits touch. A page type of 10 selects the electricity handler and one title; any
 * other value, null included, selects the water handler and the other title. The chosen handler is
 * wrapped in a reusable click listener set on two container views, and the current-month string
 * goes into a text view.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdashboard.BR;

public class DashboardFragmentDetailBindingImpl extends DashboardFragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the five id-mapped views fill slots 5 to 9, and slots 0 to 4 are
        // the root, two containers, the title and the month text that this binding updates.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.dashboard_blur_bg, 5);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.dashboard_chart_viewpager, 6);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.dashboard_electricity_bottom_bg, 7);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.dashboard_image, 8);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.dashboard_recycler, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private ElecMonthClickListener mElecHandlerMonthTotalVisibleAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created lazily in executeBindings and then reused on later
     * passes; only the handler they hold is replaced.
     */
    private WaterMonthClickListener mWaterHandlerMonthTotalVisibleAndroidViewViewOnClickListener;

    public DashboardFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.dashboardTxt.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces every branch in executeBindings, since each mask tested there (0x17,
                // 0x12, 0x18) contains it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to the typed setter; a value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.elecHandler == variableId) {
            setElecHandler((com.ralsadex.bmdashboard.views.DashboardElectricityFragment.ElectricityClickHandler) variable);
        }
        else if (BR.pageType == variableId) {
            setPageType((java.lang.Integer) variable);
        }
        else if (BR.waterHandler == variableId) {
            setWaterHandler((com.ralsadex.bmdashboard.views.DashboardWaterFragment.WaterClickHandler) variable);
        }
        else if (BR.currentMonth == variableId) {
            setCurrentMonth((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElecHandler(@Nullable com.ralsadex.bmdashboard.views.DashboardElectricityFragment.ElectricityClickHandler ElecHandler) {
        // The field is written before its bit is set, so the executeBindings pass that the rebind
        // request leads to sees the new value.
        this.mElecHandler = ElecHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.elecHandler);
        super.requestRebind();
    }
    @Override
    public void setPageType(@Nullable java.lang.Integer PageType) {
        // Bit 0x2 falls in both masks 0x12 (title) and 0x17 (listener), so changing the page type
        // refreshes both the title and the click listener.
        this.mPageType = PageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageType);
        super.requestRebind();
    }
    @Override
    public void setWaterHandler(@Nullable com.ralsadex.bmdashboard.views.DashboardWaterFragment.WaterClickHandler WaterHandler) {
        this.mWaterHandler = WaterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.waterHandler);
        super.requestRebind();
    }
    @Override
    public void setCurrentMonth(@Nullable String CurrentMonth) {
        this.mCurrentMonth = CurrentMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentMonth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmdashboard.views.DashboardElectricityFragment.ElectricityClickHandler elecHandler = mElecHandler;
        java.lang.Integer pageType = mPageType;
        com.ralsadex.bmdashboard.views.DashboardWaterFragment.WaterClickHandler waterHandler = mWaterHandler;
        java.lang.String currentMonth = mCurrentMonth;
        boolean isElectricityPage = false;
        java.lang.String energyTitle = null;
        ElecMonthClickListener elecMonthClickListener = null;
        WaterMonthClickListener waterMonthClickListener = null;
        android.view.View.OnClickListener monthClickListener = null;

        // Mask 0x17 covers elecHandler, pageType, waterHandler and invalidate-all, each of which
        // can change the listener, so the page type is re-read whenever any of them is dirty.
        if ((dirtyFlags & 0x17L) != 0) {
                // read pageType == 10
                isElectricityPage = androidx.databinding.ViewDataBinding.safeUnbox(pageType) == 10;
            if ((dirtyFlags & 0x17L) != 0) {
                // Bit 0x40 marks the electricity listener branch and 0x20 the water one; only the
                // marked branch builds its listener below.
                if(isElectricityPage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(isElectricityPage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The title depends only on pageType or a full invalidate; e.g. pageType 10 picks the
            // first string and 3 picks the second.
            if ((dirtyFlags & 0x12L) != 0) {
                energyTitle = isElectricityPage ? "\u7535\u80fd\u8017" : "\u6c34\u80fd\u8017";
            }
        }
        // With a null handler the wrapper is left as it is and the local listener stays null,
        // which clears the views' click listener below.
        if ((dirtyFlags & 0x40L) != 0 && elecHandler != null) {
            if (mElecHandlerMonthTotalVisibleAndroidViewViewOnClickListener == null) {
                mElecHandlerMonthTotalVisibleAndroidViewViewOnClickListener = new ElecMonthClickListener();
            }
            // setValue returns the wrapper itself for a non-null handler, so the same listener
            // object is reused across passes.
            elecMonthClickListener = mElecHandlerMonthTotalVisibleAndroidViewViewOnClickListener.setValue(elecHandler);
        }
        if ((dirtyFlags & 0x20L) != 0 && waterHandler != null) {
            if (mWaterHandlerMonthTotalVisibleAndroidViewViewOnClickListener == null) {
                mWaterHandlerMonthTotalVisibleAndroidViewViewOnClickListener = new WaterMonthClickListener();
            }
            waterMonthClickListener = mWaterHandlerMonthTotalVisibleAndroidViewViewOnClickListener.setValue(waterHandler);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // e.g. pageType 10 with both handlers set yields the electricity wrapper; the water
            // handler is ignored on that page.
            monthClickListener = isElectricityPage ? elecMonthClickListener : waterMonthClickListener;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardTxt, energyTitle);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Both containers share one listener, so a tap on either calls the same handler.
            this.mboundView1.setOnClickListener(monthClickListener);
            this.mboundView2.setOnClickListener(monthClickListener);
        }
        // Mask 0x18: the month text is refreshed only when currentMonth changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentMonth);
        }
    }
    // Listener Stub Implementations
    public static class ElecMonthClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the latest binding pass; onClick passes the tapped view to its
         * monthTotalVisible method, then reports the click to the analytics helper.
         */
        private com.ralsadex.bmdashboard.views.DashboardElectricityFragment.ElectricityClickHandler value;
        public ElecMonthClickListener setValue(com.ralsadex.bmdashboard.views.DashboardElectricityFragment.ElectricityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.monthTotalVisible(view);
            // Runs after the handler, so an exception thrown by the handler skips the analytics
            // report.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same forwarding as the electricity listener, using the water handler's monthTotalVisible.
     */
    public static class WaterMonthClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmdashboard.views.DashboardWaterFragment.WaterClickHandler value;
        public WaterMonthClickListener setValue(com.ralsadex.bmdashboard.views.DashboardWaterFragment.WaterClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.monthTotalVisible(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag bits: 0x1 elecHandler, 0x2 pageType, 0x4 waterHandler, 0x8 currentMonth, 0x10 invalidate all;
    // 0x20/0x40 pick the water/electricity click listener, 0x80/0x100 the title branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
