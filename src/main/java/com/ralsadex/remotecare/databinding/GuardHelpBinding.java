/*
 * Binding for the remote-guard help layout (R.layout.activity_remote_guard_help), which exposes no
 * view fields and no variables. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Each
 * overload without a component uses DataBindingUtil's default component.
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

public abstract class GuardHelpBinding extends ViewDataBinding {

  protected GuardHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Nothing to store; all state lives in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<GuardHelpBinding>inflateInternal(inflater, R.layout.activity_remote_guard_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuardHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<GuardHelpBinding>inflateInternal(inflater, R.layout.activity_remote_guard_help, null, false, component);
  }

  public static GuardHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from the help layout.
    return (GuardHelpBinding)bind(component, view, R.layout.activity_remote_guard_help);
  }
}
