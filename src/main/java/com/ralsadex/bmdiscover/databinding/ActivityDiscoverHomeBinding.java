/*
 * Gives typed access to the activity_discover_home layout, whose one exposed view is the
 * FragmentContainerView held in discoverNavHostContainer. inflate builds a new view tree from the
 * layout, and bind wraps a tree that already exists. Each short overload supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes an
 * explicit component.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmdiscover.R;

public abstract class ActivityDiscoverHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView discoverNavHostContainer;

  /**
   * The concrete subclass calls this after locating the container view. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track, and the subclass passes 0.
   */
  protected ActivityDiscoverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView discoverNavHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverNavHostContainer = discoverNavHostContainer;
  }

  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDiscoverHomeBinding>inflateInternal(inflater, R.layout.activity_discover_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, the root still
    // supplies layout parameters, but the new view is not added to it.
    return ViewDataBinding.<ActivityDiscoverHomeBinding>inflateInternal(inflater, R.layout.activity_discover_home, root, attachToRoot, bindingComponent);
  }

  public static ActivityDiscoverHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDiscoverHomeBinding)bind(bindingComponent, view, R.layout.activity_discover_home);
  }
}
