/*
 * Gives typed access to the views of the activity_body_fat_scale_bind_success layout: two ItemView
 * rows, for name and location, and a save button. The subclass fills the three final fields once
 * in its constructor. The inflate overloads create the layout and its binding together, and bind
 * wraps a view that was already inflated from that layout. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to a deprecated overload.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.ItemView;
import com.ralsadex.bmconfignet.R;

public abstract class BodyFatScaleBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ItemView itemDevLocation;

  @NonNull
  public final ItemView itemDevName;

  @NonNull
  public final Button saveDevice;

  protected BodyFatScaleBindSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView itemDevLocation, ItemView itemDevName, Button saveDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDevLocation = itemDevLocation;
    this.itemDevName = itemDevName;
    this.saveDevice = saveDevice;
  }

  @NonNull
  public static BodyFatScaleBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFatScaleBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BodyFatScaleBindSuccessBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_bind_success, root, attachToRoot, component);
  }

  @NonNull
  public static BodyFatScaleBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFatScaleBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller receives an unattached root view and must place it in a
    // hierarchy.
    return ViewDataBinding.<BodyFatScaleBindSuccessBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_bind_success, null, false, component);
  }

  public static BodyFatScaleBindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyFatScaleBindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_body_fat_scale_bind_success, or the cast to this type
    // fails.
    return (BodyFatScaleBindSuccessBinding)bind(component, view, R.layout.activity_body_fat_scale_bind_success);
  }
}
