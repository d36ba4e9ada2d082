/*
 * Declares the typed view fields and the click-handler variable for the iot_activity_safe_set
 * layout. Static factories either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding with R.layout.iot_activity_safe_set,
 * using the default binding component when none is passed. Subclasses supply setClickable, which
 * must store the handler and schedule a rebind so that clicks reach it.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.safeset.SafeSetActivity;

public abstract class IotActivitySafeSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerSwitch;

  @NonNull
  public final ConstraintLayout fingerView;

  @NonNull
  public final RecyclerView lockDeviceList;

  @NonNull
  public final RelativeLayout modifyPwd;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView safeSwitch;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvTip;

  /**
   * Handler read during each binding pass. It stays null until setClickable is called, and
   * getClickable returns it unchanged.
   */
  @Bindable
  protected SafeSetActivity.SafeSetClickHandler mClickable;

  /**
   * Receives the views the subclass has already located. Each field is assigned once here and
   * never reassigned.
   */
  protected IotActivitySafeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fingerSwitch, ConstraintLayout fingerView, RecyclerView lockDeviceList,
      RelativeLayout modifyPwd, LinearLayout rootView, ImageView safeSwitch, LinearLayout topView,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerSwitch = fingerSwitch;
    this.fingerView = fingerView;
    this.lockDeviceList = lockDeviceList;
    this.modifyPwd = modifyPwd;
    this.rootView = rootView;
    this.safeSwitch = safeSwitch;
    this.topView = topView;
    this.tvTip = tvTip;
  }

  public abstract void setClickable(@Nullable SafeSetActivity.SafeSetClickHandler clickable);

  @Nullable
  public SafeSetActivity.SafeSetClickHandler getClickable() {
    return mClickable;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IotActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotActivitySafeSetBinding>inflateInternal(inflater, R.layout.iot_activity_safe_set, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and carries no parent layout parameters.
   */
  @NonNull
  public static IotActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotActivitySafeSetBinding>inflateInternal(inflater, R.layout.iot_activity_safe_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from iot_activity_safe_set instead of inflating a new one.
   */
  public static IotActivitySafeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivitySafeSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotActivitySafeSetBinding)bind(component, view, R.layout.iot_activity_safe_set);
  }
}
