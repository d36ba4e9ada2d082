/*
 * Exposes the ivIcon, tvOpen and tvTitle views of the item_air_enter_layout layout and provides
 * the static ways to obtain a binding for it. The three-argument and one-argument inflate calls
 * add the default component and forward to the deprecated overloads, which call inflateInternal
 * with R.layout.item_air_enter_layout. bind forwards the same way to the base class's bind.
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
 * Binding of item_air_enter_layout; written from its callers, as data binding generates it.
 */
public abstract class ItemAirEnterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order is icon, open text, title. The two TextView parameters can be swapped without a
   * compile error, so callers must keep this order.
   */
  protected ItemAirEnterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvOpen, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAirEnterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirEnterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root as well as being bound.
    return ViewDataBinding.<ItemAirEnterLayoutBinding>inflateInternal(inflater, R.layout.item_air_enter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirEnterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so no layout params from a container are applied to the root.
    return ViewDataBinding.<ItemAirEnterLayoutBinding>inflateInternal(inflater, R.layout.item_air_enter_layout, null, false, component);
  }

  public static ItemAirEnterLayoutBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view when one exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirEnterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAirEnterLayoutBinding)bind(component, view, R.layout.item_air_enter_layout);
  }
}
