/*
 * Abstract data binding for scene_device_action_view that gives callers its name text, subtitle
 * text and check box. Every inflate and bind factory goes through ViewDataBinding or
 * DataBindingUtil with this layout id. The overloads that take no component argument pass
 * DataBindingUtil's default component. SceneDeviceActionViewBindingImpl finds the views and hands
 * them to the protected constructor.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_device_action_view; written from its callers, as data binding generates it.
 */
public abstract class SceneDeviceActionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * Callers pass views already found in the layout. The local field count goes straight to
   * ViewDataBinding, and the Impl passes 0.
   */
  protected SceneDeviceActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvSubTitle,
      CheckBox cbCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.cbCheck = cbCheck;
  }

  @NonNull
  public static SceneDeviceActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. root and attachToRoot are
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDeviceActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDeviceActionViewBinding>inflateInternal(inflater, R.layout.scene_device_action_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneDeviceActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must attach it.
    return ViewDataBinding.<SceneDeviceActionViewBinding>inflateInternal(inflater, R.layout.scene_device_action_view, null, false, component);
  }

  public static SceneDeviceActionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceActionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from scene_device_action_view. DataBindingUtil builds the
    // binding for this layout id, which is why the cast holds.
    return (SceneDeviceActionViewBinding)bind(component, view, R.layout.scene_device_action_view);
  }
}
