/*
 * Exposes six views of activity_medal_detail, three image views and three text views, as public
 * final fields. All four inflate overloads reach inflateInternal with
 * R.layout.activity_medal_detail; the two without a component argument pass DataBindingUtil's
 * default component. bind wraps a view already inflated from that layout and casts the result to
 * this type.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

/**
 * Holds the views of activity_medal_detail that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class ActivityMedalDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIcopy;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in field order. A subclass has to keep that order, because the six views
   * share two types and a swap would still compile.
   */
  protected ActivityMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView ivBack, ImageView ivBg, TextView tvIcopy, TextView tvLockStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvIcopy = tvIcopy;
    this.tvLockStatus = tvLockStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends layout parameters to the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalDetailBinding>inflateInternal(inflater, R.layout.activity_medal_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters and is left detached.
    return ViewDataBinding.<ActivityMedalDetailBinding>inflateInternal(inflater, R.layout.activity_medal_detail, null, false, component);
  }

  public static ActivityMedalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library build the binding mapped to activity_medal_detail,
    // which is then cast to this type.
    return (ActivityMedalDetailBinding)bind(component, view, R.layout.activity_medal_detail);
  }
}
