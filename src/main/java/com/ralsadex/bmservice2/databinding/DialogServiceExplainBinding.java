/*
 * Holds typed references to the views of the dialog_service_explain layout: a bottom bar, a
 * height-capped list, a clean action text and a title. It also holds one bindable handler
 * variable. The static bind and inflate methods pass the layout id to ViewDataBinding to obtain
 * the concrete binding, and the overloads without a component argument use DataBindingUtil's
 * default component. The handler setter is abstract so the concrete class can record the change
 * and rewire its click listeners, while getHandler simply returns the stored field.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.dialog.ServiceExplainDialog;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public abstract class DialogServiceExplainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final MaxHeightRecyclerView rv;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ServiceExplainDialog.ServiceExplainHandler mHandler;

    /**
     * Stores the views the concrete class has already resolved. The handler is not a constructor
     * argument and starts as null.
     */
    protected DialogServiceExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBottom, MaxHeightRecyclerView rv, TextView tvClean, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.rv = rv;
        this.tvClean = tvClean;
        this.tvTitle = tvTitle;
    }

    public static DialogServiceExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogServiceExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogServiceExplainBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from dialog_service_explain, since
        // ViewDataBinding selects the binding by that layout id.
        return (DialogServiceExplainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_service_explain);
    }

    @NonNull
    @Deprecated
    public static DialogServiceExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<DialogServiceExplainBinding>inflateInternal(inflater, R.layout.dialog_service_explain, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogServiceExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogServiceExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // in its dialog.
        return ViewDataBinding.<DialogServiceExplainBinding>inflateInternal(inflater, R.layout.dialog_service_explain, null, false, _bindingComponent);
    }

    /**
     * Implementations store the handler and schedule a rebind so the close and clean click
     * listeners use it. Passing null leaves both views without a click listener after the next
     * pass.
     */
    public abstract void setHandler(
            @Nullable ServiceExplainDialog.ServiceExplainHandler handler);

    @Nullable
    public ServiceExplainDialog.ServiceExplainHandler getHandler() {
        return mHandler;
    }
}
