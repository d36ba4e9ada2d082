/*
 * Holds the two views of virtual_layout, a background view and an image view, and offers static
 * inflate and bind entry points for that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. The deprecated ones pass
 * the virtual_layout id to inflateInternal or to the base bind, so each path yields a binding
 * whose fields point at that layout's views.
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
 * Binding of virtual_layout; written from its callers, as data binding generates it.
 */
public abstract class VirtualLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View iotDeviceListShowBg;

  @NonNull
  public final android.widget.ImageView ivVirtual;

  /**
   * Both views come from the subclass's mapped slots and are final, so the fields never change
   * after construction.
   */
  protected VirtualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iotDeviceListShowBg,
      android.widget.ImageView ivVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotDeviceListShowBg = iotDeviceListShowBg;
    this.ivVirtual = ivVirtual;
  }

  @NonNull
  public static VirtualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualLayoutBinding>inflateInternal(inflater, R.layout.virtual_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach leave the inflated root detached from any view group.
    return ViewDataBinding.<VirtualLayoutBinding>inflateInternal(inflater, R.layout.virtual_layout, null, false, component);
  }

  public static VirtualLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtualLayoutBinding)bind(component, view, R.layout.virtual_layout);
  }
}
