/*
 * Abstract data-binding class for the iot_family_list_item layout. It exposes the familyName
 * TextView and one bindable boolean, isSelected, whose setter a concrete subclass implements.
 * Every inflate and bind overload passes the default component from DataBindingUtil into
 * ViewDataBinding, which creates the concrete binding for this layout id.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotFamilyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyName;

  /**
   * Holds the last value given to setIsSelected and starts as false; getIsSelected only reads it
   * back.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Left abstract so that the concrete class can store the value and schedule the view update
   * together.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected IotFamilyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView familyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyName = familyName;
  }

  @NonNull
  public static IotFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which can be null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object tied to it;
    // attachToRoot true needs a non-null root.
    return ViewDataBinding.<IotFamilyListItemBinding>inflateInternal(inflater, R.layout.iot_family_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IotFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotFamilyListItemBinding>inflateInternal(inflater, R.layout.iot_family_list_item, null, false, component);
  }

  public static IotFamilyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotFamilyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id on the given view; the result is
    // cast to this type.
    return (IotFamilyListItemBinding)bind(component, view, R.layout.iot_family_list_item);
  }
}
