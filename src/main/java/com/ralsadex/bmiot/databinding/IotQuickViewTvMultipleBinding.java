/*
 * Holds typed references to the six id'd views of the iot_quick_view_tv_multiple layout: a close
 * image, confirm, more, count and title texts, and a list. Static factories inflate that layout or
 * attach to an already inflated root. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which call inflateInternal or bind with this layout
 * id. The subclass registered for that id builds the instance and fills these fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotQuickViewTvMultipleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView quickClose;

  @NonNull
  public final android.widget.TextView quickConfirm;

  @NonNull
  public final android.widget.TextView quickMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quickMultiList;

  @NonNull
  public final android.widget.TextView quickMultiCount;

  @NonNull
  public final android.widget.TextView quickTitle;

  /**
   * A subclass supplies the six views positionally in this order: close, confirm, more, list,
   * count, title. Any subclass must match it exactly, because the four TextView parameters would
   * otherwise be assigned to the wrong fields without any error.
   */
  protected IotQuickViewTvMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView quickClose, android.widget.TextView quickConfirm, android.widget.TextView quickMore, androidx.recyclerview.widget.RecyclerView quickMultiList, android.widget.TextView quickMultiCount, android.widget.TextView quickTitle) {
    // _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickClose = quickClose;
    this.quickConfirm = quickConfirm;
    this.quickMore = quickMore;
    this.quickMultiList = quickMultiList;
    this.quickMultiCount = quickMultiCount;
    this.quickTitle = quickTitle;
  }

  @NonNull
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<IotQuickViewTvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewTvMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return ViewDataBinding.<IotQuickViewTvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_tv_multiple, null, false, component);
  }

  public static IotQuickViewTvMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewTvMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view be the root of an iot_quick_view_tv_multiple layout, since the
    // binding type is resolved from that layout id.
    return (IotQuickViewTvMultipleBinding)bind(component, view, R.layout.iot_quick_view_tv_multiple);
  }
}
