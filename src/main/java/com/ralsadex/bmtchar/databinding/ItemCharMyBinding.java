/*
 * Binding type for item_char_my, with four views: the ConstraintLayout root as clRoot, a
 * FixedRatioImageView, iv, and the TextViews tv and tvTime. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.item_char_my. They use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
 * Data binding of item_char_my; the layout declares no variables.
 */
public abstract class ItemCharMyBinding extends ViewDataBinding {
  /**
   * The same object as the root view: the subclass passes mapped slot 0, the root, into this
   * field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Views arrive in mapped-slot order: clRoot, iv, tv, tvTime.
   */
  protected ItemCharMyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.ralsadex.libbaseui.view.FixedRatioImageView iv, android.widget.TextView tv, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.iv = iv;
    this.tv = tv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCharMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take a parent are the ones that give the root layout params from it.
    // Attaching happens only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCharMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharMyBinding>inflateInternal(inflater, R.layout.item_char_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCharMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemCharMyBinding>inflateInternal(inflater, R.layout.item_char_my, null, false, component);
  }

  public static ItemCharMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharMyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_char_my tree.
    return (ItemCharMyBinding)bind(component, view, R.layout.item_char_my);
  }
}
