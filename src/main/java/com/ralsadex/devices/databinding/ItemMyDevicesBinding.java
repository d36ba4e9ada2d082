/*
 * Typed access to the item_my_devices layout. It holds an ImageView, two TextViews and the
 * ItemInfo being shown, which the subclass binds through setItem. getItem returns whatever setItem
 * last stored, or null before any call. The inflate and bind overloads create or attach the
 * binding, supplying DataBindingUtil's default component where none is passed.
 */
package com.ralsadex.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.R;

public abstract class ItemMyDevicesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @Bindable
  protected app.item.ItemInfo mItem;

  protected ItemMyDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind so the text views
   * refresh.
   */
  public abstract void setItem(@Nullable app.item.ItemInfo item);

  @Nullable
  public app.item.ItemInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyDevicesBinding>inflateInternal(inflater, R.layout.item_my_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemMyDevicesBinding>inflateInternal(inflater, R.layout.item_my_devices, null, false, component);
  }

  public static ItemMyDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyDevicesBinding)bind(component, view, R.layout.item_my_devices);
  }
}
