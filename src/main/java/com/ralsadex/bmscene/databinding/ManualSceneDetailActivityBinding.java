/*
 * Holds typed references to 22 views of manual_scene_detail_activity and declares five
 * Object-typed variables for the layout. Each variable has an abstract setter for the subclass to
 * implement and a getter here that returns the stored field. The view fields are set once in the
 * constructor from the arguments the subclass passes. The inflate and bind overloads create or
 * attach a binding for this layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.ralsadex.bmscene.databinding;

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
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneActionView;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

/**
 * Binding of manual_scene_detail_activity; written from its callers, as data binding generates it.
 */
public abstract class ManualSceneDetailActivityBinding extends ViewDataBinding {
  /**
   * Held only as a plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View productKey;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View conditionActions;

  /**
   * This is the view with id home_switch. It is separate from the variable mHomeSwitch, which is
   * set through setHomeSwitch.
   */
  @NonNull
  public final View homeSwitch;

  /**
   * This is the view with id notify_switch_state. It is not the variable mNotifySwitchState, which
   * is set through setNotifySwitchState.
   */
  @NonNull
  public final View notifySwitchState;

  @NonNull
  public final View firstOrNull;

  /**
   * This is a view. The scene-name variable is mSceneName, which is set through setSceneName.
   */
  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final EditComTitleView titleView;

  /**
   * Held as the app's SceneActionView type, so the layout's view with id action_view must be that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final SceneActionView actionView;

  @NonNull
  public final ConstraintLayout clShortcuts;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvEditName;

  /**
   * Held as the SwitchButton type from the base UI library, like btPushSwitch below.
   */
  @NonNull
  public final SwitchButton btHomeSwitch;

  @NonNull
  public final SwitchButton btPushSwitch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView ivAddHomeTip;

  @NonNull
  public final View sceneTop;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final ImageView ivDeviceIconEdit;

  @NonNull
  public final ConstraintLayout clSceneCmd;

  @NonNull
  public final TextView sceneCmdErrorTip;

  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected Object mSceneName;

  @Bindable
  protected Object mHomeSwitch;

  @Bindable
  protected Object mNotifySwitchState;

  @Bindable
  protected Object mVoiceCommandList;

  @Bindable
  protected Object mVoiceCommandCheck;

  protected ManualSceneDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View productKey,
      TextView deviceName,
      View conditionActions,
      View homeSwitch,
      View notifySwitchState,
      View firstOrNull,
      TextView tvSceneName,
      EditComTitleView titleView,
      SceneActionView actionView,
      ConstraintLayout clShortcuts,
      ImageView ivDeviceIcon,
      TextView tvEditName,
      SwitchButton btHomeSwitch,
      SwitchButton btPushSwitch,
      TextView tvDelete,
      TextView ivAddHomeTip,
      View sceneTop,
      TextView tvPermission,
      ImageView ivDeviceIconEdit,
      ConstraintLayout clSceneCmd,
      TextView sceneCmdErrorTip,
      TextView tvAdd) {
    // _localFieldCount is the number of observable fields the binding watches. The views follow in
    // the order the subclass reads them from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.productKey = productKey;
    this.deviceName = deviceName;
    this.conditionActions = conditionActions;
    this.homeSwitch = homeSwitch;
    this.notifySwitchState = notifySwitchState;
    this.firstOrNull = firstOrNull;
    this.tvSceneName = tvSceneName;
    this.titleView = titleView;
    this.actionView = actionView;
    this.clShortcuts = clShortcuts;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvEditName = tvEditName;
    this.btHomeSwitch = btHomeSwitch;
    this.btPushSwitch = btPushSwitch;
    this.tvDelete = tvDelete;
    this.ivAddHomeTip = ivAddHomeTip;
    this.sceneTop = sceneTop;
    this.tvPermission = tvPermission;
    this.ivDeviceIconEdit = ivDeviceIconEdit;
    this.clSceneCmd = clSceneCmd;
    this.sceneCmdErrorTip = sceneCmdErrorTip;
    this.tvAdd = tvAdd;
  }

  /**
   * The subclass decides what storing a value means. getSceneName returns the field that setter
   * writes.
   */
  public abstract void setSceneName(@Nullable Object sceneName);

  @Nullable
  public Object getSceneName() {
    return mSceneName;
  }

  /**
   * Implemented by the subclass. The getter below reads mHomeSwitch.
   */
  public abstract void setHomeSwitch(@Nullable Object homeSwitch);

  @Nullable
  public Object getHomeSwitch() {
    return mHomeSwitch;
  }

  public abstract void setNotifySwitchState(@Nullable Object notifySwitchState);

  @Nullable
  public Object getNotifySwitchState() {
    return mNotifySwitchState;
  }

  /**
   * Accepts any Object, because the declared type is Object. Callers get no type check here.
   */
  public abstract void setVoiceCommandList(@Nullable Object voiceCommandList);

  @Nullable
  public Object getVoiceCommandList() {
    return mVoiceCommandList;
  }

  public abstract void setVoiceCommandCheck(@Nullable Object voiceCommandCheck);

  @Nullable
  public Object getVoiceCommandCheck() {
    return mVoiceCommandCheck;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static ManualSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ManualSceneDetailActivityBinding>inflateInternal(inflater, R.layout.manual_scene_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ManualSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached and without a parent.
    return ViewDataBinding.<ManualSceneDetailActivityBinding>inflateInternal(inflater, R.layout.manual_scene_detail_activity, null, false, component);
  }

  public static ManualSceneDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualSceneDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a manual_scene_detail_activity tree, and the cast assumes the binding
    // for that layout id is of this type.
    return (ManualSceneDetailActivityBinding)bind(component, view, R.layout.manual_scene_detail_activity);
  }
}
