/*
 * Exposes the views of the activity_blesignal_strength layout as typed final fields, and offers
 * static ways to get a binding: inflate builds the view tree from the layout, and bind wraps a
 * view already inflated from it. The overloads without a component argument add DataBindingUtil's
 * default component and forward to the deprecated ones. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The fields are filled once by
 * the protected constructor, which the concrete subclass calls with the views it has located in
 * the inflated tree.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.widget.WaterRippleView;

public abstract class ActivityBlesignalStrengthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceBackground;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivDynamicArrow;

  @NonNull
  public final ImageView ivGuidePhonePosition;

  @NonNull
  public final LinearLayout llGuidePhonePosition;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvGoToReset;

  @NonNull
  public final WaterRippleView waterRipple;

  /**
   * Keeps the views the subclass found in the final fields; _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields, and the subclass passes 0.
   */
  protected ActivityBlesignalStrengthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceBackground, ImageView ivDeviceIcon,
      ImageView ivDynamicArrow, ImageView ivGuidePhonePosition,
      LinearLayout llGuidePhonePosition, ConstraintLayout main, TextView tvGoToReset,
      WaterRippleView waterRipple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceBackground = ivDeviceBackground;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivDynamicArrow = ivDynamicArrow;
    this.ivGuidePhonePosition = ivGuidePhonePosition;
    this.llGuidePhonePosition = llGuidePhonePosition;
    this.main = main;
    this.tvGoToReset = tvGoToReset;
    this.waterRipple = waterRipple;
  }

  @NonNull
  public static ActivityBlesignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlesignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlesignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlesignalStrengthBinding>inflateInternal(inflater, R.layout.activity_blesignal_strength, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlesignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlesignalStrengthBinding>inflateInternal(inflater, R.layout.activity_blesignal_strength, null, false, component);
  }

  public static ActivityBlesignalStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlesignalStrengthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of activity_blesignal_strength; the result is cast to this
    // type because the lookup is keyed by that layout id.
    return (ActivityBlesignalStrengthBinding)bind(component, view, R.layout.activity_blesignal_strength);
  }
}
