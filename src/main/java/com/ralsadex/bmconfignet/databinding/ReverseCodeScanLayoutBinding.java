/*
 * Holds the views of reverse_code_scan_layout: a button, a QR image, a remote image, a tip text
 * and a ViewStubProxy for a failure layout. The static inflate and bind methods create or attach
 * an instance. The short forms pass DataBindingUtil's default component to the forms that name the
 * layout resource. A subclass fills all five fields through the protected constructor.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmconfignet.R;

public abstract class ReverseCodeScanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button ivNext;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivRemoteView;

  @NonNull
  public final TextView tvTip;

  /**
   * A proxy around a ViewStub. Its view and binding stay null until the stub is inflated, so
   * callers check them before use.
   */
  @NonNull
  public final ViewStubProxy vsFailLayout;

  /**
   * Each field is final and assigned once here; the proxy is built by the subclass before this
   * call.
   */
  protected ReverseCodeScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivNext, ImageView ivQr, ImageView ivRemoteView, TextView tvTip,
      ViewStubProxy vsFailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivQr = ivQr;
    this.ivRemoteView = ivRemoteView;
    this.tvTip = tvTip;
    this.vsFailLayout = vsFailLayout;
  }

  @NonNull
  public static ReverseCodeScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReverseCodeScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated reverse_code_scan_layout.
   */
  public static ReverseCodeScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReverseCodeScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the new binding; a null component gives no custom component.
    return ViewDataBinding.<ReverseCodeScanLayoutBinding>inflateInternal(inflater, R.layout.reverse_code_scan_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReverseCodeScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReverseCodeScanLayoutBinding>inflateInternal(inflater, R.layout.reverse_code_scan_layout, null, false, component);
  }

  @Deprecated
  public static ReverseCodeScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReverseCodeScanLayoutBinding)bind(component, view, R.layout.reverse_code_scan_layout);
  }
}
