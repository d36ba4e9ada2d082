/*
 * Declares the typed binding for the add-device list screen: it keeps final references to the
 * layout's app bar, two included sub-layout bindings, three RecyclerViews and a lazily inflated
 * stub, plus four bindable variables exposed through getters. The setters are abstract, so a
 * concrete subclass decides how each new value reaches the views. Every static inflate and bind
 * overload ends in a data-binding library call that uses the same layout resource, and the result
 * is returned typed as this class.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel;

import adddevice.AddDeviceCallback;

public abstract class AddDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutAddDeviceSearchStatusBinding includeSearch;

  @NonNull
  public final LayoutAddDeviceSearchTipsBinding includeSearchTips;

  @NonNull
  public final RecyclerView recyclerviewContent;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * Wraps a ViewStub: the stub's layout and binding exist only once the stub is inflated, so code
   * using it must check for a binding first.
   */
  @NonNull
  public final ViewStubProxy viewStubAddDevBleTips;

  @Bindable
  protected AddDeviceCallback mCallback;

  /**
   * Boxed Boolean, so it can hold null as well as true or false, unlike the primitive
   * mShowSearchHelp.
   */
  @Bindable
  protected Boolean mIsNetAvailable;

  @Bindable
  protected boolean mShowSearchHelp;

  @Bindable
  protected AddDeviceViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them in final fields;
   * _localFieldCount tells the base class how many observed child fields the subclass tracks.
   */
  protected AddDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutAddDeviceSearchStatusBinding includeSearch,
      LayoutAddDeviceSearchTipsBinding includeSearchTips, RecyclerView recyclerviewContent,
      RecyclerView recyclerviewTitle, RecyclerView rvDevices,
      ViewStubProxy viewStubAddDevBleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeSearch = includeSearch;
    this.includeSearchTips = includeSearchTips;
    this.recyclerviewContent = recyclerviewContent;
    this.recyclerviewTitle = recyclerviewTitle;
    this.rvDevices = rvDevices;
    this.viewStubAddDevBleTips = viewStubAddDevBleTips;
  }

  public abstract void setCallback(@Nullable AddDeviceCallback arg);

  @Nullable
  public AddDeviceCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsNetAvailable(@Nullable Boolean arg);

  @Nullable
  public Boolean getIsNetAvailable() {
    return mIsNetAvailable;
  }

  public boolean getShowSearchHelp() {
    return mShowSearchHelp;
  }

  public abstract void setShowSearchHelp(boolean arg);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddDeviceViewModel arg);

  @NonNull
  public static AddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component and delegates to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the two-argument form below; both use this screen's
    // layout resource and let the caller choose a binding component.
    return ViewDataBinding.<AddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is not added to any ViewGroup.
    return ViewDataBinding.<AddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, null, false, component);
  }

  public static AddDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // activity_add_device_list.
    return (AddDeviceListBinding)bind(component, view, R.layout.activity_add_device_list);
  }
}
