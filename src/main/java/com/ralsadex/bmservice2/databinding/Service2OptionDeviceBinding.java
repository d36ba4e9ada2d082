/*
 * Gives typed access to the three views of the fragment_optional_device layout: a RecyclerView, a
 * TabLayout and a ViewPager2. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind with it, so all of them
 * produce a binding for the same layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Service2OptionDeviceBindingImpl finds the views and hands
 * them to the protected constructor, which only stores them.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmservice2.R;

public abstract class Service2OptionDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views arrive already looked up, and _localFieldCount is the number of observed fields;
   * Service2OptionDeviceBindingImpl passes 0.
   */
  protected Service2OptionDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static Service2OptionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static Service2OptionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2OptionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Service2OptionDeviceBinding>inflateInternal(inflater, R.layout.fragment_optional_device, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_optional_device instead of inflating a
   * new one.
   */
  public static Service2OptionDeviceBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Service2OptionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the
    // caller adds the view itself.
    return ViewDataBinding.<Service2OptionDeviceBinding>inflateInternal(inflater, R.layout.fragment_optional_device, root, attachToRoot, component);
  }

  @Deprecated
  public static Service2OptionDeviceBinding bind(@NonNull View root, @Nullable Object component) {
    return (Service2OptionDeviceBinding)bind(component, root, R.layout.fragment_optional_device);
  }
}
