/*
 * Creates or wraps bindings for the all-circle item layout, which exposes no child views, only the
 * root held by ViewDataBinding. The inflate overloads all end in inflateInternal with that layout
 * resource. The shorter overloads only fill in the default component, or a null parent with attach
 * off. bind attaches a binding to a view that already exists.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * Without view fields, the only access this gives to the layout is through the root of the base
 * class.
 */
public abstract class ItemAllCircleBinding extends ViewDataBinding {
  protected ItemAllCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCircleBinding>inflateInternal(inflater, R.layout.item_all_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no parent or attachment is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<ItemAllCircleBinding>inflateInternal(inflater, R.layout.item_all_circle, null, false, component);
  }

  public static ItemAllCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the all-circle item layout, whose id selects the
    // binding class.
    return (ItemAllCircleBinding)bind(component, view, R.layout.item_all_circle);
  }
}
