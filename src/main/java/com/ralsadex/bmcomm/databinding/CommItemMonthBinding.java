/*
 * Exposes the day cell's single TextView as tv and provides static factories. The inflate
 * overloads reach inflateInternal with R.layout.comm_item_month and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given; bind wraps a tree that is
 * already inflated.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for comm_item_month: one day cell of the calendar.
 */
public abstract class CommItemMonthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  /**
   * Receives the TextView found by the concrete subclass and forwards the rest to ViewDataBinding.
   */
  protected CommItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static CommItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping the caller's
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommItemMonthBinding>inflateInternal(inflater, R.layout.comm_item_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater ignores the root element's layout parameters
    // and the view has none until it is added to a container.
    return ViewDataBinding.<CommItemMonthBinding>inflateInternal(inflater, R.layout.comm_item_month, null, false, component);
  }

  public static CommItemMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommItemMonthBinding)bind(component, view, R.layout.comm_item_month);
  }
}
