/*
 * Holds typed references to the eight views of the lock-setting layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. Those
 * twins hand the layout resource to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * finds the view instances and passes them up through the protected constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotActivityLockSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView iconSwitch;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvGo;

  /**
   * The subclass finds these views before calling this. _localFieldCount is the number of
   * observable fields the binding watches, and it goes straight to ViewDataBinding.
   */
  protected IotActivityLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, ImageView iconSwitch, ConstraintLayout itemView, TextView lockText,
      ConstraintLayout rootView, TextView safeText, TextView topText, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.iconSwitch = iconSwitch;
    this.itemView = itemView;
    this.lockText = lockText;
    this.rootView = rootView;
    this.safeText = safeText;
    this.topText = topText;
    this.tvGo = tvGo;
  }

  @NonNull
  public static IotActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the layout parameters of the inflated root. It is attached to that
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotActivityLockSettingBinding>inflateInternal(inflater, R.layout.iot_activity_lock_setting, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy gets no parent layout parameters
    // and is left unattached for the caller to place.
    return ViewDataBinding.<IotActivityLockSettingBinding>inflateInternal(inflater, R.layout.iot_activity_lock_setting, null, false, component);
  }

  public static IotActivityLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityLockSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the generic binding found for this layout id, so the view is
    // expected to be the root of a hierarchy inflated from iot_activity_lock_setting.
    return (IotActivityLockSettingBinding)bind(component, view, R.layout.iot_activity_lock_setting);
  }
}
