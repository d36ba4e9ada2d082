/*
 * Declares the data-binding class for select_device_item: a device row with a rounded icon, a
 * right-side icon, and name, offline and location texts. The row's ConstraintLayout root is held
 * in the public rootView field. The short inflate and bind overloads supply DataBindingUtil's
 * default component. They forward to deprecated overloads that take a component, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind. The subclass constructor supplies every
 * view reference.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;
import com.yalantis.ucrop.view.widget.rcimage.RCImageView;

public abstract class SelectDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Holds the row's root container itself, not a child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOffline;

  @NonNull
  public final TextView tvLocation;

  /**
   * The subclass passes array slots in this parameter order, which differs from slot numbering:
   * rootView comes from slot 0, and rightIcon from slot 5.
   */
  protected SelectDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivIcon, ImageView rightIcon, ConstraintLayout rootView, TextView tvDeviceName,
      TextView tvDeviceOffline, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rightIcon = rightIcon;
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOffline = tvDeviceOffline;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_device_item against root. When attachToRoot is false, the row takes root's
    // layout parameters but stays detached.
    return ViewDataBinding.<SelectDeviceItemBinding>inflateInternal(inflater, R.layout.select_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container.
    return ViewDataBinding.<SelectDeviceItemBinding>inflateInternal(inflater, R.layout.select_device_item, null, false, component);
  }

  @Deprecated
  public static SelectDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from select_device_item.
    return (SelectDeviceItemBinding)bind(component, view, R.layout.select_device_item);
  }
}
