/*
 * Base binding for layout_ad_one_image, which exposes no child views and declares no variables;
 * its value is the root returned by getRoot. Callers use an inflate overload to create the tree,
 * or bind to wrap a view already inflated from this layout. The overloads without a component
 * forward the default component to the deprecated ones, and those call the ViewDataBinding helpers
 * with this layout id. The helpers choose the concrete subclass, and the result is cast back to
 * this type.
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
 * Data-binding base for R.layout.layout_ad_one_image: the views that the code reads.
 */
public abstract class LayoutAdOneImageBinding extends ViewDataBinding {


    /**
     * Has no view parameters because no child in this layout carries an id that the binding
     * tracks.
     */
    protected LayoutAdOneImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutAdOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the deprecated overload with the default component, giving an unattached
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAdOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false applies its layout params without adding the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAdOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is inflated without parent layout params.
        return (LayoutAdOneImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_one_image, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutAdOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LayoutAdOneImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_one_image, parent, attachToParent, bindingComponent);
    }

    public static LayoutAdOneImageBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAdOneImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must carry this layout's tag for the lookup to produce the matching
        // implementation.
        return (LayoutAdOneImageBinding) bind(bindingComponent, view, R.layout.layout_ad_one_image);
    }
}
