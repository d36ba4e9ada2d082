/*
 * Declares the data-binding type for the device login screen. It holds buttons to cancel, log in,
 * rescan and diagnose, a header image, and texts for the device name and nickname. It also carries
 * a bindable handler variable of type QrLoginActivity, which a subclass sets through setHandler
 * and getHandler reads back. The static bind and inflate methods delegate to ViewDataBinding for
 * R.layout.activity_device_login, using DataBindingUtil's default component unless one is passed.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.QrLoginActivity;

public abstract class DeviceLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final TextView btRescan;

  @NonNull
  public final Button btnDiagnosis;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected QrLoginActivity mHandler;

  /**
   * The views are assigned once here and never change. _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected DeviceLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btLogin, TextView btRescan, Button btnDiagnosis,
      FrameLayout flHeader, ImageView ivHeader, LinearLayout loginLl, TextView tvDeviceName,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btLogin = btLogin;
    this.btRescan = btRescan;
    this.btnDiagnosis = btnDiagnosis;
    this.flHeader = flHeader;
    this.ivHeader = ivHeader;
    this.loginLl = loginLl;
    this.tvDeviceName = tvDeviceName;
    this.tvNickName = tvNickName;
  }

  public abstract void setHandler(@Nullable QrLoginActivity handler);

  @Nullable
  public QrLoginActivity getHandler() {
    // Returns the last value stored by setHandler, or null if none has been set.
    return mHandler;
  }

  public static DeviceLoginActivityBinding bind(@NonNull View view) {
    // Both bind overloads cast the library's result, so the view must come from
    // activity_device_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLoginActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout id. A view from another layout makes
    // this cast fail.
    return (DeviceLoginActivityBinding)bind(component, view, R.layout.activity_device_login);
  }

  @Deprecated
  @NonNull
  public static DeviceLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceLoginActivityBinding)inflateInternal(inflater, R.layout.activity_device_login,
      root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must attach it itself, for example with
    // setContentView.
    return (DeviceLoginActivityBinding)inflateInternal(inflater, R.layout.activity_device_login, null, false, component);
  }
}
