/*
 * Declares the abstract binding for the dialog_common_activity layout and offers only static
 * factories. The inflate overloads create the view tree, and the bind overloads wrap an existing
 * one. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those pass the layout id to the ViewDataBinding machinery,
 * which produces the concrete binding. No views or variables of the layout are exposed here.
 */
package com.ralsadex.bmpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.R;

public abstract class DialogCommonActivityBinding extends ViewDataBinding {
  protected DialogCommonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<DialogCommonActivityBinding>inflateInternal(inflater, R.layout.dialog_common_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonActivityBinding>inflateInternal(inflater, R.layout.dialog_common_activity, root, attachToRoot, component);
  }

  public static DialogCommonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for dialog_common_activity being a subclass of this
    // type.
    return (DialogCommonActivityBinding)bind(component, view, R.layout.dialog_common_activity);
  }
}
