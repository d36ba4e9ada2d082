/*
 * Creates the binding for the assign_state_view layout, which exposes no view fields because the
 * layout has no views mapped by id. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.assign_state_view. Both bind overloads go through ViewDataBinding's bind for the
 * same layout, and the overloads without a component use DataBindingUtil's default.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of assign_state_view; written from its callers, as data binding generates it.
 */
public abstract class AssignStateViewBinding extends ViewDataBinding {
  /**
   * Takes no views, only what ViewDataBinding itself needs.
   */
  protected AssignStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AssignStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so it matches the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // provides layout params.
    return ViewDataBinding.<AssignStateViewBinding>inflateInternal(inflater, R.layout.assign_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssignStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attachToRoot leave the returned root unattached.
    return ViewDataBinding.<AssignStateViewBinding>inflateInternal(inflater, R.layout.assign_state_view, null, false, component);
  }

  public static AssignStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssignStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an assign_state_view layout.
    return (AssignStateViewBinding)bind(component, view, R.layout.assign_state_view);
  }
}
