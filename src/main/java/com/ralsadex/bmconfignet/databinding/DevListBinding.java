/*
 * The abstract binding type for the config_fragment_dev_list layout. The two-argument and
 * four-argument inflate forms, and the two bind forms, each fill in
 * DataBindingUtil.getDefaultComponent() and hand off to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal, or binds an existing view by the layout id.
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

public abstract class DevListBinding extends ViewDataBinding {
  protected DevListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<DevListBinding>inflateInternal(inflater, R.layout.config_fragment_dev_list, root, attachToRoot, component);
  }

  @NonNull
  public static DevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the view itself.
    return ViewDataBinding.<DevListBinding>inflateInternal(inflater, R.layout.config_fragment_dev_list, null, false, component);
  }

  public static DevListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to create for the view, and the result is
    // cast to this type.
    return (DevListBinding)bind(component, view, R.layout.config_fragment_dev_list);
  }
}
