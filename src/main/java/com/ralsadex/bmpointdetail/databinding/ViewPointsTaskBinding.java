/*
 * Declares the typed handle for the view_points_task layout: four TextViews and a plain View
 * resolved once at construction, plus one nullable Boolean variable, isMonthFirst. The getter
 * reads the @Bindable field directly, while the setter is abstract and left to the concrete
 * binding that the library creates for the layout. Each inflate and bind overload reaches
 * inflateInternal or bind with the same layout id, and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralsadex.bmpointdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.R;

public abstract class ViewPointsTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView points;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View topLine;

  /**
   * Boxed Boolean, so it is null until something assigns it, and readers must allow for that.
   */
  @Bindable
  protected java.lang.Boolean mIsMonthFirst;

  /**
   * Subclasses pass the five views already found in the tree; the argument order must match the
   * parameter list, because four share the TextView type and a swap would still compile.
   */
  protected ViewPointsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView points,
      android.widget.TextView subtitle,
      android.widget.TextView time,
      android.widget.TextView title,
      android.view.View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.points = points;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.topLine = topLine;
  }

  public abstract void setIsMonthFirst(@Nullable java.lang.Boolean isMonthFirst);

  @Nullable
  public java.lang.Boolean getIsMonthFirst() {
    // Returns null when no value has been assigned.
    return mIsMonthFirst;
  }

  @NonNull
  public static ViewPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPointsTaskBinding>inflateInternal(inflater, R.layout.view_points_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPointsTaskBinding>inflateInternal(inflater, R.layout.view_points_task, null, false, component);
  }

  public static ViewPointsTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPointsTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPointsTaskBinding)bind(component, view, R.layout.view_points_task);
  }
}
