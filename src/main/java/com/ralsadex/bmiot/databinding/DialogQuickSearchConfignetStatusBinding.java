/*
 * Exposes seven views of the dialog_quick_search_confignet_status layout, among them a
 * ConstraintLayout, three ImageViews, a FrameLayout and two TextViews, and provides static
 * factories to inflate the layout or attach to a view already inflated from it. The inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, each with R.layout.dialog_quick_search_confignet_status, so the concrete
 * class comes from the mapper. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only in the constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class DialogQuickSearchConfignetStatusBinding extends ViewDataBinding {
  /**
   * The field types are written out in full instead of imported, so each one names its exact
   * class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivDevice;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * containerMask is a FrameLayout, unlike the other views that are ImageViews or TextViews.
   */
  @NonNull
  public final android.widget.FrameLayout containerMask;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Arguments must follow the field order clContent, ivDevice, ivLoading, ivStatus, tvClose,
   * containerMask, tvStatus; two swapped ImageViews or TextViews would compile and land in the
   * wrong fields.
   */
  protected DialogQuickSearchConfignetStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.ImageView ivDevice, android.widget.ImageView ivLoading, android.widget.ImageView ivStatus, android.widget.TextView tvClose, android.widget.FrameLayout containerMask, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivLoading = ivLoading;
    this.ivStatus = ivStatus;
    this.tvClose = tvClose;
    this.containerMask = containerMask;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true joins the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component replaces the default for the binding that is created.
    return ViewDataBinding.<DialogQuickSearchConfignetStatusBinding>inflateInternal(inflater, R.layout.dialog_quick_search_confignet_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false the new root has no parent, so the caller must add it.
    return ViewDataBinding.<DialogQuickSearchConfignetStatusBinding>inflateInternal(inflater, R.layout.dialog_quick_search_confignet_status, null, false, component);
  }

  public static DialogQuickSearchConfignetStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickSearchConfignetStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_quick_search_confignet_status, since the lookup
    // is keyed by that id.
    return (DialogQuickSearchConfignetStatusBinding)bind(component, view, R.layout.dialog_quick_search_confignet_status);
  }
}
