/*
 * Holds typed references to the six views of the mobile-share layout and a bindable click-handler
 * variable. The subclass wires that variable to the OK button. Static factories either inflate the
 * layout or attach to an inflated root. Each factory without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload built on
 * ViewDataBinding.inflateInternal or bind. Callers set the handler after creation so the rebind
 * that follows installs the button's click listener.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.deviceshare.MobileShareActivity;
import com.ralsadex.bmiot.widgets.ClearEditText;

public abstract class IotActivityMobileShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout mobileShareBg;

  @NonNull
  public final TextView txtDevName;

  @NonNull
  public final TextView txtTip;

  @Bindable
  protected MobileShareActivity.ShareClickHandler mHandler;

  /**
   * The subclass finds the views and passes them here in parameter order, and each one is stored
   * in its final field.
   */
  protected IotActivityMobileShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ClearEditText edtPhone, LinearLayout layoutContent,
      RelativeLayout mobileShareBg, TextView txtDevName, TextView txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtPhone = edtPhone;
    this.layoutContent = layoutContent;
    this.mobileShareBg = mobileShareBg;
    this.txtDevName = txtDevName;
    this.txtTip = txtTip;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind, so the new value
   * reaches the OK button on the next binding pass.
   */
  public abstract void setHandler(@Nullable MobileShareActivity.ShareClickHandler handler);

  @Nullable
  public MobileShareActivity.ShareClickHandler getHandler() {
    // Returns the last handler passed to setHandler, or null if none has been set.
    return mHandler;
  }

  @NonNull
  public static IotActivityMobileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityMobileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed, so every instance is built from iot_activity_mobile_share.
    return ViewDataBinding.<IotActivityMobileShareBinding>inflateInternal(inflater, R.layout.iot_activity_mobile_share, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityMobileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityMobileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy is returned unattached and without
    // parent layout parameters.
    return ViewDataBinding.<IotActivityMobileShareBinding>inflateInternal(inflater, R.layout.iot_activity_mobile_share, null, false, component);
  }

  public static IotActivityMobileShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityMobileShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the generic binding for the layout id, so the view is expected to be
    // a root inflated from this layout.
    return (IotActivityMobileShareBinding)bind(component, view, R.layout.iot_activity_mobile_share);
  }
}
