/*
 * Defines the typed view holder for the iot_activity_sc_opendoor layout, with five final view
 * references that the constructor sets once and static factories that either inflate that layout
 * or attach to a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the longer ones. Those hand the layout id to
 * ViewDataBinding, which creates the concrete subclass that finds the views.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.PasswordInputView;

public abstract class IotActivityScOpendoorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final FrameLayout layRoot;

  @NonNull
  public final PasswordInputView pivSafeCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForgetPass;

  /**
   * Takes views the subclass has already found and stores them. The superclass call must come
   * first so the base binding knows its root view and how many observable fields it tracks.
   */
  protected IotActivityScOpendoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layContent, FrameLayout layRoot, PasswordInputView pivSafeCode,
      TextView tvCancel, TextView tvForgetPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layContent = layContent;
    this.layRoot = layRoot;
    this.pivSafeCode = pivSafeCode;
    this.tvCancel = tvCancel;
    this.tvForgetPass = tvForgetPass;
  }

  @NonNull
  public static IotActivityScOpendoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the app-wide default component, so callers never need
    // to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityScOpendoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, so the caller must add
    // getRoot() to a window or container itself.
    return ViewDataBinding.<IotActivityScOpendoorBinding>inflateInternal(inflater, R.layout.iot_activity_sc_opendoor, null, false, component);
  }

  @NonNull
  public static IotActivityScOpendoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityScOpendoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<IotActivityScOpendoorBinding>inflateInternal(inflater, R.layout.iot_activity_sc_opendoor, root, attachToRoot, component);
  }

  public static IotActivityScOpendoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityScOpendoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on view really
    // coming from iot_activity_sc_opendoor.
    return (IotActivityScOpendoorBinding)bind(component, view, R.layout.iot_activity_sc_opendoor);
  }
}
