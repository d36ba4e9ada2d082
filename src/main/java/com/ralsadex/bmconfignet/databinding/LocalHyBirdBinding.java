/*
 * Gives a screen typed access to a loading ProgressBar and a WebView inflated from
 * activity_local_hy_bird, with no bindable variables. Instances come from an inflate overload or
 * from bind on an already inflated root, and the subclass maps the views.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class LocalHyBirdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbLoading;

  /**
   * Nothing in the binding loads content or shows pbLoading; both are driven from outside through
   * these fields.
   */
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * The subclass passes 0 as the local field count, since no field is observed.
   */
  protected LocalHyBirdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pbLoading, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.webview = webview;
  }

  @NonNull
  public static LocalHyBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalHyBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalHyBirdBinding>inflateInternal(inflater, R.layout.activity_local_hy_bird, root, attachToRoot, component);
  }

  @NonNull
  public static LocalHyBirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalHyBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with a null parent and never attaching.
    return ViewDataBinding.<LocalHyBirdBinding>inflateInternal(inflater, R.layout.activity_local_hy_bird, null, false, component);
  }

  public static LocalHyBirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalHyBirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated activity_local_hy_bird root; the root of another layout yields
    // a different binding type, and the cast throws.
    return (LocalHyBirdBinding)bind(component, view, R.layout.activity_local_hy_bird);
  }
}
