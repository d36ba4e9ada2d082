/*
 * Data-binding base for point_mall_detail_activity. It exposes the bottom button, the recycler
 * view and the tips text, and offers static factories to inflate the layout or bind an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this
 * layout's id and cast the result to this type.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice.R;

/**
 * Data-binding base for R.layout.point_mall_detail_activity: the views that the code reads.
 */
public abstract class PointMallDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomBtn;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTips;

    /**
     * A subclass passes the local field count and the three views it found; each is stored once in
     * its final field.
     */
    protected PointMallDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomBtn, RecyclerView recyclerview, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtn = bottomBtn;
        this.recyclerview = recyclerview;
        this.tvTips = tvTips;
    }

    @NonNull
    public static PointMallDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the deprecated two-argument overload, so the view is inflated with no
        // parent and left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointMallDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root gets no layout params from one and is not attached.
        return (PointMallDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_mall_detail_activity, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PointMallDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When parent is given, the inflater builds the root's layout params from it;
        // attachToParent true also adds the root to parent.
        return (PointMallDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_mall_detail_activity, parent, attachToParent, bindingComponent);
    }

    public static PointMallDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointMallDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The id tells the library which layout the view was inflated from; the result is cast to
        // this base type.
        return (PointMallDetailActivityBinding) bind(bindingComponent, view, R.layout.point_mall_detail_activity);
    }
}
