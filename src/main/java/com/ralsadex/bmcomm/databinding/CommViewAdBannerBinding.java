/*
 * Provides static factories for comm_view_ad_banner: they either inflate the layout or wrap a view
 * that already came from it, and the binding exposes no view fields. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * send R.layout.comm_view_ad_banner to ViewDataBinding's helpers.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for comm_view_ad_banner, a layout whose views no code looks up.
 */
public abstract class CommViewAdBannerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected CommViewAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to compute layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommViewAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommViewAdBannerBinding>inflateInternal(inflater, R.layout.comm_view_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root without layout parameters from a
    // parent.
    return ViewDataBinding.<CommViewAdBannerBinding>inflateInternal(inflater, R.layout.comm_view_ad_banner, null, false, component);
  }

  public static CommViewAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommViewAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated comm_view_ad_banner.
    return (CommViewAdBannerBinding)bind(component, view, R.layout.comm_view_ad_banner);
  }
}
