/*
 * Abstract data-binding class for the activity_care_family_help layout. It declares no view
 * fields, so callers get only the root and the rebinding machinery of ViewDataBinding. The three
 * public entry points fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding to inflate or bind and build
 * the concrete subclass.
 */
package com.ralsadex.remotecare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;

public abstract class CareHelpBinding extends ViewDataBinding {
  protected CareHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CareHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CareHelpBinding>inflateInternal(inflater, R.layout.activity_care_family_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CareHelpBinding>inflateInternal(inflater, R.layout.activity_care_family_help, null, false, component);
  }

  @Deprecated
  public static CareHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this builds no views; it expects a view already inflated from
    // activity_care_family_help.
    return (CareHelpBinding)bind(component, view, R.layout.activity_care_family_help);
  }
}
