/*
 * Exposes the two view stubs of the activity_config_net_distributed layout and supplies static
 * factories that return a typed binding for it, either by inflating that layout or by attaching to
 * a view already inflated from it. Every overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes this layout's id to ViewDataBinding. A subclass fills both stub fields once, through the
 * protected constructor.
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

public abstract class DistributedConfigNetBinding extends ViewDataBinding {
  /**
   * Handle for the stub that holds the failure content; its getBinding() stays null until the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy viewstubDistributedConfignetFail;

  @NonNull
  public final ViewStubProxy viewstubDistributedConfignetNormal;

  /**
   * Only stores the stubs, which arrive already wrapped, after the base class has recorded the
   * root view and the count of observed local fields.
   */
  protected DistributedConfigNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewstubDistributedConfignetFail,
      ViewStubProxy viewstubDistributedConfignetNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewstubDistributedConfignetFail = viewstubDistributedConfignetFail;
    this.viewstubDistributedConfignetNormal = viewstubDistributedConfignetNormal;
  }

  @NonNull
  public static DistributedConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistributedConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DistributedConfigNetBinding>inflateInternal(inflater, R.layout.activity_config_net_distributed, root, attachToRoot, component);
  }

  @NonNull
  public static DistributedConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistributedConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and attachToRoot false, so the returned root is not
    // added to any view group.
    return ViewDataBinding.<DistributedConfigNetBinding>inflateInternal(inflater, R.layout.activity_config_net_distributed, null, false, component);
  }

  public static DistributedConfigNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistributedConfigNetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DistributedConfigNetBinding)bind(component, view, R.layout.activity_config_net_distributed);
  }
}
