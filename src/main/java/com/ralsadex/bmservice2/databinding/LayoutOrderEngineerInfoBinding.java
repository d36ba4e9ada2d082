/*
 * Exposes the engineer info block, service site block, call button container and three text views
 * of layout_order_engineer_info as public final fields. Callers create the tree with an inflate
 * overload, or wrap a view already inflated from this layout with bind. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_order_engineer_info, and the
 * concrete subclass returned fills the six fields through the protected constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.layout_order_engineer_info: the views that the code reads.
 */
public abstract class LayoutOrderEngineerInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEngineerInfo;
    @NonNull
    public final ConstraintLayout clServiceSite;
    /**
     * A FrameLayout container for the call action; any click handling is attached by callers, not
     * by this binding.
     */
    @NonNull
    public final FrameLayout flEngineerCall;
    @NonNull
    public final TextView tvEngineerName;
    @NonNull
    public final TextView tvMatching;
    @NonNull
    public final TextView tvServiceSite;

    /**
     * The six views follow the order in which the subclass's bindings array lists them, and they
     * are fixed once assigned.
     */
    protected LayoutOrderEngineerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEngineerInfo, ConstraintLayout clServiceSite, FrameLayout flEngineerCall, TextView tvEngineerName, TextView tvMatching, TextView tvServiceSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEngineerInfo = clEngineerInfo;
        this.clServiceSite = clServiceSite;
        this.flEngineerCall = flEngineerCall;
        this.tvEngineerName = tvEngineerName;
        this.tvMatching = tvMatching;
        this.tvServiceSite = tvServiceSite;
    }

    @NonNull
    public static LayoutOrderEngineerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, and the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderEngineerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without adding
        // it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderEngineerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the root without parent layout params.
        return (LayoutOrderEngineerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_engineer_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderEngineerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the root is already a child of the parent when this returns.
        return (LayoutOrderEngineerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_engineer_info, parent, attachToParent, bindingComponent);
    }

    public static LayoutOrderEngineerInfoBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderEngineerInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view's tag naming layout_order_engineer_info, because the
        // library picks the class from that tag.
        return (LayoutOrderEngineerInfoBinding) bind(bindingComponent, view, R.layout.layout_order_engineer_info);
    }
}
