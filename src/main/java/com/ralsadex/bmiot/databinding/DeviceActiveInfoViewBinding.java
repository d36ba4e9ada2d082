/*
 * Data binding class for device_active_info_view that exposes three views: a FixedRatioImageView
 * iv, an ImageView ivClose and a TextView tvTitle. The static bind and inflate overloads end in
 * the base class's bind or inflateInternal with that layout id, and the result is cast to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class DeviceActiveInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is iv, ivClose, tvTitle, which differs from the index order in the
   * layout's id map, so subclasses must reorder the views they find.
   */
  protected DeviceActiveInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixedRatioImageView iv, ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public static DeviceActiveInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActiveInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceActiveInfoViewBinding)bind(component, view, R.layout.device_active_info_view);
  }

  @NonNull
  public static DeviceActiveInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActiveInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads take the component explicitly. The other overloads route
   * here, or to the next overload, with the default component.
   */
  @Deprecated
  @NonNull
  public static DeviceActiveInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActiveInfoViewBinding)inflateInternal(inflater, R.layout.device_active_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceActiveInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceActiveInfoViewBinding)inflateInternal(inflater, R.layout.device_active_info_view, null, false, component);
  }
}
