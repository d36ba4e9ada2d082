/*
 * Base class for the layout_task_list binding, holding the task view, the title and
 * remaining-point text views, and a bindable pointRemain string. The setter is abstract and left
 * to the implementing subclass. The static inflate and bind factories route into the data binding
 * library with the layout_task_list resource id; the overloads without a component argument fill
 * it in with DataBindingUtil's default component.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointtask.ui.view.TaskView;

public abstract class LayoutTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TaskView task1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRemainPoint;

  @Bindable
  protected String mPointRemain;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks; the views are
   * assigned once here and never reassigned.
   */
  protected LayoutTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaskView task1, TextView tvTitle, TextView txtRemainPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.task1 = task1;
    this.tvTitle = tvTitle;
    this.txtRemainPoint = txtRemainPoint;
  }

  public abstract void setPointRemain(@Nullable String pointRemain);

  @Nullable
  public String getPointRemain() {
    // Returns whatever the subclass setter last stored, or null if it was never set.
    return mPointRemain;
  }

  @NonNull
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created without being attached to any
    // container.
    return ViewDataBinding.<LayoutTaskListBinding>inflateInternal(inflater, R.layout.layout_task_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here, with the layout id fixed to layout_task_list.
    return ViewDataBinding.<LayoutTaskListBinding>inflateInternal(inflater, R.layout.layout_task_list, root, attachToRoot, component);
  }

  public static LayoutTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the view against layout_task_list, and the result is
    // cast to this base type.
    return (LayoutTaskListBinding)bind(component, view, R.layout.layout_task_list);
  }
}
