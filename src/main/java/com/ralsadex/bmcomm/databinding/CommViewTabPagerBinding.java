/*
 * Provides static factories for comm_view_tab_pager that inflate the layout or wrap a view
 * inflated from it; the binding has no view fields. Overloads without a component argument use
 * DataBindingUtil's default component and pass the call to the deprecated overloads. Those hand
 * R.layout.comm_view_tab_pager to ViewDataBinding's inflate and bind helpers.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for comm_view_tab_pager, a layout whose views no code looks up.
 */
public abstract class CommViewTabPagerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 from the subclass, since no field is observed.
   */
  protected CommViewTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommViewTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommViewTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommViewTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommViewTabPagerBinding>inflateInternal(inflater, R.layout.comm_view_tab_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommViewTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without layout parameters from a parent.
    return ViewDataBinding.<CommViewTabPagerBinding>inflateInternal(inflater, R.layout.comm_view_tab_pager, null, false, component);
  }

  public static CommViewTabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommViewTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated comm_view_tab_pager.
    return (CommViewTabPagerBinding)bind(component, view, R.layout.comm_view_tab_pager);
  }
}
