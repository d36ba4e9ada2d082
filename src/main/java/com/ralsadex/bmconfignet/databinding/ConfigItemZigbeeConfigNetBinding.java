/*
 * Declares the binding for the Zigbee sub-device list item layout. It exposes the three views,
 * holds the bound values (a SubBindResult, a SubBindItemListener and a boolean flag) and provides
 * static factories. The setters are abstract: the subclass stores the value and schedules a
 * rebind, while the getters here return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.config_item_zigbee_config_net. The
 * overloads without a component pass DataBindingUtil's default component.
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

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener;
import com.ralsadex.bmiotcommon.bean.SubBindResult;

public abstract class ConfigItemZigbeeConfigNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ConstraintLayout layoutMeshItem;

  @NonNull
  public final TextView tvDevName;

  @Bindable
  protected SubBindResult mZigbeeBean;

  @Bindable
  protected SubBindItemListener mCallback;

  @Bindable
  protected boolean mFlag;

  protected ConfigItemZigbeeConfigNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, ConstraintLayout layoutMeshItem, TextView tvDevName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.layoutMeshItem = layoutMeshItem;
    this.tvDevName = tvDevName;
  }

  public abstract void setZigbeeBean(@Nullable SubBindResult zigbeeBean);

  @Nullable
  public SubBindResult getZigbeeBean() {
    return mZigbeeBean;
  }

  public abstract void setCallback(@Nullable SubBindItemListener callback);

  @Nullable
  public SubBindItemListener getCallback() {
    return mCallback;
  }

  /**
   * In the subclass's executeBindings, true and false swap which of the selection and delete views
   * are visible.
   */
  public abstract void setFlag(boolean flag);

  public boolean getFlag() {
    return mFlag;
  }

  @NonNull
  public static ConfigItemZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigItemZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigItemZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters; attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ConfigItemZigbeeConfigNetBinding>inflateInternal(inflater, R.layout.config_item_zigbee_config_net, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigItemZigbeeConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigItemZigbeeConfigNetBinding>inflateInternal(inflater, R.layout.config_item_zigbee_config_net, null, false, component);
  }

  public static ConfigItemZigbeeConfigNetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigItemZigbeeConfigNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigItemZigbeeConfigNetBinding)bind(component, view, R.layout.config_item_zigbee_config_net);
  }
}
