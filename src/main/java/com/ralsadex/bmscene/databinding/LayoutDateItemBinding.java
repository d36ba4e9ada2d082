/*
 * Gives layout_date_item a binding type that has no view fields and no variables. Only the root is
 * reachable, through getRoot(). The inflate overloads all pass R.layout.layout_date_item to
 * inflateInternal, either with or without a parent. The bind overloads return the binding for a
 * tree already inflated from that layout.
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
 * Binding of layout_date_item; written from its callers, as data binding generates it.
 */
public abstract class LayoutDateItemBinding extends ViewDataBinding {
  protected LayoutDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The constructor takes only the component, the root and the count of observable fields. The
    // layout exposes no id-bearing views that would need their own parameters.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. It is null when the app has not
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot follow LayoutInflater rules: if attachToRoot is true, the new
    // view is added to root, and if it is false, root only shapes the layout params.
    return ViewDataBinding.<LayoutDateItemBinding>inflateInternal(inflater, R.layout.layout_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to add the returned root to a container.
    return ViewDataBinding.<LayoutDateItemBinding>inflateInternal(inflater, R.layout.layout_date_item, null, false, component);
  }

  public static LayoutDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_date_item tree. The cast assumes the binding resolved for
    // that layout id is of this type.
    return (LayoutDateItemBinding)bind(component, view, R.layout.layout_date_item);
  }
}
