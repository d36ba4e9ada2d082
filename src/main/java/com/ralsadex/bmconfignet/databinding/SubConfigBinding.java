/*
 * Declares the binding for the config_activity_sub_dev_config layout. It has no variables and
 * exposes only four ViewStubProxy fields, one each for the connect-timeout, fail, offline-fail and
 * has-bind stubs. Each stub's layout is inflated only when that stub is, after which its proxy
 * holds the inflated view and binding. The static bind and inflate overloads supply
 * DataBindingUtil's default component where it is omitted and end in ViewDataBinding's bind or
 * inflateInternal with this layout id, casting the result.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmconfignet.R;

public abstract class SubConfigBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy viewStubConnectTimeout;

  @NonNull
  public final ViewStubProxy viewStubFail;

  @NonNull
  public final ViewStubProxy viewStubFailOffline;

  @NonNull
  public final ViewStubProxy viewStubHasBind;

  /**
   * The parameter order decides which proxy lands in which field; the subclass must supply them in
   * this order, whatever their slot numbers.
   */
  protected SubConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStubConnectTimeout, ViewStubProxy viewStubFail,
      ViewStubProxy viewStubFailOffline, ViewStubProxy viewStubHasBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubConnectTimeout = viewStubConnectTimeout;
    this.viewStubFail = viewStubFail;
    this.viewStubFailOffline = viewStubFailOffline;
    this.viewStubHasBind = viewStubHasBind;
  }

  public static SubConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (SubConfigBinding)bind(component, view, R.layout.config_activity_sub_dev_config);
  }

  @NonNull
  public static SubConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubConfigBinding)inflateInternal(inflater, R.layout.config_activity_sub_dev_config, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SubConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal with the caller's parent: the root is added to it only when attachToRoot is
    // true.
    return (SubConfigBinding)inflateInternal(inflater, R.layout.config_activity_sub_dev_config, root, attachToRoot, component);
  }
}
