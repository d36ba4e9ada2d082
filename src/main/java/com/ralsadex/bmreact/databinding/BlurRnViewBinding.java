/*
 * Gives typed access to the blur_rn_view layout through the data binding runtime, with one
 * BlurView handle. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind. The shorter overloads only add the
 * default component from DataBindingUtil, so each path builds the binding the same way.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurRnViewBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  /**
   * Subclasses pass the view already found for the blur_view id, so blurView is fixed once the
   * binding exists.
   */
  protected BlurRnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
  }

  @NonNull
  public static BlurRnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlurRnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurRnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; in that case the caller
    // must add the returned root view itself.
    return ViewDataBinding.<BlurRnViewBinding>inflateInternal(inflater, R.layout.blur_rn_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlurRnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlurRnViewBinding>inflateInternal(inflater, R.layout.blur_rn_view, null, false, component);
  }

  public static BlurRnViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlurRnViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for view, which is what lets
    // the result be cast back to this type.
    return (BlurRnViewBinding)bind(component, view, R.layout.blur_rn_view);
  }
}
