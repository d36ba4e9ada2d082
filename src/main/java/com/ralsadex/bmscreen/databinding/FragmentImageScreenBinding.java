/*
 * Gives typed access to the ViewPager, viewPager, of the fragment_image_screen layout and gathers
 * the ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. The overload without a parent passes null and false, so the
 * returned view is not attached anywhere. bind wraps a view that already exists.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

import com.ralsadex.bmscreen.R;

public abstract class FragmentImageScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed through to ViewDataBinding; viewPager is set once and is final
   * afterwards.
   */
  protected FragmentImageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageScreenBinding>inflateInternal(inflater, R.layout.fragment_image_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller must place the root view itself.
    return ViewDataBinding.<FragmentImageScreenBinding>inflateInternal(inflater, R.layout.fragment_image_screen, null, false, component);
  }

  public static FragmentImageScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_image_screen.
    return (FragmentImageScreenBinding)bind(component, view, R.layout.fragment_image_screen);
  }
}
