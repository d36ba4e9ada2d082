/*
 * Data binding class for device_lock_setting_activity that exposes twelve views as public final
 * fields. They are two SingleSelectCheckView fields, an EditText, an ImageView, seven TextView
 * fields and a plain View. A subclass passes the views to the protected constructor, which only
 * stores them. All the static bind and inflate overloads end in the base class's bind or
 * inflateInternal with this layout id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.SingleSelectCheckView;

public abstract class DeviceLockSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final SingleSelectCheckView cbLockTime;

  @NonNull
  public final EditText etCusDays;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final SingleSelectCheckView lockType;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysTip;

  @NonNull
  public final TextView tvLockSetting;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvLockWork;

  @NonNull
  public final TextView tvNext;

  /**
   * viewEditBg is declared as View rather than a widget type, so callers get only the base View
   * methods from it.
   */
  @NonNull
  public final View viewEditBg;

  /**
   * The arguments follow the field names in alphabetical order. The seven TextView parameters can
   * be swapped with each other without a compile error, and so can the two SingleSelectCheckView
   * parameters cbLockTime and lockType, so a subclass must match this order exactly.
   */
  protected DeviceLockSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleSelectCheckView cbLockTime, EditText etCusDays,
      ImageView ivLockIcon, SingleSelectCheckView lockType, TextView tvDays, TextView tvDaysTip,
      TextView tvLockSetting, TextView tvLockStatus, TextView tvLockTime, TextView tvLockWork,
      TextView tvNext, View viewEditBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLockTime = cbLockTime;
    this.etCusDays = etCusDays;
    this.ivLockIcon = ivLockIcon;
    this.lockType = lockType;
    this.tvDays = tvDays;
    this.tvDaysTip = tvDaysTip;
    this.tvLockSetting = tvLockSetting;
    this.tvLockStatus = tvLockStatus;
    this.tvLockTime = tvLockTime;
    this.tvLockWork = tvLockWork;
    this.tvNext = tvNext;
    this.viewEditBg = viewEditBg;
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static DeviceLockSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLockSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceLockSettingActivityBinding)bind(component, view, R.layout.device_lock_setting_activity);
  }

  @NonNull
  public static DeviceLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceLockSettingActivityBinding)inflateInternal(inflater, R.layout.device_lock_setting_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached and without parent layout
    // params.
    return (DeviceLockSettingActivityBinding)inflateInternal(inflater, R.layout.device_lock_setting_activity, null, false, component);
  }
}
