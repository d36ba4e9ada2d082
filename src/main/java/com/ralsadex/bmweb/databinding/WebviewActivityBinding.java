/*
 * Abstract binding for webview_activity that exposes its title bar, web view container, loading
 * bar and space view, with static inflate and bind methods that build the concrete binding through
 * the data-binding runtime. Every inflate overload ends in inflateInternal with this layout id,
 * and the overloads without a component pass DataBindingUtil's default. bind casts the binding
 * that the runtime resolves for this layout. The class declares no variables, so it has no
 * setters.
 */
package com.ralsadex.bmweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.ralsadex.bmweb.webview.WebViewJsDynamicTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmweb.R;

/**
 * Holds the views of webview_activity that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebViewJsDynamicTitleBar wbTitleBar;

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final ProgressBar webviewLoading;

  @NonNull
  public final View space;

  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebViewJsDynamicTitleBar wbTitleBar, FrameLayout webviewContainer, ProgressBar webviewLoading, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.wbTitleBar = wbTitleBar;
    this.webviewContainer = webviewContainer;
    this.webviewLoading = webviewLoading;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent set to false, the root takes the parent's layout params but
    // is not added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
