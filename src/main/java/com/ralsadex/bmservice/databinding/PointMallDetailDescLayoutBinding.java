/*
 * Declares the one view of R.layout.point_mall_detail_desc_layout that callers use, the image, and
 * the static ways to get a binding for that layout. The inflate overloads create a new view tree
 * from the layout, and bind wraps a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default one and forward to the component-taking forms, which
 * call ViewDataBinding directly.
 */
package com.ralsadex.bmservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmcomm.ui.view.FixedRatioImageView;

import com.ralsadex.bmservice.R;

/**
 * Data-binding base for R.layout.point_mall_detail_desc_layout: the views that the code reads.
 */
public abstract class PointMallDetailDescLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FixedRatioImageView image;

    /**
     * Only subclasses build it, passing the image found in the inflated tree; the field is final,
     * so it cannot be swapped later.
     */
    protected PointMallDetailDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FixedRatioImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static PointMallDetailDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallDetailDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointMallDetailDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so the caller places the returned root
        // itself.
        return (PointMallDetailDescLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_mall_detail_desc_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PointMallDetailDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PointMallDetailDescLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_mall_detail_desc_layout, parent, attachToParent, bindingComponent);
    }

    public static PointMallDetailDescLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointMallDetailDescLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one; the
        // layout id is the same one the inflate forms use.
        return (PointMallDetailDescLayoutBinding) bind(bindingComponent, view, R.layout.point_mall_detail_desc_layout);
    }
}
