/*
 * Abstract data-binding holder for the yzmall_fragment layout, exposing a YouzanBrowser and a
 * FrameLayout as final fields. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * and the bind overloads into ViewDataBinding.bind, always passing the yzmall_fragment layout ID.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent(), so
 * a default set there applies to every caller.
 */
package com.ralsadex.bmyouzan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmyouzan.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class YzmallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final YouzanBrowser yzBrowser;

  @NonNull
  public final FrameLayout yzContent;

  /**
   * Subclasses pass in views they have already resolved, and the fields are set once here;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected YzmallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouzanBrowser yzBrowser, FrameLayout yzContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzBrowser = yzBrowser;
    this.yzContent = yzContent;
  }

  @NonNull
  public static YzmallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YzmallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YzmallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding holders, attachment to parent is left to inflateInternal rather than
    // done here.
    return ViewDataBinding.<YzmallFragmentBinding>inflateInternal(inflater, R.layout.yzmall_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static YzmallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is not attached to any container.
    return ViewDataBinding.<YzmallFragmentBinding>inflateInternal(inflater, R.layout.yzmall_fragment, null, false, component);
  }

  public static YzmallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YzmallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which layout view belongs to, so the result can be cast to
    // this type.
    return (YzmallFragmentBinding)bind(component, view, R.layout.yzmall_fragment);
  }
}
