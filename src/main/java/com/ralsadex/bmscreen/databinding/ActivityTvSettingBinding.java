/*
 * Holds typed references to five views of the activity_tv_setting layout and offers static inflate
 * and bind entry points; it declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with activity_tv_setting, and bind goes through
 * ViewDataBinding's bind with the same id. Both yield the concrete subclass that finds the views.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public abstract class ActivityTvSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ConstraintLayout clKeyShake;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Each field is assigned once from the views the subclass located, taken in parameter order.
   */
  protected ActivityTvSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btSwitch, ConstraintLayout clKeyShake, LinearLayout llView, TextView tvContent,
      TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSwitch = btSwitch;
    this.clKeyShake = clKeyShake;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ActivityTvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvSettingBinding>inflateInternal(inflater, R.layout.activity_tv_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvSettingBinding>inflateInternal(inflater, R.layout.activity_tv_setting, null, false, component);
  }

  public static ActivityTvSettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from activity_tv_setting instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_tv_setting.
    return (ActivityTvSettingBinding)bind(component, view, R.layout.activity_tv_setting);
  }
}
