/*
 * Declares the binding type for activity_t_char, whose only named member is the binding of an
 * included bottom footer. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads go through ViewDataBinding.bind. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
 * Data binding of activity_t_char; the layout declares no variables.
 */
public abstract class ActivityTCharBinding extends ViewDataBinding {
  /**
   * Binding of the included include_bottom_footer layout. Its views are reached through it, for
   * example inBottom.tvSay.
   */
  @NonNull
  public final com.ralsadex.bmtchar.databinding.IncludeBottomFooterBinding inBottom;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Subclasses pass it along
   * with the already-resolved include binding.
   */
  protected ActivityTCharBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralsadex.bmtchar.databinding.IncludeBottomFooterBinding inBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBottom = inBottom;
  }

  @NonNull
  public static ActivityTCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTCharBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTCharBinding>inflateInternal(inflater, R.layout.activity_t_char, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTCharBinding>inflateInternal(inflater, R.layout.activity_t_char, null, false, component);
  }

  public static ActivityTCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_t_char.
    return (ActivityTCharBinding)bind(component, view, R.layout.activity_t_char);
  }
}
