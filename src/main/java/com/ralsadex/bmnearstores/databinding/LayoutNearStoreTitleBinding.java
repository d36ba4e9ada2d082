/*
 * Exposes two views of the layout_near_store_title layout, ivLeft as an ImageView and tvRigth as a
 * TextView, as public final fields, and offers typed ways to inflate or bind that layout. A
 * subclass passes the mapped views to the constructor, which stores them. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward the layout id to inflateInternal
 * or the static bind.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class LayoutNearStoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.TextView tvRigth;

  /**
   * ivLeft and tvRigth are taken by position, so a subclass must pass the ImageView first and the
   * TextView second.
   */
  protected LayoutNearStoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLeft,
      android.widget.TextView tvRigth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvRigth = tvRigth;
  }

  @NonNull
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNearStoreTitleBinding>inflateInternal(inflater, R.layout.layout_near_store_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNearStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and any layout params
    // it needs come from wherever the caller adds it.
    return ViewDataBinding.<LayoutNearStoreTitleBinding>inflateInternal(inflater, R.layout.layout_near_store_title, null, false, component);
  }

  public static LayoutNearStoreTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearStoreTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNearStoreTitleBinding)bind(component, view, R.layout.layout_near_store_title);
  }
}
