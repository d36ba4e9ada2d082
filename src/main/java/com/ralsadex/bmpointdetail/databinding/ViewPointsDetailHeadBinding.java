/*
 * Declares the typed handle for the view_points_detail_head layout, which exposes no child views
 * or variables, only the root that the ViewDataBinding base holds. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with that one layout id, and the overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmpointdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.R;

public abstract class ViewPointsDetailHeadBinding extends ViewDataBinding {
  protected ViewPointsDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPointsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPointsDetailHeadBinding>inflateInternal(inflater, R.layout.view_points_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, which the caller must add to a container itself.
    return ViewDataBinding.<ViewPointsDetailHeadBinding>inflateInternal(inflater, R.layout.view_points_detail_head, null, false, component);
  }

  public static ViewPointsDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_points_detail_head tree, because the library resolves
    // the binding from the layout id and the view's tag.
    return (ViewPointsDetailHeadBinding)bind(component, view, R.layout.view_points_detail_head);
  }
}
