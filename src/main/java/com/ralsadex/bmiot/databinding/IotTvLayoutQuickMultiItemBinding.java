/*
 * Typed access point for the iot_tv_layout_quick_multi_item layout that exposes five of its child
 * views as public final fields. The concrete subclass finds those views during construction and
 * passes them to the protected constructor, which stores each one once. The static inflate
 * overloads create the views from the layout resource, and the bind overloads wrap an existing
 * view. Each non-deprecated form delegates with DataBindingUtil.getDefaultComponent().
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

public abstract class IotTvLayoutQuickMultiItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like the other four view fields, and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView itemStatus;

  @NonNull
  public final android.widget.ImageView itemImg;

  @NonNull
  public final android.widget.TextView itemName;

  @NonNull
  public final android.widget.TextView itemFailManual;

  @NonNull
  public final android.widget.ImageView itemArrow;

  /**
   * Each view argument goes into the field of the same name. The subclass supplies them from its
   * mapped slots 1 to 5 in parameter order.
   */
  protected IotTvLayoutQuickMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemStatus, android.widget.ImageView itemImg, android.widget.TextView itemName, android.widget.TextView itemFailManual, android.widget.ImageView itemArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatus = itemStatus;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemFailManual = itemFailManual;
    this.itemArrow = itemArrow;
  }

  @NonNull
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotTvLayoutQuickMultiItemBinding>inflateInternal(inflater, R.layout.iot_tv_layout_quick_multi_item, root, attachToRoot, component);
  }

  @NonNull
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotTvLayoutQuickMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotTvLayoutQuickMultiItemBinding>inflateInternal(inflater, R.layout.iot_tv_layout_quick_multi_item, null, false, component);
  }

  public static IotTvLayoutQuickMultiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotTvLayoutQuickMultiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (IotTvLayoutQuickMultiItemBinding)bind(component, view, R.layout.iot_tv_layout_quick_multi_item);
  }
}
