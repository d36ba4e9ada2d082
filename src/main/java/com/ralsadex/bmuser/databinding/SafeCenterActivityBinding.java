/*
 * Gives typed entry points to the activity_safe_center layout: bind wraps an already inflated
 * view, and the inflate overloads create the views. Each returns a binding whose handler variable
 * is a SafeCenterActivity.SafeCenterActivityHandler. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and subclasses must implement setHandler.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.SafeCenterActivity;

public abstract class SafeCenterActivityBinding extends ViewDataBinding {

    public static SafeCenterActivityBinding bind(@NonNull View view) {
        // Delegates to the overload that takes a component; its cast assumes the view's binding
        // belongs to activity_safe_center.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SafeCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SafeCenterActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_safe_center);
    }

    @Bindable
    protected SafeCenterActivity.SafeCenterActivityHandler mHandler;
    public abstract void setHandler(@Nullable SafeCenterActivity.SafeCenterActivityHandler handler);
    @Nullable
    public SafeCenterActivity.SafeCenterActivityHandler getHandler() {
        return this.mHandler;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected SafeCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SafeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SafeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new views are added to root; root may be null.
        return (SafeCenterActivityBinding)inflateInternal(inflater, R.layout.activity_safe_center, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SafeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (SafeCenterActivityBinding)inflateInternal(inflater, R.layout.activity_safe_center, null, false, component);
    }
}
