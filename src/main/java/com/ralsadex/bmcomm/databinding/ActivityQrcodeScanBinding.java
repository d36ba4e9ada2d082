/*
 * Exposes typed references to the views of the QR-code scan layout and one bindable click handler,
 * so a screen can reach its views without lookups. Every static inflate and bind overload ends in
 * the two deprecated ones, which pass the layout resource to the data-binding library. The library
 * builds the implementing subclass, whose constructor fills these final fields once. The handler
 * is read back through getHandler, while storing it and rewiring the clicks is left to the
 * subclass.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.base.BaseScanActivity;
import com.ralsadex.bmcomm.base.CenterCropSurfaceView;

public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {

  @NonNull
  public final View blockBottom;

  @NonNull
  public final View blockLeft;

  @NonNull
  public final View blockRight;

  @NonNull
  public final View blockTop;

  @NonNull
  public final ConstraintLayout clServiceMore;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivServiceMore;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout scanContainer;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final CenterCropSurfaceView scanSurface;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final View view4;

  /**
   * Last handler given to setHandler; the subclass writes it and then schedules a rebind that
   * attaches click listeners calling into it, or removes them when it is null.
   */
  @Bindable
  protected BaseScanActivity.ScanClickEvent mHandler;

  /**
   * Receives views the subclass has already located and stores each once; _localFieldCount, the
   * number of observable fields watched, goes straight to the base class.
   */
  protected ActivityQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockBottom, View blockLeft, View blockRight, View blockTop, ConstraintLayout clServiceMore,
      Guideline guideline21, ImageView imageView2, ImageView ivBack, ImageView ivServiceMore,
      RelativeLayout rlAlbum, RelativeLayout rlLight, RelativeLayout rlTitleBar,
      RelativeLayout scanContainer, ImageView scanLine, CenterCropSurfaceView scanSurface,
      TextView textView, TextView textView2, TextView tvLight, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockBottom = blockBottom;
    this.blockLeft = blockLeft;
    this.blockRight = blockRight;
    this.blockTop = blockTop;
    this.clServiceMore = clServiceMore;
    this.guideline21 = guideline21;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivServiceMore = ivServiceMore;
    this.rlAlbum = rlAlbum;
    this.rlLight = rlLight;
    this.rlTitleBar = rlTitleBar;
    this.scanContainer = scanContainer;
    this.scanLine = scanLine;
    this.scanSurface = scanSurface;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvLight = tvLight;
    this.view4 = view4;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind so the four click
   * listeners follow it.
   */
  public abstract void setHandler(@Nullable BaseScanActivity.ScanClickEvent handler);

  @Nullable
  public BaseScanActivity.ScanClickEvent getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the root is added to parent
   * or parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The one place tying this class to activity_qrcode_scan; the library returns the matching
    // implementing subclass.
    return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, null, false, component);
  }

  /**
   * Expects a view tree inflated from this same layout; the result is cast to this type.
   */
  public static ActivityQrcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrcodeScanBinding)bind(component, view, R.layout.activity_qrcode_scan);
  }
}
