/*
 * Declares the view fields and the nullable Boolean hasSc for the iot_activity_safe_setting
 * layout. Static factories inflate the layout or bind a view already inflated from it. Each
 * factory resolves to ViewDataBinding with R.layout.iot_activity_safe_setting, using the default
 * component unless one is given. setHasSc is left to the subclass, which must record the value and
 * trigger a rebind.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotActivitySafeSettingBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout layForgetPwd;

  @NonNull
  public final RelativeLayout layModifyPwd;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final RelativeLayout laySetCode;

  @NonNull
  public final TextView tvSetTip;

  /**
   * Kept as a boxed Boolean so it can be null. getHasSc returns that null unchanged rather than
   * false.
   */
  @Bindable
  protected Boolean mHasSc;

  /**
   * Stores the views found by the subclass. dividerLine is typed as a plain View because only its
   * visibility is used.
   */
  protected IotActivitySafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, RelativeLayout layForgetPwd, RelativeLayout layModifyPwd,
      ConstraintLayout layRoot, RelativeLayout laySetCode, TextView tvSetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.layForgetPwd = layForgetPwd;
    this.layModifyPwd = layModifyPwd;
    this.layRoot = layRoot;
    this.laySetCode = laySetCode;
    this.tvSetTip = tvSetTip;
  }

  public abstract void setHasSc(@Nullable Boolean hasSc);

  @Nullable
  public Boolean getHasSc() {
    return mHasSc;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the hierarchy joins root or
   * is returned detached.
   */
  @NonNull
  public static IotActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotActivitySafeSettingBinding>inflateInternal(inflater, R.layout.iot_activity_safe_setting, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static IotActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotActivitySafeSettingBinding>inflateInternal(inflater, R.layout.iot_activity_safe_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from iot_activity_safe_setting rather than creating one.
   */
  public static IotActivitySafeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivitySafeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotActivitySafeSettingBinding)bind(component, view, R.layout.iot_activity_safe_setting);
  }
}
