/*
 * Typed base for the data binding of layout_feedback_choose_device_search, exposing its addDevScan
 * ImageView and addDevSearch TextView as final fields. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this one layout id. The object returned is
 * cast to this type, so the concrete subclass must be the one built for that layout. Overloads
 * without a component pass DataBindingUtil's default component on. inflate(inflater) inflates with
 * no parent and does not attach; the three-argument form lets the caller pick both.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;

/**
 * Data-binding class for layout_feedback_choose_device_search, written as the generated ones are.
 */
public abstract class LayoutFeedbackChooseDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDevScan;

  @NonNull
  public final TextView addDevSearch;

  /**
   * _localFieldCount is how many observables the subclass watches; the Impl passes 0.
   */
  protected LayoutFeedbackChooseDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addDevScan, TextView addDevSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevScan = addDevScan;
    this.addDevSearch = addDevSearch;
  }

  @NonNull
  public static LayoutFeedbackChooseDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackChooseDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one step, so the fields are set
    // before this returns.
    return ViewDataBinding.<LayoutFeedbackChooseDeviceSearchBinding>inflateInternal(inflater, R.layout.layout_feedback_choose_device_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackChooseDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackChooseDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<LayoutFeedbackChooseDeviceSearchBinding>inflateInternal(inflater, R.layout.layout_feedback_choose_device_search, null, false, component);
  }

  public static LayoutFeedbackChooseDeviceSearchBinding bind(@NonNull View view) {
    // Used to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackChooseDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; the layout id passed here
    // selects which binding is built.
    return (LayoutFeedbackChooseDeviceSearchBinding)bind(component, view, R.layout.layout_feedback_choose_device_search);
  }
}
