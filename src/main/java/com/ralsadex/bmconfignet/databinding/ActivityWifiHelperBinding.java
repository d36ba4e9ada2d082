/*
 * Exposes the activity_wifi_helper layout's web view and root constraint layout as typed fields.
 * Static inflate and bind methods all reach inflateInternal or bind with that layout id. The
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmweb.webview.base.DWebView;

public abstract class ActivityWifiHelperBinding extends ViewDataBinding {
  @NonNull
  public final DWebView msgWebView;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Stores the two views located by the concrete subclass; the fields are final and keep these
   * views for the binding's lifetime.
   */
  protected ActivityWifiHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView msgWebView, ConstraintLayout rootContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgWebView = msgWebView;
    this.rootContent = rootContent;
  }

  @NonNull
  public static ActivityWifiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiHelperBinding>inflateInternal(inflater, R.layout.activity_wifi_helper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWifiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiHelperBinding>inflateInternal(inflater, R.layout.activity_wifi_helper, null, false, component);
  }

  public static ActivityWifiHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view expected to be the root of
    // activity_wifi_helper.
    return (ActivityWifiHelperBinding)bind(component, view, R.layout.activity_wifi_helper);
  }
}
