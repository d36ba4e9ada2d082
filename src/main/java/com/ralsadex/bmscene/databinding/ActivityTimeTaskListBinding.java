/*
 * Data-binding holder for activity_time_task_list, exposing the list's RecyclerView and the
 * MySmartRefreshLayout around it as final fields. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_time_task_list.
 * The views enter only through the protected constructor, which a subclass calls once it has found
 * them by id.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmscene.R;

public abstract class ActivityTimeTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  /**
   * Takes the two views already cast by a subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityTimeTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityTimeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the returned root view
    // still needs to be added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @param inflater LayoutInflater
   * @return ActivityTimeTaskListBinding
   */
  @Deprecated
  @NonNull
  public static ActivityTimeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated inflate overloads reach inflateInternal with the same layout id, differing
    // only in root and attachToRoot.
    return ViewDataBinding.<ActivityTimeTaskListBinding>inflateInternal(inflater, R.layout.activity_time_task_list, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return ActivityTimeTaskListBinding
   */
  @Deprecated
  @NonNull
  public static ActivityTimeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTimeTaskListBinding>inflateInternal(inflater, R.layout.activity_time_task_list, null, false, bindingComponent);
  }

  public static ActivityTimeTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param bindingComponent bindingComponent
   * @return ActivityTimeTaskListBinding
   */
  @Deprecated
  public static ActivityTimeTaskListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an activity_time_task_list layout.
    return (ActivityTimeTaskListBinding)bind(bindingComponent, view, R.layout.activity_time_task_list);
  }
}
