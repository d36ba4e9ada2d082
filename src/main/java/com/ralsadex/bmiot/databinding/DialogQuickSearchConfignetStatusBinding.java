package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class DialogQuickSearchConfignetStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvClose;

  protected DialogQuickSearchConfignetStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ImageView ivDevice,
      ImageView ivLoading,
      ImageView ivStatus,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivLoading = ivLoading;
    this.ivStatus = ivStatus;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickSearchConfignetStatusBinding>inflateInternal(inflater, R.layout.dialog_quick_search_confignet_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickSearchConfignetStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickSearchConfignetStatusBinding>inflateInternal(inflater, R.layout.dialog_quick_search_confignet_status, null, false, component);
  }

  public static DialogQuickSearchConfignetStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickSearchConfignetStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuickSearchConfignetStatusBinding)bind(component, view, R.layout.dialog_quick_search_confignet_status);
  }
}
