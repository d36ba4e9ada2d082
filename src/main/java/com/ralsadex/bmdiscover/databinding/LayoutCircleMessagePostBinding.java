/*
 * Declares typed fields for eleven views of the layout_circle_message_post layout: a head image, a
 * main image, title, content and time texts, a star icon with its count, a Lottie like animation,
 * a comment text, a bottom ConstraintLayout and a plain viewVer view. It also offers static ways
 * to inflate the layout or bind to it through the data-binding runtime. A concrete subclass finds
 * the views and passes them in. The constructor stores each one, and each overload ends in
 * inflateInternal or bind with this layout id.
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

public abstract class LayoutCircleMessagePostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivStar;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavLike;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPostComment;

  @NonNull
  public final android.widget.TextView tvStarNum;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewVer;

  /**
   * Parameters follow the same order as the field declarations; a subclass must pass its views in
   * exactly this order, because views of the same type, such as the five TextViews, would
   * otherwise land in the wrong fields without any error.
   */
  protected LayoutCircleMessagePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottom,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.ImageView ivStar,
      com.airbnb.lottie.LottieAnimationView lavLike,
      android.widget.TextView tvContent,
      android.widget.TextView tvPostComment,
      android.widget.TextView tvStarNum,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.view.View viewVer) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivStar = ivStar;
    this.lavLike = lavLike;
    this.tvContent = tvContent;
    this.tvPostComment = tvPostComment;
    this.tvStarNum = tvStarNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewVer = viewVer;
  }

  @NonNull
  public static LayoutCircleMessagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleMessagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for the inflated root, cast to this type.
    return ViewDataBinding.<LayoutCircleMessagePostBinding>inflateInternal(inflater, R.layout.layout_circle_message_post, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleMessagePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleMessagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached.
    return ViewDataBinding.<LayoutCircleMessagePostBinding>inflateInternal(inflater, R.layout.layout_circle_message_post, null, false, component);
  }

  public static LayoutCircleMessagePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleMessagePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class; the cast holds only when view is
    // the root of this layout.
    return (LayoutCircleMessagePostBinding)bind(component, view, R.layout.layout_circle_message_post);
  }
}
