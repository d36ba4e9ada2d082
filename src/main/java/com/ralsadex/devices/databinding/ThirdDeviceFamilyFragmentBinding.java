/*
 * Base binding for the family fragment layout, holding its title view and selectable family list
 * as public final fields. Both inflate paths and bind resolve to the library with this layout id.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class ThirdDeviceFamilyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmcomm.ui.view.EditComTitleView titleView;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.SimpleSelectRecyclerView rvFamilyList;

  /**
   * _localFieldCount tells the library how many observed fields the subclass tracks, and it is
   * passed through unchanged.
   */
  protected ThirdDeviceFamilyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralsadex.bmcomm.ui.view.EditComTitleView titleView, com.ralsadex.bmcomm.ui.view.SimpleSelectRecyclerView rvFamilyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rvFamilyList = rvFamilyList;
  }

  @NonNull
  public static ThirdDeviceFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path shares the one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdDeviceFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdDeviceFamilyFragmentBinding>inflateInternal(inflater, R.layout.third_device_family_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdDeviceFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdDeviceFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and without parent-based layout params.
    return ViewDataBinding.<ThirdDeviceFamilyFragmentBinding>inflateInternal(inflater, R.layout.third_device_family_fragment, null, false, component);
  }

  public static ThirdDeviceFamilyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdDeviceFamilyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library chooses the binding class by
    // layout id and the result is then cast.
    return (ThirdDeviceFamilyFragmentBinding)bind(component, view, R.layout.third_device_family_fragment);
  }
}
