/*
 * Exposes eleven identified views of the review_detail_top layout as public fields: three
 * ImageViews, a FixedRatioImageView, a LottieAnimationView and six TextViews. It also provides
 * static factories to inflate the layout or bind an inflated view. Every factory fixes this
 * layout's id and goes through the data binding library, which builds the concrete subclass and
 * passes the views into the protected constructor. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ReviewDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavStar;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvNumReview;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, and six are TextView and three are ImageView. A
   * subclass must match each argument to its field by position, because a swap compiles but
   * misdirects the field.
   */
  protected ReviewDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDelete,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivImage,
      android.widget.ImageView ivLike,
      com.airbnb.lottie.LottieAnimationView lavStar,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvNumReview,
      android.widget.TextView tvPoint,
      android.widget.TextView tvPublish,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.lavStar = lavStar;
    this.tvCommentContent = tvCommentContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNumReview = tvNumReview;
    this.tvPoint = tvPoint;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReviewDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view only takes root's layout parameters and is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailTopBinding>inflateInternal(inflater, R.layout.review_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving the caller to add the root to a container.
    return ViewDataBinding.<ReviewDetailTopBinding>inflateInternal(inflater, R.layout.review_detail_top, null, false, component);
  }

  public static ReviewDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the returned ViewDataBinding.
    return (ReviewDetailTopBinding)bind(component, view, R.layout.review_detail_top);
  }
}
