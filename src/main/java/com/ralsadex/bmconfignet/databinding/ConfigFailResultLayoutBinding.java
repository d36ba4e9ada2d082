/*
 * Binds the config_fail_result_layout layout. It exposes two buttons, bt_scan_type and
 * bt_other_type, along with an image and two text views. Each static inflate or bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands this layout's id to ViewDataBinding.inflateInternal or bind. Instances are
 * ConfigFailResultLayoutBindingImpl, which fills these fields from the views it maps.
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

import com.ralsadex.bmconfignet.R;

public abstract class ConfigFailResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btOtherType;

  @NonNull
  public final Button btScanType;

  @NonNull
  public final ImageView tagFailImageTip;

  @NonNull
  public final TextView textFailConfigureTips;

  @NonNull
  public final TextView tvDescription;

  protected ConfigFailResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOtherType, Button btScanType, ImageView tagFailImageTip,
      TextView textFailConfigureTips, TextView tvDescription) {
    // Parameter order is fixed by this signature. The subclass must pass views in this order,
    // which differs from their slot numbers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOtherType = btOtherType;
    this.btScanType = btScanType;
    this.tagFailImageTip = tagFailImageTip;
    this.textFailConfigureTips = textFailConfigureTips;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ConfigFailResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigFailResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params, and the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<ConfigFailResultLayoutBinding>inflateInternal(inflater, R.layout.config_fail_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigFailResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigFailResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so layout_* attributes on the root apply only after
    // it is added to a parent.
    return ViewDataBinding.<ConfigFailResultLayoutBinding>inflateInternal(inflater, R.layout.config_fail_result_layout, null, false, component);
  }

  public static ConfigFailResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigFailResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to ConfigFailResultLayoutBinding.
    return (ConfigFailResultLayoutBinding)bind(component, view, R.layout.config_fail_result_layout);
  }
}
