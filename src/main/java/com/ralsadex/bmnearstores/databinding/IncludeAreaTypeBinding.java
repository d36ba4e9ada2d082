/*
 * Typed handle over the include_area_type layout that exposes a LinearLayout, a CustomShadowLayout
 * and a TextView. The inflate overloads inflate the layout by id, and bind wraps a tree that
 * already exists; all of them use the same id in the ViewDataBinding helpers. The constructor
 * stores the three views in final fields in the order they are passed.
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

public abstract class IncludeAreaTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final com.ralsadex.libbaseui.view.CustomShadowLayout shadow;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is llTop, shadow, tvTitle, and a subclass must pass its views in that order.
   */
  protected IncludeAreaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTop,
      com.ralsadex.libbaseui.view.CustomShadowLayout shadow,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeAreaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAreaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params whether or not the tree is attached to it.
    return ViewDataBinding.<IncludeAreaTypeBinding>inflateInternal(inflater, R.layout.include_area_type, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAreaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAreaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes yield no layout params.
    return ViewDataBinding.<IncludeAreaTypeBinding>inflateInternal(inflater, R.layout.include_area_type, null, false, component);
  }

  public static IncludeAreaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAreaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_area_type tree for the cast to be valid.
    return (IncludeAreaTypeBinding)bind(component, view, R.layout.include_area_type);
  }
}
