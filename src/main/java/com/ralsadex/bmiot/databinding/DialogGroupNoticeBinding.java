/*
 * Wraps the dialog_group_notice layout, exposing its one ImageView, and provides static factories
 * to inflate that layout or bind a view already made from it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.dialog_group_notice, so the mapper chooses the concrete class. The component-less
 * overloads forward with DataBindingUtil.getDefaultComponent().
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class DialogGroupNoticeBinding extends ViewDataBinding {
  /**
   * The only view this layout exposes; it is final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount sizes the observable listener table in ViewDataBinding; ivBack must already
   * be an ImageView.
   */
  protected DialogGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static DialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false or a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupNoticeBinding>inflateInternal(inflater, R.layout.dialog_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the returned root view has no parent until the caller adds one.
    return ViewDataBinding.<DialogGroupNoticeBinding>inflateInternal(inflater, R.layout.dialog_group_notice, null, false, component);
  }

  public static DialogGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_group_notice, as the lookup is keyed by that id.
    return (DialogGroupNoticeBinding)bind(component, view, R.layout.dialog_group_notice);
  }
}
