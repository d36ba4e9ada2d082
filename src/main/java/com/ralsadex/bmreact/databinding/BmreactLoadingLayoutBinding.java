/*
 * Declares the fields of the loading layout: a FrameLayout, a Lottie animation view, a TextView
 * and a ViewStubProxy. It also provides the static inflate and bind entry points. The inflate
 * overloads pass this layout's resource id to ViewDataBinding.inflateInternal, and the bind
 * overloads resolve a binding for a tree that was already inflated. Overloads without a component
 * forward using DataBindingUtil's default one.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmreact.R;

public abstract class BmreactLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LottieAnimationView iconLottie;

  @NonNull
  public final TextView tvLoading;

  /**
   * Wraps a ViewStub, which can be inflated later. Until then, the proxy holds no inflated view or
   * binding.
   */
  @NonNull
  public final ViewStubProxy vsTip;

  /**
   * The subclass passes the views it mapped, plus a proxy around the stub, and each is kept as a
   * final field.
   */
  protected BmreactLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBg, LottieAnimationView iconLottie, TextView tvLoading, ViewStubProxy vsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.iconLottie = iconLottie;
    this.tvLoading = tvLoading;
    this.vsTip = vsTip;
  }

  @NonNull
  public static BmreactLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<BmreactLoadingLayoutBinding>inflateInternal(inflater, R.layout.bmreact_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes give no LayoutParams yet.
    return ViewDataBinding.<BmreactLoadingLayoutBinding>inflateInternal(inflater, R.layout.bmreact_loading_layout, null, false, component);
  }

  public static BmreactLoadingLayoutBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the loading layout.
    return (BmreactLoadingLayoutBinding) bind(component, view, R.layout.bmreact_loading_layout);
  }
}
