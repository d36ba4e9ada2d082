/*
 * Gives typed access to the views of the integral exchange detail layout, whose root is a
 * CustomShadowChildLayout, with no variables or bind pass. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each required child by id and constructs the
 * holder only when every one is found. Any missing view ends the lookup at that point and raises a
 * NullPointerException naming the first absent id.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmintegralorder.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

public final class LayoutIntegralExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final CustomShadowChildLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clEffectiveDate;

  @NonNull
  public final ConstraintLayout clVirtual;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCodeCopy;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutIntegralExchangeDetailBinding(@NonNull CustomShadowChildLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clEffectiveDate,
      @NonNull ConstraintLayout clVirtual, @NonNull ImageView ivLocation,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvCodeCopy,
      @NonNull TextView tvCouponCode, @NonNull TextView tvEffectiveDate, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clEffectiveDate = clEffectiveDate;
    this.clVirtual = clVirtual;
    this.ivLocation = ivLocation;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCouponCode = tvCouponCode;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CustomShadowChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that bind sees the layout's own root rather than
    // the parent; attaching, when asked, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralExchangeDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break out of the labelled block, it holds the
    // resource id of the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are absent only the first in this order
      // is reported; findChildViewById searches the root's descendants.
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_effective_date;
      ConstraintLayout clEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (clEffectiveDate == null) {
        break missingId;
      }

      id = R.id.cl_virtual;
      ConstraintLayout clVirtual = ViewBindings.findChildViewById(rootView, id);
      if (clVirtual == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      TextView tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CustomShadowChildLayout; any other root type
      // throws ClassCastException here.
      return new LayoutIntegralExchangeDetailBinding((CustomShadowChildLayout) rootView, clAddress,
          clEffectiveDate, clVirtual, ivLocation, tvAccount, tvAddress, tvCodeCopy, tvCouponCode,
          tvEffectiveDate, tvName, tvPhone);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
