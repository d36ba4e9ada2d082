/*
 * Exposes the single check box of the time_week_item layout as tvTitle and offers static ways to
 * inflate that layout or bind to an existing view. Each overload without a component argument
 * forwards DataBindingUtil's default component to a deprecated overload. The deprecated overload
 * calls inflateInternal or the base bind with the time_week_item layout id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of time_week_item; written from its callers, as data binding generates it.
 */
public abstract class TimeWeekItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tvTitle;

  /**
   * The check box arrives from the subclass's slot 1; the field is final and is set once here.
   */
  protected TimeWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TimeWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated item to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeWeekItemBinding>inflateInternal(inflater, R.layout.time_week_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimeWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view is inflated detached; the caller adds it to a list or
    // container itself.
    return ViewDataBinding.<TimeWeekItemBinding>inflateInternal(inflater, R.layout.time_week_item, null, false, component);
  }

  public static TimeWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeWeekItemBinding)bind(component, view, R.layout.time_week_item);
  }
}
