/*
 * Gives code a typed handle to the iot_dev_item_share_user layout: five views held in final fields
 * and one bindable variable, bean, typed as Object. setBean is left to the subclass, and getBean
 * returns the stored value unchanged. The static factories inflate iot_dev_item_share_user or
 * attach to an already-inflated view, filling in DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotDevItemShareUserBinding extends ViewDataBinding {
  /**
   * Together with the four fields below, this view is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView txtUserNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final ImageView ivUserPic;

  /**
   * Any object is accepted here; the subclass reads a nickname from it only when it is a
   * ShareAccountInfo.
   */
  @Bindable
  protected Object mBean;

  protected IotDevItemShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineVertical,
      TextView txtUserNum,
      TextView tvDelete,
      View rightArrow,
      ImageView ivUserPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineVertical = lineVertical;
    this.txtUserNum = txtUserNum;
    this.tvDelete = tvDelete;
    this.rightArrow = rightArrow;
    this.ivUserPic = ivUserPic;
  }

  /**
   * The subclass stores the bean in mBean and writes the nickname text view in the same call.
   */
  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    // Returns the last value passed to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static IotDevItemShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDevItemShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.iot_dev_item_share_user.
    return ViewDataBinding.<IotDevItemShareUserBinding>inflateInternal(inflater, R.layout.iot_dev_item_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static IotDevItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotDevItemShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the root is added.
    return ViewDataBinding.<IotDevItemShareUserBinding>inflateInternal(inflater, R.layout.iot_dev_item_share_user, null, false, component);
  }

  public static IotDevItemShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotDevItemShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated iot_dev_item_share_user.
    return (IotDevItemShareUserBinding)bind(component, view, R.layout.iot_dev_item_share_user);
  }
}
