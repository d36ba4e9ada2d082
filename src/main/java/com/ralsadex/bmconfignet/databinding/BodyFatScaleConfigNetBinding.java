/*
 * Binds the activity_body_fat_scale_config_net layout, which holds two ViewStubs: one for the
 * normal configuration view and one for the failure view. Each stub is exposed as a ViewStubProxy
 * rather than a view, because its content exists only after the stub is inflated. After that, the
 * proxy can hand back the inflated view and any binding created for it. The static inflate and
 * bind overloads follow the same pattern as the other bindings, with component-less forms
 * delegating to deprecated forms that take a component.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmconfignet.R;

public abstract class BodyFatScaleConfigNetBinding extends ViewDataBinding {
  /**
   * Wraps the failure stub; its inflated content is unavailable until the stub is inflated through
   * this proxy.
   */
  @NonNull
  public final ViewStubProxy viewStubConfigNetFail;

  @NonNull
  public final ViewStubProxy viewStubConfigNetNormal;

  protected BodyFatScaleConfigNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStubConfigNetFail, ViewStubProxy viewStubConfigNetNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubConfigNetFail = viewStubConfigNetFail;
    this.viewStubConfigNetNormal = viewStubConfigNetNormal;
  }

  @NonNull
  public static BodyFatScaleConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFatScaleConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and its binding together; root is attached to only if attachToRoot is
    // true.
    return ViewDataBinding.<BodyFatScaleConfigNetBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_config_net, root, attachToRoot, component);
  }

  @NonNull
  public static BodyFatScaleConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFatScaleConfigNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent layout parameters.
    return ViewDataBinding.<BodyFatScaleConfigNetBinding>inflateInternal(inflater, R.layout.activity_body_fat_scale_config_net, null, false, component);
  }

  public static BodyFatScaleConfigNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyFatScaleConfigNetBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_body_fat_scale_config_net.
    return (BodyFatScaleConfigNetBinding)bind(component, view, R.layout.activity_body_fat_scale_config_net);
  }
}
