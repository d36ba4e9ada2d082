/*
 * Exposes the Lottie animation view of layout_view_loading as a final field and provides static
 * factories to inflate the layout or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and pass the call to the deprecated overloads. Those
 * give R.layout.layout_view_loading to ViewDataBinding's helpers. The concrete subclass finds the
 * animation view and passes it in.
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
 * Binding for layout_view_loading: a loading animation.
 */
public abstract class LayoutViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView iconLottie;

  /**
   * The subclass passes 0 for _localFieldCount and hands in the view from slot 1 of its mapped
   * tree.
   */
  protected LayoutViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView iconLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLottie = iconLottie;
  }

  @NonNull
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewLoadingBinding>inflateInternal(inflater, R.layout.layout_view_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without layout parameters from a parent.
    return ViewDataBinding.<LayoutViewLoadingBinding>inflateInternal(inflater, R.layout.layout_view_loading, null, false, component);
  }

  public static LayoutViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_view_loading.
    return (LayoutViewLoadingBinding)bind(component, view, R.layout.layout_view_loading);
  }
}
