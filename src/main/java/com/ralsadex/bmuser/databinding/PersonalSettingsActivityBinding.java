/*
 * Declares the binding type for the personal settings layout. It exposes eight view references,
 * assigned once in the constructor, and a bindable handler that a concrete subclass sets through
 * `setHandler`. The static `inflate` and `bind` helpers create or find the binding through
 * `ViewDataBinding` using the `personal_settings_activity` layout resource. The overloads without
 * a component argument pass `DataBindingUtil`'s default component.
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

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity;
import com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView;
import com.ralsadex.bmuser.user.ui.view.UserSettingItemView;

public abstract class PersonalSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final UserHomeServiceItemView aboutUs;

  @NonNull
  public final UserHomeServiceItemView customCache;

  @NonNull
  public final UserSettingItemView customPersonalCollection;

  @NonNull
  public final UserSettingItemView customThirdShare;

  @NonNull
  public final UserHomeServiceItemView quickTv;

  @NonNull
  public final UserHomeServiceItemView safeSetting;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final UserHomeServiceItemView viewShare;

  /**
   * Written only by the subclass's `setHandler` and read by `getHandler`; it is null until a
   * handler is set.
   */
  @Bindable
  protected PersonalSettingsActivity.PersonalSettingsHandler mHandler;

  /**
   * The subclass supplies the already located views and the local field count, and this
   * constructor stores the views unchanged in the final fields.
   */
  protected PersonalSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHomeServiceItemView aboutUs, UserHomeServiceItemView customCache,
      UserSettingItemView customPersonalCollection, UserSettingItemView customThirdShare,
      UserHomeServiceItemView quickTv, UserHomeServiceItemView safeSetting, TextView tvExitLogin,
      UserHomeServiceItemView viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.customCache = customCache;
    this.customPersonalCollection = customPersonalCollection;
    this.customThirdShare = customThirdShare;
    this.quickTv = quickTv;
    this.safeSetting = safeSetting;
    this.tvExitLogin = tvExitLogin;
    this.viewShare = viewShare;
  }

  /**
   * Abstract because storing the handler and scheduling the rebind that attaches its listeners is
   * the subclass's job.
   */
  public abstract void setHandler(@Nullable PersonalSettingsActivity.PersonalSettingsHandler handler);

  @Nullable
  public PersonalSettingsActivity.PersonalSettingsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static PersonalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and `attachToRoot` false, the returned root view is not attached to
    // anything, and the caller must add it, for example as the activity's content.
    return (PersonalSettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_settings_activity, null, false, component);
  }

  @NonNull
  public static PersonalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given and `attachToRoot` is true, the inflated layout is added to that root;
    // otherwise the root only supplies layout parameters.
    return (PersonalSettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_settings_activity, root, attachToRoot, component);
  }

  public static PersonalSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout instead of inflating a new
    // one, then casts the result to this type.
    return (PersonalSettingsActivityBinding)bind(component, view, R.layout.personal_settings_activity);
  }
}
