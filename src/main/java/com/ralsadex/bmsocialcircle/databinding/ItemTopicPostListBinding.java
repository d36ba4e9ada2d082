/*
 * Abstract binding type for R.layout.item_topic_post_list that exposes eleven of the layout's
 * views as public final fields. A subclass finds those views and fills the fields once, through
 * the constructor. Callers get an instance in one of two ways: an inflate overload, each of which
 * ends in ViewDataBinding.inflateInternal with this layout id, or bind, which wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTopicPostListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flImageVideo;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivStar;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivVideo;

  @NonNull
  public final android.widget.ImageView ivVideoPlay;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStarNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. Each view argument is stored as
   * given, so the subclass must supply the views in exactly this parameter order or fields will
   * hold the wrong views.
   */
  protected ItemTopicPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout flImageVideo,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.ImageView ivStar,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivVideo,
      android.widget.ImageView ivVideoPlay,
      com.airbnb.lottie.LottieAnimationView lavStar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvName,
      android.widget.TextView tvStarNum,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageVideo = flImageVideo;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivStar = ivStar;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.lavStar = lavStar;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvStarNum = tvStarNum;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, following the usual LayoutInflater contract.
   */
  @NonNull
  public static ItemTopicPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicPostListBinding>inflateInternal(inflater, R.layout.item_topic_post_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root gets no layout
   * parameters from a container and must be added to one by the caller.
   */
  @NonNull
  public static ItemTopicPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicPostListBinding>inflateInternal(inflater, R.layout.item_topic_post_list, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_topic_post_list. The result of the base bind is cast
   * to this type, so the view should come from that layout.
   */
  public static ItemTopicPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicPostListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicPostListBinding)bind(component, view, R.layout.item_topic_post_list);
  }
}
