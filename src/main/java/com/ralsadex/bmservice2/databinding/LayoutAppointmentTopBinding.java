/*
 * Base binding for layout_appointment_top that tracks no child views and no variables, so callers
 * mostly use it through getRoot. The inflate overloads create a new tree and bind wraps an
 * existing view. The overloads without a component pass the default component on to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind with R.layout.layout_appointment_top,
 * which pick the concrete subclass, and the result is cast back to this type.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.layout_appointment_top: the views that the code reads.
 */
public abstract class LayoutAppointmentTopBinding extends ViewDataBinding {


    /**
     * Only forwards to the base class, because no ids in this layout are tracked.
     */
    protected LayoutAppointmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutAppointmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppointmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Set attachToParent false to get layout params from the parent without adding the root to
        // it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppointmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the root without parent layout params.
        return (LayoutAppointmentTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_top, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutAppointmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the root is added to the parent during inflation.
        return (LayoutAppointmentTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_top, parent, attachToParent, bindingComponent);
    }

    public static LayoutAppointmentTopBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppointmentTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds when the view's tag identifies layout_appointment_top.
        return (LayoutAppointmentTopBinding) bind(bindingComponent, view, R.layout.layout_appointment_top);
    }
}
