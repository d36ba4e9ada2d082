/*
 * Holds typed references for the comm_dialog_select layout: a horizontal two-button row as an
 * included binding, and a WheelView picker. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.comm_dialog_select. bind attaches to a root view
 * already inflated from that layout. CommDialogSelectBindingImpl supplies the concrete instances
 * through the protected constructor.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class CommDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption;

  /**
   * Picker view from com.ralsadex.libbaseui, found by R.id.wheel_view during mapping.
   */
  @NonNull
  public final com.ralsadex.libbaseui.view.picker.view.WheelView wheelView;

  protected CommDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption,
      com.ralsadex.libbaseui.view.picker.view.WheelView wheelView) {
    // _localFieldCount arrives as 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHorizontalOption = includeHorizontalOption;
    this.wheelView = wheelView;
  }

  @NonNull
  public static CommDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogSelectBinding>inflateInternal(inflater, R.layout.comm_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root element's layout params are dropped and the caller must add the
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommDialogSelectBinding>inflateInternal(inflater, R.layout.comm_dialog_select, null, false, component);
  }

  public static CommDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a comm_dialog_select layout.
    return (CommDialogSelectBinding)bind(component, view, R.layout.comm_dialog_select);
  }
}
