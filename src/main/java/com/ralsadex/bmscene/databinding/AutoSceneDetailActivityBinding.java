/*
 * Holds typed references to the views of the auto_scene_detail_activity layout and three untyped
 * layout variables, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * reach ViewDataBinding's inflateInternal or bind with R.layout.auto_scene_detail_activity. The
 * view fields are final and set once in the constructor, which a subclass calls with views it has
 * already located. The variable setters are left abstract for that subclass, while the getters
 * here return the stored values.
 */
package com.ralsadex.bmscene.databinding;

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
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneActionView;
import com.ralsadex.bmscene.widgets.SceneConditionView;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

/**
 * Binding of auto_scene_detail_activity; written from its callers, as data binding generates it.
 */
public abstract class AutoSceneDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View conditionActions;

  @NonNull
  public final View effectTime;

  @NonNull
  public final View notifySwitchState;

  @NonNull
  public final View productKey;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final View device;

  @NonNull
  public final EditComTitleView titleView;

  @NonNull
  public final SceneActionView actionView;

  @NonNull
  public final SceneConditionView conditionView;

  /**
   * workTimeView is the binding object of an included layout, not a view, so the included views
   * are reached through its own fields.
   */
  @NonNull
  public final SceneRecommendTimeLayoutBinding workTimeView;

  @NonNull
  public final SwitchButton btPushSwitch;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final View topView;

  @NonNull
  public final SwitchButton btHomeSwitch;

  /**
   * Backing fields for the three layout variables are protected so the subclass setters can write
   * them, and the public getters below return them unchanged.
   */
  @Bindable
  protected Object mNotifySwitchState;

  @Bindable
  protected Object mConditionWay;

  @Bindable
  protected Object mSceneName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view arguments must arrive in the same order as the fields they fill, because several share
   * the plain View type and a swap would not fail to compile.
   */
  protected AutoSceneDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View conditionActions,
      View effectTime,
      View notifySwitchState,
      View productKey,
      TextView sceneName,
      View device,
      EditComTitleView titleView,
      SceneActionView actionView,
      SceneConditionView conditionView,
      SceneRecommendTimeLayoutBinding workTimeView,
      SwitchButton btPushSwitch,
      TextView tvSceneName,
      TextView tvEditName,
      TextView tvDelete,
      TextView tvPermission,
      ImageView ivDeviceIcon,
      View topView,
      SwitchButton btHomeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionActions = conditionActions;
    this.effectTime = effectTime;
    this.notifySwitchState = notifySwitchState;
    this.productKey = productKey;
    this.sceneName = sceneName;
    this.device = device;
    this.titleView = titleView;
    this.actionView = actionView;
    this.conditionView = conditionView;
    this.workTimeView = workTimeView;
    this.btPushSwitch = btPushSwitch;
    this.tvSceneName = tvSceneName;
    this.tvEditName = tvEditName;
    this.tvDelete = tvDelete;
    this.tvPermission = tvPermission;
    this.ivDeviceIcon = ivDeviceIcon;
    this.topView = topView;
    this.btHomeSwitch = btHomeSwitch;
  }

  /**
   * The subclass implements this, and its setVariable routes the notifySwitchState variable id
   * here.
   */
  public abstract void setNotifySwitchState(@Nullable Object notifySwitchState);

  @Nullable
  public Object getNotifySwitchState() {
    return mNotifySwitchState;
  }

  public abstract void setConditionWay(@Nullable Object conditionWay);

  @Nullable
  public Object getConditionWay() {
    return mConditionWay;
  }

  public abstract void setSceneName(@Nullable Object sceneName);

  @Nullable
  public Object getSceneName() {
    return mSceneName;
  }

  /**
   * Inflates a new view tree for this layout under root. With attachToRoot false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static AutoSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it through the given
    // component.
    return ViewDataBinding.<AutoSceneDetailActivityBinding>inflateInternal(inflater, R.layout.auto_scene_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static AutoSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoSceneDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AutoSceneDetailActivityBinding>inflateInternal(inflater, R.layout.auto_scene_detail_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from auto_scene_detail_activity instead of inflating a new
   * one.
   */
  public static AutoSceneDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSceneDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for the layout
    // id given.
    return (AutoSceneDetailActivityBinding)bind(component, view, R.layout.auto_scene_detail_activity);
  }
}
