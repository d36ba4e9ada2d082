/*
 * Holds typed references to the views of the dialog_charge_detail layout: a title, a
 * charge-standard text, a list, a bottom bar with a total price and its caption, and a close text.
 * The static bind and inflate methods pass the layout id to ViewDataBinding, which returns the
 * concrete binding. The overloads without a component argument fill in DataBindingUtil's default
 * component and then call the deprecated overloads that take one. The fields are final and set
 * once in the constructor, so a subclass must supply every view when it is built.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;

public abstract class DialogChargeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvChargeStandard;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceTitle;

    /**
     * Receives each view already resolved by the subclass and stores it once; _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected DialogChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout llBottom, RecyclerView recyclerView, TextView tvChargeStandard,
            TextView tvClose, TextView tvTitle, TextView tvTotalPrice, TextView tvTotalPriceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.tvChargeStandard = tvChargeStandard;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one, using
     * the default binding component.
     */
    public static DialogChargeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChargeDetailBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast holds only when the view came from dialog_charge_detail, because
        // ViewDataBinding picks the binding by that layout id.
        return (DialogChargeDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_charge_detail);
    }

    @NonNull
    @Deprecated
    public static DialogChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // With attachToRoot true the tree is added to root. With it false, a non-null root only
        // supplies layout parameters, and a null root leaves the tree without any.
        return ViewDataBinding.<DialogChargeDetailBinding>inflateInternal(inflater, R.layout.dialog_charge_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its dialog or container itself.
        return ViewDataBinding.<DialogChargeDetailBinding>inflateInternal(inflater, R.layout.dialog_charge_detail, null, false, _bindingComponent);
    }
}
