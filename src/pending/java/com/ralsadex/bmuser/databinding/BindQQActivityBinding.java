package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.BindQQActivity;

/**
 * Holds the views of activity_bind_q_q that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class BindQQActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQqNumber;

  @Bindable
  protected BindQQActivity.ClickHandler mHandler;

  protected BindQQActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvQqNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvQqNumber = tvQqNumber;
  }

  public abstract void setHandler(@Nullable BindQQActivity.ClickHandler handler);

  @Nullable
  public BindQQActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static BindQQActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindQQActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindQQActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BindQQActivityBinding>inflateInternal(inflater, R.layout.activity_bind_q_q, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BindQQActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindQQActivityBinding>inflateInternal(inflater, R.layout.activity_bind_q_q, null, false, component);
  }

  public static BindQQActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindQQActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindQQActivityBinding)bind(component, view, R.layout.activity_bind_q_q);
  }
}
