/*
 * Creates the binding for activity_web_view_load_file, either by inflating the layout or by
 * wrapping a view that was already inflated. It declares no view fields, so only the root view is
 * reachable through it. Overloads without a component use DataBindingUtil's default component, and
 * all paths end in a ViewDataBinding call keyed by R.layout.activity_web_view_load_file.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for activity_web_view_load_file, a layout whose views no code looks up.
 */
public abstract class WebViewLoadFileActivityBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because there are no observed fields.
   */
  protected WebViewLoadFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WebViewLoadFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewLoadFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not applied until the
    // view is placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewLoadFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewLoadFileActivityBinding>inflateInternal(inflater, R.layout.activity_web_view_load_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewLoadFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewLoadFileActivityBinding>inflateInternal(inflater, R.layout.activity_web_view_load_file, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_web_view_load_file. The default component is
   * used.
   */
  public static WebViewLoadFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewLoadFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewLoadFileActivityBinding)bind(component, view, R.layout.activity_web_view_load_file);
  }
}
