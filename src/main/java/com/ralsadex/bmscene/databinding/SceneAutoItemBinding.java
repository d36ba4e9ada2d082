package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public abstract class SceneAutoItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvSceneName;

  @NonNull
  public final com.ralsadex.libbaseui.view.switchbutton.SwitchButton btAutoScene;

  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final com.ralsadex.bmscene.widgets.SceneOverlapListView deviceCondition;

  @NonNull
  public final com.ralsadex.bmscene.widgets.SceneOverlapListView deviceAction;

  protected SceneAutoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvSceneName, com.ralsadex.libbaseui.view.switchbutton.SwitchButton btAutoScene, android.widget.CheckBox cbCheck, com.ralsadex.bmscene.widgets.SceneOverlapListView deviceCondition, com.ralsadex.bmscene.widgets.SceneOverlapListView deviceAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvSceneName = tvSceneName;
    this.btAutoScene = btAutoScene;
    this.cbCheck = cbCheck;
    this.deviceCondition = deviceCondition;
    this.deviceAction = deviceAction;
  }

  @NonNull
  public static SceneAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneAutoItemBinding>inflateInternal(inflater, R.layout.scene_auto_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAutoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneAutoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneAutoItemBinding>inflateInternal(inflater, R.layout.scene_auto_item, null, false, component);
  }

  public static SceneAutoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneAutoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneAutoItemBinding)bind(component, view, R.layout.scene_auto_item);
  }
}
