/*
 * Declares the binding for the service recommendation screen, which exposes one LinearLayout. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. Those call inflateInternal with R.layout.activity_service_recommend, and bind
 * attaches to a view already inflated from that layout.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

/**
 * Holds the views of activity_service_recommend that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class ActivityServiceRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  /**
   * Keeps the LinearLayout handed in by the subclass. The base constructor keeps the component,
   * the root and the observed-field count.
   */
  protected ActivityServiceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
  }

  @NonNull
  public static ActivityServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters. The inflated root is added to it only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityServiceRecommendBinding>inflateInternal(inflater, R.layout.activity_service_recommend, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityServiceRecommendBinding>inflateInternal(inflater, R.layout.activity_service_recommend, null, false, component);
  }

  public static ActivityServiceRecommendBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceRecommendBinding)bind(component, view, R.layout.activity_service_recommend);
  }
}
