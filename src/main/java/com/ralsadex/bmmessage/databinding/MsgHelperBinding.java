/*
 * Base type for the msg_helper binding: it exposes the layout's DWebView and offers static inflate
 * and bind entry points. Each overload without a component passes DataBindingUtil's default
 * component to a deprecated overload. That overload asks ViewDataBinding to inflate
 * R.layout.msg_helper or to bind an existing view and returns the resulting binding. A subclass
 * fills msgWebView through the protected constructor.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ralsadex.bmweb.webview.base.DWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmessage.R;

/**
 * Holds the views of msg_helper that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class MsgHelperBinding extends ViewDataBinding {
  @NonNull
  public final DWebView msgWebView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. MsgHelperBindingImpl
   * passes 0.
   */
  protected MsgHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView msgWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgWebView = msgWebView;
  }

  @NonNull
  public static MsgHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the root gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent only supplies layout params unless attachToParent is true, in which case the inflated
    // root is also added to it.
    return ViewDataBinding.<MsgHelperBinding>inflateInternal(inflater, R.layout.msg_helper, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MsgHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is created detached and without a
    // container's layout params.
    return ViewDataBinding.<MsgHelperBinding>inflateInternal(inflater, R.layout.msg_helper, null, false, component);
  }

  public static MsgHelperBinding bind(@NonNull View view) {
    // view must be the root of an inflated msg_helper layout; the lookup goes by
    // R.layout.msg_helper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the msg_helper layout id.
    return (MsgHelperBinding)bind(component, view, R.layout.msg_helper);
  }
}
