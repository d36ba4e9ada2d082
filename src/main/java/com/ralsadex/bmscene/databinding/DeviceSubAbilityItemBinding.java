/*
 * Holds the two text views of the device_sub_ability_item layout, tvContent and tvName, and gives
 * the inflate and bind entry points for that layout. Every inflate overload reaches
 * inflateInternal with R.layout.device_sub_ability_item, and both bind overloads reach the base
 * class's bind with the same id, so the result is always tied to that layout.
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
 * Binding of device_sub_ability_item; written from its callers, as data binding generates it.
 */
public abstract class DeviceSubAbilityItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Takes tvContent before tvName. Both have the type TextView, so a subclass that swaps them
   * still compiles but fills the wrong fields.
   */
  protected DeviceSubAbilityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static DeviceSubAbilityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSubAbilityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSubAbilityItemBinding>inflateInternal(inflater, R.layout.device_sub_ability_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSubAbilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, which leaves the inflated root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSubAbilityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceSubAbilityItemBinding>inflateInternal(inflater, R.layout.device_sub_ability_item, null, false, component);
  }

  public static DeviceSubAbilityItemBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null when none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSubAbilityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceSubAbilityItemBinding)bind(component, view, R.layout.device_sub_ability_item);
  }
}
