/*
 * Typed view holder for the iot_activity_scan_result layout, with an image, a text view and the
 * RelativeLayout root as final fields. The inflate and bind factories without a component pass
 * DataBindingUtil's default one to their longer forms, which hand this layout id to
 * ViewDataBinding to build the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrHintImage;

  @NonNull
  public final TextView qrHintText;

  @NonNull
  public final RelativeLayout scanResultBg;

  /**
   * The subclass passes views it has already found; the super call registers the root and the
   * count of observable fields before the fields are assigned.
   */
  protected IotActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrHintImage, TextView qrHintText, RelativeLayout scanResultBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrHintImage = qrHintImage;
    this.qrHintText = qrHintText;
    this.scanResultBg = scanResultBg;
  }

  @NonNull
  public static IotActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a hierarchy attached to nothing, which the caller
    // adds through getRoot().
    return ViewDataBinding.<IotActivityScanResultBinding>inflateInternal(inflater, R.layout.iot_activity_scan_result, null, false, component);
  }

  @NonNull
  public static IotActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<IotActivityScanResultBinding>inflateInternal(inflater, R.layout.iot_activity_scan_result, root, attachToRoot, component);
  }

  public static IotActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from iot_activity_scan_result; a view from another layout
    // does not give this type.
    return (IotActivityScanResultBinding)bind(component, view, R.layout.iot_activity_scan_result);
  }
}
