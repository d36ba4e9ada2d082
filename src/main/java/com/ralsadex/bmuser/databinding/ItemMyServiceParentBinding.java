/*
 * Unlike the other item bindings, this abstract class extends ViewDataBinding, so the data binding
 * library builds the instance. Each inflate overload passes the item_my_service_parent layout ID
 * to ViewDataBinding.inflateInternal. bind goes through the inherited static bind. Every entry
 * point uses a binding component that defaults to DataBindingUtil.getDefaultComponent(). The
 * RecyclerView and title TextView fields are set once in the protected constructor.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmuser.R;

public abstract class ItemMyServiceParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyServiceChild;

  @NonNull
  public final TextView tvTitle;

  protected ItemMyServiceParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyServiceChild, TextView tvTitle) {
    // The component, root view and local field count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyServiceChild = rvMyServiceChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyServiceParentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the ones below that take no component supply the default component and
    // forward to the overloads marked deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always uses a null parent and no attaching.
    return ViewDataBinding.<ItemMyServiceParentBinding>inflateInternal(inflater, R.layout.item_my_service_parent, null, false, component);
  }

  @NonNull
  public static ItemMyServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyServiceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyServiceParentBinding>inflateInternal(inflater, R.layout.item_my_service_parent, parent, attachToParent, component);
  }

  public static ItemMyServiceParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyServiceParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding, so the
    // result is cast to this type.
    return (ItemMyServiceParentBinding)bind(component, view, R.layout.item_my_service_parent);
  }
}
