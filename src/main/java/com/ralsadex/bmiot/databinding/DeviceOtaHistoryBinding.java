/*
 * Exposes the RecyclerView of the device OTA history layout and offers static factories that
 * inflate that layout or bind to an existing view. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the overloads that take a component. Those pass the fixed
 * layout id to ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class DeviceOtaHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    protected DeviceOtaHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static DeviceOtaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceOtaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add
        // getRoot() to a view hierarchy itself.
        return (DeviceOtaHistoryBinding)inflateInternal(inflater, R.layout.activity_device_ota_history, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static DeviceOtaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceOtaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DeviceOtaHistoryBinding)inflateInternal(inflater, R.layout.activity_device_ota_history, root, attachToRoot, bindingComponent);
    }

    public static DeviceOtaHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceOtaHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view given must be the root of
        // activity_device_ota_history.
        return (DeviceOtaHistoryBinding)bind(bindingComponent, view, R.layout.activity_device_ota_history);
    }
}
