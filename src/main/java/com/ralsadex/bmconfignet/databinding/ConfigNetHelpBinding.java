/*
 * Declares the binding for the activity_config_net_help layout, which exposes three ViewStubProxy
 * fields wrapping view stubs and has no bound variables. ViewStubProxy lets a stub be inflated
 * later and keeps track of the view and binding it produces. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with that layout id, and uses DataBindingUtil's
 * default component when the caller gives none.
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

public abstract class ConfigNetHelpBinding extends ViewDataBinding {
  /**
   * The subclass builds each proxy around the stub found for its id. A stub's content does not
   * exist until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy configNetHelpVewstubA;

  @NonNull
  public final ViewStubProxy configNetHelpVewstubB;

  @NonNull
  public final ViewStubProxy configNetHelpVewstubC;

  protected ConfigNetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy configNetHelpVewstubA, ViewStubProxy configNetHelpVewstubB,
      ViewStubProxy configNetHelpVewstubC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configNetHelpVewstubA = configNetHelpVewstubA;
    this.configNetHelpVewstubB = configNetHelpVewstubB;
    this.configNetHelpVewstubC = configNetHelpVewstubC;
  }

  @NonNull
  public static ConfigNetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves for layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigNetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigNetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigNetHelpBinding>inflateInternal(inflater, R.layout.activity_config_net_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigNetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ConfigNetHelpBinding>inflateInternal(inflater, R.layout.activity_config_net_help, null, false, component);
  }

  public static ConfigNetHelpBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigNetHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigNetHelpBinding)bind(component, view, R.layout.activity_config_net_help);
  }
}
