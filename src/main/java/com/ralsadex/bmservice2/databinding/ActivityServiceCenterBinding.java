/*
 * Declares the data-binding type for the service-center layout, exposing its refresh layout,
 * scroll view, product list, text and icon views, and three included layouts as nested bindings.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_service_center. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent(). The layout's single variable, a
 * ServiceCenterActivity.ClickHandler, is set through the abstract setHandler and read back from
 * the protected mHandler field.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;

/**
 * Abstract data-binding base for R.layout.activity_service_center. Included layouts are exposed as
 * their own binding objects. The one variable is the click handler.
 */
public abstract class ActivityServiceCenterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addDevice;
    @NonNull
    public final ImageView deviceMore;
    /**
     * The three in-prefixed fields are bindings of included layouts, not views, so their children
     * are reached through those bindings.
     */
    @NonNull
    public final IncludeServiceBannerBinding inBanner;
    @NonNull
    public final IncludeNoDeviceItemBinding inNoDevice;
    @NonNull
    public final IncludeServiceRecommendBinding inRecommend;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvPro;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvService;
    @Bindable
    protected ServiceCenterActivity.ClickHandler mHandler;

    /**
     * The subclass supplies the mapped views; _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected ActivityServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addDevice, ImageView deviceMore, IncludeServiceBannerBinding inBanner, IncludeNoDeviceItemBinding inNoDevice, IncludeServiceRecommendBinding inRecommend, SmartRefreshLayout refreshLayout, RecyclerView rvPro, NestedScrollView scrollView, TextView tvNum, TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDevice = addDevice;
        this.deviceMore = deviceMore;
        this.inBanner = inBanner;
        this.inNoDevice = inNoDevice;
        this.inRecommend = inRecommend;
        this.refreshLayout = refreshLayout;
        this.rvPro = rvPro;
        this.scrollView = scrollView;
        this.tvNum = tvNum;
        this.tvService = tvService;
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityServiceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_center, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent is forwarded to inflateInternal, so the root is added to the parent only
        // when it is true.
        return (ActivityServiceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_center, parent, attachToParent, bindingComponent);
    }

    public static ActivityServiceCenterBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from R.layout.activity_service_center.
        return (ActivityServiceCenterBinding)bind(bindingComponent, view, R.layout.activity_service_center);
    }

    /**
     * Abstract, so what happens to the handler is decided by the concrete subclass; getHandler
     * below only reads mHandler.
     */
    public abstract void setHandler(@Nullable ServiceCenterActivity.ClickHandler handler);

    @Nullable
    public ServiceCenterActivity.ClickHandler getHandler() {
        // Returns null when no handler has been assigned to mHandler.
        return this.mHandler;
    }
}
