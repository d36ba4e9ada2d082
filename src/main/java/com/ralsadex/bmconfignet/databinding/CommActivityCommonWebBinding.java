/*
 * Exposes the three views of the comm_activity_common_web layout as public final fields: a
 * background ConstraintLayout, a loading ProgressBar and a WebView from the imported SDK package.
 * The class has no bindable variables. The static inflate and bind methods pass the layout id to
 * the data binding library, which creates the concrete subclass and fills the fields through the
 * protected constructor.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;
import com.tencent.smtt.sdk.WebView;

public abstract class CommActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commWebBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the concrete web
   * binding passes 0.
   */
  protected CommActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commWebBg, ProgressBar pbLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commWebBg = commWebBg;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @NonNull
  public static CommActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached result by passing a null root and false for attachToRoot.
    return ViewDataBinding.<CommActivityCommonWebBinding>inflateInternal(inflater, R.layout.comm_activity_common_web, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CommActivityCommonWebBinding>inflateInternal(inflater, R.layout.comm_activity_common_web, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated comm_activity_common_web layout.
   */
  public static CommActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommActivityCommonWebBinding)bind(component, view, R.layout.comm_activity_common_web);
  }
}
