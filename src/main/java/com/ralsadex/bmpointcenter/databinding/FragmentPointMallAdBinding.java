/*
 * Base binding type for the fragment_point_mall_ad layout, exposing its RecyclerView to callers.
 * Each static factory either inflates that layout or wraps an already-inflated view through
 * ViewDataBinding, and the result is cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one, so both paths
 * end in the same base calls.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmpointcenter.R;

public abstract class FragmentPointMallAdBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPointMall;

    /**
     * _localFieldCount tells the base how many observable fields it must track; the concrete
     * subclass passes 0.
     */
    protected FragmentPointMallAdBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPointMall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPointMall = rvPointMall;
    }

    @NonNull
    public static FragmentPointMallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointMallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // The cast holds only while fragment_point_mall_ad maps to a binding class derived from
        // this one.
        return (FragmentPointMallAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_mall_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPointMallAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointMallAdBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // The null parent with attachToRoot false means no parent layout params apply, and the
        // caller must attach the returned root itself.
        return (FragmentPointMallAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_mall_ad, null, false, bindingComponent);
    }

    public static FragmentPointMallAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointMallAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from fragment_point_mall_ad rather than inflating
        // a new one.
        return (FragmentPointMallAdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_point_mall_ad);
    }
}
