/*
 * Typed handle to the apply-success dialog layout, exposing its clock-reminder TextView and its
 * cancel ImageView. Static factories inflate R.layout.dialog_apply_success or bind a view that
 * already exists. The concrete subclass supplies the views through the protected constructor. Each
 * factory without a component argument calls the overload that takes
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmnewproducttrial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.R;

public abstract class DialogApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRemindClock;

  @NonNull
  public final android.widget.ImageView ivCancel;

  /**
   * Parameters come as ivCancel then tvRemindClock, matching the slot order the subclass passes.
   * The fields are assigned in the other order, which has no effect.
   */
  protected DialogApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCancel,
      android.widget.TextView tvRemindClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemindClock = tvRemindClock;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<DialogApplySuccessBinding>inflateInternal(inflater, R.layout.dialog_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a container.
    return ViewDataBinding.<DialogApplySuccessBinding>inflateInternal(inflater, R.layout.dialog_apply_success, null, false, component);
  }

  public static DialogApplySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_apply_success layout, because the cast relies on
    // the binding made for that layout being a DialogApplySuccessBinding.
    return (DialogApplySuccessBinding)bind(component, view, R.layout.dialog_apply_success);
  }
}
