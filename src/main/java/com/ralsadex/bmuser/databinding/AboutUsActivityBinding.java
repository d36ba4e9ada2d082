/*
 * Holds the views of the activity_about_us layout and its one bindable handler for the About Us
 * screen. Instances come from the static inflate and bind methods, and each of these ends in a
 * ViewDataBinding call with that layout id. The object returned is a concrete subclass, which is
 * where setHandler is implemented.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.AboutUsActivity;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnUpdateVersion;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvTcl;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View updateRedPoint;

  /**
   * Written by the subclass's setHandler and read back unchanged by getHandler; it is null until a
   * handler is set.
   */
  @Bindable
  protected AboutUsActivity.ClickHandler mHandler;

  /**
   * Each view reference is assigned once here and, being final, never changes afterwards.
   */
  protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnUpdateVersion, ImageView ivApp, TextView tvTcl, TextView tvVersion,
      View updateRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateVersion = btnUpdateVersion;
    this.ivApp = ivApp;
    this.tvTcl = tvTcl;
    this.tvVersion = tvVersion;
    this.updateRedPoint = updateRedPoint;
  }

  public abstract void setHandler(@Nullable AboutUsActivity.ClickHandler handler);

  @Nullable
  public AboutUsActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // forms below, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and without attaching, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static AboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call, made with the activity_about_us layout id, is cast to this
    // type.
    return (AboutUsActivityBinding)bind(component, view, R.layout.activity_about_us);
  }
}
