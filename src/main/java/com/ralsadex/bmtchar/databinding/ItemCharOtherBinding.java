/*
 * Gives typed access to the four views of item_char_other: a root ConstraintLayout, a fixed-ratio
 * image and two text views. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_char_other, and the overloads without a component argument pass
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout. A
 * concrete subclass fills the final view fields through the protected constructor.
 */
package com.ralsadex.bmtchar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmtchar.R;

/**
 * Data binding of item_char_other; the layout declares no variables.
 */
public abstract class ItemCharOtherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The view fields are final and assigned only here, so a subclass must pass every view in this
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemCharOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.ralsadex.libbaseui.view.FixedRatioImageView iv, android.widget.TextView tv, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.iv = iv;
    this.tv = tv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCharOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCharOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharOtherBinding>inflateInternal(inflater, R.layout.item_char_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCharOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ItemCharOtherBinding>inflateInternal(inflater, R.layout.item_char_other, null, false, component);
  }

  public static ItemCharOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ItemCharOtherBinding)bind(component, view, R.layout.item_char_other);
  }
}
