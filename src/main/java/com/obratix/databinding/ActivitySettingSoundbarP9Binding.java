/*
 * Declares the abstract data-binding type for the soundbar settings layout, holding typed
 * references to seven of its views and five bindable variables: a click handler and four Boolean
 * flags. The setters are abstract so the generated subclass decides which variables mark bindings
 * dirty, while the getters just read the protected fields. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, which
 * hands the fixed layout resource to ViewDataBinding.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;
import com.obratix.activity.SoundBarP9SettingActivity;

public abstract class ActivitySettingSoundbarP9Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final AppCompatTextView tvDeviceVersion;

  /**
   * Read by the subclass in executeBindings, where it is wrapped into the click listeners of five
   * views; a null handler leaves those views without listeners.
   */
  @Bindable
  protected SoundBarP9SettingActivity.ClickHandler mHandler;

  /**
   * In the shown subclass only mIsOwner affects a view; this flag and the other two Boolean
   * variables are just stored and returned by their getters, with no rebind.
   */
  @Bindable
  protected Boolean mIsConnected;

  @Bindable
  protected Boolean mIsNewFirewareVersion;

  @Bindable
  protected Boolean mIsOwner;

  @Bindable
  protected Boolean mIsSurportFeedback;

  /**
   * The generated subclass calls this with views taken from its mapped bindings array;
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected ActivitySettingSoundbarP9Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNameArrow, ImageView ivNewVersion,
      LinearLayout llMoreInfo, LinearLayout llVersion, TextView tvDeviceName, TextView tvDeviceRoom,
      AppCompatTextView tvDeviceVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNameArrow = ivNameArrow;
    this.ivNewVersion = ivNewVersion;
    this.llMoreInfo = llMoreInfo;
    this.llVersion = llVersion;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvDeviceVersion = tvDeviceVersion;
  }

  /**
   * Abstract so the subclass can mark its handler bit dirty and request a rebind after storing the
   * value.
   */
  public abstract void setHandler(@Nullable SoundBarP9SettingActivity.ClickHandler handler);

  @Nullable
  public SoundBarP9SettingActivity.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsNewFirewareVersion(@Nullable Boolean isNewFirewareVersion);

  @Nullable
  public Boolean getIsNewFirewareVersion() {
    return mIsNewFirewareVersion;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsSurportFeedback(@Nullable Boolean isSurportFeedback);

  @Nullable
  public Boolean getIsSurportFeedback() {
    return mIsSurportFeedback;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivitySettingSoundbarP9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingSoundbarP9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSoundbarP9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSoundbarP9Binding>inflateInternal(inflater, R.layout.activity_setting_soundbar_p9, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingSoundbarP9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingSoundbarP9Binding>inflateInternal(inflater, R.layout.activity_setting_soundbar_p9, null, false, component);
  }

  /**
   * Binds an already inflated activity_setting_soundbar_p9 view tree using the default component.
   */
  public static ActivitySettingSoundbarP9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSoundbarP9Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingSoundbarP9Binding)bind(component, view, R.layout.activity_setting_soundbar_p9);
  }
}
