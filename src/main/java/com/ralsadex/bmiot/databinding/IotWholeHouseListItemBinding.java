/*
 * Declares the typed views of the iot_whole_house_list_item layout, one bindable boolean
 * isSelected, and the static inflate and bind entry points that reach the data-binding library
 * with that layout id. The setter is abstract so the concrete subclass can mark the value dirty
 * and schedule a rebind when it changes. The getter reads the stored value directly.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotWholeHouseListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final Space spaceSelected;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected boolean mIsSelected;

  protected IotWholeHouseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView roomName, Space spaceSelected, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.roomName = roomName;
    this.spaceSelected = spaceSelected;
    this.tvCount = tvCount;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Returns the last value passed to setIsSelected, even if the views have not been rebound yet.
   */
  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  public static IotWholeHouseListItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil. The cast in the deprecated overload assumes
    // the library maps this layout to a subclass of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotWholeHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IotWholeHouseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotWholeHouseListItemBinding)bind(component, view, R.layout.iot_whole_house_list_item);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IotWholeHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IotWholeHouseListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_whole_house_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IotWholeHouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent by way of the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IotWholeHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IotWholeHouseListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_whole_house_list_item, null, false, component);
  }
}
