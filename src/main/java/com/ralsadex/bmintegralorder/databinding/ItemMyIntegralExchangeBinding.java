/*
 * Declares the typed binding for the my-integral-exchange item layout. Public fields hold its
 * image view and seven text views, and mBean holds the IntegralExchangeBean that a subclass sets
 * through setBean. The static inflate and bind helpers create a binding for that layout or attach
 * one to an existing view. The overloads without a component supply the default binding component
 * and pass on to the longer forms, which cast the library's result to this type.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmintegralorder.R;

public abstract class ItemMyIntegralExchangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Returned by getBean; a subclass's setBean writes it and schedules the rebind.
     */
    @Bindable
    protected com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean mBean;

    /**
     * The subclass passes the views in this parameter order after pulling them from fixed slots of
     * its bindings array.
     */
    protected ItemMyIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvNum
        , android.widget.TextView tvOrderNo
        , android.widget.TextView tvRight
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvIntegral = tvIntegral;
        this.tvNum = tvNum;
        this.tvOrderNo = tvOrderNo;
        this.tvRight = tvRight;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setBean(@Nullable com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean Bean);
    @Nullable
    public com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMyIntegralExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the new view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyIntegralExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyIntegralExchangeBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyIntegralExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through the library and casts the result, which relies on the
        // layout mapping to this binding type.
        return (ItemMyIntegralExchangeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_integral_exchange, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMyIntegralExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemMyIntegralExchangeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_integral_exchange, null, false, component);
    }
    @Deprecated
    public static ItemMyIntegralExchangeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ItemMyIntegralExchangeBinding)bind(component, view, R.layout.item_my_integral_exchange);
    }
}
