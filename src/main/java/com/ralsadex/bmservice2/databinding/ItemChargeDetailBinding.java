/*
 * Holds the price and title TextViews of the item_charge_detail layout and supplies the static
 * inflate and bind factories that produce a binding for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_charge_detail, using DataBindingUtil's
 * default component when none is given. bind returns the binding created for an existing view,
 * cast to this type. No variables are declared, so callers set the texts directly through the
 * fields.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

public abstract class ItemChargeDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive as price, then title; the subclass must pass its slots in that order.
   */
  protected ItemChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ItemChargeDetailBinding>inflateInternal(inflater, R.layout.item_charge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ItemChargeDetailBinding>inflateInternal(inflater, R.layout.item_charge_detail, null, false, component);
  }

  public static ItemChargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChargeDetailBinding)bind(component, view, R.layout.item_charge_detail);
  }
}
