/*
 * Declares the binding type for the activity_privacy_setting layout: six setting-row views and a
 * bindable handler that a subclass sets through setHandler. Each inflate and bind factory goes
 * through ViewDataBinding, which returns the concrete subclass for that layout.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.PrivacySettingActivity;
import com.ralsadex.bmuser.user.ui.view.UserSettingItemView;

public abstract class PrivacySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final UserSettingItemView customCamera;

  @NonNull
  public final UserSettingItemView customLocation;

  @NonNull
  public final UserSettingItemView customPhoto;

  @NonNull
  public final UserSettingItemView customPrvacy;

  @NonNull
  public final UserSettingItemView customRecordAudio;

  @NonNull
  public final UserSettingItemView customWriteContacts;

  /**
   * Written only by a subclass's setHandler. getHandler returns null until a handler has been set.
   */
  @Bindable
  protected PrivacySettingActivity.PrivacySettingHandler mHandler;

  protected PrivacySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserSettingItemView customCamera, UserSettingItemView customLocation,
      UserSettingItemView customPhoto, UserSettingItemView customPrvacy,
      UserSettingItemView customRecordAudio, UserSettingItemView customWriteContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCamera = customCamera;
    this.customLocation = customLocation;
    this.customPhoto = customPhoto;
    this.customPrvacy = customPrvacy;
    this.customRecordAudio = customRecordAudio;
    this.customWriteContacts = customWriteContacts;
  }

  public abstract void setHandler(@Nullable PrivacySettingActivity.PrivacySettingHandler handler);

  @Nullable
  public PrivacySettingActivity.PrivacySettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static PrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacySettingActivityBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view is inflated without a parent.
    return ViewDataBinding.<PrivacySettingActivityBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static PrivacySettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view came from
    // activity_privacy_setting.
    return (PrivacySettingActivityBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
