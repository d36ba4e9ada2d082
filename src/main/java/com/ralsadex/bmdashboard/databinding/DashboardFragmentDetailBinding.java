/*
 * Abstract binding for the dashboard detail fragment layout, holding final references to six views
 * and four bindable variables: electricity and water click handlers, a page type and a
 * current-month string. The concrete subclass supplies the views through the constructor and
 * implements the setters, which store the value and schedule a rebind; the getters here only
 * return the stored fields. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout resource, and bind ends in ViewDataBinding.bind, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.views.DashboardElectricityFragment;
import com.ralsadex.bmdashboard.views.DashboardWaterFragment;

public abstract class DashboardFragmentDetailBinding extends ViewDataBinding {

     /**
      * Each view field is assigned once in the constructor from the subclass's bindings array and
      * is annotated as never null.
      */
     @NonNull
     public final ImageView dashboardBlurBg;

     @NonNull
     public final ViewPager2 dashboardChartViewpager;

     @NonNull
     public final RelativeLayout dashboardElectricityBottomBg;

     @NonNull
     public final ImageView dashboardImage;

     @NonNull
     public final RecyclerView dashboardRecycler;

     @NonNull
     public final TextView dashboardTxt;

    /**
     * The bindable variables are protected so subclass setters can write them and its
     * executeBindings can read them; each starts null.
     */
    @Bindable
     protected DashboardElectricityFragment.ElectricityClickHandler mElecHandler;

    /**
     * Boxed Integer, so it may be null; the subclass unboxes it with safeUnbox, which turns null
     * into 0.
     */
    @Bindable
     protected Integer mPageType;

    @Bindable
     protected DashboardWaterFragment.WaterClickHandler mWaterHandler;

    @Bindable
     protected String mCurrentMonth;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the detail subclass
     * passes 0.
     */
    protected DashboardFragmentDetailBinding(Object _bindingComponent, View _root,
         int _localFieldCount, ImageView dashboardBlurBg, ViewPager2 dashboardChartViewpager,
         RelativeLayout dashboardElectricityBottomBg, ImageView dashboardImage,
         RecyclerView dashboardRecycler, TextView dashboardTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardBlurBg = dashboardBlurBg;
        this.dashboardChartViewpager = dashboardChartViewpager;
        this.dashboardElectricityBottomBg = dashboardElectricityBottomBg;
        this.dashboardImage = dashboardImage;
        this.dashboardRecycler = dashboardRecycler;
        this.dashboardTxt = dashboardTxt;
    }

    public abstract void setElecHandler(@Nullable DashboardElectricityFragment.ElectricityClickHandler elecHandler);

    @Nullable
    public DashboardElectricityFragment.ElectricityClickHandler getElecHandler() {
        return mElecHandler;
    }

    public abstract void setPageType(@Nullable Integer pageType);

    @Nullable
    public Integer getPageType() {
        return mPageType;
    }

    public abstract void setWaterHandler(@Nullable DashboardWaterFragment.WaterClickHandler waterHandler);

    @Nullable
    public DashboardWaterFragment.WaterClickHandler getWaterHandler() {
        return mWaterHandler;
    }

    public abstract void setCurrentMonth(@Nullable String currentMonth);

    @Nullable
    public String getCurrentMonth() {
        return mCurrentMonth;
    }

    @NonNull
    public static DashboardFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; the new view is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root view
        // has no parent until the caller adds it.
        return (DashboardFragmentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_fragment_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DashboardFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DashboardFragmentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_fragment_detail, root, attachToRoot, component);
    }

    /**
     * Wraps an already-inflated view tree of this layout instead of inflating a new one, using the
     * default component.
     */
    public static DashboardFragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardFragmentDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DashboardFragmentDetailBinding) ViewDataBinding.bind(component, view, R.layout.dashboard_fragment_detail);
    }
}
