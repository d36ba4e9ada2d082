/*
 * Declares the recommendation block's views (the shadow container, the recommendation RecyclerView
 * and the "more" text) together with the bindable ServiceCenterActivity.ClickHandler that the
 * subclass wires to the text's clicks. Callers create the binding through inflate or bind, both of
 * which resolve R.layout.include_service_recommend through ViewDataBinding, and then supply a
 * handler with setHandler. Until a handler is set, getHandler returns null and the text has no
 * click listener.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

/**
 * 推荐项
 */
public abstract class IncludeServiceRecommendBinding extends ViewDataBinding {

  @NonNull
  public final CustomShadowLayout clRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected ServiceCenterActivity.ClickHandler mHandler;

  protected IncludeServiceRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomShadowLayout clRecommend, RecyclerView rvRecommend,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommend = clRecommend;
    this.rvRecommend = rvRecommend;
    this.tvMore = tvMore;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so the click
   * listener follows the new handler.
   */
  public abstract void setHandler(@Nullable ServiceCenterActivity.ClickHandler handler);

  @Nullable
  public ServiceCenterActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id that ties the result to this binding type.
    return ViewDataBinding.<IncludeServiceRecommendBinding>inflateInternal(inflater, R.layout.include_service_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<IncludeServiceRecommendBinding>inflateInternal(inflater, R.layout.include_service_recommend, null, false, component);
  }

  public static IncludeServiceRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeServiceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding's handler is null until setHandler is called.
    return (IncludeServiceRecommendBinding)bind(component, view, R.layout.include_service_recommend);
  }
}
