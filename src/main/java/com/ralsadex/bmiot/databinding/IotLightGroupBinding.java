/*
 * Binds the iot_light_group layout through data binding to typed fields for its divider view,
 * image and name text, and declares no bindable variables. The static factories either inflate the
 * layout or wrap an existing view. Both delegate to ViewDataBinding with the iot_light_group
 * layout id, so the library returns its concrete binding class. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotLightGroupBinding extends ViewDataBinding {
  @NonNull
  public final View itemLightGroupDivider;

  @NonNull
  public final ImageView itemLightGroupImage;

  @NonNull
  public final TextView itemLightGroupName;

  protected IotLightGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLightGroupDivider, ImageView itemLightGroupImage, TextView itemLightGroupName) {
    // These fields are assigned once here from views the concrete subclass has already located,
    // and being final they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLightGroupDivider = itemLightGroupDivider;
    this.itemLightGroupImage = itemLightGroupImage;
    this.itemLightGroupName = itemLightGroupName;
  }

  @NonNull
  public static IotLightGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotLightGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotLightGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<IotLightGroupBinding>inflateInternal(inflater, R.layout.iot_light_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IotLightGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied
    // until the view is added to a container.
    return ViewDataBinding.<IotLightGroupBinding>inflateInternal(inflater, R.layout.iot_light_group, null, false, component);
  }

  public static IotLightGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotLightGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from iot_light_group; the layout id tells the library which binding class
    // to build for it.
    return (IotLightGroupBinding)bind(component, view, R.layout.iot_light_group);
  }
}
