/*
 * Gives typed, non-null access to the three sort-option text views of the sort menu layout, and
 * creates or wraps bindings for that layout. Each inflate overload ends in inflateInternal with
 * the same layout resource. The shorter overloads only add the default component or a null parent,
 * while bind wraps a view that is already inflated. A concrete subclass finds the views and passes
 * them in through the protected constructor.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * Abstract, so that the subclass chosen for the layout does the view lookup and supplies the
 * results here.
 */
public abstract class IncludeSortMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEarly;

  @NonNull
  public final android.widget.TextView tvHot;

  @NonNull
  public final android.widget.TextView tvNew;

  /**
   * The views arrive already located, so each field is set exactly once. _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected IncludeSortMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEarly,
      android.widget.TextView tvHot,
      android.widget.TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEarly = tvEarly;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @NonNull
  public static IncludeSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSortMenuBinding>inflateInternal(inflater, R.layout.include_sort_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<IncludeSortMenuBinding>inflateInternal(inflater, R.layout.include_sort_menu, null, false, component);
  }

  public static IncludeSortMenuBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSortMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the sort menu layout, which is the layout id
    // passed for the lookup.
    return (IncludeSortMenuBinding)bind(component, view, R.layout.include_sort_menu);
  }
}
