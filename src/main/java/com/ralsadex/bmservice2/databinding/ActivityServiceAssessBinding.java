/*
 * Declares the data-binding type for the service-assess layout, exposing its included top-info
 * binding, submit text and feedback view as fields that are filled once through the protected
 * constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_service_assess. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 * ActivityServiceAssessBindingImpl is the subclass that hands the mapped views to the constructor.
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
import com.ralsadex.bmservice2.widgets.UserFeedBackView;

/**
 * Abstract data-binding base for R.layout.activity_service_assess. The three view fields are fixed
 * once construction finishes.
 */
public abstract class ActivityServiceAssessBinding extends ViewDataBinding {

    @NonNull
    public final IncludeAssessTopInfoBinding includeAssessInfo;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final UserFeedBackView userFeedBackView;

    /**
     * _localFieldCount sizes the base class's table of observed fields;
     * ActivityServiceAssessBindingImpl passes 1, a slot for the included binding.
     */
    protected ActivityServiceAssessBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeAssessTopInfoBinding includeAssessInfo, TextView tvSubmit, UserFeedBackView userFeedBackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAssessInfo = includeAssessInfo;
        this.tvSubmit = tvSubmit;
        this.userFeedBackView = userFeedBackView;
    }

    @NonNull
    public static ActivityServiceAssessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, going through the deprecated two-argument form with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the returned root is unattached, so the caller must add it to a view
        // hierarchy itself.
        return (ActivityServiceAssessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_assess, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityServiceAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent is forwarded unchanged, so the parent decides where the root ends up when
        // it is true.
        return (ActivityServiceAssessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_assess, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated rather than inflating a new one.
     */
    public static ActivityServiceAssessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceAssessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from R.layout.activity_service_assess.
        return (ActivityServiceAssessBinding) bind(bindingComponent, view, R.layout.activity_service_assess);
    }
}
