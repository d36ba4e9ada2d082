/*
 * Gives typed access to the WheelView and two TextViews of the
 * dialog_group_control_work_mode_select layout and offers static factories that inflate the layout
 * or attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * that layout id, so the concrete subclass comes from the mapper. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The three fields are assigned only in the
 * constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

public abstract class DialogGroupControlWorkModeSelectBinding extends ViewDataBinding {
  /**
   * WheelView comes from the libbaseui picker package, so its behaviour is defined there and not
   * here.
   */
  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three views must come in the order wheelView, tvCancel, tvConfirm, matching the
   * assignments below.
   */
  protected DialogGroupControlWorkModeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelView,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogGroupControlWorkModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; otherwise root, if not null, only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupControlWorkModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through to the created binding in place of the default.
    return ViewDataBinding.<DialogGroupControlWorkModeSelectBinding>inflateInternal(inflater, R.layout.dialog_group_control_work_mode_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupControlWorkModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupControlWorkModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller is responsible for attaching the returned root.
    return ViewDataBinding.<DialogGroupControlWorkModeSelectBinding>inflateInternal(inflater, R.layout.dialog_group_control_work_mode_select, null, false, component);
  }

  public static DialogGroupControlWorkModeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupControlWorkModeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_group_control_work_mode_select, since the lookup
    // goes by that layout id.
    return (DialogGroupControlWorkModeSelectBinding)bind(component, view, R.layout.dialog_group_control_work_mode_select);
  }
}
