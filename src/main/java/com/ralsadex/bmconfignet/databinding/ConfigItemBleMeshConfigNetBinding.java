/*
 * Binds one row of the config_item_ble_mesh_config_net item layout. It exposes four views and two
 * bindable variables: a BleMeshDeviceBean and a BleMeshConfigNetActivity.BleMeshItemClickCallback.
 * The setters are abstract, so a concrete subclass decides how a new bean or callback is stored
 * and marks the binding dirty. The getters only return the protected fields, which stay null until
 * a setter runs. Each static inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated twin that uses this layout's id.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;

public abstract class ConfigItemBleMeshConfigNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ConstraintLayout layoutMeshItem;

  @NonNull
  public final LottieAnimationView lottieBleLoading;

  @NonNull
  public final TextView tvDevName;

  @Bindable
  protected BleMeshDeviceBean mBleMeshBean;

  /**
   * Same bindable pattern as mBleMeshBean; holds the click handler for this row.
   */
  @Bindable
  protected BleMeshConfigNetActivity.BleMeshItemClickCallback mCallback;

  protected ConfigItemBleMeshConfigNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, ConstraintLayout layoutMeshItem,
      LottieAnimationView lottieBleLoading, TextView tvDevName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.layoutMeshItem = layoutMeshItem;
    this.lottieBleLoading = lottieBleLoading;
    this.tvDevName = tvDevName;
  }

  /**
   * The implementation is expected to store the bean and request a rebind so the row's views
   * reflect it. Null is allowed.
   */
  public abstract void setBleMeshBean(@Nullable BleMeshDeviceBean bleMeshBean);

  @Nullable
  public BleMeshDeviceBean getBleMeshBean() {
    // Returns null until setBleMeshBean has been called on this binding.
    return mBleMeshBean;
  }

  /**
   * Accepts null, in which case no handler is held for the row.
   */
  public abstract void setCallback(@Nullable BleMeshConfigNetActivity.BleMeshItemClickCallback callback);

  @Nullable
  public BleMeshConfigNetActivity.BleMeshItemClickCallback getCallback() {
    // Returns null until setCallback has been called on this binding.
    return mCallback;
  }

  @NonNull
  public static ConfigItemBleMeshConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigItemBleMeshConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, pass the parent and false, so the view gets the parent's layout params and
    // the adapter does the attaching.
    return ViewDataBinding.<ConfigItemBleMeshConfigNetBinding>inflateInternal(inflater, R.layout.config_item_ble_mesh_config_net, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigItemBleMeshConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigItemBleMeshConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes apply only once the row is added
    // to a parent.
    return ViewDataBinding.<ConfigItemBleMeshConfigNetBinding>inflateInternal(inflater, R.layout.config_item_ble_mesh_config_net, null, false, component);
  }

  public static ConfigItemBleMeshConfigNetBinding bind(@NonNull View view) {
    // Binds a row view that was already inflated from config_item_ble_mesh_config_net.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigItemBleMeshConfigNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to ConfigItemBleMeshConfigNetBinding.
    return (ConfigItemBleMeshConfigNetBinding)bind(component, view, R.layout.config_item_ble_mesh_config_net);
  }
}
