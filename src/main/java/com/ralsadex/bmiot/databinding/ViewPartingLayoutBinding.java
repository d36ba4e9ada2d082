/*
 * Binds the view_parting_layout layout. The layout has no child views exposed as fields, so
 * callers reach it only through the root view. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, the bind overloads wrap a view already inflated from it, and
 * overloads with no component argument use DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class ViewPartingLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view references, only the component, the root and the count of observed fields.
   */
  protected ViewPartingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPartingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<ViewPartingLayoutBinding>inflateInternal(inflater, R.layout.view_parting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<ViewPartingLayoutBinding>inflateInternal(inflater, R.layout.view_parting_layout, null, false, component);
  }

  public static ViewPartingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPartingLayoutBinding)bind(component, view, R.layout.view_parting_layout);
  }
}
