/*
 * Declares typed fields for three views of the item_inform_message layout, along with the static
 * ways to inflate that layout or bind to it through the data-binding runtime. The constructor only
 * stores the views it is given, and a concrete subclass supplies them. Each inflate and bind
 * overload ends in inflateInternal or bind with R.layout.item_inform_message, and uses the default
 * component when none is passed.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ItemInformMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemInformMessageBindingImpl passes 0.
   */
  protected ItemInformMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<ItemInformMessageBinding>inflateInternal(inflater, R.layout.item_inform_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ItemInformMessageBinding>inflateInternal(inflater, R.layout.item_inform_message, null, false, component);
  }

  public static ItemInformMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class; the cast holds only when view is
    // the root of this layout.
    return (ItemInformMessageBinding)bind(component, view, R.layout.item_inform_message);
  }
}
