/*
 * Gives code a typed handle to the views of the iot_card_more_group layout: two text views held in
 * final fields, plus static factories. The factories either inflate that layout or attach to a
 * view tree that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.iot_card_more_group. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

/**
 * Holds no rebinding logic of its own; IotCardMoreGroupBindingImpl supplies invalidateAll,
 * executeBindings and the dirty flags.
 */
public abstract class IotCardMoreGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView iotMoreGroupCardTxt;

  @NonNull
  public final TextView tvToBeExecuted;

  /**
   * Both views are final, so a binding keeps the same two TextViews for its whole life.
   */
  protected IotCardMoreGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iotMoreGroupCardTxt, TextView tvToBeExecuted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotMoreGroupCardTxt = iotMoreGroupCardTxt;
    this.tvToBeExecuted = tvToBeExecuted;
  }

  @NonNull
  public static IotCardMoreGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardMoreGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id is fixed to iot_card_more_group whatever the
    // caller passes.
    return ViewDataBinding.<IotCardMoreGroupBinding>inflateInternal(inflater, R.layout.iot_card_more_group, root, attachToRoot, component);
  }

  @NonNull
  public static IotCardMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotCardMoreGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any container.
    return ViewDataBinding.<IotCardMoreGroupBinding>inflateInternal(inflater, R.layout.iot_card_more_group, null, false, component);
  }

  public static IotCardMoreGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotCardMoreGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated iot_card_more_group; the component is
    // passed first to the base bind.
    return (IotCardMoreGroupBinding)bind(component, view, R.layout.iot_card_more_group);
  }
}
