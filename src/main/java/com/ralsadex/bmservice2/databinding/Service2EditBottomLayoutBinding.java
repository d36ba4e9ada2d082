/*
 * Holds the cancel and confirm text views of the edit bottom layout, along with the static
 * factories that create or recover the binding. Two public inflate overloads and bind(View) supply
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.service2_edit_bottom_layout and cast the
 * result. A subclass calls the constructor with views it has mapped.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.service2_edit_bottom_layout: the views that the code reads.
 */
public abstract class Service2EditBottomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;

    /**
     * ViewDataBinding is set up with the root and local field count before the views are stored; a
     * subclass passes tvCancel first, then tvSure.
     */
    protected Service2EditBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static Service2EditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Service2EditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Service2EditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return (Service2EditBottomLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service2_edit_bottom_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static Service2EditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false the parent only supplies layout params; when true the
        // inflated root is added to it.
        return (Service2EditBottomLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service2_edit_bottom_layout, parent, attachToParent, bindingComponent);
    }

    public static Service2EditBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Service2EditBottomLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the data binding mapper for this layout's binding over an already inflated view;
        // the cast expects that binding to be of this type.
        return (Service2EditBottomLayoutBinding) bind(bindingComponent, view, R.layout.service2_edit_bottom_layout);
    }
}
