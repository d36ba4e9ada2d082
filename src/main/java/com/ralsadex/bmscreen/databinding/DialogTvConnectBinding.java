/*
 * Declares the typed handle for the dialog_tv_connect layout. It exposes seventeen views, among
 * them a constraint barrier, a plain View, a recycler view and many text and image views, each
 * assigned once in the constructor. It defines no binding variables, so all state changes go
 * through the views directly. The static inflate and bind overloads fix the layout id and fill in
 * the default binding component, each ending in ViewDataBinding's inflateInternal or bind.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.obratix.base.MaxHeightRecyclerView;

public abstract class DialogTvConnectBinding extends ViewDataBinding {
  /**
   * A constraint helper rather than a drawn view; other views are positioned against the edge of
   * the views it references.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clWifi;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View normalBottom;

  @NonNull
  public final TextView notWifi;

  @NonNull
  public final MaxHeightRecyclerView rvListTv;

  @NonNull
  public final TextView tvConnectWifi;

  @NonNull
  public final TextView tvLinkContent;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSetting1;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvTimeoutTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  /**
   * Each argument becomes the same-named final field; a subclass must pass the views in exactly
   * this order.
   */
  protected DialogTvConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, ConstraintLayout clWifi, ImageView ivCancel, ImageView ivLoading,
      ImageView ivSuccess, View normalBottom, TextView notWifi, MaxHeightRecyclerView rvListTv,
      TextView tvConnectWifi, TextView tvLinkContent, TextView tvLinkTitle, TextView tvSetting,
      TextView tvSetting1, TextView tvTimeout, TextView tvTimeoutTips, TextView tvTitle,
      TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.clWifi = clWifi;
    this.ivCancel = ivCancel;
    this.ivLoading = ivLoading;
    this.ivSuccess = ivSuccess;
    this.normalBottom = normalBottom;
    this.notWifi = notWifi;
    this.rvListTv = rvListTv;
    this.tvConnectWifi = tvConnectWifi;
    this.tvLinkContent = tvLinkContent;
    this.tvLinkTitle = tvLinkTitle;
    this.tvSetting = tvSetting;
    this.tvSetting1 = tvSetting1;
    this.tvTimeout = tvTimeout;
    this.tvTimeoutTips = tvTimeoutTips;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
  }

  @NonNull
  public static DialogTvConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTvConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTvConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies the root's layout params but the
    // root is not added to it.
    return ViewDataBinding.<DialogTvConnectBinding>inflateInternal(inflater, R.layout.dialog_tv_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTvConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogTvConnectBinding>inflateInternal(inflater, R.layout.dialog_tv_connect, null, false, component);
  }

  public static DialogTvConnectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_tv_connect, using the default component, and casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTvConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTvConnectBinding)bind(component, view, R.layout.dialog_tv_connect);
  }
}
