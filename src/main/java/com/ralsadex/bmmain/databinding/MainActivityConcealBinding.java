/*
 * Declares the typed handle for the main_activity_conceal data-binding layout: six text views
 * exposed as final fields, plus static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.main_activity_conceal, and each
 * bind ends in the base bind call with the same layout id. The concrete object returned therefore
 * comes from the data binding runtime, not from the constructor here. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmain.R;

public abstract class MainActivityConcealBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnComfirm;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Receives views a subclass has already located; the base constructor records the component,
     * root and count of observed local fields before the six references are stored.
     */
    protected MainActivityConcealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnComfirm, TextView tvContent1, TextView tvContent2,
            TextView tvTitle1, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnComfirm = btnComfirm;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static MainActivityConcealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityConcealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<MainActivityConcealBinding>inflateInternal(inflater, R.layout.main_activity_conceal, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityConcealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityConcealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<MainActivityConcealBinding>inflateInternal(inflater, R.layout.main_activity_conceal, null, false, component);
    }

    public static MainActivityConcealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityConcealBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates or finds the binding for a view already inflated from this layout, casting the
        // base ViewDataBinding result to this type.
        return (MainActivityConcealBinding)bind(component, view, R.layout.main_activity_conceal);
    }
}
