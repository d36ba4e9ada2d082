/*
 * Exposes the node image, title, content text and divider view of item_service_process as public
 * final fields, so callers reach them without findViewById. Instances come from the inflate
 * overloads, which build a new tree, or from bind, which wraps a view that already exists. Each
 * overload that takes no component passes DataBindingUtil's default component to the deprecated
 * overload with the same arguments. The deprecated overload calls the ViewDataBinding helper with
 * this layout id, and that helper picks the concrete subclass.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.item_service_process: the views that the code reads.
 */
public abstract class ItemServiceProcessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivProcessNode;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewServiceProcess;

    /**
     * The subclass supplies views it has already found by id. The local field count goes straight
     * to the base class, which sizes its table of observed fields from it.
     */
    protected ItemServiceProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProcessNode, TextView tvContent, TextView tvTitle, View viewServiceProcess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProcessNode = ivProcessNode;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewServiceProcess = viewServiceProcess;
    }

    @NonNull
    public static ItemServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the component overload, with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Pass attachToParent false when a RecyclerView adapter inflates rows, so that the list
        // adds the row itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root gets no layout params until it is added somewhere.
        return (ItemServiceProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_process, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemServiceProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemServiceProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_process, parent, attachToParent, bindingComponent);
    }

    public static ItemServiceProcessBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, keeping the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceProcessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolution uses the view's tag together with R.layout.item_service_process, so a view
        // from another layout does not yield this type.
        return (ItemServiceProcessBinding) bind(bindingComponent, view, R.layout.item_service_process);
    }
}
