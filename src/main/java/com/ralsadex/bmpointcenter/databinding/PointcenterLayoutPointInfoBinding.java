/*
 * Gives typed, direct access to the views of the point-info layout, so callers can reach the
 * avatar, the user name and the point and expiry widgets without calling findViewById. Every
 * static inflate or bind entry point ends in a ViewDataBinding helper called with
 * R.layout.pointcenter_layout_point_info. That helper returns the concrete binding, which supplies
 * the views to the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component before delegating.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;

/**
 * Abstract, so instances come only from the static inflate and bind helpers, never from direct
 * construction.
 */
public abstract class PointcenterLayoutPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRule;

  @NonNull
  public final CustomShadowChildLayout clExpire;

  @NonNull
  public final ConstraintLayout clFreezePoint;

  @NonNull
  public final ConstraintLayout clTotalPoint;

  @NonNull
  public final ConstraintLayout clUserPoint;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvFreezePoint;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvUsePoint;

  @NonNull
  public final TextView tvUsername;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete
   * point-info binding passes 0 because this layout observes nothing.
   */
  protected PointcenterLayoutPointInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRule, CustomShadowChildLayout clExpire,
      ConstraintLayout clFreezePoint, ConstraintLayout clTotalPoint, ConstraintLayout clUserPoint,
      FrameLayout flAvatar, ImageView ivAvatar, ImageView ivAvatarBg, TextView tv,
      TextView tvExpire, TextView tvFreezePoint, TextView tvTotalPoint, TextView tvUsePoint,
      TextView tvUsername) {
    // The base constructor must run first; the view fields are then assigned once and, being
    // final, never change for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRule = btnRule;
    this.clExpire = clExpire;
    this.clFreezePoint = clFreezePoint;
    this.clTotalPoint = clTotalPoint;
    this.clUserPoint = clUserPoint;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tv = tv;
    this.tvExpire = tvExpire;
    this.tvFreezePoint = tvFreezePoint;
    this.tvTotalPoint = tvTotalPoint;
    this.tvUsePoint = tvUsePoint;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static PointcenterLayoutPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches calling the four-argument form
    // with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointcenterLayoutPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout params from a
    // parent, and the caller must add it to a container itself.
    return ViewDataBinding.<PointcenterLayoutPointInfoBinding>inflateInternal(inflater, R.layout.pointcenter_layout_point_info, null, false, component);
  }

  @NonNull
  public static PointcenterLayoutPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointcenterLayoutPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view; attachToRoot true also adds it
    // to that root.
    return ViewDataBinding.<PointcenterLayoutPointInfoBinding>inflateInternal(inflater, R.layout.pointcenter_layout_point_info, root, attachToRoot, component);
  }

  public static PointcenterLayoutPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointcenterLayoutPointInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from pointcenter_layout_point_info; the base helper's result is cast
    // to this abstract type.
    return (PointcenterLayoutPointInfoBinding)bind(component, view, R.layout.pointcenter_layout_point_info);
  }
}
