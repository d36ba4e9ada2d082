/*
 * Declares the binding type for the service progress screen. It exposes the map container, the
 * service time block, the included engineer card, the current-location ImageView, an AMap 2D
 * MapView, the progress RecyclerView and two TextViews, plus one bindable Boolean for the engineer
 * card. A subclass hands in the concrete views through the protected constructor. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_service_process, using the default component when none is given.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps2d.MapView;

import androidx.databinding.Bindable;
import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.activity_service_process: the views that the code reads.
 */
public abstract class ActivityServiceProcessBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMap;
    @NonNull
    public final ConstraintLayout clServiceTime;
    @NonNull
    public final LayoutOrderEngineerInfoBinding includeEngineerInfo;
    @NonNull
    public final ImageView ivLocationCurrent;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView rvServiceProcess;
    @NonNull
    public final TextView tvServiceTime;
    @NonNull
    public final TextView tvServiceTitle;

    @Bindable
    protected java.lang.Boolean mShowEngineer;

    protected ActivityServiceProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMap, ConstraintLayout clServiceTime, LayoutOrderEngineerInfoBinding includeEngineerInfo, ImageView ivLocationCurrent, MapView mapView, RecyclerView rvServiceProcess, TextView tvServiceTime, TextView tvServiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMap = clMap;
        this.clServiceTime = clServiceTime;
        this.includeEngineerInfo = includeEngineerInfo;
        this.ivLocationCurrent = ivLocationCurrent;
        this.mapView = mapView;
        this.rvServiceProcess = rvServiceProcess;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceTitle = tvServiceTitle;
    }

    /**
     * The implementation stores the value, raises a dirty bit and asks for a rebind.
     */
    public abstract void setShowEngineer(@Nullable java.lang.Boolean showEngineer);

    @Nullable
    public java.lang.Boolean getShowEngineer() {
        return mShowEngineer;
    }

    @NonNull
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both deprecated inflate forms pass the layout id to inflateInternal, which inflates it
        // and builds the binding class registered for that layout.
        return (ActivityServiceProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_process, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityServiceProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_process, parent, attachToParent, bindingComponent);
    }

    public static ActivityServiceProcessBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceProcessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an activity_service_process tree.
        return (ActivityServiceProcessBinding) bind(bindingComponent, view, R.layout.activity_service_process);
    }
}
