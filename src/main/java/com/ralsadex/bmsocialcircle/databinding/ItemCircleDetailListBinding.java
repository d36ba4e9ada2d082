/*
 * Creates or wraps bindings for the circle-detail list item layout, which exposes no child views,
 * only the root held by the base class. The inflate overloads all end in inflateInternal with that
 * layout resource. The shorter overloads only add the default component, or a null parent with
 * attach off. bind connects a binding to a view that was already inflated.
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
 * Without view fields, the only access to the layout is the base class's root.
 */
public abstract class ItemCircleDetailListBinding extends ViewDataBinding {
  protected ItemCircleDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleDetailListBinding>inflateInternal(inflater, R.layout.item_circle_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return a detached root without parent layout parameters.
    return ViewDataBinding.<ItemCircleDetailListBinding>inflateInternal(inflater, R.layout.item_circle_detail_list, null, false, component);
  }

  public static ItemCircleDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the circle-detail list layout, whose id is passed
    // for the lookup.
    return (ItemCircleDetailListBinding)bind(component, view, R.layout.item_circle_detail_list);
  }
}
