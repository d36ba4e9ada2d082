/*
 * Exposes the two views of the novice-guidance layout: a DWebView and its ConstraintLayout
 * container. Static factories either inflate that layout or wrap an existing root. Overloads
 * without a component argument pass DataBindingUtil's default component to deprecated ones that
 * call ViewDataBinding.inflateInternal or bind with the layout resource. A concrete subclass fills
 * the two fields through the protected constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmweb.webview.base.DWebView;

public abstract class IotActivityNoviceGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final DWebView msgWebView;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * The subclass locates both views and passes them here, and they are stored unchanged in the
   * final fields.
   */
  protected IotActivityNoviceGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DWebView msgWebView, ConstraintLayout rootContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgWebView = msgWebView;
    this.rootContent = rootContent;
  }

  @NonNull
  public static IotActivityNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding always inflates iot_activity_novice_guidance.
    return ViewDataBinding.<IotActivityNoviceGuidanceBinding>inflateInternal(inflater, R.layout.iot_activity_novice_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityNoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<IotActivityNoviceGuidanceBinding>inflateInternal(inflater, R.layout.iot_activity_novice_guidance, null, false, component);
  }

  public static IotActivityNoviceGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityNoviceGuidanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be a root inflated from this layout, because the generic result is
    // cast to this type.
    return (IotActivityNoviceGuidanceBinding)bind(component, view, R.layout.iot_activity_novice_guidance);
  }
}
