/*
 * Declares the typed binding for the integral order item layout. Public fields hold its image and
 * text views, and mBean holds the IntegralOrderBean that a subclass sets through setBean. The
 * static inflate and bind helpers create a binding for that layout or attach one to it. The
 * shorter overloads pass the default binding component to the longer ones, which cast the
 * library's result to this type.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmintegralorder.R;

public abstract class ItemIntegralOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvFlashSalePoint;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvIntegralText;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Read by getBean; only a subclass's setBean writes it and queues the rebind.
     */
    @Bindable
    protected com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean mBean;

    /**
     * Stores each view handed over by the subclass, which takes them from the inflated tree in a
     * fixed order.
     */
    protected ItemIntegralOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView tvFlashSalePoint
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvIntegralText
        , android.widget.TextView tvNum
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvFlashSalePoint = tvFlashSalePoint;
        this.tvIntegral = tvIntegral;
        this.tvIntegralText = tvIntegralText;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    public abstract void setBean(@Nullable com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean Bean);
    @Nullable
    public com.ralsadex.bmintegralorder.model.bean.IntegralOrderBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemIntegralOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIntegralOrderBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIntegralOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemIntegralOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_order, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemIntegralOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemIntegralOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_order, null, false, component);
    }
    @Deprecated
    public static ItemIntegralOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id to the library's bind, and the cast relies on the view having
        // come from that layout.
        return (ItemIntegralOrderBinding)bind(component, view, R.layout.item_integral_order);
    }
}
