/*
 * Gives typed access to the views of the activity_remote_guard_setting layout, 26 in all across
 * ConstraintLayout, RelativeLayout, ImageButton, ImageView and TextView. It also holds one
 * bindable variable, a RemoteGuardSettingActivity used as the handler. The static inflate and bind
 * methods all go through the data binding library, which builds the concrete subclass registered
 * for that layout id. setHandlers is abstract, so that subclass decides how the handler reaches
 * the views and when they rebind.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.activity.RemoteGuardSettingActivity;

public abstract class GuardSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alarmIntervalSet;

  @NonNull
  public final ImageView childrenGuardButton;

  @NonNull
  public final RelativeLayout guardHelpLayout;

  @NonNull
  public final RelativeLayout guardTimeLayout;

  @NonNull
  public final ImageButton ivManMoving;

  @NonNull
  public final ImageButton ivNotify;

  @NonNull
  public final ImageView petGuardButton;

  @NonNull
  public final ImageView safeGuardButton;

  @NonNull
  public final TextView ttvNotifyTips;

  @NonNull
  public final TextView tvAlarmInterval;

  @NonNull
  public final TextView tvChildrenGuard;

  @NonNull
  public final ImageView tvChildrenIcon;

  @NonNull
  public final TextView tvChildrenSetting;

  @NonNull
  public final TextView tvChildrenTips;

  @NonNull
  public final TextView tvGuardTimeContent;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPetGuard;

  @NonNull
  public final ImageView tvPetIcon;

  @NonNull
  public final TextView tvPetSetting;

  @NonNull
  public final TextView tvPetTips;

  @NonNull
  public final TextView tvSafeGuard;

  @NonNull
  public final ImageView tvSafeIcon;

  @NonNull
  public final TextView tvSafeSetting;

  @NonNull
  public final TextView tvSafeTips;

  @NonNull
  public final TextView tvSettingMode;

  @NonNull
  public final TextView tvStorageTime;

  /**
   * Set through setHandlers; any binding expression in the layout that uses handlers reads it from
   * here when bindings execute.
   */
  @Bindable
  protected RemoteGuardSettingActivity mHandlers;

  /**
   * The 26 views arrive as positional arguments in alphabetical order of field name, from
   * alarmIntervalSet to tvStorageTime, so a subclass passing its view array must keep exactly this
   * order; adding a view shifts every later parameter.
   */
  protected GuardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarmIntervalSet, ImageView childrenGuardButton,
      RelativeLayout guardHelpLayout, RelativeLayout guardTimeLayout, ImageButton ivManMoving,
      ImageButton ivNotify, ImageView petGuardButton, ImageView safeGuardButton,
      TextView ttvNotifyTips, TextView tvAlarmInterval, TextView tvChildrenGuard,
      ImageView tvChildrenIcon, TextView tvChildrenSetting, TextView tvChildrenTips,
      TextView tvGuardTimeContent, TextView tvNotify, TextView tvPetGuard, ImageView tvPetIcon,
      TextView tvPetSetting, TextView tvPetTips, TextView tvSafeGuard, ImageView tvSafeIcon,
      TextView tvSafeSetting, TextView tvSafeTips, TextView tvSettingMode,
      TextView tvStorageTime) {
    // The first three arguments go to ViewDataBinding; _localFieldCount is the number of
    // observable fields the binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmIntervalSet = alarmIntervalSet;
    this.childrenGuardButton = childrenGuardButton;
    this.guardHelpLayout = guardHelpLayout;
    this.guardTimeLayout = guardTimeLayout;
    this.ivManMoving = ivManMoving;
    this.ivNotify = ivNotify;
    this.petGuardButton = petGuardButton;
    this.safeGuardButton = safeGuardButton;
    this.ttvNotifyTips = ttvNotifyTips;
    this.tvAlarmInterval = tvAlarmInterval;
    this.tvChildrenGuard = tvChildrenGuard;
    this.tvChildrenIcon = tvChildrenIcon;
    this.tvChildrenSetting = tvChildrenSetting;
    this.tvChildrenTips = tvChildrenTips;
    this.tvGuardTimeContent = tvGuardTimeContent;
    this.tvNotify = tvNotify;
    this.tvPetGuard = tvPetGuard;
    this.tvPetIcon = tvPetIcon;
    this.tvPetSetting = tvPetSetting;
    this.tvPetTips = tvPetTips;
    this.tvSafeGuard = tvSafeGuard;
    this.tvSafeIcon = tvSafeIcon;
    this.tvSafeSetting = tvSafeSetting;
    this.tvSafeTips = tvSafeTips;
    this.tvSettingMode = tvSettingMode;
    this.tvStorageTime = tvStorageTime;
  }

  /**
   * Implemented by the generated subclass, which is expected to store the handler and schedule a
   * rebind so that views using it update.
   */
  public abstract void setHandlers(@Nullable RemoteGuardSettingActivity handlers);

  @Nullable
  public RemoteGuardSettingActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static GuardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with a null root the view is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and asks the library for the binding class
    // registered for it, so changing the id changes which class comes back.
    return ViewDataBinding.<GuardSettingBinding>inflateInternal(inflater, R.layout.activity_remote_guard_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<GuardSettingBinding>inflateInternal(inflater, R.layout.activity_remote_guard_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static GuardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_remote_guard_setting, because the
    // library picks the binding class by layout id.
    return (GuardSettingBinding)bind(component, view, R.layout.activity_remote_guard_setting);
  }
}
