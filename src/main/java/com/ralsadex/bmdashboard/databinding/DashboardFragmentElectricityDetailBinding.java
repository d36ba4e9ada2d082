/*
 * Abstract binding for the electricity detail layout, exposing fifteen views as final fields: a
 * line chart, a device list, summary text views with their units, layout containers, three plain
 * Views and the scroll view. It also holds one bindable boolean, isElectricity. A concrete
 * subclass passes the views in through the constructor and implements setIsElectricity; the getter
 * only reads the stored field. The static inflate and bind overloads pass this layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component unless one is given.
 */
package com.ralsadex.bmdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.LineChart;

public abstract class DashboardFragmentElectricityDetailBinding extends ViewDataBinding {

     @NonNull
     public final TextView electricityAverage;

     /**
      * Typed as the charting LineChart, so callers set its data and styling through this field;
      * nothing in this class configures it.
      */
     @NonNull
     public final LineChart electricityChart;

     @NonNull
     public final TextView electricityWeekSum;

     @NonNull
     public final TextView energyAllUnit;

     @NonNull
     public final TextView energyAvgUnit;

     @NonNull
     public final RecyclerView energyDeviceList;

     @NonNull
     public final LinearLayout energyMiddleView;

     @NonNull
     public final ConstraintLayout energyTopView;

     @NonNull
     public final TextView energyWeekDay;

     @NonNull
     public final TextView energyWeekEstimate;

     @NonNull
     public final TextView energyWeekNum;

     @NonNull
     public final View hideLine;

     @NonNull
     public final View hideView;

     @NonNull
     public final View scrollLine;

     @NonNull
     public final NestedScrollView scrollView;

    /**
     * A primitive boolean, so it starts false and, unlike the detail binding's Integer page type,
     * can never be null.
     */
    @Bindable
     protected boolean mIsElectricity;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass views in this
     * exact parameter order; many share the type TextView or View, and a swap still compiles.
     */
    protected DashboardFragmentElectricityDetailBinding(Object _bindingComponent, View _root,
         int _localFieldCount, TextView electricityAverage, LineChart electricityChart,
         TextView electricityWeekSum, TextView energyAllUnit, TextView energyAvgUnit,
         RecyclerView energyDeviceList, LinearLayout energyMiddleView,
         ConstraintLayout energyTopView, TextView energyWeekDay, TextView energyWeekEstimate,
         TextView energyWeekNum, View hideLine, View hideView, View scrollLine,
         NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.electricityAverage = electricityAverage;
        this.electricityChart = electricityChart;
        this.electricityWeekSum = electricityWeekSum;
        this.energyAllUnit = energyAllUnit;
        this.energyAvgUnit = energyAvgUnit;
        this.energyDeviceList = energyDeviceList;
        this.energyMiddleView = energyMiddleView;
        this.energyTopView = energyTopView;
        this.energyWeekDay = energyWeekDay;
        this.energyWeekEstimate = energyWeekEstimate;
        this.energyWeekNum = energyWeekNum;
        this.hideLine = hideLine;
        this.hideView = hideView;
        this.scrollLine = scrollLine;
        this.scrollView = scrollView;
    }

    /**
     * Left abstract so the concrete binding decides how a new value reaches the views;
     * getIsElectricity returns whatever was last stored.
     */
    public abstract void setIsElectricity(boolean isElectricity);

    public boolean getIsElectricity() {
        return mIsElectricity;
    }

    @NonNull
    public static DashboardFragmentElectricityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the new view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardFragmentElectricityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardFragmentElectricityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root has
        // no parent until the caller adds it.
        return (DashboardFragmentElectricityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_fragment_electricity_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DashboardFragmentElectricityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DashboardFragmentElectricityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_fragment_electricity_detail, root, attachToRoot, component);
    }

    /**
     * Wraps an already-inflated view tree of this layout rather than inflating a new one, using
     * the default component.
     */
    public static DashboardFragmentElectricityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardFragmentElectricityDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DashboardFragmentElectricityDetailBinding) ViewDataBinding.bind(component, view, R.layout.dashboard_fragment_electricity_detail);
    }
}
