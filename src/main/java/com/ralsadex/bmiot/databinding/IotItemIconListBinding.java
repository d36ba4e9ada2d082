/*
 * Gives typed access to the two image views of the iot_item_icon_list layout through Android data
 * binding. inflate creates the layout and bind wraps a view that is already inflated. Both paths
 * resolve to the concrete binding registered for this layout id, using DataBindingUtil's default
 * component when none is supplied.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotItemIconListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevIcon;
    @NonNull
    public final ImageView ivSelectBg;

    /**
     * Only subclasses call this. Each image view is stored once in its final field, and the rest
     * goes to ViewDataBinding.
     */
    protected IotItemIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDevIcon, ImageView ivSelectBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevIcon = ivDevIcon;
        this.ivSelectBg = ivSelectBg;
    }

    @NonNull
    public static IotItemIconListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, by way of the component overload, which
        // passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotItemIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        // root may be null. When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotItemIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that the plain inflate overloads still delegate to, so changes here
        // affect every inflate path.
        return ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_icon_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IotItemIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.iot_item_icon_list, null, false, component);
    }

    public static IotItemIconListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotItemIconListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to the abstract type.
        return (IotItemIconListBinding) ViewDataBinding.bind(component, view, R.layout.iot_item_icon_list);
    }
}
