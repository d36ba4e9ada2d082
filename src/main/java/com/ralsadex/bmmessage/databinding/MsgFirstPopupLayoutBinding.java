/*
 * Gives typed access to the delete TextView of msg_first_popup_layout. The parameterless-component
 * overloads fetch DataBindingUtil's default component and forward to the versions that call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmessage.R;

/**
 * Holds the views of msg_first_popup_layout that the code reads. A subclass supplies them through the protected
 * constructor.
 */
public abstract class MsgFirstPopupLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the non-null mark relies on the subclass passing a real view.
   */
  @NonNull
  public final TextView tvTxtDelete;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, as in the other bindings.
   */
  protected MsgFirstPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTxtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxtDelete = tvTxtDelete;
  }

  /**
   * No parent: the popup root is inflated detached.
   */
  @NonNull
  public static MsgFirstPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static MsgFirstPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFirstPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument stands in for a cast of the inflated binding.
    return ViewDataBinding.<MsgFirstPopupLayoutBinding>inflateInternal(inflater, R.layout.msg_first_popup_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MsgFirstPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToParent false.
    return ViewDataBinding.<MsgFirstPopupLayoutBinding>inflateInternal(inflater, R.layout.msg_first_popup_layout, null, false, component);
  }

  /**
   * Wraps an already inflated popup view with the default component.
   */
  public static MsgFirstPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFirstPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from msg_first_popup_layout.
    return (MsgFirstPopupLayoutBinding)bind(component, view, R.layout.msg_first_popup_layout);
  }
}
