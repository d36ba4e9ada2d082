/*
 * Binding for the activity_review_detail layout. It exposes two nested bindings for included
 * layouts, a NestedScrollView, a RecyclerView and a MySmartRefreshLayout. It also declares two
 * @Bindable variables, showNoMore and postCommentWrapperBean, both typed as Object. Their setters
 * are abstract and their getters return the protected fields, so a subclass decides what assigning
 * a value does. Every inflate and bind overload delegates to ViewDataBinding with
 * R.layout.activity_review_detail, using DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ActivityReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.bmdiscover.databinding.ReviewDetailContentBinding includeContent;

  @NonNull
  public final com.ralsadex.bmdiscover.databinding.ReviewDetailTopBinding includeTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected java.lang.Object mShowNoMore;

  @Bindable
  protected java.lang.Object mPostCommentWrapperBean;

  /**
   * Callers pass the two included bindings first and then the three views. The subclass fills
   * these from slots 1 to 5 in this order.
   */
  protected ActivityReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdiscover.databinding.ReviewDetailContentBinding includeContent,
      com.ralsadex.bmdiscover.databinding.ReviewDetailTopBinding includeTop,
      androidx.core.widget.NestedScrollView nsvLayout,
      androidx.recyclerview.widget.RecyclerView rvComments,
      com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.includeTop = includeTop;
    this.nsvLayout = nsvLayout;
    this.rvComments = rvComments;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass decides what setting this value does; the getter below just reads mShowNoMore.
   */
  public abstract void setShowNoMore(@Nullable java.lang.Object showNoMore);

  @Nullable
  public java.lang.Object getShowNoMore() {
    return mShowNoMore;
  }

  /**
   * Declared without a body, so each subclass chooses how the value is stored or applied.
   */
  public abstract void setPostCommentWrapperBean(@Nullable java.lang.Object postCommentWrapperBean);

  @Nullable
  public java.lang.Object getPostCommentWrapperBean() {
    return mPostCommentWrapperBean;
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root.
    return ViewDataBinding.<ActivityReviewDetailBinding>inflateInternal(inflater, R.layout.activity_review_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<ActivityReviewDetailBinding>inflateInternal(inflater, R.layout.activity_review_detail, null, false, component);
  }

  public static ActivityReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_review_detail.
    return (ActivityReviewDetailBinding)bind(component, view, R.layout.activity_review_detail);
  }
}
