/*
 * Gives typed access to the user_order_state_item layout: an icon ImageView, two TextViews for the
 * order count and the order state, and a String item property. bind wraps an inflated view and the
 * inflate overloads create one. They use DataBindingUtil.getDefaultComponent() unless a component
 * is passed.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class UserOrderStateItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUserOrderIcon;
    @NonNull
    public final TextView tvUserOrderCount;
    @NonNull
    public final TextView tvUserOrderState;

    public static UserOrderStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserOrderStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserOrderStateItemBinding)ViewDataBinding.bind(component, view, R.layout.user_order_state_item);
    }

    @Bindable
    protected String mItem;
    public abstract void setItem(@Nullable String item);
    @Nullable
    public String getItem() {
        return this.mItem;
    }

    /**
     * Takes the views in the order icon, count, state; the subclass passes slots 1, 3 and 2 in
     * that order.
     */
    protected UserOrderStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUserOrderIcon, TextView tvUserOrderCount, TextView tvUserOrderState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserOrderIcon = ivUserOrderIcon;
        this.tvUserOrderCount = tvUserOrderCount;
        this.tvUserOrderState = tvUserOrderState;
    }
    @NonNull
    public static UserOrderStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserOrderStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserOrderStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; root may be null.
        return (UserOrderStateItemBinding)inflateInternal(inflater, R.layout.user_order_state_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UserOrderStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (UserOrderStateItemBinding)inflateInternal(inflater, R.layout.user_order_state_item, null, false, component);
    }
}
