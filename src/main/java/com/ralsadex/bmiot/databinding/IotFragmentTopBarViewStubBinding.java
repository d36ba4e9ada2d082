/*
 * Abstract binding for the iot_fragment_top_bar_view_stub layout, exposing three views and a
 * bindable BaseEditClickEvent handler. Subclasses supply setHandler and turn the handler into view
 * listeners during binding, and getHandler returns whatever was last stored in mHandler. The
 * static inflate overloads create the layout, and the bind overloads wrap an existing view; the
 * forms without a component route through DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;

public abstract class IotFragmentTopBarViewStubBinding extends ViewDataBinding {
  @NonNull
  public final TextView iotChooseAllTxt;

  @NonNull
  public final View iotChooseStatusBar;

  @NonNull
  public final TextView iotEditLocation;

  @Bindable
  protected BaseEditClickEvent mHandler;

  protected IotFragmentTopBarViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iotChooseAllTxt, View iotChooseStatusBar, TextView iotEditLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotChooseAllTxt = iotChooseAllTxt;
    this.iotChooseStatusBar = iotChooseStatusBar;
    this.iotEditLocation = iotEditLocation;
  }

  /**
   * Implementations store the handler in mHandler and must request a rebind, so the click
   * listeners follow the new value.
   */
  public abstract void setHandler(@Nullable BaseEditClickEvent handler);

  @Nullable
  public BaseEditClickEvent getHandler() {
    return mHandler;
  }

  @NonNull
  public static IotFragmentTopBarViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotFragmentTopBarViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. A non-null root also supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<IotFragmentTopBarViewStubBinding>inflateInternal(inflater, R.layout.iot_fragment_top_bar_view_stub, root, attachToRoot, component);
  }

  @NonNull
  public static IotFragmentTopBarViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotFragmentTopBarViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<IotFragmentTopBarViewStubBinding>inflateInternal(inflater, R.layout.iot_fragment_top_bar_view_stub, null, false, component);
  }

  public static IotFragmentTopBarViewStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotFragmentTopBarViewStubBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and builds it over the given view.
    return (IotFragmentTopBarViewStubBinding)bind(component, view, R.layout.iot_fragment_top_bar_view_stub);
  }
}
