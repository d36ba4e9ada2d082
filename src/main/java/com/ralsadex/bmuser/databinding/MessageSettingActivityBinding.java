/*
 * Declares the abstract binding type for the message settings screen. It holds public final
 * references to four UserSettingItemView switches, a list, two text views and a bindable
 * notification-settings handler. Every inflate and bind method resolves to the
 * activity_message_setting layout. The overloads without a component pass the default binding
 * component, and the deprecated overloads take it explicitly. A concrete subclass implements
 * setHandler and the binding of the handler to these views.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.MessageSettingActivity;
import com.ralsadex.bmuser.user.ui.view.UserSettingItemView;

public abstract class MessageSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final UserSettingItemView activitySwitch;

  @NonNull
  public final UserSettingItemView iotSwitch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final UserSettingItemView signSwitch;

  @NonNull
  public final UserSettingItemView smsSwitch;

  @NonNull
  public final TextView tvNotifyStatus;

  @NonNull
  public final TextView tvSms;

  /**
   * Protected so the subclass's setHandler can store it. getHandler returns it as last set, and
   * null before any call.
   */
  @Bindable
  protected MessageSettingActivity.NotificationSettingHandler mHandler;

  /**
   * The views arrive already cast from the binding slots. _localFieldCount is passed unchanged to
   * ViewDataBinding for the subclass's observed fields.
   */
  protected MessageSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserSettingItemView activitySwitch, UserSettingItemView iotSwitch,
      RecyclerView recyclerview, UserSettingItemView signSwitch, UserSettingItemView smsSwitch,
      TextView tvNotifyStatus, TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySwitch = activitySwitch;
    this.iotSwitch = iotSwitch;
    this.recyclerview = recyclerview;
    this.signSwitch = signSwitch;
    this.smsSwitch = smsSwitch;
    this.tvNotifyStatus = tvNotifyStatus;
    this.tvSms = tvSms;
  }

  /**
   * An implementation must store the handler, mark it dirty and request a rebind so the views pick
   * up the new handler.
   */
  public abstract void setHandler(
      @Nullable MessageSettingActivity.NotificationSettingHandler handler);

  @Nullable
  public MessageSettingActivity.NotificationSettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the root is the parent the
    // layout is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MessageSettingActivityBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageSettingActivityBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  public static MessageSettingActivityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_message_setting layout. The result is cast
    // to this type.
    return (MessageSettingActivityBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
