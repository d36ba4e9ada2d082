/*
 * Gives typed access to the header container, state image, title and description of
 * layout_order_detail_top. Callers create the tree with an inflate overload or wrap an existing
 * one with bind. The overloads that take no component pass the default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_order_detail_top, and the concrete subclass that comes back supplies the four
 * views through the protected constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.layout_order_detail_top: the views that the code reads.
 */
public abstract class LayoutOrderDetailTopBinding extends ViewDataBinding {

    /**
     * An inner ConstraintLayout that sits beneath the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout clOrderDetailTop;
    @NonNull
    public final ImageView ivStateImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * The local field count is passed straight to the base class, which uses it to size its
     * observer table.
     */
    protected LayoutOrderDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOrderDetailTop, ImageView ivStateImage, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOrderDetailTop = clOrderDetailTop;
        this.ivStateImage = ivStateImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller adds the root later and the parent only supplies
        // layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent with false: the root is inflated without parent layout params.
        return (LayoutOrderDetailTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail_top, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // All inflate paths end here or in the overload above, so the layout id appears in only
        // these two inflate calls.
        return (LayoutOrderDetailTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail_top, parent, attachToParent, bindingComponent);
    }

    public static LayoutOrderDetailTopBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderDetailTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolution depends on the view carrying this layout's tag; the cast relies on that.
        return (LayoutOrderDetailTopBinding) bind(bindingComponent, view, R.layout.layout_order_detail_top);
    }
}
