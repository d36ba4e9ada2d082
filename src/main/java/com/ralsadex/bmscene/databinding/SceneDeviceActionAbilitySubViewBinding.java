/*
 * Declares the view references of the scene_device_action_ability_sub_view layout (a CheckBox, a
 * right-arrow ImageView and two TextViews) and the static inflate and bind factories for that
 * layout. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). ivCheck is a CheckBox, so callers read and set its
 * checked state through it.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public abstract class SceneDeviceActionAbilitySubViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  protected SceneDeviceActionAbilitySubViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ivCheck, ImageView ivRightArrow, TextView tvName,
      TextView tvSubTitle) {
    // The view arguments come from the subclass's bindings array and are stored once in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivRightArrow = ivRightArrow;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionAbilitySubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SceneDeviceActionAbilitySubViewBinding>inflateInternal(inflater, R.layout.scene_device_action_ability_sub_view, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDeviceActionAbilitySubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDeviceActionAbilitySubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<SceneDeviceActionAbilitySubViewBinding>inflateInternal(inflater, R.layout.scene_device_action_ability_sub_view, null, false, component);
  }

  @NonNull
  public static SceneDeviceActionAbilitySubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDeviceActionAbilitySubViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout, such as a reused item view.
    return (SceneDeviceActionAbilitySubViewBinding)bind(component, view, R.layout.scene_device_action_ability_sub_view);
  }

  public static SceneDeviceActionAbilitySubViewBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
