/*
 * Gives typed references to the views of the activity_device_detail layout: a top card and a
 * warranty card, each with an image and text views, a background image, the binding of the
 * included service banner, and the shadow layout that is the root. Code that fills the screen
 * reads these fields after calling inflate or bind. The short overloads add DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass
 * R.layout.activity_device_detail to the base class.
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
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomShadowChildLayout clTop;

  @NonNull
  public final CustomShadowChildLayout clWarranty;

  /**
   * Holds the binding of an included layout, not a View, so the banner's own views are reached
   * through inBanner.
   */
  @NonNull
  public final IncludeServiceBannerBinding inBanner;

  @NonNull
  public final FixedRatioImageView ivBg;

  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final FixedRatioImageView ivWarranty;

  /**
   * This is the root view of the layout: the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final CustomShadowLayout refreshLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarrantyButton;

  @NonNull
  public final TextView tvWarrantyTime;

  @NonNull
  public final TextView tvWarrantyTitle;

  /**
   * Takes twelve references, one of them a child binding; each final field is set once here from
   * what the subclass found by id.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShadowChildLayout clTop, CustomShadowChildLayout clWarranty,
      IncludeServiceBannerBinding inBanner, FixedRatioImageView ivBg, FixedRatioImageView ivImage,
      FixedRatioImageView ivWarranty, CustomShadowLayout refreshLayout, TextView tvTime,
      TextView tvTitle, TextView tvWarrantyButton, TextView tvWarrantyTime,
      TextView tvWarrantyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clWarranty = clWarranty;
    this.inBanner = inBanner;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivWarranty = ivWarranty;
    this.refreshLayout = refreshLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarrantyButton = tvWarrantyButton;
    this.tvWarrantyTime = tvWarrantyTime;
    this.tvWarrantyTitle = tvWarrantyTitle;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component form; the public overloads without a component end up here or in the
    // two-argument form below.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is detached, so the caller has to attach it itself.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_device_detail.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
