/*
 * Holds typed references to the views of the choose-address layout, plus two bindable variables
 * that drive what the layout shows: a click handler and a customer address. Callers get an
 * instance through the static inflate or bind factories. Every factory ends in the data binding
 * library with the same layout resource, and the binding component defaults to the library's
 * default component. The concrete subclass implements the two setters, and the getters here only
 * return the last value those setters stored.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.ui.activity.IntegralExchangeOrderActivity;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public abstract class LayoutChooseAddressBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor; the subclass supplies them
   * from its view lookup, so they point at the inflated layout's own views.
   */
  @NonNull
  public final ConstraintLayout clChooseAddress;

  @NonNull
  public final CustomShadowChildLayout clChooseAddressRoot;

  @NonNull
  public final ImageView ivAddressLine;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final TextView tvBuyerAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stored by setHandlers in the subclass and read by the bind pass to build the click listener
   * for the address containers.
   */
  @Bindable
  protected IntegralExchangeOrderActivity.ExchangeOrderHandler mHandlers;

  /**
   * Stored by setAddress in the subclass; its address, area, consignee and mobile values fill the
   * four text views.
   */
  @Bindable
  protected CustomerAddress mAddress;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected LayoutChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChooseAddress, CustomShadowChildLayout clChooseAddressRoot,
      ImageView ivAddressLine, ImageView ivLocation, ImageView ivMore,
      RelativeLayout rlChooseAddress, TextView tvBuyerAddress, TextView tvDetailAddress,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseAddress = clChooseAddress;
    this.clChooseAddressRoot = clChooseAddressRoot;
    this.ivAddressLine = ivAddressLine;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.rlChooseAddress = rlChooseAddress;
    this.tvBuyerAddress = tvBuyerAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setHandlers(@Nullable IntegralExchangeOrderActivity.ExchangeOrderHandler handlers);

  /**
   * Returns null until setHandlers has been called, or after it was called with null.
   */
  @Nullable
  public IntegralExchangeOrderActivity.ExchangeOrderHandler getHandlers() {
    return mHandlers;
  }

  public abstract void setAddress(@Nullable CustomerAddress address);

  @Nullable
  public CustomerAddress getAddress() {
    return mAddress;
  }

  /**
   * When root is given but attachToRoot is false, LayoutInflater uses root only to supply layout
   * parameters for the inflated view.
   */
  @NonNull
  public static LayoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseAddressBinding>inflateInternal(inflater, R.layout.layout_choose_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseAddressBinding>inflateInternal(inflater, R.layout.layout_choose_address, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the two-argument form assumes the view came from
   * layout_choose_address.
   */
  public static LayoutChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChooseAddressBinding)bind(component, view, R.layout.layout_choose_address);
  }
}
