/*
 * Entry point for the item_third_text layout, which has no view fields or variables here. The
 * inflate overloads build the layout and its binding, and the bind overloads wrap a view tree
 * already inflated from it. Overloads without a component argument take DataBindingUtil's default
 * and forward to deprecated overloads that call ViewDataBinding.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class ItemThirdTextBinding extends ViewDataBinding {
  protected ItemThirdTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemThirdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdTextBinding>inflateInternal(inflater, R.layout.item_third_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThirdTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so attachToRoot is false and the returned root is unattached.
    return ViewDataBinding.<ItemThirdTextBinding>inflateInternal(inflater, R.layout.item_third_text, null, false, component);
  }

  public static ItemThirdTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_third_text.
    return (ItemThirdTextBinding)bind(component, view, R.layout.item_third_text);
  }
}
