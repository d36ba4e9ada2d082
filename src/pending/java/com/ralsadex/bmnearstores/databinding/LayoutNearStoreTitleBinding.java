package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class LayoutNearStoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmnearstores.widgets.AdBannerView adView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView goNav;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final com.ralsadex.bmnearstores.widgets.map.NearMapView mapView;

  @NonNull
  public final android.widget.TextView tvPublish;

  protected LayoutNearStoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmnearstores.widgets.AdBannerView adView,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView goNav,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivLocation,
      com.ralsadex.bmnearstores.widgets.map.NearMapView mapView,
      android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clRoot = clRoot;
    this.goNav = goNav;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNearStoreTitleBinding>inflateInternal(inflater, R.layout.layout_near_store_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNearStoreTitleBinding>inflateInternal(inflater, R.layout.layout_near_store_title, null, false, component);
  }

  public static LayoutNearStoreTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearStoreTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNearStoreTitleBinding)bind(component, view, R.layout.layout_near_store_title);
  }
}
