/*
 * Holds typed references to the ten views of iot_scan_layout and one bindable click handler, a
 * QrScanActivity.ScanClickHandler. Callers inflate or bind through the static methods, which
 * resolve the default binding component and the layout id. They then pass a handler to setHandler,
 * which the subclass implements by storing it in mHandler and rebinding the click listeners.
 * getHandler returns the last handler set, or null before any call.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.scan.QrScanActivity;

public abstract class IotScanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivServiceMore;

  @NonNull
  public final View ivServiceMoreHolder;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final View view4;

  @Bindable
  protected QrScanActivity.ScanClickHandler mHandler;

  /**
   * Parameters arrive in field declaration order; the subclass picks each one from its own slot in
   * the bindings array.
   */
  protected IotScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceMore, ImageView ivBack, ImageView ivServiceMore,
      View ivServiceMoreHolder, RelativeLayout rlAlbum, RelativeLayout rlLight,
      RelativeLayout rlTitleBar, TextView textView, TextView tvLight, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceMore = clServiceMore;
    this.ivBack = ivBack;
    this.ivServiceMore = ivServiceMore;
    this.ivServiceMoreHolder = ivServiceMoreHolder;
    this.rlAlbum = rlAlbum;
    this.rlLight = rlLight;
    this.rlTitleBar = rlTitleBar;
    this.textView = textView;
    this.tvLight = tvLight;
    this.view4 = view4;
  }

  @Nullable
  public QrScanActivity.ScanClickHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass stores the handler and schedules a rebind; after that rebind a null handler
   * leaves the clickable views with no listener.
   */
  public abstract void setHandler(@Nullable QrScanActivity.ScanClickHandler handler);

  @NonNull
  public static IotScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.iot_scan_layout; with attachToRoot true the view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<IotScanLayoutBinding>inflateInternal(inflater, R.layout.iot_scan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IotScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotScanLayoutBinding>inflateInternal(inflater, R.layout.iot_scan_layout, null, false, component);
  }

  public static IotScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast is valid only for a view
    // inflated from iot_scan_layout.
    return (IotScanLayoutBinding)bind(component, view, R.layout.iot_scan_layout);
  }
}
