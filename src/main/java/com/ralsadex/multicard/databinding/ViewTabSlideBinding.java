/*
 * Provides the typed view holder for the view_tab_slide layout, exposing its single TabLayout and
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * convenience overload fills in the default binding component and forwards to a deprecated
 * overload that does the real inflateInternal or bind call, so every path resolves to the same
 * layout resource.
 */
package com.ralsadex.multicard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.multicard.R;

public abstract class ViewTabSlideBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses pass in the TabLayout found in the inflated hierarchy; it is stored once and never
   * reassigned.
   */
  protected ViewTabSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewTabSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabSlideBinding>inflateInternal(inflater, R.layout.view_tab_slide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewTabSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabSlideBinding>inflateInternal(inflater, R.layout.view_tab_slide, root, attachToRoot, component);
  }

  public static ViewTabSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_tab_slide, because bind resolves the binding type
    // from that layout id.
    return (ViewTabSlideBinding)bind(component, view, R.layout.view_tab_slide);
  }
}
