/*
 * Declares the data-binding holder for the feedback_dialog_scan_device layout: a top container,
 * two fixed-ratio images, title, confirm and cancel texts, and a divider view. Each static factory
 * passes that layout id to ViewDataBinding.inflateInternal or to the inherited bind. These return
 * the binding registered for the id, which is then cast to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class FeedbackDialogScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FixedRatioImageView ivBigImage;

  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Protected, so only a subclass that has already located these views calls it; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected FeedbackDialogScanDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, FixedRatioImageView ivBigImage,
      FixedRatioImageView ivImage, TextView tvCancel, TextView tvConfirm, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBigImage = ivBigImage;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FeedbackDialogScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackDialogScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds by layout id, so the object returned is the binding
    // registered for feedback_dialog_scan_device.
    return ViewDataBinding.<FeedbackDialogScanDeviceBinding>inflateInternal(inflater, R.layout.feedback_dialog_scan_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDialogScanDeviceBinding>inflateInternal(inflater, R.layout.feedback_dialog_scan_device, null, false, component);
  }

  public static FeedbackDialogScanDeviceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (FeedbackDialogScanDeviceBinding)bind(component, view, R.layout.feedback_dialog_scan_device);
  }
}
