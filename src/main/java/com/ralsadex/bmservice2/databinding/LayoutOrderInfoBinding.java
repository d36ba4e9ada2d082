/*
 * Declares typed handles to five text views of the order info layout, along with the static ways
 * to create or attach the binding. The two public inflate overloads and bind(View) pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding.inflateInternal or bind with R.layout.layout_order_info and cast the
 * result. The concrete subclass fills the final fields by calling the constructor with views it
 * has already mapped.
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
 * Data-binding base for R.layout.layout_order_info: the views that the code reads.
 */
public abstract class LayoutOrderInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCopyOrderNum;
    @NonNull
    public final TextView tvFinishTime;
    @NonNull
    public final TextView tvFinishTimeTitle;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderTime;

    /**
     * Runs from a subclass constructor once the views are mapped: ViewDataBinding is set up with
     * the root and local field count first, then the views are stored in parameter order (copy,
     * finish time, finish time title, order number, order time).
     */
    protected LayoutOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCopyOrderNum, TextView tvFinishTime, TextView tvFinishTimeTitle, TextView tvOrderNum, TextView tvOrderTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopyOrderNum = tvCopyOrderNum;
        this.tvFinishTime = tvFinishTime;
        this.tvFinishTimeTitle = tvFinishTimeTitle;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderTime = tvOrderTime;
    }

    @NonNull
    public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root comes back detached and gets no layout params from a container;
        // the cast expects the binding registered for this layout id to be of this type.
        return (LayoutOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false the parent only supplies layout params; when true the
        // inflated root is also added to it.
        return (LayoutOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_info, parent, attachToParent, bindingComponent);
    }

    public static LayoutOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the data binding mapper for the binding of this layout id over a view that is
        // already inflated, so the view must come from this layout.
        return (LayoutOrderInfoBinding) bind(bindingComponent, view, R.layout.layout_order_info);
    }
}
