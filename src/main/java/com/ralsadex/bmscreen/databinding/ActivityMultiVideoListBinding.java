/*
 * Abstract data binding base for the video list layout, holding its SmartRefreshLayout and
 * RecyclerView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_multi_video_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads resolve through ViewDataBinding.bind
 * with the same layout id. The concrete subclass supplies the two views from its mapped bindings
 * array.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.bmscreen.R;

public abstract class ActivityMultiVideoListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * _localFieldCount is the number of observed local fields, which the concrete binding passes as
   * 0; the two views come from the subclass's bindings array.
   */
  protected ActivityMultiVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityMultiVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed to this class. root and component may both be
    // null.
    return ViewDataBinding.<ActivityMultiVideoListBinding>inflateInternal(inflater, R.layout.activity_multi_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot false, so the returned
    // root is not attached to any parent.
    return ViewDataBinding.<ActivityMultiVideoListBinding>inflateInternal(inflater, R.layout.activity_multi_video_list, null, false, component);
  }

  public static ActivityMultiVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_multi_video_list, since the
    // layout id chooses which binding class is built.
    return (ActivityMultiVideoListBinding)bind(component, view, R.layout.activity_multi_video_list);
  }
}
