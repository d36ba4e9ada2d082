/*
 * Holds the two views of reverse_code_config_layout, a background image and a process text, with
 * static inflate and bind entry points. The short forms supply DataBindingUtil's default component
 * and forward to the forms that name the layout resource. A subclass fills the fields through the
 * protected constructor. No binding variable is declared here, so callers set content on the views
 * directly.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class ReverseCodeConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgView;

  @NonNull
  public final TextView tvProcess;

  /**
   * The fields are final, so they are assigned once, here, from the slots resolved by the
   * subclass.
   */
  protected ReverseCodeConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgView, TextView tvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgView = ivBgView;
    this.tvProcess = tvProcess;
  }

  @NonNull
  public static ReverseCodeConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReverseCodeConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated reverse_code_config_layout.
   */
  public static ReverseCodeConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReverseCodeConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the new binding; a null component gives no custom
    // component.
    return ViewDataBinding.<ReverseCodeConfigLayoutBinding>inflateInternal(inflater, R.layout.reverse_code_config_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReverseCodeConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReverseCodeConfigLayoutBinding>inflateInternal(inflater, R.layout.reverse_code_config_layout, null, false, component);
  }

  @Deprecated
  public static ReverseCodeConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReverseCodeConfigLayoutBinding)bind(component, view, R.layout.reverse_code_config_layout);
  }
}
