/*
 * Creates or wraps bindings for the circle-detail head item layout, which exposes no child view
 * fields, only the base root. Every inflate overload ends in inflateInternal with that one layout
 * resource. The short forms supply the default component, or a null parent with attach off. bind
 * attaches a binding to a view that was already inflated from the layout.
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
 * With no view fields, callers reach the layout only through the root of the base class.
 */
public abstract class ItemCircleDetailHeadBinding extends ViewDataBinding {
  protected ItemCircleDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCircleDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleDetailHeadBinding>inflateInternal(inflater, R.layout.item_circle_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach yield a root view that has no parent layout parameters.
    return ViewDataBinding.<ItemCircleDetailHeadBinding>inflateInternal(inflater, R.layout.item_circle_detail_head, null, false, component);
  }

  public static ItemCircleDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the circle-detail head layout, which is the id used
    // for the lookup.
    return (ItemCircleDetailHeadBinding)bind(component, view, R.layout.item_circle_detail_head);
  }
}
