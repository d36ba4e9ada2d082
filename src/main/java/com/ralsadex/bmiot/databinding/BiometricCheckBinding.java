/*
 * Data binding class for the iot_activity_biometic layout that exposes no named views, only the
 * base binding's root. Each static factory leads into the base class's bind or inflateInternal
 * with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class BiometricCheckBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child view of this layout is kept as a field.
   */
  protected BiometricCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BiometricCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (BiometricCheckBinding)bind(component, view, R.layout.iot_activity_biometic);
  }

  @NonNull
  public static BiometricCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BiometricCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments go straight to inflateInternal, so the inflater does any
   * attaching rather than a separate addView call.
   */
  @Deprecated
  @NonNull
  public static BiometricCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BiometricCheckBinding)inflateInternal(inflater, R.layout.iot_activity_biometic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BiometricCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BiometricCheckBinding)inflateInternal(inflater, R.layout.iot_activity_biometic, null, false, component);
  }
}
