/*
 * Binds the Wi-Fi choice screen layout config_activity_chose_device_work_wifi to Java. Each view
 * that the layout marks for binding is held in a public final field. Two bindable variables, a
 * wifi callback and a view model, carry the screen's click handling and state. Instances come only
 * from the static inflate and bind factories, which pass the layout id to the data binding
 * library. The library builds the concrete subclass, which fills the fields through the protected
 * constructor and implements the two abstract setters.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseWifiViewModel;

public abstract class ChoseWorkWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseOtherWifi;

  @NonNull
  public final ImageView clearPwd;

  @NonNull
  public final ConstraintLayout connectView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView editWifiName;

  @NonNull
  public final ImageView imagePwd;

  @NonNull
  public final ImageView ivGuideImage;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final ConstraintLayout llUnableWifiTip;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCusTopTip;

  @NonNull
  public final TextView tvFindPSW;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView wifi5gTip;

  @NonNull
  public final ImageView wifiDoubt;

  @NonNull
  public final View wifiPreviewBg;

  @NonNull
  public final TextView wifiPreviewHint;

  @NonNull
  public final View wifiPwdBg;

  @NonNull
  public final LinearLayout wifiView;

  /**
   * Holds the click-handler object for the screen; the concrete binding reads it when it builds
   * its click listeners, and it is changed only through setWifiCallback.
   */
  @Bindable
  protected ChoseDeviceWorkWifiActivity.WifiCallback mWifiCallback;

  /**
   * Supplies the LiveData that drives view visibility and the password toggle; null is allowed,
   * and the concrete binding then treats every value it would read as false.
   */
  @Bindable
  protected ChoseWifiViewModel mViewModel;

  /**
   * _localFieldCount tells the library how many observable sources the subclass may watch. The
   * view arguments arrive in the same order as the fields they fill, so swapping two of the same
   * type would bind the wrong views without any error.
   */
  protected ChoseWorkWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseOtherWifi, ImageView clearPwd, ConstraintLayout connectView, View divider,
      EditText editPwd, TextView editWifiName, ImageView imagePwd, ImageView ivGuideImage,
      ImageView ivRightArrow, LinearLayout llTopTip, ConstraintLayout llUnableWifiTip,
      ConstraintLayout rootView, TextView tvCusTopTip, TextView tvFindPSW, TextView tvGo,
      TextView wifi5gTip, ImageView wifiDoubt, View wifiPreviewBg, TextView wifiPreviewHint,
      View wifiPwdBg, LinearLayout wifiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseOtherWifi = chooseOtherWifi;
    this.clearPwd = clearPwd;
    this.connectView = connectView;
    this.divider = divider;
    this.editPwd = editPwd;
    this.editWifiName = editWifiName;
    this.imagePwd = imagePwd;
    this.ivGuideImage = ivGuideImage;
    this.ivRightArrow = ivRightArrow;
    this.llTopTip = llTopTip;
    this.llUnableWifiTip = llUnableWifiTip;
    this.rootView = rootView;
    this.tvCusTopTip = tvCusTopTip;
    this.tvFindPSW = tvFindPSW;
    this.tvGo = tvGo;
    this.wifi5gTip = wifi5gTip;
    this.wifiDoubt = wifiDoubt;
    this.wifiPreviewBg = wifiPreviewBg;
    this.wifiPreviewHint = wifiPreviewHint;
    this.wifiPwdBg = wifiPwdBg;
    this.wifiView = wifiView;
  }

  /**
   * Implementations store the callback and schedule a rebind so the click listeners are refreshed;
   * passing null leaves the affected views with no click handler.
   */
  public abstract void setWifiCallback(@Nullable ChoseDeviceWorkWifiActivity.WifiCallback wifiCallback);

  @Nullable
  public ChoseDeviceWorkWifiActivity.WifiCallback getWifiCallback() {
    return mWifiCallback;
  }

  public abstract void setViewModel(@Nullable ChoseWifiViewModel viewModel);

  @Nullable
  public ChoseWifiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChoseWorkWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoseWorkWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and its layout params do not come
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoseWorkWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attachToRoot are what give the one-argument overload its detached
    // result.
    return ViewDataBinding.<ChoseWorkWifiBinding>inflateInternal(inflater, R.layout.config_activity_chose_device_work_wifi, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChoseWorkWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ChoseWorkWifiBinding>inflateInternal(inflater, R.layout.config_activity_chose_device_work_wifi, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated config_activity_chose_device_work_wifi
   * layout, for example one inflated without data binding.
   */
  public static ChoseWorkWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoseWorkWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which the library maps to this class's concrete subclass.
    return (ChoseWorkWifiBinding)bind(component, view, R.layout.config_activity_chose_device_work_wifi);
  }
}
