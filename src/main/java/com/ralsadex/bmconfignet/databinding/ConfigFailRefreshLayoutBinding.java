/*
 * Binds the config_fail_refresh_layout layout, whose only exposed view is the LinearLayout
 * llLoadFailRefresh. Each static inflate or bind overload without a component calls its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). The twin hands this layout's id to
 * ViewDataBinding.inflateInternal or bind, which builds ConfigFailRefreshLayoutBindingImpl.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class ConfigFailRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadFailRefresh;

  protected ConfigFailRefreshLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadFailRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes bindings[0], the layout's root, so this field is the same view that
    // getRoot() returns.
    this.llLoadFailRefresh = llLoadFailRefresh;
  }

  @NonNull
  public static ConfigFailRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigFailRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller must add getRoot()
    // itself.
    return ViewDataBinding.<ConfigFailRefreshLayoutBinding>inflateInternal(inflater, R.layout.config_fail_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigFailRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigFailRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes take effect only once the view is
    // added somewhere.
    return ViewDataBinding.<ConfigFailRefreshLayoutBinding>inflateInternal(inflater, R.layout.config_fail_refresh_layout, null, false, component);
  }

  public static ConfigFailRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigFailRefreshLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ConfigFailRefreshLayoutBinding)bind(component, view, R.layout.config_fail_refresh_layout);
  }
}
