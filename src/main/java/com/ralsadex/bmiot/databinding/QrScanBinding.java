/*
 * Declares the handles for activity_qr_scan: a GraphicOverlay, a CameraSourcePreview, a scan-line
 * ImageView and the binding of an included IotScanLayout. Each static inflate and bind overload
 * ends in ViewDataBinding with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the matching overload that takes one.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.libmlkit.CameraSourcePreview;
import com.ralsadex.libmlkit.GraphicOverlay;

public abstract class QrScanBinding extends ViewDataBinding {
  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * This field is a binding object for an included layout, not a view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IotScanLayoutBinding mergeIotScanLayout;

  @NonNull
  public final CameraSourcePreview previewView;

  @NonNull
  public final ImageView scanLine;

  /**
   * The subclass passes views it has already found in the inflated tree; all four fields are final
   * and assigned only here.
   */
  protected QrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GraphicOverlay graphicOverlay, IotScanLayoutBinding mergeIotScanLayout,
      CameraSourcePreview previewView, ImageView scanLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlay = graphicOverlay;
    this.mergeIotScanLayout = mergeIotScanLayout;
    this.previewView = previewView;
    this.scanLine = scanLine;
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the next method, always with
    // R.layout.activity_qr_scan.
    return ViewDataBinding.<QrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the tree is returned detached.
    return ViewDataBinding.<QrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, null, false, component);
  }

  public static QrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_qr_scan.
    return (QrScanBinding)bind(component, view, R.layout.activity_qr_scan);
  }
}
