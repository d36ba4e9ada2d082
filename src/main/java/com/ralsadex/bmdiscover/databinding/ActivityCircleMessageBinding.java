/*
 * Gives typed access to the views of the activity_circle_message layout and offers two ways to
 * obtain it: the inflate overloads build a new view tree from that layout, while bind attaches to
 * a view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmdiscover.R;

public abstract class ActivityCircleMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  /**
   * Receives views that the concrete subclass has already located. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track.
   */
  protected ActivityCircleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated unattached, so the root's
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityCircleMessageBinding>inflateInternal(inflater, R.layout.activity_circle_message, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCircleMessageBinding>inflateInternal(inflater, R.layout.activity_circle_message, root, attachToRoot, bindingComponent);
  }

  public static ActivityCircleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this abstract type; the layout id tells the library which layout's
    // binding to create for the view.
    return (ActivityCircleMessageBinding)bind(bindingComponent, view, R.layout.activity_circle_message);
  }
}
