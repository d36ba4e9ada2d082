/*
 * Binding type for include_bottom_footer, exposing an ImageView, ivMore, and a TextView, tvSay. It
 * is used on its own through its inflate and bind overloads, and also as the inBottom member of
 * ActivityTCharBinding. There, the containing binding sets its lifecycle owner and drives its
 * rebinds. The inflate overloads reach ViewDataBinding.inflateInternal and bind reaches
 * ViewDataBinding.bind, using the default component when none is passed.
 */
package com.ralsadex.bmtchar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmtchar.R;

/**
 * Data binding of include_bottom_footer; the layout declares no variables.
 */
public abstract class IncludeBottomFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvSay;

  /**
   * The two views arrive already located by the subclass, which maps them by id.
   */
  protected IncludeBottomFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMore, android.widget.TextView tvSay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvSay = tvSay;
  }

  @NonNull
  public static IncludeBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets layout params be built for it. The view is attached only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBottomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBottomFooterBinding>inflateInternal(inflater, R.layout.include_bottom_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the footer comes back detached, for the caller to place.
    return ViewDataBinding.<IncludeBottomFooterBinding>inflateInternal(inflater, R.layout.include_bottom_footer, null, false, component);
  }

  public static IncludeBottomFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBottomFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view.
    return (IncludeBottomFooterBinding)bind(component, view, R.layout.include_bottom_footer);
  }
}
