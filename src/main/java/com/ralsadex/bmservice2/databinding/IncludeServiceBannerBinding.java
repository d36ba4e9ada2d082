/*
 * Declares the four views of the include_service_banner layout as final fields: the outer shadow
 * container, the inner shadow child, a RecyclerView and the Banner view. It also offers static
 * factories to inflate the layout or to obtain a binding for an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.include_service_banner, and the
 * shorter ones fill in DataBindingUtil's default component. No variables are declared, so the
 * subclass only maps views.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.youth.banner.Banner;

/**
 * 轮播
 */
public abstract class IncludeServiceBannerBinding extends ViewDataBinding {

  @NonNull
  public final CustomShadowLayout clBanner;

  @NonNull
  public final CustomShadowChildLayout clBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Banner svBanner;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * IncludeServiceBannerBindingImpl passes 0.
   */
  protected IncludeServiceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShadowLayout clBanner, CustomShadowChildLayout clBg, RecyclerView rv,
      Banner svBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.clBg = clBg;
    this.rv = rv;
    this.svBanner = svBanner;
  }

  @NonNull
  public static IncludeServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<IncludeServiceBannerBinding>inflateInternal(inflater, R.layout.include_service_banner, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<IncludeServiceBannerBinding>inflateInternal(inflater, R.layout.include_service_banner, null, false, component);
  }

  public static IncludeServiceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeServiceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding returned belongs to include_service_banner, and the view
    // must come from that layout.
    return (IncludeServiceBannerBinding)bind(component, view, R.layout.include_service_banner);
  }
}
